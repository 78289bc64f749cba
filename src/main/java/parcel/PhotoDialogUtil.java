package parcel;

import app.flags.Flag;

/**
 * Hands the flags the reader they read their values through.
 */
public final class PhotoDialogUtil {
    private PhotoDialogUtil() {
    }

    /**
     * Returns the given reader, or the one installed in Flag.reader when null is passed.
     */
    public static Object obtainReader(Object reader) {
        return reader != null ? reader : Flag.reader;
    }
}
