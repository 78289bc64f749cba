/*
 * Builds the app settings screen. After the views are bound, initEventAndData shows or hides rows
 * based on login state, a mode check and per-item flags from SimplifyUtil, then fills the
 * personal-ad switch and the ICP line from values stored through SPCommonUtil. Every bound click
 * goes to onViewClicked, which drops fast repeats and then opens another screen, asks
 * SettingsPresenter to clear or log out, or shows a confirm dialog. Both dialogs are built on
 * first use and reused after that. The personal-ad switch saves its state and posts an event on
 * RxBus so that subscribers can refresh.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.app.general.module.mvp.permissionset.PermissionSettingActivity;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import com.misatix.inlandlib.ui.CommonWebviewActivity;
import cn.misatix.data.http.core.event.adevent.PersonalityRecommendAdUpdataEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.recover.business.ad.mvp.personalad.PersonalAdSetActivity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.settings.SettingsContract;
import app.settings.SettingsPresenter;

import app.dialog2.ConfirmDialog2;

import app.file.AgreementDialog;
import app.file.StatusBarUtils;

import bus.RxBus;
import common.AppManager;

/**
 * Runs with SettingsPresenter as mPresenter, which inject creates if it is absent. navigateToLogin
 * is the View2 callback the presenter uses to close this screen.
 */
public class AppSetActivity extends BaseServiceActivity<SettingsPresenter> implements SettingsContract.View2 {
    @BindView(R.id.tv_navigation_bar_center)
    public TextView tvNavigationBarCenter;
    @BindView(R.id.ll_item_unsubscribe)
    public LinearLayout llItemUnsubscribe;
    @BindView(R.id.btn_logout)
    public Button btnLogout;
    @BindView(R.id.ll_item_refound)
    public LinearLayout llItemRefound;
    @BindView(R.id.line_refound)
    public View lineRefound;
    @BindView(R.id.line_appeal)
    public View lineAppeal;
    @BindView(R.id.tv_item_appeal)
    public TextView tvItemAppeal;
    @BindView(R.id.tv_item_refound)
    public TextView tvItemRefound;
    @BindView(R.id.ll_item_personal)
    public LinearLayout llItemPersinal;
    @BindView(R.id.sw_personal)
    public Switch swPersonal;
    @BindView(R.id.line_personal)
    public View linePersonal;
    @BindView(R.id.ll_item_appeal)
    public LinearLayout llItemAppeal;
    @BindView(R.id.tv_icp)
    public TextView tv_icp;
    /**
     * Both stay null until the matching show method first runs; after that the same instance is
     * shown again, and its listener is kept.
     */
    public ConfirmDialog2 logoutDialog, revokeDialog;

