/*
 * Event pairing an Activity with an int count of free exports earned; the constructor fixes both,
 * and the Activity is read back as a Context.
 */
package cn.misatix.data.http.core.event.adevent;

import android.app.Activity;
import android.content.Context;

/**
 * 看完激励视频，获得导出次数
 */
public class AwardEvent {

    private Activity context;
    private int watchAdFreeExportNum;

    public AwardEvent(Activity context, int watchAdFreeExportNum) {
        this.context = context;
        this.watchAdFreeExportNum = watchAdFreeExportNum;
    }

    public int getWatchAdFreeExportNum() {
        return watchAdFreeExportNum;
    }

    public Context getContext() {
        return context;
    }

}
