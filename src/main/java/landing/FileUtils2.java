/*
 * Opens an ad landing request's actionUrl in a viewing app, through one shared instance.
 */
package landing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 打开广告的落地页。
 */
public class FileUtils2 {

    public static final FileUtils2 instance = new FileUtils2();

    public static FileUtils2 getInstance() {
        return instance;
    }

    /**
     * Opens the request's landing address; without one nothing opens and false comes back.
     */
    public boolean navigate(Context context, PhotoRecoverPresenter request, boolean newTask) {
        // A null context, a null request or an empty actionUrl returns false with nothing started.
        if (context == null || request == null || TextUtils.isEmpty(request.actionUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(request.actionUrl));
        // A context that isn't an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is added
        // then as well as when the caller asks for it.
        if (newTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
