/*
 * Runs the app's main screen: a bottom tab bar over one frame holding home, tool (or find-photos),
 * id-photo and "my" fragments, which are all added once and then switched by hiding and showing.
 * On start, init builds those fragments from the page-status, mode and launch-tab values read
 * through SimplifyUtil, then asks MainPresenter for session, account, permission, update and
 * ad-config work. The presenter answers through the MainView callbacks here, which pass ad
 * requests to AdHelper2 and AdController, save the update status and may show an update dialog,
 * and open or share a selected file. Each direct open or share spends one recover count. Tab
 * changes go through clearTabSelection, setTabSelected and switchFragment, which rely on
 * initFragments having set currentFragment first.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltaro.zldkj.baselibrary.base.activity.AbstractSimpleActivity;
import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.FindFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.HomeFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.IdPhotoFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.MyFragment;
import cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment.ToolV2Fragment;
import cn.misatix.app.general.module.mvp.feedback.ServiceFeedBackActivity;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.base.BaseFragment;
import cn.misatix.data.business.base.base.BaseServiceActivity;
import cn.misatix.data.business.base.dialog.SystemExitAppDialog;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.event.AppHaveNewVersionEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.misatix.inlandlib.ui.commom.popup.SharePopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bus.RxBus;
import common.AppManager;

import util.FileTypeUtil;
import app.file.AgreementDialog;
import app.file.StatusBarUtils;

import app.media.DocumentFileHelper;
import file.FileTypeHelper;

import app.file.ShareUtils;
import app.share.ShareHelper;

import ad.banner.AdController;
import ad.banner.AdHelper2;

import app.pay.BaseMainContract;
import app.pay.MainPresenter;

import app.wechat.ConfigManager;

import app.media.FileShareUtils;

import adconfig.AdHelper;

public class MainActivity extends BaseServiceActivity<MainPresenter> implements BaseMainContract.MainView {
    @BindView(R.id.iv_tab_home_rec)
    public ImageView ivTabHomeRec;
    @BindView(R.id.tv_tab_home_rec)
    public TextView tvTabHomeRec;
    @BindView(R.id.ll_tab_home_rec)
    public LinearLayout llTabHomeRec;
    @BindView(R.id.ll_tab_tool)
    public LinearLayout llTabTool;
    @BindView(R.id.ll_tab_id_photo)
    public LinearLayout llTabIdPhoto;
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;
    @BindView(R.id.iv_tab_home)
    public ImageView ivTabHome;

    @BindView(R.id.tv_tab_home)
    public TextView tvTabHome;

    @BindView(R.id.ll_tab_home)
    public LinearLayout llTabHome;

    @BindView(R.id.iv_tab_tool)
    public ImageView ivTabTool;

    @BindView(R.id.tv_tab_tool)
    public TextView tvTabTool;


    @BindView(R.id.iv_tab_my)
    public ImageView ivTabMy;

    @BindView(R.id.tv_tab_my)
    public TextView tvTabMy;

    @BindView(R.id.ll_tab_my)
    public LinearLayout llTabMy;
    @BindView(R.id.ll_container_tab)
    public LinearLayout llContainerTab;
    @BindView(R.id.ll_container_bottom)
    public LinearLayout llContainerBottom;

    public SharePopup sharePopup;

    /**
     * Fragment slots filled by initFragments; toolFragment may hold a FindFragment instead of a
     * ToolV2Fragment, depending on pageStatus.
     */
    public BaseFragment homeFragment;
    public BaseFragment myFragment;
    public BaseFragment toolFragment;
    /**
     * The fragment shown at the moment. switchFragment hides it, and onActivityResult forwards
     * results to it, so it must be set before either runs.
     */
    public BaseFragment currentFragment;

    /**
     * Time of the last onResume in milliseconds, read by onKeyDown to ignore a back press that
     * arrives right after the screen comes back.
     */
    public long lastResumeTime = 0;

    /**
     * Holds the requested tab index only while a select method runs; both selectTabAt and
     * selectTabByIndex reset it to -1 once the switch is done.
     */
    public int launchTab;
    /**
     * Read once from SimplifyUtil in initFragments; it decides which tool fragment is used, which
     * tabs are hidden and which index mapping tab requests use.
     */
    public int pageStatus;

    public SystemExitAppDialog exitDialog;
    public IdPhotoFragment idPhotoFragment;

    @Override
    public int getLayoutId() {

        return R.layout.activity_main;
    }



    /**
     * Fragments are built first, so currentFragment exists before any presenter callback can
     * switch tabs. The session and account requests run only when a login is present. Permission,
     * update check and ad config run on every start.
     */
    public final void init() {
        initFragments();


        if (SimplifyUtil.checkLogin()) {
            mPresenter.onSessionExpired();
            mPresenter.getUserAccountNumList();

        }
        mPresenter.checkPermission();
        mPresenter.softUpdate();
        mPresenter.loadAdConfigList();

        // Binds the shared AdController to this activity; onAdPause and onResumeAds later forward
        // lifecycle calls to the same instance.
        AdController.getInstance().init(mActivity);

    }



    @Override
    public void setSystemUiVisible(boolean isDark) {
        // Both branches set layout-fullscreen so content draws under the status bar. Only the
        // false branch adds the light-status-bar flag, which gives dark status icons. Each branch
        // is limited to API 23 and up, where that flag exists.
        if (isDark) {

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                decorView.setSystemUiVisibility(option);
            }


        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                View decorView = getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(option);
            }

        }
    }

    @Override
    public void initToolbar() {
        StatusBarUtils.setStatusBarDefault(mActivity);
    }

    @Override
    public void inject() {
        // Builds a presenter only if the base class has not already supplied one, so a second call
        // keeps the existing instance.
        if (mPresenter == null) {
            mPresenter = new MainPresenter();
        }
    }



    @Override
    public void initEventAndData() {

        init();

    }

    @Override
    public void showRegisterReadWritePermissionsSuccess() {

    }


    // 刷新账户信息
    @Override
    public void onRefreshAccount() {
        mPresenter.getUserAccountNumList();
    }



    @Override
    public void onAdConfigLoaded(List<GetDralaRenConfigBean> list) {
        AdHelper.getInstance().setConfigList(list);
    }

    @Override
    public void onAdLoadedList(Activity activity, List<GetDralaRenConfigBean> getDralaRenConfigBeans) {

    }

    @Override
    public void onAdActivityReady(Activity activity) {

    }

    @Override
    public void onAdShown(Activity activity) {

    }

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onTabIndexChanged(int index) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible fragment gets the result; hidden tab fragments are not told about it.
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Timestamp for the 300 ms back-key guard in onKeyDown.
        lastResumeTime = System.currentTimeMillis();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // SchemeLinks.openMainTab brings this screen back on the tab it names.
        if (intent.hasExtra("key_for_tab")) {
            onTabRequested(intent.getIntExtra("key_for_tab", 0));
        }
    }

    public long lastBackPressTime = 0; // 用于记录上次按下返回键的时间

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only ACTION_DOWN of the back key is handled here; other keys and actions fall through to
        // the default handling at the end. Every handled back press returns true, so the activity
        // is never finished by the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //防误触
            if (System.currentTimeMillis() - lastResumeTime < 300) {
                return true;
            }
            if (isFinishing()) {

                return true;
            }
            // Worked case: lastBackPressTime starts at 0, so the first press is always far past
            // 2000 ms and only shows the toast. A second press 1500 ms later exits the app. One
            // 2500 ms later shows the toast again and restarts the window.
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                // 如果距离上次按下返回键的时间超过2秒，则提示用户再次按下返回键退出应用
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime; // 更新上次按下返回键的时间
                return true; // 拦截返回键事件，不进行默认的返回操作
            } else {
                // 如果距离上次按下返回键的时间不超过2秒，则退出应用
                AppManager.getInstance().exitApp();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public void onAdPause(int channel, Activity activity) {
        AdController.getInstance().onPause(activity);
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onSwitchFlag(boolean checked) {

    }

    /**
     * A fast repeat click is dropped before any state changes. Each tab case clears every tab,
     * marks the tapped one and shows its fragment; the id-photo tab has no index in the selectTab
     * methods and is reachable only by tapping.
     */
    @OnClick({R.id.ll_tab_home, R.id.ll_tab_home_rec, R.id.ll_tab_my, R.id.ll_tab_tool, R.id.ll_tab_id_photo})
    public void onViewClicked(View view) {
        if (isFastRepeatClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_tab_home:
                clearTabSelection();
                setTabSelected((LinearLayout) view);
                switchFragment(homeFragment);
                break;
            case R.id.ll_tab_id_photo:
                clearTabSelection();
                setTabSelected((LinearLayout) view);
                switchFragment(idPhotoFragment);
                break;
            case R.id.ll_tab_my:
                clearTabSelection();
                setTabSelected((LinearLayout) view);
                switchFragment(myFragment);
                break;
            case R.id.ll_tab_tool:
                clearTabSelection();
                setTabSelected((LinearLayout) view);
                switchFragment(toolFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Hide and show run in one transaction, so choosing the fragment already on screen leaves it
     * visible. commitAllowingStateLoss lets a switch go through even after state has been saved,
     * where a plain commit would throw.
     */
    public final void switchFragment(BaseFragment targetFragment) {
        getSupportFragmentManager().beginTransaction().hide(currentFragment).show(targetFragment).commitAllowingStateLoss();
        currentFragment = targetFragment;
    }

    /**
     * tab的选择
     *
     * @param index tab坐标
     */
    public void selectTabAt(int index) {
        // Index mapping for page states 4 and 6, where the tool tab is hidden: 1 opens "my", and
        // every other value, including -1 or 5, opens home.
        this.launchTab = index;
        if (index == 1) {
            clearTabSelection();
            setTabSelected((LinearLayout) llTabMy);
            switchFragment(myFragment);
            launchTab = -1;
        } else {
            clearTabSelection();
            setTabSelected((LinearLayout) llTabHome);
            switchFragment(homeFragment);
            launchTab = -1;
        }

    }

    @Override
    public void onTabRequested(int i) {
        selectTabInternal(i);
    }


    public void selectTabInternal(int index) {
        // Page states 4 and 6 hide the tool tab, so indices go to selectTabAt; every other state
        // uses the three-tab mapping in selectTabByIndex.
        if (pageStatus == 4 || pageStatus == 6) {

            selectTabAt(index);
        } else {
            selectTabByIndex(index);

        }
    }

    /**
     * Index mapping when the tool tab is visible: 1 opens tool, 2 opens "my", and anything else
     * falls back to home.
     */
    public void selectTabByIndex(int index) {
        this.launchTab = index;
        if (index == 1) {
            clearTabSelection();
            setTabSelected((LinearLayout) llTabTool);
            switchFragment(toolFragment);
            launchTab = -1;
        } else if (index == 2) {

            clearTabSelection();
            setTabSelected((LinearLayout) llTabMy);
            switchFragment(myFragment);
            launchTab = -1;
        } else {
            clearTabSelection();
            setTabSelected((LinearLayout) llTabHome);
            switchFragment(homeFragment);
            launchTab = -1;

        }

    }



    /**
     * Must run after view binding, because it sets the tool tab's text, icon and visibility.
     */
    public final void initFragments() {
        homeFragment = HomeFragment.newInstance();
        toolFragment = ToolV2Fragment.newInstance();
        myFragment = MyFragment.newInstance();
        idPhotoFragment = IdPhotoFragment.newInstance();
        pageStatus = SimplifyUtil.getPageStatus();

        // Sets the tool tab label from the mode check; states 3 and 5 overwrite it just below with
        // their own label.
        if(SimplifyUtil.checkMode()){
            tvTabTool.setText("工具");
        }else {
            tvTabTool.setText(SimplifyUtil.getButtonText());
        }

        // States 3 and 5 replace the tool fragment with a FindFragment and change the tab's text
        // and icon. States 4 and 6 only hide the tab, and their toolFragment is still added to the
        // container.
        if (pageStatus == 3 || pageStatus == 5) {
            //控制发现照片
            toolFragment = FindFragment.newInstance();
            tvTabTool.setText("发现照片");
            ivTabTool.setImageResource(R.drawable.selector_tab_dis);
        } else if (pageStatus == 6 || pageStatus == 4) {
            //隐藏工具页面
            llTabTool.setVisibility(View.GONE);

        } else {
            //默认工具栏
            toolFragment = ToolV2Fragment.newInstance();
        }

        // State 1 hides the id-photo tab; its fragment is still added below, only hidden.
        if (pageStatus == 1) {
            llTabIdPhoto.setVisibility(View.GONE);

        }


        // All four fragments go into the same container in one transaction, and every one is
        // hidden except home, so later tab changes only toggle visibility and never re-create a
        // fragment.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(R.id.fl_container, myFragment).hide(myFragment);
        transaction.add(R.id.fl_container, toolFragment).hide(toolFragment);
        transaction.add(R.id.fl_container, idPhotoFragment).hide(idPhotoFragment);
        transaction.add(R.id.fl_container, homeFragment).show(homeFragment);

        // commit is asynchronous; the switch that onTabRequested starts below is queued after it,
        // so the fragments are added before they are hidden or shown.
        transaction.commit();
        currentFragment = homeFragment;
        String launchShowTab = SimplifyUtil.getLaunchShowTab();


        try {
            // The stored tab is one-based: "1" becomes 0 and "3" becomes 2. A null or non-numeric
            // value makes Integer.valueOf throw, and launchTab falls back to 0, which opens home.
            launchTab = Integer.valueOf(launchShowTab) - 1;
        } catch (Exception e) {
            launchTab = 0;
        }
        onTabRequested(launchTab);
    }


    /**
     * 清空tab的状态
     */
    public final void clearTabSelection() {

        // setSelected on a ViewGroup also passes the state to its children, so clearing each tab
        // resets its icon and label as well.
        for (int i = 0; i < llContainerTab.getChildCount(); i++) {
            llContainerTab.getChildAt(i).setSelected(false);

        }
    }

    /**
     * Sets tab selected.
     *
     * @param view the view
     */
    public final void setTabSelected(LinearLayout view) {
        view.setSelected(true);
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setSelected(true);
        }

    }


    /**
     * Calls SimplifyUtil.isCloseAd only when checkMode is false; the returned value is not kept.
     */
    public final void closeAdIfNeeded() {

        boolean checkMode = SimplifyUtil.checkMode();

        if (!checkMode) {
            SimplifyUtil.isCloseAd();
        }

    }

    /**
     * The activity is cast to BaseActivity, so passing any other Activity throws
     * ClassCastException. showFeedAd and shareToWechat cast the same way.
     */
    @Override
    public void showRewardAd(Activity activity, String adCodeId, Runnable runnable) {
        AdHelper2.getInstance().showRewardAd((BaseActivity) activity, adCodeId, runnable);
    }

    @Override
    public void showAd(Activity activity) {
        AdHelper2.getInstance().showAd(activity);
    }

    @Override
    public void showExitAdConfirm(Activity activity, int adType, String adCodeId) {
        AdHelper2.getInstance().showExitConfirm(activity, "退出后再次进入需重新扫描，\u0020确认退出吗?", "取消", "确认", adType, adCodeId);
    }

    /**
     * show true displays an interstitial for the given type and position; false hides the current
     * one, and the other arguments are ignored.
     */
    @Override
    public void onInterstitialEvent(final Activity activity, int adType, String positionId, boolean show) {
        if (show) {
            AdHelper2.getInstance().showInterstitialAd(activity, adType, positionId);

        } else {
            AdHelper2.getInstance().hideInterstitialAd();
        }
    }

    @Override
    public void onAdTypeSelected(int loadType, String newAdPositionId, BaseActivity baseActivity) {
        AdController.getInstance().loadAd(baseActivity, loadType, newAdPositionId);
    }

    @Override
    public void onFileSelected(Context context, String dataSource) {

        // For files under another app's Android/data path, FileShareUtils handles the open when
        // document mode is on. Document, audio, video, html and archive files open
        // directly. Every other type goes to the share popup. dataSource must be non-null. Each
        // direct open uses up one recover count.
        if (DocumentFileHelper.isDocumentMode() && dataSource.contains("Android/data") && !dataSource.contains(getPackageName())) {

            // This branch opens with the caller's context, while the direct-open branch below uses
            // this activity.
            FileShareUtils.openFile(context, dataSource);
            SimplifyUtil.substractRecoverNum(1);
        } else {

            // The extension is taken from dataSource and checked against the document, audio,
            // video, archive and literal "html" groups; any one match opens the file directly.
            if (FileTypeHelper.isDocumentType(FileTypeUtil.getExtension(dataSource)) || FileTypeHelper.isAudioType(FileTypeUtil.getExtension(dataSource)) ||
                    FileTypeHelper.isVideoType(FileTypeUtil.getExtension(dataSource)) || "html".equals(FileTypeUtil.getExtension(dataSource)) || FileTypeHelper.isArchiveType(FileTypeUtil.getExtension(dataSource))) {

                FileShareUtils.openFile(this, dataSource);
                SimplifyUtil.substractRecoverNum(1);

            } else {
                // Every other extension goes to the share popup, wrapped as a File; nothing is
                // counted until the user picks a share target.
                showSharePopup(context, new File(dataSource));

            }
        }
    }

    /**
     * Reuses the existing popup unless there is none, its checked getter returns null, or it was
     * built for another context. In any of those cases a new one is created and set to bottom
     * gravity.
     */
    public final void showSharePopup(Context activity, File file) {
        if (sharePopup == null || sharePopup.绗窱镘跋() == null || sharePopup.getContext() != activity) {
            sharePopup = new SharePopup(activity);
            sharePopup.灯浞蟧喋語躯棫鴕槔忉魱紪(Gravity.BOTTOM);
        }
        // The listener is replaced on every call, so each callback refers to the file from the
        // latest call and not one captured earlier.
        sharePopup.setOnShareClickListener(new SharePopup.OnShareClickListener() {
            @Override
            public void onShareFile() {
                sharePopup.綺礖峦();
                List<File> files = new ArrayList<>();
                files.add(file);
                ShareUtils.shareFiles(getShareFileActivity(MainActivity.this), files);
                // Each share target spends one recover count, the same as a direct open in
                // onFileSelected.
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onShareWechatCircle() {
                sharePopup.綺礖峦();
                ShareHelper.shareFile(getWechatCircleActivity(MainActivity.this), SHARE_MEDIA.WEIXIN_CIRCLE, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onShareQzone() {
                sharePopup.綺礖峦();
                ShareHelper.shareFile(getQzoneActivity(MainActivity.this), SHARE_MEDIA.QZONE, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onShareQq() {
                sharePopup.綺礖峦();
                ShareHelper.shareFile(getQqActivity(MainActivity.this), SHARE_MEDIA.QQ, file);
                SimplifyUtil.substractRecoverNum(1);
            }

            @Override
            public void onShareWechat() {

                sharePopup.綺礖峦();
                ShareHelper.shareFile(getWechatActivity(MainActivity.this), SHARE_MEDIA.WEIXIN, file);
                SimplifyUtil.substractRecoverNum(1);
            }
        });
        // Called after the listener is set, so a click on the shown popup always reaches the
        // current file.
        sharePopup.璬鼂();
    }

    /**
     * These static accessors take a MainActivity and return its fields; the five activity getters
     * all return the same mActivity, whichever share target asks.
     */
    public static SharePopup getSharePopup(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.sharePopup;
    }

    public static AbstractSimpleActivity getQqActivity(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.mActivity;
    }

    public static AbstractSimpleActivity getQzoneActivity(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.mActivity;
    }

    public static AbstractSimpleActivity getWechatCircleActivity(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.mActivity;
    }

    public static AbstractSimpleActivity getWechatActivity(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.mActivity;
    }

    public static AbstractSimpleActivity getShareFileActivity(MainActivity photoRecoverDetailActivity) {
        return photoRecoverDetailActivity.mActivity;
    }

    @Override
    public void onFeedAdEvent(int i, String s,String s1, Activity activity) {

        // The last argument is true only when the recover-detail page status equals 2; the other
        // values pass through unchanged.
        AdHelper2.getInstance().showRecoverAd(activity, i, s,s1,SimplifyUtil.getRecoverDetailPagestatus()==2);
    }


    @Override
    public void shareToWechat(Context context, String s) {

        ConfigManager.openCustomerService((BaseActivity) context, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_CORP_ID", s);
    }

    @Override
    public void showFeedAd(Activity activity, String positionId) {
        AdHelper2.getInstance().showFeedAd((BaseActivity) activity, positionId);
    }

    /**
     * 展示退出弹窗
     */
    public void showExitDialog(AppCompatActivity activity) {
        // The dialog is built once and kept. cancel releases, dismisses and clears it, so the next
        // call builds a new one; onConfirm exits the whole app through AppManager.
        if (exitDialog == null) {
            exitDialog = new SystemExitAppDialog();
            exitDialog.setExitListener(new SystemExitAppDialog.ExitListener() {
                @Override
                public void onConfirm() {
                    AppManager.getInstance().exitApp();//退出
                }

                @Override
                public void cancel() {
                    if (exitDialog != null) {
                        exitDialog.release();
                        exitDialog.dismiss();
                        exitDialog = null;
                    }
                }
            });

        }
        // Shown on the fragment manager of the given activity, which need not be this one.
        exitDialog.show(activity.getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onSoftUpdate(SoftUpdateBean bean) {
        // Statuses 2, 3 and 4 are saved as they are, and any other value is saved as -1. The event
        // below is posted in every case, so listeners always reread the saved status.
        if (bean.getStatus() == 2 || bean.getStatus() == 3 || bean.getStatus() == 4) {

            SPCommonUtil.set("update_status", bean.getStatus());

        } else {
            //隐藏更新
            SPCommonUtil.set("update_status", -1);
        }
        //发送版本更新事件
        RxBus.getDefault().post(new AppHaveNewVersionEvent());
        // Only statuses 3 and 4 open the dialog; a saved status of 2 just reaches listeners
        // through the event.
        if (bean.getStatus() == 3 || bean.getStatus() == 4) {

            showUpdateDialog(mActivity, bean);
        }

    }

    public final void showUpdateDialog(Context context, SoftUpdateBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CommonAlertDialog);
        // Not cancelable, so back or an outside tap cannot close it; one of the two buttons must
        // be pressed.
        builder.setCancelable(false);
        builder.setTitle(context.getResources().getString(R.string.dialog_title_appupdate));
        builder.setMessage(bean.getRemark());

        // Each lambda passes the bean along, so the handlers can check whether the status is 4.
        builder.setPositiveButton(context.getResources().getString(R.string.dialog_btn_comfirm), (di, i) -> onUpdateConfirm(bean,di, i));
        builder.setNegativeButton(context.getResources().getString(R.string.dialog_btn_cansel), (di, i) -> onUpdateCancel(bean,di, i));
        builder.create().show();
    }

    /**
     * For status 3, cancelling only closes the dialog; for status 4, it also finishes this
     * activity.
     */
    private void onUpdateCancel(SoftUpdateBean bean,DialogInterface dialog, int which) {
        dialog.dismiss();
        //拒绝更新
        if (bean.getStatus() == 4) {

            finish();
        }
    }


    /**
     * Opens the app market first, then finishes this activity only for status 4; for status 3 the
     * screen stays open.
     */
    private void onUpdateConfirm(SoftUpdateBean bean,DialogInterface dialog, int which) {
        dialog.dismiss();
        AgreementDialog.gotoAppMarket(mActivity);
        if (bean.getStatus() == 4) {
            //强制更新时关闭页面
            finish();

        }

    }

    @Override
    public void openFeedback() {
        startActivity(ServiceFeedBackActivity.class);

    }

    /**
     * Forwards resume to the shared AdController with this screen's activity, whatever activity
     * the presenter is on.
     */
    @Override
    public void onResumeAds() {
        AdController.getInstance().onResume(mActivity);
    }

}
