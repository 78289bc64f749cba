/*
 * Presenter for a file list screen: it filters and sorts FileSelectBean lists, scans folders for
 * file extensions, counts files, and runs delete, export, recover, transfer and copy jobs on
 * selected files, showing progress in the attached view. Filter settings live in public fields
 * that the applyFilter overloads write before the work is subscribed, and that the acceptFile and
 * acceptBasic predicates then read on the stream. Most jobs are wrapped in Observables that go
 * through RxUtils.rxSchedulerHelper, and their results come back to the view in BaseObserver
 * callbacks. attachView also subscribes to RxBus events that refresh the view. handleSelectedFiles
 * and export decide, from login and free-quota checks, whether a selection is acted on at once or
 * a watch-ad or unlock dialog is shown.
 */
package app.files;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import app.file.AgreementDialog;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import io.reactivex.Observable;
import app.presenter.BasePresenter;
import app.filescan.config.ScanConfig;
import storage.PathChecker;
import android.Manifest;
import cn.misatix.data.business.base.utils.permission.PermissionApplyHintPop;
import cn.misatix.data.http.core.utils.SimplifySetConfigUtil;
import cn.misatix.data.recover.core.R;
import cn.misatix.data.recover.core.recover.dao.ImageScanDataDao;
import rxpermission.Permission;
import cn.misatix.data.http.core.event.FirstFileGuide;
import cn.misatix.data.http.core.event.UpdateFreeUseNumEvent;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import app.permission.PermissionHelper;
import bus.RxBus;
import cn.misatix.data.http.core.event.ShareFileEvent;
import schedulers.RxSchedulers;
import app.media.RecyclerUtils;
import io.reactivex.ObservableEmitter;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.recover.core.utils.FileDirUtils;
import java.util.Collections;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.atomic.AtomicBoolean;
import core.AppContext;
import app.media.FileShareUtils;
import app.media.DocumentFileHelper;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.utils.ListUtils;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import io.reactivex.ObservableOnSubscribe;
import app.wechat.SchemeLinks;
import java.util.LinkedList;
import app.wechat.GuideDialogHelper;

