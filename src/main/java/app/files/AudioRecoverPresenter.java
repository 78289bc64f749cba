package app.files;

import app.presenter.BasePresenter;
import app.recover.FileRecoverUtil;
import io.reactivex.ObservableEmitter;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.utils.FileDirUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicBoolean;
import core.AppContext;
import app.media.FileShareUtils;
import app.media.RecyclerUtils;
import app.storage.ScanStateHolder;
import cn.misatix.data.http.core.event.FirstFileGuide;
import com.blankj.utilcode.util.FileUtils;
import io.reactivex.Observable;
import app.wechat.AppHolder;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.ListUtils;
import cn.misatix.data.http.core.utils.RxUtils;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import com.blankj.utilcode.util.ThreadUtils;
import io.reactivex.ObservableOnSubscribe;
import app.wechat.SchemeLinks;

public class AudioRecoverPresenter
        extends BasePresenter<FileSelectListener.SelectionCallback>
        implements FileSelectListener.Presenter {
    public String fileFormat;
    public PermissionApplyHintPop permissionHintPop;
    public boolean scanFinished;

    public long timeMin = 0L;
    public long timeMax = System.currentTimeMillis();

    public long sizeMin = 0L;
    public long sizeMax = -1L;

    public int sourceType = 0;
    public int sortType = 0;

    public Comparator<FileSelectBean> defaultComparator = (fileSelectBean, t1) -> compareDefault(fileSelectBean, t1);

    public Comparator<FileSelectBean> nameComparator = (fileSelectBean, t1) -> compareByName(fileSelectBean, t1);

    public Comparator<FileSelectBean> sizeComparator = (fileSelectBean, t1) -> compareBySize(fileSelectBean, t1);

    /**
     * 按修改时间升序
     */
    public Comparator<FileSelectBean> timeComparator = (fileSelectBean, t1) -> compareByTime(fileSelectBean, t1);

    public List<String> pathFilters = new ArrayList<>();

    private List filterAndSort(List sourceList, int sort, List infoList) throws Exception {
        new StringBuilder().append("infoList.size():").append(infoList.size());
        List list = new ArrayList<>();
        // 过滤
        for (FileSelectBean info : (List<FileSelectBean>) sourceList) {
            if (acceptBasic(info)) {
                list.add(info);
            }
        }
        new StringBuilder().append("list.size():").append(list.size());
        // 进行排序
        switch (sort) {
            case 0:
                Collections.sort(list, defaultComparator);
                break;
            case 1:
                Collections.sort(list, nameComparator);
                break;
            // sizeComparator delegates to compareBySize, which orders by modification time, newest
            // first.
            case 2:
                Collections.sort(list, sizeComparator);
                break;
            case 3:
                Collections.sort(list, timeComparator);
                break;
        }
        return list;
    }

    /**
     * 按修改时间降序
     */
    public static int compareBySize(FileSelectBean fileSelectBean, FileSelectBean t1) {
        if (fileSelectBean.getFile().lastModified() > t1.getFile().lastModified()) {
            return -1;
        } else if (fileSelectBean.getFile().lastModified() < t1.getFile().lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void onRecoverResult(boolean success) {
        // The free-use count is recorded only for a successful recovery while check mode is on.
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    public static Integer countSelected(List list) throws Exception {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            // Null entries are skipped rather than counted. An empty list gives 0.
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                count++;
            }
        }
        return count;
    }

    // 统计各路径下的文件数量
    public static void countFilesInPaths(List paths, ObservableEmitter emitter) throws Exception {
        ForkJoinPool pool = new ForkJoinPool();
        int total = 0;
        for (String path : (List<String>) paths) {
            File file = new File(path);
            // The running total is cast back to int after each path, so a sum past
            // Integer.MAX_VALUE wraps. An empty path list emits 0.
            total = (int) (total + pool.invoke(new FileDirUtils(file)).longValue());
        }
        emitter.onNext(total);
        emitter.onComplete();
    }

    private void recoverFiles(List list, ObservableEmitter emitter) throws Exception {
        int progress = 0;
        for (FileSelectBean bean : (List<FileSelectBean>) list) {
            FileRecoverUtil.recoverFile(view.getViewContext(),
                    bean.getFile(), success -> recordFreeNum(success));
            progress++;
            emitter.onNext(progress);
        }
        // Progress goes out as Integer counts, one per file tried, whatever the outcome. The final
        // Boolean.TRUE marks the end, so subscribers must tell the two apart by type.
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    // 收集选中项；下标达到 limit 的选中项会把 withinLimit 置为 false
    public static List collectSelected(int limit, AtomicBoolean withinLimit, List list) throws Exception {
        List selectedList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                selectedList.add((FileSelectBean) list.get(i));
                if (i >= limit) {
                    withinLimit.set(false);
                }
            }
        }
        return selectedList;
    }

    public static void onRecoverFinished(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    private void onUpdateFreeUseNum(UpdateFreeUseNumEvent event) throws Exception {
        view.refreshFreeUseNum();
    }

    /**
     * 按修改时间升序排序
     */
    public static int compareByTime(FileSelectBean fileSelectBean, FileSelectBean t1) {
        if (fileSelectBean.getFile().lastModified() > t1.getFile().lastModified()) {
            return 1;
        } else if (fileSelectBean.getFile().lastModified() < t1.getFile().lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }
    /**
     * 按文件大小升序比较
     * @param o1 参数1
     * @param o2 参数2
     * @return 比较结果
     */
    public static int compareByName(FileSelectBean o1, FileSelectBean o2) {
        // Equal sizes return 0, so a stable sort keeps the incoming order among files of the same
        // length.
        if (o1.getFile().length() > o2.getFile().length()) {
            return 1;
        }
        if (o1.getFile().length() < o2.getFile().length()) {
            return -1;
        }
        return 0;
    }

    /**
     * 按文件大小降序比较
     * @param o1 参数1
     * @param o2 参数2
     * @return 比较结果
     */
    public static int compareDefault(FileSelectBean o1, FileSelectBean o2) {
        // Same checks as compareByName with the signs swapped, so larger files sort first.
        if (o1.getFile().length() > o2.getFile().length()) {
            return -1;
        }
        if (o1.getFile().length() < o2.getFile().length()) {
            return 1;
        }
        return 0;
    }

    /**
     * 首次文件引导事件
     * @param event
     */
    private void onFirstFileGuide(FirstFileGuide event) throws Exception {
        view.showFirstFileGuide();
    }


    /**
     * 恢复文件
     * @param fileInfoList
     * @param emitter
     */
    private void recoverEach(List<FileSelectBean> fileInfoList, ObservableEmitter<Object> emitter) throws Exception {
        int i = 0;
        for (FileSelectBean bean : fileInfoList) {
            RecyclerUtils.category(view.getViewContext(), bean.getFile(), result->recoverFreeNum(result));
            i++;
            // Emits a running count, 1 up to the list size, as progress.
            emitter.onNext(i);
        }
        // True marks the end of the counts; an empty list emits only this.
        emitter.onNext(true);
        emitter.onComplete();
    }

    /**
     * 删除文件
     * @param removeList 移除列表
     * @param emitter 发射器
     * @throws Exception 异常信息
     */
    public static void deleteFiles(List<FileSelectBean> removeList, ObservableEmitter<Object> emitter) throws Exception {
        for (FileSelectBean bean : removeList) {
            // Deletion goes through FileShareUtils only when both ScanStateHolder checks pass;
            // otherwise the file is deleted directly.
            if(ScanStateHolder.sizeMin() && ScanStateHolder.timeComparator(bean.getFile().getPath())){
                FileShareUtils.deleteFile(AppContext.getContext(), bean.getFile().getPath());
            }else{
                FileUtils.delete(bean.getFile());
            }
        }
        // A single 0 is emitted after every file has been handled.
        emitter.onNext(0);
        emitter.onComplete();
    }

    /**
     * Keeps input order and skips null entries, so an empty or all-unselected list gives an empty
     * list. Any non-null element that is not a FileSelectBean throws ClassCastException.
     */
    public static List filterSelected(List list) throws Exception {
        List<FileSelectBean> tempInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                tempInfos.add((FileSelectBean) list.get(i));
            }
        }
        return tempInfos;
    }

    /**
     * Records only when both the caller asks for it and check mode is on.
     */
    public static void recordFreeNum(boolean isNeedRecord) {
        if (isNeedRecord && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        view.refreshUserInfo();
    }

    public void feedBackAdd(String relation, String content) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(content, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        view.dismissLoadingDialog();
                        // Both branches show the server message; only status 1 goes on to
                        // checkPermission.
                        if (response.getStatus() == 1) {
                            view.showToast(response.getMsg());
                            view.checkPermission();
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }
                }));
    }

    /**
     * Lower bound inclusive, upper exclusive: with timeMin 1000 and timeMax 2000, a file at 1000
     * matches and one at 2000 does not. timeMax is read once, when the presenter is created.
     */
    public final boolean isModifiedInRange(File file) {
        return file.lastModified() >= timeMin && file.lastModified() < timeMax;
    }

    public void handleSelectedFiles(List<FileSelectBean> listData, int opType, int freenums) {
        String tip;
        if (opType == 2) {
            tip = "删除";
        } else if (opType == 3) {
            tip = "分享";
        } else {
            tip = "导出";
        }
        if (ListUtils.isNullOrEmpty(listData)) {
            view.showToast("暂无可" + tip + "的照片");
        }
        // Returns before anything is subscribed, so no list is processed for a logged-out user
        // when login is required.
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            view.showToast("请先登录");
            AppHolder.GuideDialogHelper.showGuideDialog((BaseActivity) view.getViewContext());
            return;
        }
        // Filled in by processSelected; decides between doRecover and recoverWithAd
        AtomicBoolean firstTime = new AtomicBoolean(true);
        // processSelected runs inside map, so an exception it throws reaches onError and its
        // message is shown.
        addSubscribe(Observable.just(listData)
                .map(list -> processSelected(freenums, firstTime, list)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        view.showToast("数据异常：" + e.getMessage());
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        if (ListUtils.isNullOrEmpty(infos)) {
                            view.showToast("请先选中需要" + tip + "的文件");
                            return;
                        }
                        new StringBuilder().append("SimplifyUtil.isAdRecoverAllFree():")
                                .append(SimplifyUtil.isAdRecoverAllFree());

                        // When all ad recovery is free, firstTime is not consulted.
                        if (SimplifyUtil.isAdRecoverAllFree()) {
                            doRecover(AudioRecoverPresenter.this, infos, opType);// 直接处理
                            return;
                        }
                        // firstTime is read only here, after processSelected has run in map.
                        if (firstTime.get()) {
                            doRecover(AudioRecoverPresenter.this, infos, opType);
                        } else {
                            recoverWithAd(infos, opType);
                        }
                    }
                }));
    }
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
