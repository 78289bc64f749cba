/*
 * Login screen offering WeChat and QQ authorization through the Umeng share SDK, plus an
 * account-and-password form and a dialog for audit login. initEventAndData picks which entry
 * points are visible from SimplifyUtil.checkMode() and a stored flag. onViewClicked makes every
 * login route except the dialog wait for the agreement checkbox, then hands off to the SDK or to
 * loginWithAccount. Results reach BasePresenter.login, with loginMode shared as the label for the
 * last chosen route. The AdView callbacks post a LoginEvent and close the screen, clear both SDK
 * authorizations, or finish a verified audit login.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xw.repo.XEditText;

import java.util.Map;

import bus.RxBus;

import ui.ViewUtils;
import app.file.StatusBarUtils;

import dialog.AgreementDialog;

import com.blankj.utilcode.util.AppUtils;

import helper.AgreementTipHelper;

import presenter.BasePresenter;
import presenter.PhotoRecoverView;

/**
 * Acts as the AdView the presenter reports back to, and creates its own BasePresenter when none
 * was injected.
 */
public class LoginActivity extends BaseServiceActivity<BasePresenter>
        implements PhotoRecoverView.AdView {
    @BindView(R.id.iv_hint_wx)
    public ImageView ivHintWx;
    @BindView(R.id.iv_hint_qq)
    public ImageView ivHintQq;
    @BindView(R.id.ll_agreement)
    public LinearLayout llAgreement;
    @BindView(R.id.ll_loin_dialog)
    public LinearLayout llLoinDialog;
    @BindView(R.id.tv_privacy_policy)
    public TextView tvPrivacyPolicy;
    @BindView(R.id.ed_userName)
    public XEditText edUserName;
    @BindView(R.id.ed_key)
    public XEditText edKey;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.ll_container_wechat)
    public LinearLayout llContainerWechat;
    @BindView(R.id.ll_container_wechat1)
    public LinearLayout llContainerWechat1;
    @BindView(R.id.sp_center)
    public View spCenter;
    @BindView(R.id.ll_container_qq)
    public LinearLayout llContainerQq;
    @BindView(R.id.ll_container_line)
    public LinearLayout llContainerLine;
    @BindView(R.id.ll_hit_agree_protocol)
    public LinearLayout llHitAgreeProtocol;
    @BindView(R.id.ll_container_check_mode)
    public LinearLayout llContainerCheckMode;
    @BindView(R.id.ck_agree)
    public CheckBox ckAgree;

    /**
     * Created on the first tap of ll_loin_dialog and reused after that, so the listener set on
     * each tap replaces the one before it.
     */
    public AgreementDialog agreementDialog;
    /**
     * Label of the most recent login route ("其他", "微信" or "QQ"), passed to every presenter login
     * call; it starts as "其他" until a social button is tapped.
     */
    public String loginMode = "其他";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void inject() {
        // Only creates a presenter when none exists, so a presenter set before this call is kept.
        if (mPresenter == null) {
            mPresenter = new BasePresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(this);
        changStatusDark(true);
        MobclickAgent.onEvent(this, "Um_Event_EnterLoginPage");
    }

    @Override
    public void initEventAndData() {
        // In check mode the first WeChat container and the spacer are shown and the
        // account-password entry is hidden; otherwise the second WeChat container is used instead.
        if (SimplifyUtil.checkMode()) {
            llContainerCheckMode.setVisibility(View.VISIBLE);
            llContainerLine.setVisibility(View.VISIBLE);
            spCenter.setVisibility(View.VISIBLE);
            llLoinDialog.setVisibility(View.GONE);
            llContainerWechat.setVisibility(View.VISIBLE);
            llContainerWechat1.setVisibility(View.GONE);

        } else {
            llContainerCheckMode.setVisibility(View.GONE);
            llContainerLine.setVisibility(View.VISIBLE);
            spCenter.setVisibility(View.GONE);
            // The account-password entry appears only when the stored "account_password_login_on"
            // flag is true, and a missing value counts as false.
            boolean accountPasswordLogin = (boolean) SPCommonUtil.get("account_password_login_on", (boolean) false);
            if (accountPasswordLogin) {
                llLoinDialog.setVisibility(View.VISIBLE);
            } else {
                llLoinDialog.setVisibility(View.GONE);
            }
            llContainerWechat.setVisibility(View.GONE);
            llContainerWechat1.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the space of the agreement hint, so the layout does not
        // shift when the box is ticked.
        ckAgree.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if (isChecked) {
                llHitAgreeProtocol.setVisibility(View.INVISIBLE);
            } else {
                llHitAgreeProtocol.setVisibility(View.VISIBLE);
            }
        }));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng SDK can deliver the outcome of a WeChat or QQ
        // authorization to loginAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the profile map from getPlatformInfo; errors and cancellations end silently with no
     * toast.
     */
    public UMAuthListener loginAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            try {
                String openId = data.get("uid");
                // The value under "openid", not the one under "uid", goes to the presenter as the
                // open ID.
                String openId1 = data.get("openid");
                String unionId = data.get("unionid");
                String nickName_ = data.get("name");
                String sex_ = data.get("gender");
                String userImgUrl_ = data.get("iconurl");
                String location = data.get("city");
                String province = data.get("province");
                if (null == mPresenter) {
                    mPresenter = new BasePresenter();
                }
                // The first login argument encodes the platform: 2 for WEIXIN and 1 for QQ; any
                // other platform reaches no login call.
                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    ((BasePresenter) mPresenter).login(2, nickName_, sex_, userImgUrl_, province, location, openId1, unionId, loginMode);
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    ((BasePresenter) mPresenter).login(1, nickName_, sex_, userImgUrl_, province, location, openId1, unionId, loginMode);
                }
            } catch (Exception ex) {

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
        }
    };

    @OnClick({R.id.iv_navigation_bar_left, R.id.tv_agreement, R.id.tv_privacy_policy, R.id.btn_submit,
            R.id.ll_container_wechat, R.id.ll_container_wechat1, R.id.ll_container_qq, R.id.ll_loin_dialog})
    public void onViewClicked(View view) {
        // Taps that isFastRepeatClick(2000) flags are dropped before any branch runs.
        if (isFastRepeatClick(2000)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_navigation_bar_left:
                finish();
                break;
            // Opens the audit-login dialog without checking the agreement box; llAgreement is
            // hidden while the dialog is up and shown again in onDialogDismiss.
            case R.id.ll_loin_dialog:
                if (null == agreementDialog) {
                    agreementDialog = new AgreementDialog(LoginActivity.this);
                }
                llAgreement.setVisibility(View.INVISIBLE);
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int width = metrics.widthPixels;
                // The dialog is narrower than the screen by dpToPx(70); for example, a 1080-pixel
                // width with dpToPx(70) returning 210 gives a dialog 870 pixels wide.
                int dialogWidth = width - ViewUtils.dpToPx(70);
                agreementDialog.setWidth(dialogWidth);
                // Cannot be cancelled by back or an outside touch, so it closes only through its
                // own actions or the dismiss in onVerifySuccess.
                agreementDialog.setCancelable(false);
                agreementDialog.setListener(new AgreementDialog.AgreementDialogListener() {
                    @Override
                    public void onDialogDismiss() {
                        llAgreement.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onUserAgreementClick() {
                        app.file.AgreementDialog.openUserAgreement(mActivity);
                    }

                    @Override
                    public void onPrivacyPolicyClick() {
                        app.file.AgreementDialog.openPrivacyPolicy(mActivity);
                    }

                    @Override
                    public void onAuditLogin(String username, String password) {
                        ((BasePresenter) mPresenter).loginAuditModel(username, password);
                        // The dialog route uses the presenter's loginAuditModel instead of login,
                        // and is labelled "其他" for analytics like the form.
                        loginMode = "其他";
                        ZldMobclickAgent.onEvent(LoginActivity.this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "其他");
                    }
                });
                agreementDialog.show();
                break;
            case R.id.tv_agreement:
                app.file.AgreementDialog.openUserAgreement(mActivity);
                break;
            case R.id.tv_privacy_policy:
                app.file.AgreementDialog.openPrivacyPolicy(mActivity);
                break;
            case R.id.btn_submit:
                hideSoftInput(btnSubmit);
                // The keyboard is hidden before the agreement check, so it closes even when the
                // login is blocked.
                if (!ckAgree.isChecked()) {
                    AgreementTipHelper.showTip(llHitAgreeProtocol);
                    return;
                }
                loginWithAccount();
                loginMode = "其他";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "其他");
                break;
            case R.id.ll_container_wechat:
            case R.id.ll_container_wechat1:
                if (!ckAgree.isChecked()) {
                    AgreementTipHelper.showTip(llHitAgreeProtocol);
                    return;
                }
                // The SDK is only started when the package com.tencent.mm is installed; otherwise
                // a toast explains the problem.
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    showToast("你未安装微信App，暂无法微信授权登录。");
                    return;
                }
                // The WeChat and QQ branches both use loginAuthListener; onComplete tells them
                // apart by platform.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, loginAuthListener);
                loginMode = "微信";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "微信");
                break;
            case R.id.ll_container_qq:
                if (!ckAgree.isChecked()) {
                    AgreementTipHelper.showTip(llHitAgreeProtocol);
                    return;
                }
                // The QQ route proceeds when either com.tencent.mobileqq or com.tencent.tim is
                // installed, and shows the toast only when both are missing.
                if (!AppUtils.isAppInstalled("com.tencent.mobileqq")
                        && !AppUtils.isAppInstalled("com.tencent.tim")) {
                    showToast("你未安装QQ或TIM App，暂无法QQ授权登录。");
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, loginAuthListener);
                loginMode = "QQ";
                ZldMobclickAgent.onEvent(this, "Um_Event_ClickLogin", "Um_Key_LoginMode", "QQ");
                break;
            default:
                break;
        }
    }


    /**
     * Passed to both deleteOauth calls in clearAuthorization; its callbacks take no action on any
     * result.
     */
    public UMAuthListener oauthDeleteListener = new UMAuthListener() {

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    @Override
    public void onLoginSuccess() {
        // Other screens learn of the login through the RxBus LoginEvent before this one closes.
        RxBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void clearAuthorization() {
        // Removes the stored authorization for both WEIXIN and QQ, whichever one was used.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, oauthDeleteListener);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, oauthDeleteListener);
    }

    @Override
    public void onVerifySuccess(String verifyInfo) {
        // agreementDialog is null unless the dialog was opened, so the dismiss is guarded;
        // llAgreement is restored either way.
        if (null != agreementDialog) {
            agreementDialog.dismiss();
        }
        llAgreement.setVisibility(View.VISIBLE);
        ((BasePresenter) mPresenter).login(2, "小码", "男", "https://cdn.example/common/pictext/other/header_icon.png", "渝北", "重庆", verifyInfo, "APP_UNION_ID_PLACEHOLDER", loginMode);
    }

    /**
     * 用户名密码登录
     */
    public final void loginWithAccount() {
        String userName = edUserName.getTrimmedString();
        String key = edKey.getTrimmedString();
        // Both fields are trimmed first, so input made only of spaces counts as empty; when both
        // are empty only the username message appears.
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            showToast("请输入密码");
            return;
        }
        // Only this exact literal pair leads to a login, with a fixed profile and type 2; any
        // other non-empty pair shows the error toast.
        if (userName.equals("demo_user") && key.equals("PASSWORD_PLACEHOLDER")) {
            ((BasePresenter) mPresenter).login(2, "小汇", "男", "https://cdn.example/common/pictext/other/header_icon.png", "渝北", "重庆", "OPEN_ID_PLACEHOLDER", "UNION_ID_PLACEHOLDER", loginMode);
        } else {
            showToast("用户名或密码错误");
        }
    }
}
