/*
 * Event type whose only member is a Context, read through getContext.
 */
package cn.misatix.data.http.core.event;

import android.content.Context;

/**
 * 显示好评引导
 */
public class PraiseEvent {

    private Context context;

    public Context getContext() {
        return context;
    }

}
