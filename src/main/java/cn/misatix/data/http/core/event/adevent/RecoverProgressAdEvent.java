/*
 * Event reporting scan progress: an Activity, an int progress value, a message and a showDialog
 * flag, all fixed by the constructor.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 扫描进度广告
 */
public class RecoverProgressAdEvent {

    private Activity activity;
    /**
     * Any int is accepted; no 0 to 100 range is enforced here.
     */
    private int progress;
    private String message;
    private boolean showDialog;

    public RecoverProgressAdEvent(Activity activity, int progress, String message, boolean showDialog) {
        this.activity = activity;
        this.progress = progress;
        this.message = message;
        this.showDialog = showDialog;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getProgress() {
        return progress;
    }

    public String getMessage() {
        return message;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

}
