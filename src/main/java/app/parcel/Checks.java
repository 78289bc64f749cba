/*
 * Precondition checks that return the checked value so they can sit inside assignments; null
 * checks throw NullPointerException and argument checks throw IllegalArgumentException.
 */
package app.parcel;

/**
 * Argument checks that throw at once when a caller breaks a precondition.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object message) {
        return checkNotNull(reference, message);
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            // The message is formatted only when the check fails.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }
}
