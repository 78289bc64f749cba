/*
 * Event holding an ad location and an Activity; ad_location is a public field read directly,
 * because it has no getter.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * 初始化扫描结果页广告
 */
public class InitScanResultAdEvent {

    public int ad_location;
    private Activity context;

    public InitScanResultAdEvent(int ad_location, Activity context) {
        this.ad_location = ad_location;
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
