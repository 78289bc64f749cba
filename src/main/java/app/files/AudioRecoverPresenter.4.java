package app.files;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

import app.wechat.SchemeLinks;

import app.presenter.BasePresenter;

/**
 * Presenter for exporting recovered audio. Each export path shows a progress dialog, does the file
 * work off the UI thread through RxUtils.rxSchedulerHelper, and reports the result back to the
 * view.
 */
public class AudioRecoverPresenter extends BasePresenter<PhotoRecoverView.AdView> implements PhotoRecoverView.Presenter{
    /**
     * Gate checks run in order: free or pay-hidden mode, then login, then checkIsGoh, then the
     * per-operation quota. The first one that applies decides the result.
     */
    public void export(List<FileSelectBean> selectList, int opType) {
        // When payment is hidden or recovery is free, and the ad-for-free-recover option is off,
        // the selection goes straight to dispatch with no quota check.
        if ((!SchemeLinks.canShowPay() || SimplifyUtil.isRecoverFree()) && !SimplifyUtil.isShowAdFreeReorecover()) {
            dispatchOperation(selectList, opType);
            return;
        }
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            final String loginCommand = SchemeLinks.getLoginUrl();
            // With no login link configured, the call returns without doing anything or telling
            // the user.
            if (TextUtils.isEmpty(loginCommand)) {
                return;
            }
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(loginCommand));
            view.getViewContext().startActivity(intent);
            return;
        }
        if (SimplifyUtil.checkIsGoh()) {
            dispatchOperation(selectList, opType);
            return;
        }
        SimplifyUtil.checkMode();
            SimplifyAccountNumUtil.getRecoverFreeNum();
            // This is how many files one watched ad covers. If it is 3, a selection of 2 exports
            // at once, while a selection of 5 opens the ad dialog offering 3.
            final int watchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            new StringBuilder().append("watchAdFreeExportNum:").append(watchAdFreeExportNum);
            // opType 2 exports to the original location, and its unlock dialog uses code 4.
            if (opType == 2) {
                if (selectList.size() <= watchAdFreeExportNum) {
                    this.view.recoverToOriginal(selectList);
                }
                else {
                    if (SimplifyUtil.isShowAdFreeReorecover() && watchAdFreeExportNum > 0) {
                        this.view.showWatchAdDialog(watchAdFreeExportNum);
                        return;
                    }
                    this.view.showUnlockDialog("", 4);
                }
                return;
            }
            // opType 3 exports to the gallery and is the only type whose unlock dialog uses code
            // 0.
            if (opType == 3) {
                if (selectList.size() <= watchAdFreeExportNum) {
                    this.view.recoverToGallery(selectList);
                }
                else {
                    if (SimplifyUtil.isShowAdFreeReorecover() && watchAdFreeExportNum > 0) {
                        this.view.showWatchAdDialog(watchAdFreeExportNum);
                        return;
                    }
                    this.view.showUnlockDialog("", 0);
                }
                return;
            }
            // Every other opType exports to the download folder.
            if (selectList.size() <= watchAdFreeExportNum) {
                this.view.recoverToDownload(selectList);
                return;
            }
            // The ad dialog only appears when the ad option is on and the quota is positive.
            // Otherwise the unlock dialog is shown.
            if (SimplifyUtil.isShowAdFreeReorecover()) {
                if (watchAdFreeExportNum > 0) {
                    this.view.showWatchAdDialog(watchAdFreeExportNum);
                    return;
                }
                this.view.showUnlockDialog("", 4);
            }
            else {
                this.view.showUnlockDialog("", 4);
            }
    }

    @Override
    public void exportWithProgress(List<FileSelectBean> fileList, int type, String typeName) {
        final long startTime = System.currentTimeMillis();
        view.showWheelProgressDialog(0, new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // moveFiles emits an Integer for each progress step and a Boolean when it
                // finishes.
                moveFiles(fileList, emitter);
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof Integer) {
                            int successPercent = (int) o;
                            // Integer division turns the count into a percentage: 3 of 8 files
                            // gives 37. This needs fileList to be non-empty whenever a count is
                            // emitted.
                            successPercent = (successPercent * 100) / fileList.size();
                            view.showWheelProgressDialog(successPercent, "已导出" + o + "个文件");
                        }
                        if (o instanceof Boolean) {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    showExportSuccess(fileList,  typeName);
                                }
                            };
                            final long currentTime = System.currentTimeMillis(); // 获取当前时间
                            // If the export took 3 seconds or less, the success step waits a
                            // further 3 seconds from completion, not just the time left. For
                            // example, finishing at 1 s shows success at about 4 s.
                            if(currentTime - startTime > 3000L){
                                runnable.run();
                            }else {
                                ThreadUtils.runOnUiThreadDelayed(runnable, 3000L); // 延迟执行3秒
                            }
                        }
                    }

                    private void showExportSuccess(List<FileSelectBean> fileList, String typeName) {
                        // The delayed runnable can run after the screen has gone, so it checks the
                        // view before touching it.
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        // The success count and the usage counter use the full list size, not the
                        // last emitted count.
                        int exportNum = fileList.size();
                        view.closeWheelProgressDialog();
                        view.notifyExported(exportNum);
                        SimplifyUtil.addLocalUseNum(exportNum);
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportSucceeded", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeName, "Um_Key_ExportQuantity", fileList.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed to the base observer first, and the view guard is
                        // applied after that.
                        super.onError(e);
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        view.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportFailed", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeName, "Um_Key_ExportQuantity", fileList.size() + "", "Um_Key_UserID",
                                SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }
                })
        );
    }

    public void copyWithProgress(final List<File> fileList, int type) {
        view.showWheelProgressDialog(0, new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Only a single Boolean is expected here, so no percentage is ever shown.
                copyFiles(fileList, "导出", emitter);
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Boolean o) {
                        // On completion the dialog closes and the list reloads, but only while the
                        // screen is still alive.
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        view.closeWheelProgressDialog();
                        view.refreshList();
                    }
                })
        );
    }

    /**
     * This follows exportWithProgress except that exportFiles does the work. The timing and
     * analytics logic is duplicated, so keep the two methods in step.
     */
    public void exportWithType(final List<FileSelectBean> fileList, int type, final String typeName) {
        final long startTime = System.currentTimeMillis();
        view.showWheelProgressDialog(0, new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                exportFiles(fileList, emitter);
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof Integer) {
                            int successPercent = (int) o;
                            // This uses the same percentage formula as exportWithProgress and has
                            // the same non-empty requirement.
                            successPercent = (successPercent * 100) / fileList.size();
                            view.showWheelProgressDialog(successPercent, "已导出" + o + "个文件");
                        }
                        if (o instanceof Boolean) {
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    showExportSuccess(fileList,  typeName);
                                }
                            };
                            final long currentTime = System.currentTimeMillis(); // 获取当前时间
                            // This is the same 3-second minimum display rule: a quick export waits
                            // the full 3 seconds after completion.
                            if(currentTime - startTime > 3000L){
                                runnable.run();
                            }else {
                                ThreadUtils.runOnUiThreadDelayed(runnable, 3000L); // 延迟执行3秒
                            }
                        }
                    }

                    private void showExportSuccess(List<FileSelectBean> fileList, String typeName) {
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        int exportNum = fileList.size();
                        view.closeWheelProgressDialog();
                        view.notifyExported(exportNum);
                        SimplifyUtil.addLocalUseNum(exportNum);
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportSucceeded", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeName, "Um_Key_ExportQuantity", fileList.size() + "", "Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        view.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportFailed", "Um_Key_ClickPosition", "扫描页", "Um_Key_Type", typeName, "Um_Key_ExportQuantity", fileList.size() + "", "Um_Key_UserID",
                                SimplifyUtil.getUserId(), "Um_Key_FailureReason", e.getMessage());
                    }
                })
        );
    }

}
