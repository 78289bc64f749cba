/*
 * Event wrapping one Activity, stored at construction and returned typed as Context.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * 预加载广告
 */
public class PreLoadAdEvent {

    private Activity context;

    public PreLoadAdEvent(Activity context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

}
