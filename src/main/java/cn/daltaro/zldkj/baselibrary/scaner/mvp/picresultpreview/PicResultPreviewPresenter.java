/*
 * Runs the preview screen's storage-permission flow and saves a picture, either by copying an
 * existing file or by writing a Bitmap as PNG. onClick and checkPermission choose between a
 * refusal dialog, a hint popup and a permission request. requestWritePermission stores each
 * outcome under is_refuse_write_permission, and checkPermission reads that flag on the next
 * attempt. Both save methods do the disk work inside an Observable, then hide the loading dialog
 * and report the new path to the view, or show a toast when the path is empty. attachView also
 * subscribes to FinishActyEvent on RxBus so the view can be closed by a posted event.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.Manifest;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import cn.daltaro.zldkj.baselibrary.scaner.R;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.event.other.FinishActyEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;

import bus.RxBus;
import app.file.AgreementDialog;
import filename.FileNameUtil;
import app.permission.PermissionHelper;
import app.presenter.BasePresenter;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import rxpermission.Permission;
import schedulers.RxSchedulers;

public class PicResultPreviewPresenter extends BasePresenter<PicResultPreviewContract.View2>  {

    /**
     * Created lazily by checkPermission and reused on later calls; it stays null until then, which
     * is why requestWritePermission checks it before dismissing.
     */
    public PermissionApplyHintPop permissionHintPop;

    /**
     * Declared to throw Exception so it can be called from the RxJava lambda in registerEvents.
     */
    private void onFinishEvent(FinishActyEvent event) throws Exception {
        view.finishActy(event.getActyStr());
    }

    /**
     * When storage permission is already held, the popup and the request are skipped; otherwise
     * checkPermission's storage branch (type 1) runs.
     */
    public void onClick(View view) {
        if (PermissionHelper.hasStoragePermission())
            this.view.showRegisterReadWritePermissionsSuccess(view);
        else
            checkPermission(view, 1);
    }

    /**
     * Read and write are requested together, so one combined Permission result reaches onNext; the
     * view argument is only passed back to showRegisterReadWritePermissionsSuccess.
     */
    public final void requestWritePermission(final View view) {
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(this.view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permissionHintPop != null)
                            permissionHintPop.dismiss();
                        if (permission.granted) {
                            PicResultPreviewPresenter.this.view.showRegisterReadWritePermissionsSuccess(view);
                            // Clearing the flag means a later checkPermission call will not show
                            // the refusal dialog.
                            SPCommonUtil.set("is_refuse_write_permission", false);
                        } else if (permission.shouldShowRationale) {
                            // 拒绝权限
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        } else {
                            // A denial without rationale means the user chose not to be asked
                            // again, so a dialog explains the refusal instead.
                            AgreementDialog.showPermissionDialog(PicResultPreviewPresenter.this.view.getViewContext(), PicResultPreviewPresenter.this.view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                            SPCommonUtil.set("is_refuse_write_permission", true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }

    /**
     * finalPath is the file that gets copied; saveFilePath goes to copyFile as its first argument
     * and becomes the prefix of the new file's path.
     */
    public void saveFile(final String finalPath, final String saveFilePath) {
        view.showLoadingCustomMsgDialog("\u6b63\u5728\u4fdd\u5b58\u76f8\u518c");
        // An exception thrown by copyFile inside create reaches onError below, which also
        // dismisses the loading dialog.
        addSubscribe(Observable.create((ObservableEmitter<String> emitter) -> {
            copyFile(saveFilePath, finalPath, emitter);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicResultPreviewPresenter.this.view.dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onNext(String content) {
                        PicResultPreviewPresenter.this.view.dismissLoadingCustomDialog();
                        // An empty string is copyFile's failure signal, so it gets the toast
                        // instead of the path dialog.
                        if (!TextUtils.isEmpty(content)) {
                            AgreementDialog.showSavePath(PicResultPreviewPresenter.this.view.getViewContext(), content);
                            PicResultPreviewPresenter.this.view.showSavedPath(content);
                        } else {
                            PicResultPreviewPresenter.this.view.showToast("\u4fdd\u5b58\u5931\u8d25");
                        }
                    }
                }));
    }

    /**
     * Creates the directory if needed, then copies savePath to path + FileNameUtil.getSuffix(), a
     * plain concatenation with no separator added, so path "/dir/" yields "/dir/" followed by the
     * suffix. Emits that path on success and "" on failure.
     */
    public static void copyFile(String path, String savePath, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(path);
        String tempUrl = path + FileNameUtil.getSuffix();
        if (FileUtils.copy(savePath, tempUrl))
            emitter.onNext(tempUrl);
        else
            emitter.onNext("");
    }

    @Override
    public void attachView(PicResultPreviewContract.View2 preViewView) {
        // super.attachView runs first so that view is set before any event reaches onFinishEvent;
        // each attach adds one more bus subscription.
        super.attachView(preViewView);
        registerEvents();

    }

    public final void registerEvents() {
        //完成
        addSubscribe(RxBus.getDefault()
                .toObservable(FinishActyEvent.class)
                .compose(RxSchedulers.ioToMain())
                .subscribe(event -> onFinishEvent(event)));
    }

    /**
     * Same flow as saveFile, but the image comes from the Bitmap and writeBitmap saves it under
     * path.
     */
    public void saveBitmap(Bitmap bitmap, String path) {
        view.showLoadingCustomMsgDialog("\u6b63\u5728\u4fdd\u5b58\u76f8\u518c");
        addSubscribe(Observable.create((ObservableEmitter<String> emitter) -> {
            writeBitmap(path, bitmap, emitter);
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        PicResultPreviewPresenter.this.view.dismissLoadingCustomDialog();
                    }

                    @Override
                    public void onNext(String content) {
                        PicResultPreviewPresenter.this.view.dismissLoadingCustomDialog();
                        if (!TextUtils.isEmpty(content)) {
                            AgreementDialog.showSavePath(PicResultPreviewPresenter.this.view.getViewContext(), content);
                            PicResultPreviewPresenter.this.view.showSavedPath(content);
                        } else {
                            PicResultPreviewPresenter.this.view.showToast("\u4fdd\u5b58\u5931\u8d25");
                        }
                    }
                }));
    }

    /**
     * Mirrors copyFile: the target is filePath + suffix, emitted when ImageUtils.save writes the
     * PNG and replaced by "" when it fails.
     */
    public static void writeBitmap(String filePath, Bitmap bitmap, ObservableEmitter emitter) throws Exception {
        FileUtils.createOrExistsDir(filePath);
        String tempUrl = filePath + FileNameUtil.getSuffix();
        if (ImageUtils.save(bitmap, tempUrl, Bitmap.CompressFormat.PNG))
            emitter.onNext(tempUrl);
        else
            emitter.onNext("");
    }

    /**
     * Type 1 is storage and type 2 is camera. When the stored refusal flag is set and the
     * permission is still missing, only the refusal dialog is shown. Otherwise the hint popup is
     * shown with the matching text, but only type 1 goes on to request permissions.
     */
    public void checkPermission(final View view, int type) {
        if (type == 1) {
            boolean isPermissionRefuse = (Boolean) SPCommonUtil.get("is_refuse_write_permission", false);
            if (!loadingDialog.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isPermissionRefuse) { // 拒绝过
                AgreementDialog.showPermissionDialog(this.view.getViewContext(), this.view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));

                return;
            }
        } else if (type == 2) {
            boolean isPermissionRefuse = (Boolean) SPCommonUtil.get("is_refuse_camera_permission", false);
            if (!loadingDialog.isGranted(Manifest.permission.CAMERA) && isPermissionRefuse) { // 拒绝过
                AgreementDialog.showPermissionDialog(this.view.getViewContext(), this.view.getViewContext().getResources().getString(R.string.permission_refuse_camera));
                return;
            }
        }

        // Built once with the storage hint and then reused, so its text is reset on each call; any
        // other type keeps whatever text was set last.
        if (permissionHintPop == null)
            permissionHintPop = new PermissionApplyHintPop(this.view.getViewContext(), PermissionHelper.getStorageHint());

        if (type == 1)
            permissionHintPop.setPermissionText(PermissionHelper.getStorageHint());
        else if (type == 2)
            permissionHintPop.setPermissionText(PermissionHelper.getCameraHint());
        permissionHintPop.showPopupWindow();


        if (type == 1) {
            requestWritePermission(view);
        }
    }

    public void onRangeChanged(int minY, int maxY) {

    }
}
