package common;

import android.net.Uri;
import android.text.TextUtils;

public class UrlUtil {

    /**
     * The last path segment of the url, without its query.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = Uri.parse(url).getLastPathSegment();
        return name == null ? "" : name;
    }
}
