/*
 * Event naming an ad location, with an optional Activity and an optional file type chosen by which
 * of the four constructors is used.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;

/**
 * 在指定广告位显示广告
 */
public class ShowAdEvent {

    private int adLocation;
    private Activity activity;
    private String fileType;

    /**
     * Fields that a constructor does not set stay null: new ShowAdEvent(3) has a null activity and
     * a null fileType, so handlers must check both.
     */
    public ShowAdEvent(int adLocation) {
        this.adLocation = adLocation;
    }

    public ShowAdEvent(int adLocation, Activity activity) {
        this.adLocation = adLocation;
        this.activity = activity;
    }

    public ShowAdEvent(int adLocation, String fileType) {
        this.adLocation = adLocation;
        this.fileType = fileType;
    }

    public ShowAdEvent(int adLocation, Activity activity, String fileType) {
        this.adLocation = adLocation;
        this.activity = activity;
        this.fileType = fileType;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getFileType() {
        return fileType;
    }
}
