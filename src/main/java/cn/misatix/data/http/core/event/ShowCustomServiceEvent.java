/*
 * Event pairing an Activity with a title string; both are fixed at construction, and the Activity
 * comes back typed as Context.
 */
package cn.misatix.data.http.core.event;

import android.app.Activity;
import android.content.Context;

/**
 * 显示客服
 */
public class ShowCustomServiceEvent {

    private Activity context;
    private String title;

    public ShowCustomServiceEvent(Activity context, String title) {
        this.context = context;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Context getContext() {
        return context;
    }

}
