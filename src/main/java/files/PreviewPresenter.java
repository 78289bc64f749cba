/*
 * Presenter for a preview screen that exports, deletes or shares one recovered image, exports a
 * video, deletes a file by path, sends feedback, and passes award, login and user-info bus events
 * on to the view. Image work runs by wrapping the item in Observable.just, mapping it through one
 * of the static helpers below, and subscribing with a BaseObserver that updates the view. Every
 * subscription goes through addSubscribe. attachView must run first, because it stores the view
 * and registers the bus listeners. Successful exports are held back so the progress dialog stays
 * up for at least about three seconds.
 */
package files;

import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.ShareFileEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;
import cn.misatix.data.recover.core.recover.util.ImageType;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import event.PhotoRecoverPresenter;

import app.media.DocumentFileHelper;
import app.media.RecyclerUtils;
import app.media.TempFileUtils;

import app.storage.StorageUtils;


import app.presenter.BasePresenter;

import app.filescan.config.ScanConfig;

import bus.RxBus;

import schedulers.RxSchedulers;

import core.AppContext;


public class PreviewPresenter extends BasePresenter<PreviewContract.View> implements PreviewContract.Presenter {
    /**
     * Runs on the main thread through the subscription made in registerEventBus. It hands the
     * event's context and free-export count straight to the view.
     */
    private void onAwardEvent(AwardEvent awardEvent) throws Exception {
        view.showAwardResult(awardEvent.getContext(), awardEvent.getWatchAdFreeExportNum());
    }

    /**
     * On success the result waits until at least 3000 ms after startTime. The branch below adds a
     * full 3000 ms delay rather than the time that is left, so a scan that finishes after 1200 ms
     * shows its result about 4200 ms after the start. On failure the dialog is closed only if the
     * screen is still alive.
     */
    private void onVideoExported(final String path, final long startTime, boolean success) {
        if (success) {
            final Runnable runnable = () -> finishExport(path);
            if (System.currentTimeMillis() - startTime > 3000) {
                runnable.run();
            } else {
                ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
            }
        } else if (view != null && !view.getViewContext().isDestroyed()) {
            view.closeWheelProgressDialog();
            view.showToast("导出失败");
        }
    }

    /**
     * If the view is gone or destroyed, nothing happens at all, and neither usage counter changes.
     * In check mode the free recovery is recorded before the local use count goes up.
     */
    private void finishExport(String path) {
        if (view != null && !view.getViewContext().isDestroyed()) {
            view.closeWheelProgressDialog();
            if (SimplifyUtil.checkMode()) {
                SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
            }
            SimplifyUtil.addLocalUseNum(1);
            view.showExportResult(path);
        }
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        view.refreshUserInfo();
    }

