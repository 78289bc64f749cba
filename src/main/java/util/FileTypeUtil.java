package util;

/**
 * File name helpers.
 */
public class FileTypeUtil {

    /**
     * The extension after the last dot of the name, lower case; empty when the name has none.
     */
    public static String getExtension(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase();
    }
}
