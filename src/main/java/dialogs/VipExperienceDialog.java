package dialogs;

import android.content.Context;

import app.dialog2.ConfirmDialog2;

/**
 * Offers a logged-in user the VIP experience: confirm claims it, cancel leaves the page.
 */
public class VipExperienceDialog extends ConfirmDialog2 {

    public VipExperienceDialog(Context context) {
        super(context, "免费领取会员体验，体验期内不限次数使用", "放弃", "立即领取");
    }

    public interface OnDialogClickListener extends DialogClickListener {
    }
}
