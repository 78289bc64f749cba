package app.file;

import app.config3.AppConfig2;

/**
 * Where ShareUtils copies a picture before it is added to the gallery.
 */
public class FilePathUtils {

    public static String getDirPath() {
        return AppConfig2.CAMERA_PATH;
    }

    public static String getFileName() {
        return System.currentTimeMillis() + AppConfig2.JPG_EXT;
    }
}
