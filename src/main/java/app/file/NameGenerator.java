package app.file;

import java.io.File;

import app.config3.AppConfig2;
import core.AppContext;
import encrypt.MD5Utils;

/**
 * Where the picture tools keep their files: the app's own storage, with a temporary folder that
 * an editor clears when it closes, and new unique names in it.
 */
public class NameGenerator {

    /**
     * The app's own storage folder, ending in a separator.
     */
    public static String getBasePath() {
        File dir = AppContext.getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = AppContext.getContext().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The temporary folder, ending in a separator.
     */
    public static String getTempPath() {
        return dir(AppConfig2.TMP_DIR);
    }

    /**
     * The folder of the filter samples, ending in a separator.
     */
    public static String getSaveDir() {
        return dir(AppConfig2.FILTER_PIC_DIR);
    }

    /**
     * A new picture path in the temporary picture folder.
     */
    public static String generateName() {
        return dir(AppConfig2.IMAGE_DIR) + MD5Utils.randomName() + AppConfig2.JPG_EXT;
    }

    public static String newImagePath() {
        return generateName();
    }

    /**
     * A new picture path straight in the temporary folder.
     */
    public static String newTempPath() {
        return getTempPath() + MD5Utils.randomName() + AppConfig2.JPG_EXT;
    }

    private static String dir(String name) {
        File dir = new File(getBasePath() + name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
