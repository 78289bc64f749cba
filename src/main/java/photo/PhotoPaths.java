package photo;

/**
 * Names of the ID photos the app saves (the ID-photo list finds them by this name).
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
}
