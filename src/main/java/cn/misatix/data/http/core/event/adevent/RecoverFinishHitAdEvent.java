/*
 * Event holding an Activity, an int ad location and a file type string; the Activity is returned
 * as an Activity, not widened to Context as in several sibling events.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 恢复完成提示广告
 */
public class RecoverFinishHitAdEvent {

    private Activity activity;
    private int ad_loaction;
    private String fileType;

    public RecoverFinishHitAdEvent(Activity activity, int ad_loaction, String fileType) {
        this.activity = activity;
        this.ad_loaction = ad_loaction;
        this.fileType = fileType;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getAd_loaction() {
        return ad_loaction;
    }

    public String getFileType() {
        return fileType;
    }

}
