/*
 * Acts as the presenter for the main screen. It pulls remote data through dataManager, saves parts
 * of it with shared-preference helpers and hands the rest to the attached view. It also runs the
 * storage-permission prompt and routes RxBus events to view callbacks, with attachView registering
 * every bus listener, so it must run before events can arrive. Several flows loop back through the
 * bus: onSessionExpired and getUserAccountNumList post UpdataUserInfoEvent, which returns here as
 * view.onResumeAds, and addUserAppNum reaches the same path through onSessionExpired. The
 * preference key "try_five_start" is written by both getMarketingResult and addUserAppNum, and
 * "is_refuse_write_permission" links a permission answer to the next hint attempt.
 */
package app.pay;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import cn.misatix.app.general.module.R;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.main.GetMarketingResultBean;
import cn.misatix.data.http.core.bean.main.GetUserAccountNum;
import cn.misatix.data.http.core.bean.main.StatusBarIconEvent;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.event.AdConfitListEvent;
import cn.misatix.data.http.core.event.EngineerOrderEvent;
import cn.misatix.data.http.core.event.FeedBackEvent;
import cn.misatix.data.http.core.event.FreeMakeOrderEvent;
import cn.misatix.data.http.core.event.PraiseEvent;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.ShowCustomServiceEvent;
import cn.misatix.data.http.core.event.TabEvent;
import cn.misatix.data.http.core.event.ZldVideoEvent;
import cn.misatix.data.http.core.event.adevent.InitScanResultAdEvent;
import cn.misatix.data.http.core.event.adevent.PreLoadAdEvent;
import cn.misatix.data.http.core.event.adevent.PreviewDelEvent;
import cn.misatix.data.http.core.event.adevent.RecoverFinishHitAdEvent;
import cn.misatix.data.http.core.event.adevent.RecoverProgressAdEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.event.adevent.ShowScanResultAdEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LoginOutAdEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoV1Event;
import cn.misatix.data.http.core.event.other.AddUserAppNumEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.List;

import bus.RxBus;

import app.file.AgreementDialog;

import app.permission.PermissionHelper;

import app.presenter.BasePresenter;

import schedulers.RxSchedulers;

import rxpermission.Permission;


/**
 * Implements the contract's presenter side on top of BasePresenter; view, dataManager and
 * loadingDialog are not declared here and are inherited.
 */
public class MainPresenter extends BasePresenter<BaseMainContract.MainView> implements BaseMainContract.MainPresenter {
    /**
     * Created on the first showPermissionHint call that gets past the refusal check and reused
     * afterwards; requestReadWritePermission dismisses it when an answer arrives, checking for
     * null first.
     */
    public PermissionApplyHintPop permissionHintPop;

    /**
     * Returns at once when SimplifyUtil.checkLogin() is false; otherwise it reads the Android ID,
     * MAC address, manufacturer and model through DeviceUtils.
     */
    @Override
    public void loadAds(Context context) {
        if (!SimplifyUtil.checkLogin()) {
            return;
        }
        DeviceUtils.getAndroidID();
        DeviceUtils.getMacAddress();
        DeviceUtils.getManufacturer();
        DeviceUtils.getModel();

    }

    /**
     * Bus listeners are registered right after the base attach so handlers that call view start
     * only once a view is set; calling attachView again subscribes a second set of listeners.
     */
    @Override
    public void attachView(BaseMainContract.MainView view) {
        super.attachView(view);
        registerEvents();
    }


