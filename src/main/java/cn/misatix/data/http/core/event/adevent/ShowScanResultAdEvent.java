/*
 * Event carrying an ad location, a content string, a hint string and an Activity; the constructor
 * takes the Activity third, between content and hint, so argument order matters when calling it.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * 扫描结果广告
 */
public class ShowScanResultAdEvent {

    private int adLocation;
    private String content;
    private Activity context;
    private String hint;

    public ShowScanResultAdEvent(int adLocation, String content, Activity context, String hint) {
        this.adLocation = adLocation;
        this.content = content;
        this.context = context;
        this.hint = hint;
    }

    public int getAdLocation() {
        return adLocation;
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public Context getContext() {
        return context;
    }

}
