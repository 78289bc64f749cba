/*
 * Drives the ID-photo creation screen by requesting size lists, a specification detail and a
 * standard check from dataManager and handing each result to the attached View2, with a loading
 * dialog around most requests. It also gates camera access: it either reports success at once or
 * shows a hint popup and runs a runtime permission request, and it remembers a refusal in shared
 * preferences. Attaching a view subscribes to three RxBus events, and their handlers forward to
 * the view on the main thread.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import android.Manifest;
import android.widget.Toast;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.PhotoSizeUpdateEvent;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.google.gson.Gson;

import java.util.List;

import bus.RxBus;

import app.file.ToastUtils;

import rxpermission.Permission;

import app.presenter.BasePresenter;

import schedulers.RxSchedulers;

import app.wechat.SchemeLinks;

public class IdPhotoCreatePresenter extends BasePresenter<IdPhotoCreateContract.View2> implements IdPhotoCreateContract.Presenter {

    /**
     * Created lazily on the first permission request and reused after that. It stays null if
     * requestCameraPermission is called before checkAndRequestCameraPermission, so the dismiss is
     * guarded.
     */
    public PermissionApplyHintPop permissionHintPop;


    public void checkStandard(String type) {
        view.showLoadingDialog();
        // The stored specification is cleared first, so it stays empty unless the response has
        // status -99 or 1.
        SPCommonUtil.set("specification", "");
        addSubscribe(dataManager.checkStandard(type).compose(RxUtils.rxSchedulerHelper()).
                subscribeWith(new BaseObserver<BaseResponse>(view) {
                    @Override
                    public void onNext(BaseResponse response) {
                        view.dismissLoadingDialog();
                        // Status -99 and status 1 both store the specification as JSON. With -99,
                        // a false canShowPay shows the message only; status 1 always goes to the
                        // confirm callback.
                        if (response.getStatus() == -99) {
                            CheckStandardBean data = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            if (!SchemeLinks.canShowPay()){
                                view.showToast(response.getMsg());
                            }else {
                                view.showCheckStandardSuccess(data);
                            }
                        } else if (response.getStatus() == 1) {
                            CheckStandardBean data = (CheckStandardBean) response.getData();
                            SPCommonUtil.set("specification", new Gson().toJson(data.getSpecification()));
                            view.showCheckStandardConfirm(data);
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }
                }));
    }

    private void onPhotoSizeUpdate(PhotoSizeUpdateEvent data) throws Exception {
        view.showSizeUpdated(data.getSizeBean());
    }

    private void onUserInfoUpdate(UpdataUserInfoEvent data) throws Exception {
        view.refreshUserInfo();
    }

    private void onFinishActy(FinishActyEvent data) throws Exception {
        view.finishActivity(data.getActyStr());
    }

    /**
     * Registers bus events only after super.attachView, so the handlers always find view set.
     */
    @Override
    public void attachView(IdPhotoCreateContract.View2 view) {
        super.attachView(view);
        registerEvents();
    }

    public final void registerEvents() {
        addSubscribe(RxBus.getDefault().toObservable(PhotoSizeUpdateEvent.class)
                .observeOn(RxSchedulers.mainThread()).subscribe(this::onPhotoSizeUpdate));
        addSubscribe(RxBus.getDefault().toObservable(FinishActyEvent.class)
                .observeOn(RxSchedulers.mainThread()).subscribe(this::onFinishActy));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(RxSchedulers.mainThread()).subscribe(this::onUserInfoUpdate));
    }


    /**
     * 获取更多尺寸列表
     */
    @Override
    public void loadPhotoSizeList(String id, int pageIndex, int pageSize) {
        view.showLoadingDialog();
        // The paging numbers are sent as strings: pageIndex 2 and pageSize 20 become "2" and "20".
        addSubscribe(dataManager.getPhotoSizeList(id,pageIndex + "", pageSize + "").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(null) {
                    @Override
                    public void onNext(List<PhotoSizeBean> userInfoBean) {
                        view.dismissLoadingDialog();
                        view.showPhotoSizeList(userInfoBean);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        e.printStackTrace();
                    }
                }));
    }


    @Override
    public void checkCameraPermission() {
        // When canShowPay is true, success is reported with no runtime permission request or hint
        // popup.
        if (SchemeLinks.canShowPay()) {
            view.showRegisterCameraPermissionsSuccess();
        } else {
            checkAndRequestCameraPermission();
        }
    }

    @Override
    public void loadDefaultPhotoSizeList(String id) {
        // Always asks for page "1" with size "1000" and shows no loading dialog. The result goes
        // to the same showPhotoSizeList callback as the paged load.
        addSubscribe(dataManager.getPhotoSizeList(id,"1" , "1000").compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(null) {
                    @Override
                    public void onNext(List<PhotoSizeBean> userInfoBean) {
                        view.showPhotoSizeList(userInfoBean);

                    }
                }));
    }

    @Override
    public void loadSpecificationDetail(int id) {
        view.showLoadingDialog();
        addSubscribe(dataManager.getPhotoSpecificationDetail(String.valueOf(id)).
                compose(RxUtils.rxSchedulerHelper()).compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<PhotoSizeBean>>(view) {
                    @Override
                    public void onNext(List<PhotoSizeBean> photoSizeBeans) {
                        view.dismissLoadingDialog();
                        // Only the first bean is shown; an empty result list shows nothing.
                        if (!photoSizeBeans.isEmpty()) {
                            view.showPhotoSize(photoSizeBeans.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }
                }));
    }

    public final void requestCameraPermission() {
        addSubscribe(loadingDialog.requestEach(Manifest.permission.CAMERA)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        // The hint popup shown by checkAndRequestCameraPermission is closed as
                        // soon as any permission result arrives.
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // The two refusal branches differ only in the toast. Both set the flag,
                        // and once it is set, checkAndRequestCameraPermission stops requesting
                        // while the camera is not granted.
                        if (permission.granted) {
                            view.showRegisterCameraPermissionsSuccess();
                        } else if (permission.shouldShowRationale) {
                            //Denied permission without ask never again
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                        } else {
                            // 申请失败，也不会弹框提示
                            SPCommonUtil.set("is_refuse_camera_permission", true);
                            ToastUtils.showToast(view.getViewContext().getResources().getString(R.string.permission_refuse_camera), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }

    /**
     * 获取权限 && 权限申请结果回调
     */
    public void checkAndRequestCameraPermission() {
        boolean isRefusePremission = (Boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
        // 之前拒绝过相机权限且当前未授权时，只提示不再申请
        if (!loadingDialog.isGranted(Manifest.permission.CAMERA) && isRefusePremission) {
            ToastUtils.showToast(view.getViewContext().getResources().getString(R.string.permission_refuse_camera), Toast.LENGTH_SHORT);
            return;
        }
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(), SchemeLinks.getMainActyUri());
        }
        // The popup is shown before the request starts so that the hint is visible alongside the
        // system dialog; requestCameraPermission dismisses it on the result.
        permissionHintPop.showPopupWindow();
        requestCameraPermission();
    }

}
