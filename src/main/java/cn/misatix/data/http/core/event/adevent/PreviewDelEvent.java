/*
 * Event carrying an Activity, a file type string and a Runnable; whoever handles the event decides
 * when to run the Runnable, and this class never runs it.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 预览页删除前的广告
 */
public class PreviewDelEvent {

    private Activity activity;
    private String fileType;
    private Runnable runnable;

    public PreviewDelEvent(Activity activity, String fileType, Runnable runnable) {
        this.activity = activity;
        this.fileType = fileType;
        this.runnable = runnable;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }

    public Runnable getRunnable() {
        return runnable;
    }

}
