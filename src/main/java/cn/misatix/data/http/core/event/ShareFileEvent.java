/*
 * Event pairing an Activity with a file path string; the path is not checked here, and the
 * Activity is returned typed as Context.
 */
package cn.misatix.data.http.core.event;

import android.app.Activity;
import android.content.Context;

/**
 * 分享文件
 */
public class ShareFileEvent {

    private Activity context;
    private String filePath;

    public ShareFileEvent(Activity context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public Context getContext() {
        return context;
    }

}