    @Override
    public void feedBackAdd(String relation, String content) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        view.dismissLoadingDialog();
                        // A status of 1 counts as success. The server message is toasted in both
                        // branches, but only success calls onFeedbackSuccess.
                        if (baseResponse.getStatus() == 1) {
                            view.showToast(baseResponse.getMsg());
                            view.onFeedbackSuccess();
                        } else {
                            view.showToast(baseResponse.getMsg());
                        }
                    }
                }));
    }

    private void onUpdataUserInfoEvent(UpdataUserInfoEvent event) throws Exception {
        view.refreshUserInfo();
    }

    @Override
    public void attachView(PreviewContract.View view) {
        // super runs first so that view is set before any bus handler can dereference it.
        super.attachView(view);
        registerEventBus();
    }

    @Override
    public void exportVideo(String outputPath) {
        final File newFile = new File(outputPath);
        view.showWheelProgressDialog(100, "已导出1个视频");
        final long startTime = System.currentTimeMillis();
        RecyclerUtils.scanFile(view.getViewContext(), newFile, success -> onVideoExported(outputPath, startTime, success));
    }

    @Override
    public void executeExport(ImageInfo imageInfo) {
        if (imageInfo == null) {
            view.showToast("数据异常");
            return;
        }
        view.showWheelProgressDialog(100, "已导出1张照片");
        final long startTime = System.currentTimeMillis();
        addSubscribe(io.reactivex.Observable.just(imageInfo).map(info -> exportImageFile(imageInfo, info))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    // Unlike finishExport, this path records no check-mode free recovery, and it
                    // adds the use count after showing the result.
                    private void showResult(String path) {
                        if (view != null && !view.getViewContext().isDestroyed()) {
                            view.closeWheelProgressDialog();
                            view.showExportResult(path);
                            SimplifyUtil.addLocalUseNum(1);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        t.printStackTrace();
                        view.closeWheelProgressDialog();
                        view.showToast("导出失败");
                    }

                    @Override
                    public void onNext(@NonNull String path) {
                        final Runnable runnable = () -> showResult(path);
                        // This uses the same timing as onVideoExported. If the export took longer
                        // than 3000 ms, the result shows at once; otherwise it shows 3000 ms
                        // later.
                        if (System.currentTimeMillis() - startTime > 3000) {
                            runnable.run();
                        } else {
                            ThreadUtils.runOnUiThreadDelayed(runnable, 3000);
                        }
                    }
                }));
    }

    @Override
    public void executeDelete(final ImageInfo imageInfo) {
        if (imageInfo == null) {
            view.showToast("数据异常");
            return;
        }
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(io.reactivex.Observable.just(imageInfo).map(info -> deleteImageInfo(imageInfo, info))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialogOfNoCancelable();
                        // The analytics event records the throwable's message as the failure
                        // reason.
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_DelFailed", "Um_Key_ClickPosition", "预览页", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull Integer integer) {
                        view.dismissLoadingDialogOfNoCancelable();
                        RxBus.getDefault().post(new PhotoRecoverPresenter(imageInfo));
                        view.refreshList();
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_DelSucceeded", "Um_Key_ClickPosition", "预览页", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }
                }));
    }

    /**
     * Wraps the single image in a list because StorageUtils.deleteImages takes a list. The second
     * parameter is not read. A constant 0 is returned because an RxJava 2 map must emit a non-null
     * value.
     */
    public static Integer deleteImageInfo(ImageInfo needDeleteImage, ImageInfo info) throws Exception {
        List<ImageInfo> imageInfoList = new ArrayList<>();
        imageInfoList.add(needDeleteImage);
        StorageUtils.deleteImages(imageInfoList);
        return 0;
    }

    @Override
    public void executeShare(ImageInfo imageInfo) {
        if (imageInfo == null) {
            view.showToast("数据异常");
            return;
        }
        view.showLoadingDialogOfNoCancelable();
        addSubscribe(io.reactivex.Observable.just(imageInfo).map(info -> getSharePath(info))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<String>(view) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        view.dismissLoadingDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(@NonNull String shareFilePath) {
                        view.dismissLoadingDialogOfNoCancelable();
                        SimplifyUtil.addExportFileNum();
                        RxBus.getDefault().post(new ShareFileEvent(view.getViewContext(),shareFilePath));
                    }
                }));
    }

    /**
     * A cache-type image is extracted into a new jpg name in the temp directory, which is created
     * first if it is missing. Any other type returns its own path unchanged, and nothing is
     * copied.
     */
    public static String getSharePath(ImageInfo imageInfo) throws Exception {
        String shareFilePath = null;
        if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
            final String shareFileDir = TempFileUtils.getTempDirPath();
            FileUtils.createOrExistsDir(shareFileDir);
            shareFilePath = shareFileDir + TempFileUtils.createJpgName();
            StorageUtils.extractImage(imageInfo, shareFilePath);
        } else {
            //正常图片
            shareFilePath = imageInfo.getImgPath();
        }
        return shareFilePath;
    }

    @Override
    public void deleteFile(String path) {
        FileSelectBean bean = new FileSelectBean();
        try {
            if (DocumentFileHelper.isDocumentMode() && path.contains("Android/data")) {
                DocumentFile documentFile = DocumentFileHelper.getDocumentFile(AppContext.getContext(), path);
                //然后调用如下方法进行显式删除文件
                DocumentsContract.deleteDocument(AppContext.getContext().getContentResolver(), documentFile.getUri());
            } else if (!FileUtils.delete(path)) {
                throw new Exception("删除失败");
            }
            // The posted bean carries the deleted path as a File, with selected set to false.
            bean.setFile(new File(path));
            bean.setSelected(false);
            RxBus.getDefault().post(new FileDelEvent(bean));
            view.refreshList();
            ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_DelSucceeded", "Um_Key_ClickPosition", "预览页", "Um_Key_UserID", SimplifyUtil.getUserId());
        } catch (Exception e) {
            ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_DelFailed", "Um_Key_ClickPosition", "预览页", "Um_Key_UserID", SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
            view.showToast("删除失败");
        }
    }

    /**
     * Writes into the DCIM camera directory, creating it first if needed. A cache-type image is
     * extracted to a new jpg name. Any other image is copied from originInfo's path to a fresh
     * image name that keeps imageInfo's suffix. The type and suffix come from imageInfo, but the
     * source path comes from originInfo.
     */
    public static String exportImageFile(ImageInfo originInfo, ImageInfo imageInfo) throws Exception {
        String outPath = null;
        final String dir = ScanConfig.DCIM_CAMERA_PATH;
        FileUtils.createOrExistsDir(dir);
        if (imageInfo.getImageType() == ImageType.IMAGECACHE) {
            outPath = dir + TempFileUtils.createJpgName();
            StorageUtils.extractImage(imageInfo, outPath);
        } else {
            //正常图片
            outPath = dir + TempFileUtils.createImageName() + imageInfo.getImageSuffix().getFileSuffix();
            StorageUtils.copyFile(new File(originInfo.getImgPath()), new File(outPath));
        }
        return outPath;
    }

    /**
     * Each call adds three new subscriptions, and each one delivers on the main thread. Calling
     * this twice would make every handler run twice per event.
     */
    public final void registerEventBus() {
        addSubscribe(RxBus.getDefault().toObservable(AwardEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onAwardEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onUpdataUserInfoEvent));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onLoginEvent));
    }
}