    /**
     * Copies the response's is_praise value into the "try_five_start" preference; addUserAppNum
     * later overwrites the same key with 2. onError is not overridden, so failures go to
     * BaseObserver's own handling.
     */
    @Override
    public void getMarketingResult() {
        addSubscribe(dataManager.getMarketingResult()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GetMarketingResultBean>(null) {
                    @Override
                    public void onNext(GetMarketingResultBean rsp) {
                        SPUserUitl.set("try_five_start", rsp.getIs_praise());
                    }
                })
         );

    }

    /**
     * Fetches the per-user account counts, stores them, and posts UpdataUserInfoEvent so this
     * presenter's own listener calls view.onResumeAds.
     */
    @Override
    public void getUserAccountNumList() {
        addSubscribe(dataManager.getUserAccountNumList()
                .compose(RxUtils.rxIOSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetUserAccountNum>>(null) {
                    @Override
                    public void onNext(List<GetUserAccountNum> rsp) {
                        // A null or empty list leaves the stored counts untouched and posts
                        // nothing.
                        if (ListUtils.isNullOrEmpty(rsp)) {
                            return;
                        }
                        SPUserAccountNumUtil.setUserAccountNum(rsp);
                        RxBus.getDefault().post(new UpdataUserInfoEvent());
                    }
                })
        );

    }

    /**
     * Asks the server for update info and passes the resulting bean to view.onSoftUpdate.
     */
    @Override
    public void softUpdate() {
        addSubscribe(dataManager.softUpdate()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean rsp) {
                        view.onSoftUpdate(rsp);
                    }

                    // Overridden with an empty body, so a failed update check produces no callback
                    // on the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                })
        );
    }

    /**
     * Requests write and read storage permission together; the Boolean outcome reaches onNext,
     * which has no handling, so this method reports nothing back to the view.
     */
    @Override
    public void requestStoragePermission() {
        addSubscribe(loadingDialog.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean rsp) {

                    }
                })
        );
    }

    /**
     * Shows the explanatory popup and starts the combined read/write request unless an earlier
     * refusal was recorded. Example: on first use the flag is false, so the popup appears and the
     * request runs. If the user denies, the flag becomes true, and the next call while read access
     * is still missing only shows the refusal toast and returns.
     */
    public void showPermissionHint() {
        boolean is_write_permission = (boolean) SPCommonUtil.get("is_refuse_write_permission", false);
        // Both conditions are needed: a stored refusal alone does not block the prompt once read
        // permission has been granted.
        if (!loadingDialog.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && is_write_permission) {
            AgreementDialog.showToast(view.getViewContext(), view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
            return;
        }
        // The popup is built once with PermissionHelper's storage hint and reused on later calls.
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(),
                    PermissionHelper.getStorageHint());
        }
        permissionHintPop.showPopupWindow();
        // The popup is shown before the request so the hint stays visible while the system dialog
        // is up; onNext of the request dismisses it.
        requestReadWritePermission();

    }

    /**
     * Used by showPermissionHint; passes view to BaseObserver, unlike the data fetches above,
     * which pass null.
     */
    public final void requestReadWritePermission() {
        // requestEachCombined answers once for read and write together: success only when both
        // are granted, and a denial of either records the refusal.
        addSubscribe(loadingDialog.requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        // Dismisses the hint before looking at the answer, so it closes whether
                        // the permission was granted or refused.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // Only the granted branch reports success to the view; both denial
                        // branches set the refusal flag that showPermissionHint checks next time.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            view.showRegisterReadWritePermissionsSuccess();

                        } else if (permission.shouldShowRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            AgreementDialog.showToast(view.getViewContext(), view
                                    .getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }

                    }

                    // Empty, so a failing permission request neither dismisses the hint nor
                    // notifies the view.
                    @Override
                    public void onError(Throwable t) {
                    }
                }));
    }

    /**
     * Skips the popup entirely when PermissionHelper already reports read/write access, reporting
     * success to the view right away.
     */
    @Override
    public void checkPermission() {
        if (PermissionHelper.hasReadWritePermission()) {
            view.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    /**
     * Reloads the user detail, saves it with SPUserUitl.setData, then posts UpdataUserInfoEvent,
     * which this presenter turns into view.onResumeAds. It runs from onUpdataUserInfoV1Event when
     * logged in and after a successful addUserAppNum.
     */
    @Override
    public void onSessionExpired() {
        addSubscribe(dataManager.userDetail().compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(view) {
                    @Override
                    public void onNext(UserDetailBean res) {
                        SPUserUitl.setData(res);
                        RxBus.getDefault().post(new UpdataUserInfoEvent());
                    }
                }));

    }

    /**
     * Sends addUserAppNum("2") without handleResult, so the observer gets the raw BaseResponse and
     * checks its status itself.
     */
    public void addUserAppNum() {
        addSubscribe(dataManager.addUserAppNum("2")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> rsp) {
                        // Example: status 1 sets "try_five_start" to 2, shows the server message
                        // and refreshes the user detail through onSessionExpired; any other status
                        // does nothing.
                        if (rsp.getStatus() == 1) {
                            SPUserUitl.set("try_five_start", 2);
                            view.showToast(rsp.getMsg());
                            onSessionExpired();
                        }
                    }


                })
        );
    }


    /**
     * Loads the ad config list and hands it to view.onAdConfigLoaded.
     */
    public void loadAdConfigList() {
        addSubscribe(dataManager.getAdConfigList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetDralaRenConfigBean>>(null) {
                    @Override
                    public void onNext(List<GetDralaRenConfigBean> rsp) {
                        view.onAdConfigLoaded(rsp);
                    }

                    // Empty, so the view receives no callback when the config request fails.
                    @Override
                    public void onError(Throwable t) {
                    }
                })
        );
    }

    /**
     * Subscribes one listener per event class on the RxBus, each observed on the main thread
     * because most handlers call straight into the view. Each subscription goes through
     * addSubscribe like the network calls. The handlers declare throws Exception so they fit the
     * lambda consumers passed to subscribe.
     */
    public final void registerEvents() {
        addSubscribe(
              RxBus.getDefault().
                      toObservable(StatusBarIconEvent.class).
                      observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onStatusBarIconEvent(event))
        );
        addSubscribe(
              RxBus.getDefault().
                      toObservable(TabEvent.class).
                      observeOn(RxSchedulers.mainThread()).
                      subscribe(
                        event -> onTabEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(LoginEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onLoginEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(UpdataUserInfoEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onUpdataUserInfoEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(UpdataUserInfoV1Event.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onUpdataUserInfoV1Event(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(LogoutEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onLogoutEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(AddUserAppNumEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onAddUserAppNumEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ShowAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onShowAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ShareFileEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onShareFileEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(PraiseEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onPraiseEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ZldVideoEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onZldVideoEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(AdConfitListEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onAdConfitListEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ShowScanResultAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onShowScanResultAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(LoginOutAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onLoginOutAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(PreLoadAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onPreLoadAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(InitScanResultAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onInitScanResultAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(EngineerOrderEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onEngineerOrderEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(FreeMakeOrderEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onFreeMakeOrderEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(FeedBackEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onFeedBackEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ShowCustomServiceEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onShowCustomServiceEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(RecoverProgressAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onRecoverProgressAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(RecoverFinishHitAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onRecoverFinishHitAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(ScanPauseAdEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onScanPauseAdEvent(event))
        );
        addSubscribe(
                RxBus.getDefault().
                        toObservable(PreviewDelEvent.class).
                        observeOn(RxSchedulers.mainThread()).subscribe(
                        event -> onPreviewDelEvent(event))
        );

    }

    private void onTabEvent(TabEvent event) throws Exception {
        view.onTabRequested(event.getTab());
    }


    private void onStatusBarIconEvent(StatusBarIconEvent event) throws Exception {
        view.setSystemUiVisible(event.isWhite());
    }

    /**
     * Login only asks the view to refresh its account display; user data itself is reloaded
     * through onSessionExpired.
     */
    private void onLoginEvent(LoginEvent event) throws Exception {
        view.onRefreshAccount();
    }

    /**
     * Within this class, this event is posted by onSessionExpired and getUserAccountNumList, so
     * both end in view.onResumeAds.
     */
    private void onUpdataUserInfoEvent(UpdataUserInfoEvent event) throws Exception {
        view.onResumeAds();
    }

    /**
     * Refetches the user detail only when SimplifyUtil.checkLogin() holds; when logged out, the
     * event is ignored.
     */
    private void onUpdataUserInfoV1Event(UpdataUserInfoV1Event event) throws Exception {
        if (SimplifyUtil.checkLogin()) {
            onSessionExpired();
        }
    }

    private void onLogoutEvent(LogoutEvent event) throws Exception {
        view.showLogoutView();
    }

    /**
     * Bus-triggered entry to addUserAppNum, with the same status check and follow-up refresh.
     */
    private void onAddUserAppNumEvent(AddUserAppNumEvent event) throws Exception {
        addUserAppNum();
    }

    /**
     * Both branches cast to BaseActivity, so the event's activity, or the view context for
     * locations 7 to 10, must be a BaseActivity or the cast throws ClassCastException. Example:
     * location 3 uses event.getActivity(); location 8 uses view.getViewContext().
     */
    private void onShowAdEvent(ShowAdEvent event) throws Exception {
        int adLocation = event.getAdLocation();
        // ad locations 7 to 10 are shown on the view's own activity
        if (adLocation != 7 && adLocation != 8 && adLocation != 9 && adLocation != 10) {
            view.onAdTypeSelected(adLocation, event.getFileType(), (BaseActivity) event.getActivity());
        } else {
            view.onAdTypeSelected(adLocation, event.getFileType(), (BaseActivity) view.getViewContext());
        }
    }

    private void onShareFileEvent(ShareFileEvent event) throws Exception {
        view.onFileSelected(event.getContext(), event.getFilePath());
    }

    /**
     * The event's context is cast to Activity here and in several ad handlers below, so posting
     * these events with a non-Activity context throws ClassCastException.
     */
    private void onPraiseEvent(PraiseEvent event) throws Exception {
        view.onAdShown((Activity) event.getContext());
    }

    private void onZldVideoEvent(ZldVideoEvent event) throws Exception {
        view.showAd((Activity) event.getContext());
    }

    private void onAdConfitListEvent(AdConfitListEvent event) throws Exception {
        view.onAdLoadedList((Activity) event.getContext(), event.getBeanList());
    }

    private void onShowScanResultAdEvent(ShowScanResultAdEvent event) throws Exception {
        view.onFeedAdEvent(event.getAdLocation(), event.getContent(), event.getHint(), (Activity) event.getContext());
    }

    private void onLoginOutAdEvent(LoginOutAdEvent event) throws Exception {
        view.onAdDismissed();
    }

    private void onPreLoadAdEvent(PreLoadAdEvent event) throws Exception {
        view.onAdActivityReady((Activity) event.getContext());
    }

    /**
     * Reads the public ad_location field directly rather than through a getter and passes it with
     * the activity to view.onAdPause.
     */
    private void onInitScanResultAdEvent(InitScanResultAdEvent event) throws Exception {
        view.onAdPause(event.ad_location, (Activity) event.getContext());
    }

    private void onEngineerOrderEvent(EngineerOrderEvent event) throws Exception {
        view.onAdFinished();
    }

    private void onFreeMakeOrderEvent(FreeMakeOrderEvent event) throws Exception {
        view.onTabIndexChanged(event.getRecover_type());
    }

    private void onFeedBackEvent(FeedBackEvent event) throws Exception {
        view.openFeedback();
    }

    private void onShowCustomServiceEvent(ShowCustomServiceEvent event) throws Exception {
        view.shareToWechat(event.getContext(), event.getTitle());
    }

    /**
     * Passes the activity, progress, message and show-dialog flag to view.onInterstitialEvent
     * unchanged.
     */
    private void onRecoverProgressAdEvent(RecoverProgressAdEvent event) throws Exception {
        view.onInterstitialEvent(event.getActivity(), event.getProgress(), event.getMessage(), event.isShowDialog());
    }

    private void onRecoverFinishHitAdEvent(RecoverFinishHitAdEvent event) throws Exception {
        view.showExitAdConfirm(event.getActivity(), event.getAd_loaction(), event.getFileType());
    }

    private void onScanPauseAdEvent(ScanPauseAdEvent event) throws Exception {
        view.showFeedAd(event.getActivity(), event.getFileType());
    }

    /**
     * The event's Runnable is handed to view.showRewardAd as is; when or whether it runs is
     * decided by the view.
     */
    private void onPreviewDelEvent(PreviewDelEvent event) throws Exception {
        view.showRewardAd(event.getActivity(), event.getFileType(), event.getRunnable());
    }
}
