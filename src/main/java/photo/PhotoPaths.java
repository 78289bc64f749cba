package photo;

import java.io.File;

import app.config3.AppConfig2;
import core.AppContext;

/**
 * Names and temporary paths of the ID photos the app writes.
 */
public class PhotoPaths {

    /**
     * A new file name, unique within this run: the time in milliseconds and a running number.
     */
    private static int count = 0;

    public static synchronized String generateFileName() {
        count++;
        return "IDPhoto_" + System.currentTimeMillis() + "_" + count + ".jpg";
    }

    /**
     * A new path in the app's ID-photo working folder (created when missing).
     */
    public static String generateFilePath() {
        File dir = new File(AppContext.getContext().getCacheDir(), AppConfig2.IDC_TMP_DIR);
        dir.mkdirs();
        return new File(dir, generateFileName()).getAbsolutePath();
    }
}
