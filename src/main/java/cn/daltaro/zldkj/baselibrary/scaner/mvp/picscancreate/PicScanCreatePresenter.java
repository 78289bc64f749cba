/*
 * Presenter of the photo scanner's start page. checkStandard asks the server about the user's
 * uses, stores the returned picture specification as JSON under "specification" and calls the view
 * for status -99 and 1, showing a toast otherwise. Permission requests ask for storage first and
 * for the camera once the view reacts to the storage grant; each refusal goes to
 * showPermissionsDenied. activateExperienceVip claims the type 2 reward and only shows the
 * server's message. attachView subscribes to the bus events the page reacts to.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picscancreate;

import android.Manifest;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.AddUserAppNumBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

import app.presenter.BasePresenter;
import app.wechat.SchemeLinks;
import bus.RxBus;
import rxpermission.Permission;
import schedulers.RxSchedulers;

/**
 * Create page of the photo scanner: the use check before the camera opens, the permissions the
 * camera needs, and the VIP experience reward.
 */
public class PicScanCreatePresenter extends BasePresenter<PicScanCreateContract.CheckStandardView>
        implements PicScanCreateContract.CheckStandardPresenter {

    @Override
    public void attachView(PicScanCreateContract.CheckStandardView view) {
        super.attachView(view);
        // The subscriptions are added after the base attach, each through addSubscribe.
        registerEvents();
    }

    /**
     * The scan screen closes this page by its simple name once a result is shown.
     */
    public final void registerEvents() {
        // Each event's page name is passed to showToastMessage, for the view to compare with its
        // own name.
        addSubscribe(RxBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> view.showToastMessage(event.getActyStr())));
        addSubscribe(RxBus.getDefault().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> view.refreshCustomerService()));
    }

    /**
     * Status -99: no uses left, the view offers VIP or ads (only a toast where pay can't show).
     * Status 1: uses left, the view offers the free try. Both store the picture specification
     * the crop is checked against.
     */
    @Override
    public void checkStandard(String type) {
        view.showLoadingDialog();
        // The view hears of the start right after the dialog appears and before the request goes
        // out.
        view.showCheckStandardStart();
        // Cleared first, so a specification is stored only after a -99 or 1 answer.
        SPCommonUtil.set("specification", "");
        addSubscribe(dataManager.checkStandard(type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<CheckStandardBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<CheckStandardBean> response) {
                        view.dismissLoadingDialog();
                        if (response.getStatus() == -99) {
                            CheckStandardBean data = response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            // Where pay cannot show, the server's message is all the user sees:
                            // -99 with pay hidden gives a toast and no offer.
                            if (!SchemeLinks.canShowPay()) {
                                view.showToast(response.getMsg());
                            } else {
                                view.showCheckStandardSuccess(data);
                            }
                        } else if (response.getStatus() == 1) {
                            CheckStandardBean data = response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            view.showCheckStandardError(data);
                        } else {
                            // Any other status, such as 0, only shows the message as a toast.
                            view.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog is closed on failure too, and the specification stays empty.
                        view.dismissLoadingDialog();
                    }
                }));
    }

    @Override
    public void registerCameraPermissions() {
        addSubscribe(loadingDialog.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        // One Permission is emitted for the camera, and its granted flag chooses
                        // the callback.
                        if (permission.granted) {
                            view.showRegisterCameraPermissionsSuccess();
                        } else {
                            view.showPermissionsDenied();
                        }
                    }
                }));
    }

    @Override
    public void registerReadWritePermissions() {
        // Read and write are requested together, and the single result decides between the storage
        // success callback and showPermissionsDenied.
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            view.showRegisterReadWritePermissionsSuccess();
                        } else {
                            view.showPermissionsDenied();
                        }
                    }
                }));
    }

    /**
     * Storage first; its success asks for the camera.
     */
    @Override
    public void registerPermissions() {
        // Starts the chain with the storage request; nothing here asks for the camera directly.
        registerReadWritePermissions();
    }

    /**
     * The experience reward (type 2), once per user: the server decides.
     */
    public void activateExperienceVip() {
        // Whatever the result, the server's message is shown as a toast; a failed call goes only
        // to the base observer.
        addSubscribe(dataManager.addUserAppNum("2")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<AddUserAppNumBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<AddUserAppNumBean> response) {
                        view.showToast(response.getMsg());
                    }
                }));
    }
}
