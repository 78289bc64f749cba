package imaging;

import java.io.File;

import core.AppContext;
import encrypt.MD5Utils;

public class PathUtil {

    /**
     * A new JPEG path in the app's image cache directory.
     */
    public static String newImagePath() {
        File dir = new File(AppContext.getContext().getCacheDir(), "scan_img");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, MD5Utils.randomName() + ".jpg").getAbsolutePath();
    }
}
