package media;

import android.os.Bundle;

import java.util.ArrayList;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.recover.core.mvp.reccover.photo.ImageRecoverActivity;

/**
 * Opens the photo and video recovery screens from the tabs.
 */
public class RecoverPageLauncher {

    /**
     * The home tab's core entry: the whole storage. pageStatus picks the design of the recover
     * page on the server's side; the app has the one photo screen.
     */
    public static void openRecoverPage(BaseActivity activity, int pageStatus, String title, int type, String source) {
        openPhotoPage(activity, title, 0);
    }

    /**
     * group: 0 all images, 1 WeChat, 2 QQ, 3 other folders, 4 cache images.
     */
    public static void openPhotoPage(BaseActivity activity, String title, int group) {
        activity.startActivity(ImageRecoverActivity.class, ImageRecoverActivity.buildBundle(title, new ArrayList<>(), group));
    }

    /**
     * The same screen listing videos; group as for photos.
     */
    public static void openVideoPage(BaseActivity activity, String title, int group) {
        Bundle bundle = ImageRecoverActivity.buildBundle(title, new ArrayList<>(), group);
        bundle.putBoolean(ImageRecoverActivity.KEY_VIDEO, true);
        activity.startActivity(ImageRecoverActivity.class, bundle);
    }
}
