/*
 * Presenter of the AI tools' start page. checkStandard asks the server whether the user has uses
 * left and sends the answer to showCheckStandardResult, showCheckStandardFailure or
 * showErrorMessage, storing the picture specification under "specification". The permission
 * methods report a grant or a refusal back to the view. attachView subscribes to the bus events
 * the page reacts to.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.piccommoncreate;

import android.Manifest;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

import app.presenter.BasePresenter;
import bus.RxBus;
import rxpermission.Permission;
import schedulers.RxSchedulers;

/**
 * Create page of the AI picture tools: the use check before the camera opens and the permissions
 * the camera needs.
 */
public class PicCommonCreatePresenter extends BasePresenter<CreateContract.CreateViewApi>
        implements CreateContract.CreatePresenterApi {

    @Override
    public void attachView(CreateContract.CreateViewApi view) {
        super.attachView(view);
        // The subscriptions are added once the base attach has run, each through addSubscribe.
        registerEvents();
    }

    /**
     * The scan screen closes this page by its simple name once a result is shown.
     */
    public final void registerEvents() {
        // Each event's page name goes to showToast2, where the activity compares it with its own
        // name.
        addSubscribe(RxBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> view.showToast2(event.getActyStr())));
        addSubscribe(RxBus.getDefault().toObservable(UpdateServiceConfigEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> view.refreshCustomerService()));
    }

    /**
     * Status 1: uses left, the camera opens. Status -99: none left, the view offers ads or VIP.
     * Both store the picture specification the crop is checked against.
     */
    @Override
    public void checkStandard(String type) {
        view.showLoadingDialog();
        // Cleared before the request, so a failed or rejected check leaves an empty specification
        // rather than the one from a previous check.
        SPCommonUtil.set("specification", "");
        addSubscribe(dataManager.checkStandard(type).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse<CheckStandardBean>>(view) {
                    @Override
                    public void onNext(BaseResponse<CheckStandardBean> response) {
                        view.dismissLoadingDialog();
                        // Only 1 and -99 carry data to store; status 0, for example, skips the
                        // storing and shows the server's message.
                        if (response.getStatus() == 1 || response.getStatus() == -99) {
                            CheckStandardBean data = response.getData();
                            // The specification is stored as JSON before the view is told, so it
                            // is in place by the time the camera opens.
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            if (response.getStatus() == 1) {
                                view.showCheckStandardResult(data);
                            } else {
                                view.showCheckStandardFailure(data);
                            }
                        } else {
                            view.showErrorMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError handles the error; this only closes the dialog, and the
                        // specification stays empty.
                        view.dismissLoadingDialog();
                    }
                }));
    }

    /**
     * The page offers no list of standards; nothing asks for one.
     */
    @Override
    public void loadStandardList() {
    }

    @Override
    public void registerCameraPermissions() {
        // The granted flag of each emitted Permission picks the view's grant or refusal branch.
        addSubscribe(loadingDialog.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            view.showRegisterCameraPermissionsSuccess();
                        } else {
                            // A refusal shows the permission dialog, and the camera is not opened.
                            view.showNoPermissionDialog();
                        }
                    }
                }));
    }

    @Override
    public void registerReadWritePermissions() {
        // Both storage permissions are asked for in one combined request, and the emitted
        // Permission's granted flag picks the branch.
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permission.granted) {
                            view.showRegisterReadWritePermissionsSuccess();
                        } else {
                            view.showNoPermissionDialog();
                        }
                    }
                }));
    }
}
