package file;

import common.UrlUtil;
import util.FileTypeUtil;

/**
 * The names the download banners and the price labels need: a download's file name and type, and
 * the currency sign put before a price.
 */
public class AdBanner {

    public static String getFileName(String url) {
        return UrlUtil.getFileName(url);
    }

    public static String getSuffix(String fileName) {
        return FileTypeUtil.getExtension(fileName);
    }

    public static String getExtension(String path) {
        return FileTypeUtil.getExtension(path);
    }

    public static String getCurrencySymbol() {
        return "¥";
    }
}