public class FileFilterPresenter extends BasePresenter<FileSelectListener.SelectionCallback>
        implements FileSelectListener.Presenter {

    /**
     * Extension filter used by matchesFileType. "全部" accepts any file, "其他" rejects the archive
     * types, a comma-separated value accepts any listed extension, and any other value must equal
     * the extension. It has no initial value, so one of the applyFilter overloads must set it
     * before any file is tested, or matchesFileType throws a NullPointerException.
     */
    public String fileFormat;
    public long timeMin = 0L;
    /**
     * Taken from the clock when the presenter is built, so a file modified after that moment fails
     * isModifiedInRange until an applyFilter call replaces this value.
     */
    public long timeMax = System.currentTimeMillis();
    public boolean addTitle;
    /**
     * Read only by matchesCategory. Only the ten-argument applyFilter sets it, so the
     * eight-argument overload leaves the last value in place.
     */
    public int sourceType = 0;
    public int category = 0;
    /**
     * compareByName orders by file length, smallest first.
     */
    public Comparator<FileSelectBean> nameComparator = (o1, o2) -> compareByName(o1, o2);
    /**
     * compareByTime orders by last-modified time, oldest first.
     */
    public Comparator<FileSelectBean> timeComparator = (o1, o2) -> compareByTime(o1, o2);
    /**
     * Path substrings that matchesCategory tests against absolute paths. selectFiles swaps in a
     * new list on each filter run. Some matchesCategory branches append to whatever list is
     * current, and others replace it with Arrays.asList views of ScanConfig arrays.
     */
    public List<String> pathFilters = new ArrayList<>();
    /**
     * Created lazily by showPermissionHint and reused after that. The permission result dismisses
     * it whether or not access was granted.
     */
    public PermissionApplyHintPop permissionHintPop;
    public long startTime = 0L;
    public long endTime = 0L;
    public List<String> pathList = new ArrayList<>();
    /**
     * Sizes are compared with File.length(), in bytes. The defaults of 0 and -1 accept files of
     * any size.
     */
    public long sizeMin = 0;
    public long sizeMax = -1;
    /**
     * compareBySize orders by last-modified time, newest first.
     */
    public Comparator<FileSelectBean> sizeComparator = (bean, bean1) -> compareBySize(bean, bean1);
    public boolean scanFinished;
    public int sortType = 0;

    /**
     * compareDefault orders by file length, largest first. It is used for sort type 0 and for any
     * call that sets no sort type.
     */
    public Comparator<FileSelectBean> defaultComparator = (fileSelectBean, t1) -> compareDefault(fileSelectBean, t1);

    /**
     * Stores the criteria in the fields first, because the stream reads them through acceptBasic.
     * Files are then filtered and sorted by filterAndSort. This overload never checks category or
     * sourceType.
     */
    public void applyFilter(List<FileSelectBean> fileSelectBeans, int sortType, long timeMin, long timeMax, long sizeMin,
                            long sizeMax, String format, boolean isAddTitle) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sizeMax = sizeMax;
        this.fileFormat = format;
        this.addTitle = isAddTitle;
        // Both onNext and onError dismiss this loading indicator, so it never stays on screen
        // after the stream ends.
        view.showFilterLoading();
        addSubscribe(
                Observable
                        .just(fileSelectBeans)
                        .map(m -> filterAndSort(fileSelectBeans, sortType, m)) //过滤
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {

                            @Override
                            public void onError(Throwable e) {
                                view.dismissFilterLoading();
                                view.showToast("筛选异常");
                                e.printStackTrace();
                                String tag = logTag;
                            }

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                view.dismissFilterLoading();
                                view.showFilterResult(infos);
                            }
                        })
        );
    }

    /**
     * 过滤所选文件
     */
    public final boolean acceptFile(FileSelectBean bean) {
        // A null entry is rejected rather than dereferenced.
        if (null == bean) {
            return false;
        } else {
            File file = bean.getFile();
            // All four checks must pass. && stops at the first failure, so category paths are only
            // tested on files that already match type, size and time.
            return matchesFileType(file) && isInSizeRange(file) && isModifiedInRange(file)
                    && matchesCategory(file);
        }
    }

    /**
     * 按后缀、大小和时间过滤，不区分类别
     */
    public final boolean acceptBasic(FileSelectBean bean) {
        if (null == bean) {
            return false;
        } else {
            File file = bean.getFile();
            // Same as acceptFile without matchesCategory, so calling it never reads or changes
            // pathFilters.
            return matchesFileType(file) && isInSizeRange(file) && isModifiedInRange(file);
        }
    }

    /**
     * 判断文件后缀
     */
    public final boolean matchesFileType(File file) {
        // Only the extension is lowercased, so fileFormat values must be lowercase to match. For
        // example, "jpg" matches IMG.JPG but "JPG" does not.
        String extension = FileUtils.getFileExtension(file).toLowerCase();
        if (fileFormat.equals("全部")) {
            return true;
        }
        if (fileFormat.equals("其他")) {
            // Anything other than zip, rar, 7z or tar passes, including files whose extension is
            // empty.
            return !"zip".equals(extension) && !"rar".equals(extension) && !"7z".equals(extension) && !"tar".equals(extension);
        }
        if (fileFormat.contains(",")) {
            // Each item is compared whole, with no trimming. "jpg,png" matches a.PNG, but "jpg,
            // png" would not, because its second item is " png" with a leading space.
            String[] split = fileFormat.split(",");
            for (String string : split) {
                if (extension.equals(string)) {
                    return true;
                }
            }
            return false;
        }
        return extension.equals(fileFormat);
    }

    /**
     * The result depends on the category field, and sometimes on sourceType and the current
     * pathFilters list. Category 0 accepts every file. Cases 1 (sourceType 1), 6, 7, 8 and 9
     * accept a path that contains some filter. Case 1 (sourceType 2) and case 2 reject a path that
     * contains one. Cases 3 to 5 test one fixed substring. An unknown category accepts nothing.
     */
    public final boolean matchesCategory(File file) {
        boolean isMatched = false;
        switch (category) {
            case 0:
                isMatched = true;
                break;
            case 1:
                // In case 1, a sourceType other than 1 or 2 leaves isMatched false, so no file
                // passes.
                if (sourceType == 1) {
                    // 路径包含任一过滤项时匹配
                    pathFilters.add("/chatpic/");
                    for (String pathFilter : pathFilters) {
                        if (file.getAbsolutePath().contains(pathFilter)) {
                            isMatched = true;
                            break;
                        }
                    }
                } else if (sourceType == 2) {
                    // 路径包含任一过滤项时排除
                    isMatched = true;
                    pathFilters.add("/favorite/");
                    if (PathChecker.isCacheDir(file.getAbsolutePath())) {
                        // Added only when PathChecker marks this file's path as a cache folder.
                        // Because the list is shared, the entry is still there for the files
                        // checked after it.
                        pathFilters.add("/cache/");
                    }
                    for (String pathFilter : pathFilters) {
                        if (file.getAbsolutePath().contains(pathFilter)) {
                            isMatched = false;
                            break;
                        }
                    }
                }
                break;
            case 2:
                // 路径包含任一过滤项时排除
                isMatched = true;
                if (sourceType == 1) {
                    pathFilters.add("/chatpic/");
                    pathFilters.add("/qzone/");
                } else if (sourceType == 2) {
                    // For sourceType 2 the result is false before the loop runs, and the loop can
                    // only set false again, so every file is rejected.
                    isMatched = false;
                } else if (sourceType == 4) {
                    pathFilters.addAll(Arrays.asList(ScanConfig.MM_PACKAGE_NAMES));
                    pathFilters.addAll(Arrays.asList(ScanConfig.DINGTALK_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.WORK_WECHAT_PATHS));
                } else {
                    pathFilters.addAll(Arrays.asList(ScanConfig.WECHAT_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.DINGTALK_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.WORK_WECHAT_PATHS));
                    // Recording paths join the exclusion list only when this file sits in a
                    // recording folder, as PathChecker decides.
                    if (PathChecker.isRecordingDir(file.getAbsolutePath())) {
                        pathFilters.addAll(Arrays.asList(ScanConfig.RECORDING_PATHS));
                    }
                }
                for (String pathFilter : pathFilters) {
                    if (file.getAbsolutePath().contains(pathFilter)) {
                        isMatched = false;
                        break;
                    }
                }
                break;
            case 3:
                // Plain substring test on the absolute path. "/cache/" must appear with both
                // slashes, so a file named cache at the root of a path does not count.
                isMatched = file.getAbsolutePath().contains("/cache/");
                break;
            case 4:
                isMatched = file.getAbsolutePath().contains("/favorite/");
                break;
            case 5:
                isMatched = file.getAbsolutePath().contains("/qzone/");
                break;
            case 6:
                // Replaces the shared list with a view of QQ_PATHS. Later branches that append
                // will be working on this view.
                pathFilters = Arrays.asList(ScanConfig.QQ_PATHS);
                for (String pathFilter : pathFilters) {
                    if (file.getAbsolutePath().contains(pathFilter)) {
                        isMatched = true;
                        break;
                    }
                }
                break;
            case 7:
                if (sourceType == 4) {
                    // For sourceType 4 the package names are appended to the current list. For any
                    // other sourceType the list is replaced by CHAT_APP_PATHS.
                    pathFilters.addAll(Arrays.asList(ScanConfig.MM_PACKAGE_NAMES));
                } else {
                    pathFilters = Arrays.asList(ScanConfig.CHAT_APP_PATHS);
                }
                for (String pathFilter : pathFilters) {
                    if (file.getAbsolutePath().contains(pathFilter)) {
                        isMatched = true;
                        break;
                    }
                }
                break;
            case 8:
                pathFilters = Arrays.asList(ScanConfig.RECORDING_PATHS);
                for (String pathFilter : pathFilters) {
                    if (file.getAbsolutePath().contains(pathFilter)) {
                        isMatched = true;
                        break;
                    }
                }
                break;
            case 9:
                pathFilters = Arrays.asList(ScanConfig.DINGTALK_PATHS);
                for (String pathFilter : pathFilters) {
                    if (file.getAbsolutePath().contains(pathFilter)) {
                        isMatched = true;
                        break;
                    }
                }
                break;
            default:
                break;
        }
        return isMatched;
    }

    /**
     * The type argument is not read. The private exportFiles emits an Integer after each file,
     * then one Boolean when it has finished. An empty list emits only the Boolean, so the
     * percentage division never runs with a zero size.
     */
    public void exportFiles(List<FileSelectBean> files, int type, String action) {
        long startTime = System.currentTimeMillis();
        view.showWheelProgressDialog(0,
                new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        addSubscribe(
                Observable.create(emitter -> exportFiles(files, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(null) {
                            @Override
                            public void onNext(Object o) {
                                if (o instanceof Integer) {
                                    int count = (Integer) o;
                                    // Integer percentage that rounds down. For example, 3 files
                                    // done out of 8 gives 300 / 8 = 37.
                                    int progress = (count * 100) / files.size();
                                    String msg = "已" + "导出" + count + "个文件";
                                    view.showWheelProgressDialog(progress, msg);
                                }
                                if (o instanceof Boolean) {
                                    Runnable runnable = () -> showExportResult(files, action);
                                    // Keeps the progress dialog up for at least three seconds. If
                                    // the job took longer, the result shows at once. Otherwise the
                                    // whole 3000 ms delay is added, so a job that ends after 1 s
                                    // shows its result at about 4 s.
                                    if (System.currentTimeMillis() - startTime > 3000L) {
                                        runnable.run();
                                    } else {
                                        ThreadUtils.runOnUiThreadDelayed(runnable, 3000L);
                                    }
                                }
                            }

                            private void showExportResult(List<FileSelectBean> files, String action) {
                                // The delayed runnable can fire after the screen has closed. This
                                // check stops it from touching a detached or destroyed view.
                                if (view == null || view.getViewContext().isDestroyed()) return;
                                int exportSize = files.size();
                                view.closeWheelProgressDialog();
                                view.showExportCount(exportSize);
                                // The local use count grows by the size of the whole list, not by
                                // how many files RecyclerUtils reported as done.
                                SimplifyUtil.addLocalUseNum(exportSize);
                                //友盟事件
                                ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportSucceeded",
                                        "Um_Key_ClickPosition", "扫描页",
                                        "Um_Key_Type", action,
                                        "Um_Key_ExportQuantity", "" + files.size(),
                                        "Um_Key_UserID", SimplifyUtil.getUserId());
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The base observer's handling runs first. The view check comes
                                // after it because the view may already be gone.
                                super.onError(e);
                                if (view == null || view.getViewContext().isDestroyed()) return;
                                view.closeWheelProgressDialog();
                                //友盟事件
                                ZldMobclickAgent.onEvent(view.getViewContext(), "Um_Event_ExportFailed",
                                        "Um_Key_ClickPosition", "扫描页",
                                        "Um_Key_Type", action,
                                        "Um_Key_ExportQuantity", "" + files.size(),
                                        "Um_Key_UserID", SimplifyUtil.getUserId(),
                                        "Um_Key_FailureReason", e.getMessage());
                            }
                        })
        );
    }

    /**
     * Shows only the non-null selected beans. The filtering is done by filterSelected inside the
     * stream.
     */
    public void loadFiles(List<FileSelectBean> files) {
        addSubscribe(
                Observable
                        .just(files)
                        .map(m -> filterSelected(m))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                String tag = logTag;
                            }

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                view.showFiles(infos);
                            }
                        })
        );
    }


    @Override
    public void startScan(List<String> pathes) {
        // countFilesInPaths emits a single total for all paths, and showCount receives it. There
        // is no per-path count.
        addSubscribe(Observable.<Integer>create(emitter -> countFilesInPaths(pathes, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext()
                                .getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(Integer total) {
                        view.showCount(total);
                    }
                }));
    }

    /**
     * A folder whose full path contains EXCLUDE_KEYWORD is always skipped, with case ignored. When
     * the video-gallery setting is off, any folder named DCIM, in any case, is skipped as well.
     * The name is compared, not the path.
     */
    public final boolean shouldScanDir(File f) {
        if (SimplifySetConfigUtil.isScanerVideoGalley()) {
            return !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
        }
        return !f.getName().equalsIgnoreCase("DCIM") && !f.getAbsolutePath().toLowerCase().contains(ImageScanDataDao.EXCLUDE_KEYWORD.toLowerCase());
    }

    public void deleteSelected(List<FileSelectBean> selectedFiles) {
        view.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        // deleteFiles throws on the first file FileUtils cannot delete. Files handled before it
        // stay deleted, and the rest are not attempted. onError then reports the failure.
        addSubscribe(Observable.create(emitter -> deleteFiles(selectedFiles, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.showToast("删除失败");
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                        ZldMobclickAgent.onEvent(view.getViewContext(),"Um_Event_DelFailed","Um_Key_ClickPosition","扫描页","Um_Key_UserID", SimplifyUtil.getUserId(),"Um_Key_FailureReason",e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                        // Runs only after every file has been handled, and counts the whole
                        // selection as used.
                        SimplifyUtil.addLocalUseNum(selectedFiles.size());
                        view.refreshList(selectedFiles);
                        ZldMobclickAgent.onEvent(view.getViewContext(),"Um_Event_DelSucceeded","Um_Key_ClickPosition","扫描页","Um_Key_UserID", SimplifyUtil.getUserId());
                    }
                }));
    }

    public final void requestStoragePermission() {
        // Both storage permissions are requested together, so one combined Permission result
        // arrives. Errors from the request are ignored.
        addSubscribe(loadingDialog.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        if (permissionHintPop != null) {
                            permissionHintPop.dismiss();
                        }
                        // Granted reports success. A refusal with shouldShowRationale false shows
                        // the settings dialog. A refusal that still allows a rationale only
                        // dismisses the hint.
                        if (permission.granted) {
                            view.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            AgreementDialog.showPermissionDialog(view.getViewContext(), view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }));
    }


    public void exportSelected(List<FileSelectBean> selectedFiles, int type, String typeName) {
        long start = System.currentTimeMillis();
        view.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
        // Same progress and minimum-display flow as the other export methods, but each file goes
        // through RecyclerUtils.recoverFile via recoverEach.
        addSubscribe(Observable.create(emitter -> recoverEach(selectedFiles, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {

                    @Override
                    public void onNext(Object data) {
                        if (data instanceof Integer) {
                            //导出进度
                            int exportCount = (int) data;
                            // Percentage of files attempted, rounded down. For example, 1 of 3
                            // gives 33.
                            int proress = exportCount * 100 / selectedFiles.size();
                            view.showWheelProgressDialog(proress,
                                    "已" + "导出" + exportCount + "个文件");
                        }
                        if (data instanceof Boolean) {  //导出完成
                            Runnable run = () -> onExportSucceeded(selectedFiles, typeName);
                            //至少展示3秒
                            long reTime = System.currentTimeMillis() - start;
                            // Same three-second minimum display as the other export methods: an
                            // early finish waits the whole 3000 ms before showing the result.
                            if (reTime > 3000)
                                run.run();
                            else
                                ThreadUtils.runOnUiThreadDelayed(run, 3000);
                        }
                    }

                    private void onExportSucceeded(List<FileSelectBean> items, String type) {
                        if (view == null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        final int exportCount = items.size();
                        view.closeWheelProgressDialog();
                        view.showExportCount(exportCount);
                        SimplifyUtil.addLocalUseNum(exportCount);
                        ZldMobclickAgent.onEvent(view.getViewContext(),"Um_Event_ExportSucceeded","Um_Key_ClickPosition","扫描页","Um_Key_Type",type,"Um_Key_ExportQuantity",""+items.size(),"Um_Key_UserID", SimplifyUtil.getUserId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view==null || view.getViewContext().isDestroyed()) {
                            return;
                        }
                        view.closeWheelProgressDialog();
                        ZldMobclickAgent.onEvent(view.getViewContext(),"Um_Event_ExportFailed","Um_Key_ClickPosition","扫描页","Um_Key_Type",typeName,"Um_Key_ExportQuantity",""+selectedFiles.size(),"Um_Key_UserID", SimplifyUtil.getUserId(),"Um_Key_FailureReason",e.getMessage());
                    }
                }));
    }

    @Override
    public void attachView(FileSelectListener.SelectionCallback view) {
        super.attachView(view);
        // Runs after super.attachView, so the event handlers have a view to call. Each attach adds
        // a new set of bus subscriptions.
        subscribeEvents();
    }


    @Override
    public void loadFileInfos(List<FileSelectBean> selectedFiles, int type) {
        // Keeps the non-null selected beans, then passes them to showInfos together with the
        // caller's type.
        addSubscribe(Observable.just(selectedFiles)
                .map(value -> filterSelected(value))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String action = logTag;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        view.showInfos(infos, type);
                    }
                }));
    }


    /**
     * Type 2 deletes and 3 shares the one selected file, as the lists' buttons pass them. Any
     * other value, including unknown ones, falls through to recover.
     */
    public final void dispatchOperation(List<FileSelectBean> selected, int type) {
        if (type == 2) {
            view.performDelete(selected);
        } else if (type == 3) {
            // Only the first bean is shared. An empty list would make get(0) throw
            // IndexOutOfBoundsException; handleSelectedFiles returns early on an empty selection,
            // so that path never sends one here.
            RxBus.getDefault().post(new ShareFileEvent(view.getViewContext(), selected.get(0).getFile().getPath()));
        } else {
            view.performRecover(selected);
        }
    }

    /**
     * The hint popup is built once and reused. It is shown before the request starts, and the
     * permission result dismisses it.
     */
    public void showPermissionHint() {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(), PermissionHelper.getStorageHint());
        }
        permissionHintPop.showPopupWindow();
        requestStoragePermission();
    }

    @Override
    public void checkPermission() {
        // If access is already held, the success callback runs directly, with no popup and no
        // request.
        if (PermissionHelper.hasReadWritePermission()) {
            view.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    @Override
    public void scanFiles(List<String> paths, List<String> types) {
        // scanFilesByExtension reports each match through view.addScanPath while it walks the
        // folders. The list it emits is never filled, so onNext only closes the dialog and signals
        // that the scan is finished.
        addSubscribe(Observable.<List<File>>create(emitter -> scanFilesByExtension(paths, types, emitter))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<File>>(view) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.scan_file_fail));
                    }

                    @Override
                    public void onNext(List<File> fileBeans) {
                        view.dismissLoadingDialog();
                        view.showScanFinished();
                    }
                }));
    }


    public void filterFiles(List<FileSelectBean> array, List<String> word) {
        view.showLoadingDialog();
        // filterByKeywords keeps the beans whose path contains any of the words. An empty word
        // list returns the input unchanged.
        addSubscribe(Observable.just(array)
                .map(v -> filterByKeywords(word, array, v))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable error) {
                        view.dismissLoadingDialog();
                        view.showToast("\u7b5b\u9009\u5f02\u5e38");
                        error.printStackTrace();
                        String s = logTag;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        view.dismissLoadingDialog();
                        view.showFilterResult(infos);
                    }
                }));

    }

    @Override
    public void countSelected(List<FileSelectBean> result) {
        // getSelectedCount runs inside the stream, and showSelectedCount receives the number of
        // non-null selected beans.
        addSubscribe(Observable.just(result)
                .map(list -> getSelectedCount(list))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        String s = logTag;
                    }

                    @Override
                    public void onNext(Integer num) {
                        view.showSelectedCount(num);
                    }
                }));
    }


    /**
     * One subscription per event type, each delivered on the main thread. They are added with
     * addSubscribe, like the jobs, so whatever clears those subscriptions also stops the event
     * handling.
     */
    public final void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toObservable(FileDelEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFileDelEvent));
        addSubscribe(RxBus.getDefault().toObservable(FirstFileGuide.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFirstFileGuide));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onLoginEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUserInfoUpdated));
        addSubscribe(RxBus.getDefault().toObservable(AwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onAwardEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdateFreeUseNumEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUpdateFreeUseNum));
        addSubscribe(RxBus.getDefault().toObservable(ScanPauseAdAwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onScanPauseAdAwardEvent));
    }

    /**
     * Unlike the eight-argument overload, this one also sets sourceType and category, and filters
     * through selectFiles. selectFiles rebuilds pathFilters and then applies acceptFile, so the
     * category test is included. The type argument is the sort order.
     */
    public void applyFilter(List<FileSelectBean> infos, int type, long timeMin, long timeMax, long sizeMin, long sizeMax, String fileFormat, boolean addTitle, int sourceType, int category) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizeMin = sizeMin;
        this.sourceType = sourceType;
        this.category = category;
        this.sizeMax = sizeMax;
        this.fileFormat = fileFormat;
        this.addTitle = addTitle;
        view.showFilterLoading();
        addSubscribe(Observable.just(infos)
                .map(v -> selectFiles(category, sourceType, infos, type, v))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable error) {
                        view.dismissFilterLoading();
                        view.showToast("\u7b5b\u9009\u5f02\u5e38");
                        error.printStackTrace();
                        String s = logTag;
                    }

                    @Override
                    public void onNext(List<FileSelectBean> infos) {
                        view.dismissFilterLoading();
                        view.showFilterResult(infos);
                    }
                }));

    }

    // A sizeMax of -1 means there is no upper size limit.
    public final boolean isInSizeRange(File file) {

        long size = file.length();
        if (sizeMax == -1) {
            return size >= sizeMin;
        } else
            return size >= sizeMin && size < sizeMax;


    }

    public static void setDebugMode(boolean debug) {}

    /**
     * Filters with acceptBasic and then sorts. A sort value outside 0 to 3 keeps the input order.
     * Collections.sort is stable, so equal keys keep their relative order.
     */
    private List<FileSelectBean> filterAndSort(List sourceList, int sort, List infoList) throws Exception {
        List list = new ArrayList<>();
        // 过滤
        for (FileSelectBean info : (List<FileSelectBean>) sourceList) {
            if (acceptBasic(info)) {
                list.add(info);
            }
        }
        // 进行排序
        switch (sort) {
            case 0:
                Collections.sort(list, defaultComparator);
                break;
            case 1:
                Collections.sort(list, nameComparator);
                break;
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
        // Compares the two values explicitly instead of subtracting. A long difference cast to int
        // could overflow and flip the sign.
        if (fileSelectBean.getFile().lastModified() > t1.getFile().lastModified()) {
            return -1;
        } else if (fileSelectBean.getFile().lastModified() < t1.getFile().lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }

    public static void onRecoverResult(boolean success) {
        // Calls recordRecoverFreeNumOfCheckMode only when the operation succeeded and
        // SimplifyUtil.checkMode() is true.
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    /**
     * Null entries are skipped rather than counted or dereferenced.
     */
    public static Integer getSelectedCount(List list) throws Exception {
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                count++;
            }
        }
        return count;
    }

    // 统计各路径下的文件数量
    public static void countFilesInPaths(List paths, ObservableEmitter emitter) throws Exception {
        // Each path is counted by a FileDirUtils task run on a new pool. The running sum is
        // computed as a long and cast back to int, so a total above Integer.MAX_VALUE would wrap
        // around.
        ForkJoinPool pool = new ForkJoinPool();
        int total = 0;
        for (String path : (List<String>) paths) {
            File file = new File(path);
            total = (int) (total + pool.invoke(new FileDirUtils(file)).longValue());
        }
        emitter.onNext(total);
        emitter.onComplete();
    }

    /**
     * Emits a count after each file whether or not the recovery succeeded, then one Boolean for
     * completion. The success flag only reaches recordFreeNum.
     */
    private void recoverFiles(List list, ObservableEmitter emitter) throws Exception {
        int progress = 0;
        for (FileSelectBean bean : (List<FileSelectBean>) list) {
            RecyclerUtils.recoverFile(view.getViewContext(),
                    bean.getFile(), success -> recordFreeNum(success));
            progress++;
            emitter.onNext(progress);
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    // 收集选中项；下标达到 limit 的选中项会把 withinLimit 置为 false
    public static List<FileSelectBean> collectSelected(int limit, AtomicBoolean withinLimit, List list) throws Exception {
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
        // Lets the view reload the free-use count after an UpdateFreeUseNumEvent.
        view.refreshFreeUseNum();
    }

    /**
     * 按修改时间升序排序
     */
    public static int compareByTime(FileSelectBean fileSelectBean, FileSelectBean t1) {
        // Explicit comparisons keep the result correct for timestamps far apart, which a
        // subtraction cast to int could get wrong.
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
        // Shows the first-file guide on the view when a FirstFileGuide event arrives.
        view.showFirstFileGuide();
    }


    /**
     * 恢复文件
     * @param fileInfoList
     * @param emitter
     */
    private void recoverEach(List<FileSelectBean> fileInfoList, ObservableEmitter<Object> emitter) throws Exception {
        // The count is of files attempted, one per recoverFile call. Success is only passed to
        // onRecoverResult and does not change the progress.
        int i = 0;
        for (FileSelectBean bean : fileInfoList) {
            RecyclerUtils.recoverFile(view.getViewContext(), bean.getFile(), result->onRecoverResult(result));
            i++;
            emitter.onNext(i);
        }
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
            // In document mode, paths under Android/data are deleted through FileShareUtils, and
            // no result is checked for them. Every other file must be deleted by FileUtils.delete,
            // or the whole job fails at that file.
            if(DocumentFileHelper.isDocumentMode() && bean.getFile().getPath().contains("Android/data")){
                FileShareUtils.deleteFile(AppContext.getContext(), bean.getFile().getPath());
            }else{
                if (!FileUtils.delete(bean.getFile())) {
                    throw new Exception("delete failed: " + bean.getFile().getPath());
                }
            }
        }
        // The single value tells onNext that every file was handled. Its content is not read.
        emitter.onNext(0);
        emitter.onComplete();
    }

    /**
     * Returns a new list, so the caller's list is left as it is. Null entries and unselected beans
     * are dropped.
     */
    public static List<FileSelectBean> filterSelected(List list) throws Exception {
        List<FileSelectBean> tempInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && ((FileSelectBean) list.get(i)).isSelected()) {
                tempInfos.add((FileSelectBean) list.get(i));
            }
        }
        return tempInfos;
    }

    public static void recordFreeNum(boolean isNeedRecord) {
        if (isNeedRecord && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    /**
     * Asks the view to refresh the user info after an UpdataUserInfoEvent.
     */
    private void onUserInfoUpdated(UpdataUserInfoEvent event) throws Exception {
        view.refreshUserInfo();
    }

    public void feedBackAdd(String relation, String content) {
        view.showLoadingDialog();
        // The arguments go to the data manager in the order content, relation, which is the
        // reverse of this method's parameters.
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
                        // Status 1 counts as success and also calls onFeedbackSent. Any other
                        // status only shows the server's message.
                        if (response.getStatus() == 1) {
                            view.showToast(response.getMsg());
                            view.onFeedbackSent();
                        } else {
                            view.showToast(response.getMsg());
                        }
                    }
                }));
    }

    /**
     * Lower bound inclusive, upper exclusive: with timeMin 1000 and timeMax 2000, a file at 1000
     * matches and one at 2000 does not. timeMax is read once, when the presenter is created.
     * A timeMax of -1 (no time chosen) sets no upper bound, as sizeMax -1 does for the size.
     */
    public final boolean isModifiedInRange(File file) {
        return file.lastModified() >= timeMin && (timeMax == -1 || file.lastModified() < timeMax);
    }

    /**
     * opType 2 means delete, 3 means share, and anything else means export. The type only picks
     * the wording of the prompts and is passed on to dispatchOperation or export. The list must be
     * non-empty, and the login check must pass, before the selection is gathered.
     */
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
            return;
        }
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            view.showToast("请先登录");
            GuideDialogHelper.showGuideDialog((BaseActivity) view.getViewContext());
            return;
        }
        // Filled in by processSelected; decides between doRecover and recoverWithAd
        AtomicBoolean firstTime = new AtomicBoolean(true);
        // collectSelected sets firstTime to false when any selected item sits at position freenums
        // or later. With freenums 3 and items at positions 1 and 4 selected, onNext sends the
        // selection to export instead of acting on it directly.
        addSubscribe(Observable.just(listData)
                .map(list -> collectSelected(freenums, firstTime, list)).compose(RxUtils.rxSchedulerHelper())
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

                        // When every ad-based recovery is free, the quota check is skipped and the
                        // selection is acted on straight away.
                        if (SimplifyUtil.isAdRecoverAllFree()) {
                            dispatchOperation(infos, opType);// 直接处理
                            return;
                        }
                        if (firstTime.get()) {
                            dispatchOperation(infos, opType);
                        } else {
                            export(infos, opType);
                        }
                    }
                }));
    }
    /**
     * Checks run in order, and the first that applies returns. The selection is handled directly
     * when payment can't be shown or recovery is free, and ad-free recovery is off. A user who
     * must log in is sent to the login link. A positive checkIsGoh also handles it directly. Only
     * after these does the watch-ad quota decide. opType 2 and 3 here lead to recoverToOriginal
     * and recoverToGallery, not to delete and share.
     */
    public void export(List<FileSelectBean> selectList, int opType) {
        if ((!SchemeLinks.canShowPay() || SimplifyUtil.isRecoverFree()) && !SimplifyUtil.isShowAdFreeReorecover()) {
            dispatchOperation(selectList, opType);
            return;
        }
        if (SimplifyUtil.needLogin() && !SimplifyUtil.checkLogin()) {
            final String loginCommand = SchemeLinks.getLoginUrl();
            if (TextUtils.isEmpty(loginCommand)) {
                return;
            }
            // If the login link is empty, the method returns without starting anything. Otherwise
            // the link is opened with a standard VIEW intent.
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
            final int watchAdFreeExportNum = SimplifyUtil.getOneWatchAdFreeExportNum();
            if (opType == 2) {
                // A selection within the quota goes straight through. For example, with a quota of
                // 5, four files go to recoverToOriginal, while six files open the watch-ad dialog,
                // or the unlock dialog when ads are off or the quota is 0.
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
            // For any other opType, a selection within the quota goes to recoverToDownload. Above
            // it, the watch-ad dialog is offered only when ads are on and the quota is positive;
            // every other case ends in the unlock dialog with code 4.
            if (selectList.size() <= watchAdFreeExportNum) {
                this.view.recoverToDownload(selectList);
                return;
            }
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
        // Same flow as the other export methods, but each file goes through
        // RecyclerUtils.transferFile, and success is recorded by onRecoverFinished.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                transferFile(fileList, emitter);
            }
        }).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(null) {

                    @Override
                    public void onNext(Object o) {
                        if (o instanceof Integer) {
                            int successPercent = (int) o;
                            // The Integer is the number of files handled, turned into a percentage
                            // that rounds down. For example, 5 of 6 gives 83.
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
                            // Same three-second minimum display as the other export methods: an
                            // early finish waits a full 3000 ms.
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
                        view.showExportCount(exportNum);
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

    public void copyWithProgress(final List<File> fileList, int type) {
        view.showWheelProgressDialog(0, new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        // copyFiles updates the progress dialog itself, file by file, and emits only one final
        // Boolean. onNext therefore just closes the dialog and refreshes the list.
        addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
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
                        // A result that arrives after the screen has closed is dropped.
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
     * Same flow as exportFiles with a type name: the private exportFiles emitter, percentage
     * progress and a three-second minimum display before the count and the event are reported.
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
                            // Percentage of files handled, rounded down. For example, 2 of 7 gives
                            // 28.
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
                        view.showExportCount(exportNum);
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

    /**
     * fileType acts as the category and subType as the source. The path filters are set up first,
     * then each bean goes through acceptFile, which calls matchesCategory and may add more entries
     * to the same list. The result is sorted as in filterAndSort.
     */
    private List<FileSelectBean> selectFiles(int fileType, int subType, List allFiles, int sortType,
                             List keywords) throws Exception {
        List<FileSelectBean> temp = new ArrayList<>();
        List<String> filters = new ArrayList<>();
        // filters and pathFilters refer to the same list until a case assigns pathFilters, so
        // adding through either name fills one list.
        pathFilters = filters;
        // Choose the path filters for the requested file source
        switch (fileType) {
            case 1:
                if (subType == 1) {
                    filters.add("/chatpic/");
                } else if (subType == 2) {
                    filters.add("/favorite/");
                }
                break;
            case 2:
                if (subType == 1) {
                    filters.add("/chatpic/");
                    pathFilters.add("/qzone/");
                } else if (subType == 4) {
                    filters.addAll(Arrays.asList(ScanConfig.MM_PACKAGE_NAMES));
                    pathFilters.addAll(Arrays.asList(ScanConfig.DINGTALK_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.WORK_WECHAT_PATHS));
                } else if (subType != 2) {
                    filters.addAll(Arrays.asList(ScanConfig.WECHAT_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.DINGTALK_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.QQ_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.WORK_WECHAT_PATHS));
                    pathFilters.addAll(Arrays.asList(ScanConfig.RECORDING_PATHS));
                }
                break;
            case 6:
                // Cases 6, 8 and 9 replace the field with an Arrays.asList view. The local filters
                // list is then left out of use for this run.
                pathFilters = Arrays.asList(ScanConfig.QQ_PATHS);
                break;
            case 7:
                if (subType == 4) {
                    filters.addAll(Arrays.asList(ScanConfig.MM_PACKAGE_NAMES));
                } else {
                    pathFilters = Arrays.asList(ScanConfig.CHAT_APP_PATHS);
                }
                break;
            case 8:
                pathFilters = Arrays.asList(ScanConfig.RECORDING_PATHS);
                break;
            case 9:
                pathFilters = Arrays.asList(ScanConfig.DINGTALK_PATHS);
                break;
            default:
                break;
        }
        // The beans are cast without a null check, but acceptFile rejects a null bean.
        for (Object obj : allFiles) {
            FileSelectBean selectBean = (FileSelectBean) obj;
            if (acceptFile(selectBean)) {
                temp.add(selectBean);
            }
        }
        switch (sortType) {
            case 0:
                Collections.sort(temp, defaultComparator);
                break;
            case 1:
                Collections.sort(temp, nameComparator);
                break;
            case 2:
                Collections.sort(temp, sizeComparator);
                break;
            case 3:
                Collections.sort(temp, timeComparator);
                break;
            default:
                break;
        }
        return temp;
    }

    public static List<FileSelectBean> filterByKeywords(List keywords, List allFiles, List unused) throws Exception {
        List<FileSelectBean> selected = new ArrayList<>();
        // With no keywords, the very list that was passed in is returned. Otherwise, each non-null
        // bean whose absolute path contains any keyword is added once, because the inner loop
        // stops at the first hit.
        if (!keywords.isEmpty()) {
            for (Object obj : allFiles) {
                FileSelectBean bean = (FileSelectBean) obj;
                for (String str : (List<String>) keywords) {
                    if (bean != null && bean.getFile().getAbsolutePath().contains(str)) {
                        selected.add(bean);
                        break;
                    }
                }
            }
            allFiles = selected;
        }
        return allFiles;
    }

    private void exportFiles(List files, ObservableEmitter emitter) throws Exception {
        int index = 0;
        for (Object obj : files) {
            FileSelectBean bean = ((FileSelectBean) obj);
            // The success flag from each export only reaches recordFreeNum. Progress counts every
            // file attempted.
            RecyclerUtils.exportFile(view.getViewContext(), bean.getFile(),
                    isSuccess -> recordFreeNum(isSuccess));
            index++;
            emitter.onNext(index);
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        // A login refreshes the whole list.
        view.refreshList();
    }

    private void transferFile(List files, ObservableEmitter emitter) throws Exception {
        int index = 0;
        for (Object obj : files) {
            FileSelectBean bean = (FileSelectBean) obj;
            // Success is recorded through onRecoverFinished, and progress counts every file
            // attempted.
            RecyclerUtils.transferFile(view.getViewContext(), bean.getFile(),
                    isSuccess -> onRecoverFinished(isSuccess));
            index++;
            emitter.onNext(index);
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void onAwardEvent(AwardEvent event) throws Exception {
        // Passes the reward's context and free-export count to the view.
        view.grantFreeExport(event.getContext(), event.getWatchAdFreeExportNum());
    }

    private void copyFiles(List files, String actionName, ObservableEmitter emitter) throws Exception {
        int index = 0;
        for (Object obj : files) {
            File file = ((File) obj);
            // Works on plain File objects, not FileSelectBean, and records success through
            // recordFreeNumInCheckMode.
            RecyclerUtils.transferFile(view.getViewContext(), file,
                    isSuccess -> recordFreeNumInCheckMode(isSuccess));
            // Progress is taken after index is incremented. With 4 files it reads 25, 50, 75 and 100.
            index++;
            int progress = index * 100 / files.size();
            view.showWheelProgressDialog(progress,
                    "正在努力" + actionName + "，已" + actionName + index + "个文件");
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    /**
     * The extensions must be lowercase, because each file's extension is lowercased before the
     * lookup. Hidden files are skipped only at the top level of each start path, not inside the
     * subfolders walked below it.
     */
    private void scanFilesByExtension(List paths, List extensions, ObservableEmitter emitter) throws Exception {
        ArrayList<FileSelectBean> files = new ArrayList<>();
        for (Object path : paths) {
            File start = new File((String) path);
            // A start path that is not a folder, or whose listing returns null, is skipped without
            // an error.
            if (FileUtils.isDir(start) && start.listFiles() != null) {
                LinkedList<File> dirs = new LinkedList<>();
                for (File file : start.listFiles()) {
                    if (!file.isDirectory()) {
                        if (!file.isHidden()) {
                            String ext = FileUtils.getFileExtension(file).toLowerCase();
                            if (extensions.contains(ext)) {
                                if (view != null) {
                                    view.addScanPath(file.getAbsolutePath());
                                }
                            }
                        }
                    } else if (shouldScanDir(file)) {
                        dirs.add(file);
                    }

                    // Walk the queued directories breadth-first
                    while (!dirs.isEmpty()) {
                        File dir = dirs.removeFirst();
                        File[] subFiles = dir.listFiles();
                        // listFiles returns null for a folder that cannot be read, and such a
                        // folder is skipped.
                        if (subFiles == null) {
                            continue;
                        }
                        for (File subFile : subFiles) {
                            if (subFile.isDirectory()) {
                                if (shouldScanDir(subFile)) {
                                    dirs.add(subFile);
                                }
                            } else {
                                String ext = FileUtils.getFileExtension(subFile).toLowerCase();
                                if (extensions.contains(ext)) {
                                    if (view != null) {
                                        view.addScanPath(subFile.getAbsolutePath());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Emits the empty list built above; matches reach the view only through addScanPath.
        emitter.onNext(files);
        emitter.onComplete();
    }

    private void onScanPauseAdAwardEvent(ScanPauseAdAwardEvent event) throws Exception {
        // Forwards the scan-pause ad reward to the view.
        view.onScanPauseAdAward();
    }

    private void onFileDelEvent(FileDelEvent event) throws Exception {
        // Wraps the one deleted bean in a list, so it can use the same refreshList call as a
        // multi-file delete.
        List<FileSelectBean> list = new ArrayList<>();
        list.add(event.getFile());
        view.refreshList(list);
    }

    public static void recordFreeNumInCheckMode(boolean success) {
        // Same rule as recordFreeNum and onRecoverResult: the free-recovery count is recorded only
        // on success, and only when SimplifyUtil.checkMode() is true.
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }
}
