package timerange;

import android.app.Dialog;

/**
 * Shows a day picker; while it is open, getRange hands back the open picker, else null.
 */
public class TimeRangeHelper {

    public Dialog dialog;

    public TimeRangeHelper(Dialog dialog) {
        this.dialog = dialog;
    }

    public Dialog getRange() {
        return dialog.isShowing() ? dialog : null;
    }

    public void show() {
        dialog.show();
    }
}
