/*
 * One lazily created shared instance shows each notice as a bold toast of its message text.
 */
package notice;

import android.app.Activity;

import app.file.ToastUtils;

/**
 * Tells the user that a recovery or export finished.
 */
public class PhotoGridView {
    private static PhotoGridView instance;

    /**
     * Synchronized, so two threads calling at once can't both see null and build two instances.
     */
    public static synchronized PhotoGridView getInstance() {
        if (instance == null) {
            instance = new PhotoGridView();
        }
        return instance;
    }

    public void showNotice(Activity activity, int type, String msg, String key, int count, Object dialog) {
        ToastUtils.showBoldToast(msg);
    }
}
