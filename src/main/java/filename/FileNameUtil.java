package filename;

import encrypt.MD5Utils;

/**
 * Names of the pictures the tools save.
 */
public class FileNameUtil {

    /**
     * A new file name to append to a folder path.
     */
    public static String getSuffix() {
        return MD5Utils.randomName() + ".jpg";
    }
}