    /**
     * Saves the new switch state under personal_ad_on before posting
     * PersonalityRecommendAdUpdataEvent, so any subscriber that reads the stored value on the
     * event sees the new state.
     */
    public static void onPersonalAdChanged(int pa, CompoundButton buttonView, boolean isChecked) {
        SPCommonUtil.set("personal_ad_on",isChecked);
        RxBus.getDefault().post(new PersonalityRecommendAdUpdataEvent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void initEventAndData() {
        // The logout button and the account-deletion row appear only while SimplifyUtil.checkLogin
        // reports a logged-in user.
        if (SimplifyUtil.checkLogin()) {
            btnLogout.setVisibility(View.VISIBLE);
            llItemUnsubscribe.setVisibility(View.VISIBLE);
        } else {
            btnLogout.setVisibility(View.GONE);
            llItemUnsubscribe.setVisibility(View.GONE);
        }
        // The row titles are set even when the rows end up hidden, and the same title getters are
        // reused as the web page titles in onViewClicked.
        tvItemAppeal.setText(SimplifyUtil.getAppealTitle());
        tvItemRefound.setText(SimplifyUtil.getRefoundTitle());
        // When checkMode is true, the appeal and refund rows and their divider lines are hidden
        // whatever the isShow flags say. Otherwise each row and its line follow their own flag, so
        // a row is never left without its matching divider.
        if (SimplifyUtil.checkMode()){
            llItemAppeal.setVisibility(View.GONE);
            llItemRefound.setVisibility(View.GONE);
            lineAppeal.setVisibility(View.GONE);
            lineRefound.setVisibility(View.GONE);
        } else {
            llItemAppeal.setVisibility(SimplifyUtil.isShowAppeal() ? View.VISIBLE : View.GONE);
            llItemRefound.setVisibility(SimplifyUtil.isShowRefound() ? View.VISIBLE : View.GONE);
            lineAppeal.setVisibility(SimplifyUtil.isShowAppeal() ? View.VISIBLE : View.GONE);
            lineRefound.setVisibility(SimplifyUtil.isShowRefound() ? View.VISIBLE : View.GONE);
        }
        initPersonalAd();
        // The text is set whether or not a value is stored; with nothing stored under
        // icp_show_text, the line is hidden instead.
        String icpShowText = (String) SPCommonUtil.get("icp_show_text", "");
        tv_icp.setText("ICP备案号："+icpShowText+" >");
        tv_icp.setVisibility(TextUtils.isEmpty(icpShowText)?View.GONE:View.VISIBLE);

    }

    @Override
    public void initToolbar() {
        StatusBarUtils.applyActivityBarColorsLight(this, getWindow(), R.color.bg_app, R.color.bg_app);
        tvNavigationBarCenter.setText("App设置");
    }

    @Override
    public void inject() {
        // The null check keeps an existing presenter, so calling inject more than once does not
        // replace the instance or its state.
        if (mPresenter == null) {
            mPresenter = new SettingsPresenter();
        }
    }

    @Override
    public void navigateToLogin() {
        // Closing is the whole response: this screen only finishes, and whatever lies below it in
        // the back stack is shown.
        finish();
    }

    @OnClick({R.id.iv_navigation_bar_left, R.id.ll_item_unsubscribe, R.id.btn_logout, R.id.ll_item_refound, R.id.ll_item_appeal,
            R.id.ll_item_clear, R.id.ll_item_permission, R.id.ll_item_personal,R.id.tv_icp,R.id.ll_item_open_source,R.id.ll_item_limits_intr,R.id.ll_recall})
    public void onViewClicked(View view) {
        // Rejects a click that comes too soon after the last one. This adds to the per-frame
        // debouncing already done by the listeners in the binding.
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            case R.id.ll_item_unsubscribe:
                startActivity(DelUserActivity.class);
                break;
            case R.id.btn_logout:
                showLogoutDialog();
                break;
            case R.id.ll_item_refound:
                // Refund and appeal both open in the shared web view, using URLs from
                // AgreementDialog and the same titles shown on their rows.
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(AgreementDialog.getRefundUrl(),
                        SimplifyUtil.getRefoundTitle()));
                break;
            case R.id.ll_item_appeal:
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms(AgreementDialog.getAppealUrl(),
                        SimplifyUtil.getAppealTitle()));
                break;
            case R.id.ll_item_clear:
                mPresenter.clear();
                break;
            case R.id.ll_item_personal:
                startActivity(PersonalAdSetActivity.class);
                break;
            case R.id.tv_icp:
                // The URL is read from preferences under icp_url each time, with an empty title;
                // the line is only visible when icp_show_text is non-empty.
                startActivity(CommonWebviewActivity.class, CommonWebviewActivity.setParms((String) SPCommonUtil.get("icp_url", ""), ""));
                break;
            case R.id.ll_recall:
                showRevokeDialog();
                break;
            case R.id.ll_item_permission:
                startActivity(PermissionSettingActivity.class);
                break;
        }
    }

    public final void showLogoutDialog() {
        // 确认对话框
        if (logoutDialog == null) {
            logoutDialog = new ConfirmDialog2(mActivity, "确定退出登录吗？",
                    "取消", "确定");
            logoutDialog
                    .setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            logoutDialog.dismiss();

                        }

                        @Override
                        public void onConfirm() {
                            // Closes the dialog first, then removes the stored authorisation for
                            // SHARE_MEDIA.WEIXIN and QQ, then asks the presenter to log out.
                            // authListener does nothing with the results, so logout does not wait
                            // for them.
                            logoutDialog.dismiss();
                            UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, authListener);
                            UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.QQ, authListener);
                            mPresenter.logout();
                        }

                    });
        }
        logoutDialog.show();
    }
    public final void showRevokeDialog() {
        //撤回同意
        if (revokeDialog == null) {
            // The callbacks are not symmetric: onCancel withdraws consent and exits the app, while
            // onConfirm only closes the dialog and leaves everything unchanged.
            revokeDialog = new ConfirmDialog2(this, "撤回同意将退出本应用，我们无法再继续为您提供服务",
                    "撤回并退出", "继续使用");
            revokeDialog
                    .setOnDialogClickListener(new ConfirmDialog2.DialogClickListener() {
                        @Override
                        public void onCancel() {
                            revokeDialog.dismiss();
                            // The flag is saved before the activities are finished, so the change
                            // is already stored when AppManager closes every screen.
                            SPCommonUtil.set("is_agree_privacy", false);
                            AppManager.getInstance().finishAllActivity();


                        }

                        @Override
                        public void onConfirm() {
                            revokeDialog.dismiss();
                        }

                    });
        }
        revokeDialog.show();
    }

    /**
     * Every callback is empty. The deleteOauth calls in the logout dialog pass this listener, and
     * their outcome never affects the flow.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };
    public final void initPersonalAd(){
        // personal_ad_status defaults to 1, and 1 hides both the row and its divider. Any other
        // value, such as 2, shows them. personal_ad_on defaults to true, so the switch starts
        // checked when nothing is stored.
        int pa = (int) SPCommonUtil.get("personal_ad_status",1);
        boolean on = (boolean) SPCommonUtil.get("personal_ad_on",true);
        llItemPersinal.setVisibility(pa==1?View.GONE:View.VISIBLE);
        linePersonal.setVisibility(pa==1?View.GONE:View.VISIBLE);
        swPersonal.setChecked(on);
        // The listener is attached after setChecked, so restoring the saved state does not trigger
        // onPersonalAdChanged and re-save or re-post the event.
        swPersonal.setOnCheckedChangeListener((buttonView, isChecked) -> onPersonalAdChanged(pa,buttonView,isChecked));
    }

}
