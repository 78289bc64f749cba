package app.files;

import android.Manifest;

import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;

import com.blankj.utilcode.util.ThreadUtils;

import app.file.AdapterHeaderUtil;
import rxpermission.Permission;
import app.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the file list screen. It runs scans, deletions, exports and the storage permission
 * request, and registers each subscription through addSubscribe.
 */
public class FileFilterPresenter extends BasePresenter<PhotoRecoverContract.View> implements PhotoRecoverContract.Presenter {
    public PermissionApplyHintPop permissionHintPop;
    public long startTime = 0L;
    public long endTime = 0L;
    public List<String> pathList = new ArrayList<>();


    @Override
    public void startScan(List<String> pathes) {
        new StringBuilder().append("开始:").append(System.currentTimeMillis());
        // Each count that scanAndCount emits is passed straight to showCount, and a failed scan
        // closes the loading dialog.
        addSubscribe(Observable.<Integer>create(emitter -> scanAndCount(pathes, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.dismissLoadingDialog();
                        mView.showToast(mView.getViewContext()
                                .getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(Integer total) {
                        new StringBuilder().append("结束():").append(System.currentTimeMillis());
                        new StringBuilder().append("total:").append(total);
                        mView.showCount(total);
                    }
                }));
    }

    /**
     * With the video-gallery scan setting on, only paths containing the exclusion keyword are
     * skipped. Otherwise directories named DCIM, in any letter case, are skipped as well.
     */
    public final boolean shouldScanDir(File f) {
        if (SimplifySetConfigUtil.isScanerVideoGalley()) {
            return !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
        }
        return !f.getName().equalsIgnoreCase("DCIM") && !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
    }

    public void deleteSelected(List<FileSelectBean> selectedFiles) {
        mView.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe(Observable.create(emitter -> deleteItems(selectedFiles, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(mView) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        mView.showToast("删除失败");
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_DelFailed","Um_Key_ClickPosition","扫描页","Um_Key_UserID", SimplifyUtil.getUserId(),"Um_Key_FailureReason",e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        mView.dismissLoadingCustomMsgDialogOfNoCancelable();
                        // The local usage count grows by the number of files requested for
                        // deletion, and only after deleteItems reports success.
                        SimplifyUtil.addLocalUseNum(selectedFiles.size());
                        mView.refreshList(selectedFiles);
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_DelSucceeded","Um_Key_ClickPosition","扫描页","Um_Key_UserID", SimplifyUtil.getUserId());
                    }
                }));
    }

    public final void requestStoragePermission() {
        addSubscribe(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(mView) {
                    @Override
                    public void onNext(Permission permission) {
                        // The hint pop is dismissed as soon as a result arrives, whether the
                        // permission was granted or not.
                        if (getPermissionHintPop(FileFilterPresenter.this) != null) {
                            getPermissionHintPop(FileFilterPresenter.this).dismiss();
                        }
                        if (permission.granted) {
                            mView.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            AdapterHeaderUtil.showTip(mView.getViewContext(), mView.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    // Errors from the permission request are ignored, so the view gets no
                    // callback.
                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }


    public void exportSelected(List<FileSelectBean> selectedFiles, int type, String typeName) {
        long start = System.currentTimeMillis();
        mView.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        addSubscribe(Observable.create(emitter -> exportItems(selectedFiles, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {

                    @Override
                    public void onNext(Object data) {
                        // The export emitter sends Integer values for progress and a Boolean once
                        // it is done; any other type is ignored.
                        if (data instanceof Integer) {
                            //导出进度
                            int exportCount = (int) data;
                            // Integer percentage that rounds down, e.g. 3 of 8 files exported
                            // gives 3 * 100 / 8 = 37.
                            int proress = exportCount * 100 / selectedFiles.size();
                            mView.showWheelProgressDialog(proress,
                                    "已" + "导出" + exportCount + "个文件");
                        }
                        // The dialog is closed only through onExportSucceeded, never directly
                        // here.
                        if (data instanceof Boolean) {  //导出完成
                            Runnable run = () -> onExportSucceeded(selectedFiles, typeName);
                            //至少展示3秒
                            long reTime = System.currentTimeMillis() - start;
                            if (reTime > 3000)
                                run.run();
                            else
                                ThreadUtils.runOnUiThreadDelayed(run, 3000);
                        }
                    }

                    private void onExportSucceeded(List<FileSelectBean> items, String type) {
                        // The success handler may run after a delay, so the view can be detached
                        // or its activity destroyed by then; in that case nothing is shown or
                        // recorded.
                        if (mView == null || mView.getViewContext().isDestroyed()) {
                            return;
                        }
                        final int exportCount = items.size();
                        mView.closeWheelProgressDialog();
                        mView.showExportCount(exportCount);
                        SimplifyUtil.addLocalUseNum(exportCount);
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_ExportSucceeded","Um_Key_ClickPosition","扫描页","Um_Key_Type",type,"Um_Key_ExportQuantity",""+items.size(),"Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView==null || mView.getViewContext().isDestroyed()) {
                            return;
                        }
                        mView.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(mView.getViewContext(),"Um_Event_ExportFailed","Um_Key_ClickPosition","扫描页","Um_Key_Type",typeName,"Um_Key_ExportQuantity",""+selectedFiles.size(),"Um_Key_UserID", SimplifyUtil.getUserId(),"Um_Key_FailureReason",e.getMessage());
                    }
                }));
    }

    @Override
    public void attachView(PhotoRecoverContract.View mView) {
        super.attachView(mView);
        // Runs after super.attachView so that the event handlers see the attached view.
        subscribeEvents();
    }


    @Override
    public void loadFileInfos(List<FileSelectBean> selectedFiles, int type) {
        addSubscribe(Observable.just(selectedFiles)
                .map(value -> filterSelected(value))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(mView) {
                    // Does not call super.onError, so BaseObserver's default error handling is
                    // skipped and the view is not told.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String action = logTag;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        mView.showInfos(infos, type);
                    }
                }));
    }
}
