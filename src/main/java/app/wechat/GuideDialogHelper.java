package app.wechat;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

/**
 * Where a guide (a tip, a dialog, a banner) leads on: to the VIP purchase page through its scheme
 * link, reporting where the click came from, or to login.
 */
public class GuideDialogHelper {

    /**
     * Opens the VIP purchase page; clickPosition names the place that led there and goes with the
     * link and the click report.
     */
    public static void showGuideDialog(BaseActivity activity, String clickPosition) {
        ZldMobclickAgent.onEventOfNeesUserId(activity, "Um_Event_VipClick", "Um_Key_ClickPosition", clickPosition);
        String url = SchemeLinks.buildVipComboUrl(clickPosition);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The VIP page from a function's own guide (goods type, back to the function afterwards);
     * the link always comes back, and the VIP page loads its one goods list.
     */
    public static void showGuideDialog(BaseActivity activity, String type, boolean isBack, String clickPosition) {
        showGuideDialog(activity, clickPosition);
    }

    /**
     * A function that needs an account: opens login.
     */
    public static void showGuideDialog(BaseActivity activity) {
        SchemeLinks.openLoginActy(activity);
    }
}
