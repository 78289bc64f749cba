/*
 * Event pairing an Activity with a file type string; the constructor sets both once, and the
 * getters return them unchanged.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 扫描暂停广告
 */
public class ScanPauseAdEvent {

    private Activity activity;
    private String fileType;

    public ScanPauseAdEvent(Activity activity, String fileType) {
        this.activity = activity;
        this.fileType = fileType;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }

}
