package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;

import java.util.List;

import app.file.StatusBarUtils;
import app.wechat.SchemeLinks;
import app.home.HomeContract;
import app.home.HomePresenter;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.other.OnlyLookActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;
import cn.misatix.data.http.core.utils.HttpDataChannelUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import utils.ChannelUtils;

/**
 * The launcher, the screen HomePresenter serves. Without the privacy consent it opens the guest
 * page and waits for the consent given there; with it, it loads the common list, the merchant and
 * ad config, then opens the main screen. The 15 s timeout opens it whatever is still loading.
 */
public class SplashActivity extends BaseActivity<HomePresenter> implements HomeContract.View2 {

    public boolean mainOpened;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void inject() {
        if (mPresenter == null) {
            mPresenter = new HomePresenter();
        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(this);
        HttpDataChannelUtil.setChannel(ChannelUtils.getChannel(mActivity));
    }

    @Override
    public void initEventAndData() {
        SPCommonUtil.set("start_app_time", System.currentTimeMillis());
        if ((boolean) SPCommonUtil.get("is_agree_privacy", false)) {
            startApp();
        } else {
            startActivity(OnlyLookActivity.class);
        }
    }

    public final void startApp() {
        mPresenter.getCommonList();
        mPresenter.loadBusinessConfig();
        mPresenter.fetchAccount(2);
        mPresenter.scheduleTimeout();
    }

    /**
     * The guest page posted InitAppEvent: the consent is given.
     */
    @Override
    public void onAppInit() {
        startApp();
    }

    @Override
    public void onConfigLoaded() {
        // The customer-service token is asked with the sign that the service url carries.
        String txYzfUrl = (String) SPCommonUtil.get("tx_yzf_url", "");
        if (!TextUtils.isEmpty(txYzfUrl)) {
            try {
                mPresenter.uploadSign(txYzfUrl.substring(txYzfUrl.indexOf("=") + 1));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mPresenter.loadAfterDelay();
    }

    @Override
    public void onCommonListError() {
        mPresenter.loadAfterDelay();
    }

    /**
     * The main screen loads and stores the ad config itself; no splash ad waits for it here.
     */
    @Override
    public void onAdConfigList(List<GetDralaRenConfigBean> list) {
    }

    @Override
    public void onAdConfigError() {
    }

    @Override
    public void onDelayedLoad() {
        openMain();
    }

    @Override
    public void onAdTimeout2() {
        openMain();
    }

    @Override
    public void onPhonePermission(boolean granted) {
    }

    @Override
    public void onScanFreeNum(ScanFreeUseNumBean data) {
    }

    @Override
    public void onScanFilePath(ScanFilePathBean bean) {
    }

    /**
     * Opens the main screen once, through its own link, in a new task so that the guest page
     * below goes as well.
     */
    public final void openMain() {
        if (mainOpened) {
            return;
        }
        mainOpened = true;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SchemeLinks.getMainActyUri()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
