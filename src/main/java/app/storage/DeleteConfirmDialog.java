/*
 * Keeps the ActivityManager handed to its constructor in a final field, alongside two equal pairs
 * of int constants, 5 and 24.
 */
package app.storage;

import android.app.ActivityManager;

public class DeleteConfirmDialog {
    public static final int LIMIT_5A = 5;
    public static final int LIMIT_5B = 5;
    public static final int LIMIT_24A = 24;
    public static final int LIMIT_24B = 24;
    public final ActivityManager activityManager;

    public DeleteConfirmDialog(ActivityManager am) {
        this.activityManager = am;
    }
}
