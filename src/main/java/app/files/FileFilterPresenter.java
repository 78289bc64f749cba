package app.files;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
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
import app.file.AdapterHeaderUtil;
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
import schedulers.RxSchedulers;

/**
 * Presenter that narrows a list of FileSelectBean by extension, size, modification time and path
 * category, and exports selected files with progress shown in the view.
 */
public class FileFilterPresenter extends BasePresenter<FileSelectListener.SelectionCallback>
        implements FileSelectListener.Presenter {

    /**
     * Read by matchesFileType, so it must be set (applyFilter does this) before any accept call:
     * "全部" accepts everything, "其他" accepts all but zip/rar/7z/tar, a comma list accepts any
     * listed extension, anything else must equal the extension.
     */
    public String fileFormat;
    public long timeMin = 0L;
    /**
     * Evaluated once, when the presenter is built, so files modified later fall outside the
     * default range until applyFilter supplies a new bound.
     */
    public long timeMax = System.currentTimeMillis();
    public long sizemin = 0L;
    public long sizemax = -1L;
    public boolean addTitle;
    public int sourceType = 0;
    public int category = 0;
    public Comparator<FileSelectBean> nameComparator = (o1, o2) -> compareByName(o1, o2);
    public Comparator<FileSelectBean> timeComparator = (o1, o2) -> compareByTime(o1, o2);
    public List<String> pathFilters = new ArrayList<>();
    public PermissionApplyHintPop permissionHintPop;
    public long startTime = 0L;
    public long endTime = 0L;
    public List<String> pathList = new ArrayList<>();
    public long sizeMin = 0;
    /**
     * -1 is the "no upper size limit" sentinel read by isInSizeRange.
     */
    public long sizeMax = -1;
    public Comparator<FileSelectBean> sizeComparator = (bean, bean1) -> compareBySize(bean, bean1);

    /**
     * Bounds and format are stored on fields first because the per-file predicates read the
     * fields, not these parameters.
     */
    public void applyFilter(List<FileSelectBean> fileSelectBeans, int sortType, long timeMin, long timeMax, long sizeMin,
                            long sizeMax, String format, boolean isAddTitle) {
        this.timeMin = timeMin;
        this.timeMax = timeMax;
        this.sizemin = sizeMin;
        this.sizemax = sizeMax;
        this.fileFormat = format;
        this.addTitle = isAddTitle;
        new StringBuilder().append("this.sizemin:").append(this.sizemin);
        new StringBuilder().append("this.sizemax:").append(this.sizemax);
        view.resetDisplay();
        addSubscribe(
                Observable
                        .just(fileSelectBeans)
                        .map(m -> filterFiles(fileSelectBeans, sortType, m)) //过滤
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {

                            @Override
                            public void onError(Throwable e) {
                                // Called on both the error and the success path so the view always
                                // leaves its filtering state.
                                view.onFilterFinished();
                                view.showToast("筛选异常");
                                e.printStackTrace();
                                String tag = logTag;
                            }

                            @Override
                            public void onNext(List<FileSelectBean> infos) {
                                view.onFilterFinished();
                                new StringBuilder().append("infos:").append(infos.size());
                                view.showResult(infos);
                            }
                        })
        );
    }

    /**
     * 过滤所选文件
     */
    public final boolean acceptFile(FileSelectBean bean) {
        if (null == bean) {
            return false;
        } else {
            File file = bean.getFile();
            // Short-circuit order runs the path category check only for files that already pass
            // extension, size and time.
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
            // Same as acceptFile without the category check.
            return matchesFileType(file) && isInSizeRange(file) && isModifiedInRange(file);
        }
    }

    /**
     * 判断文件后缀
     */
    public final boolean matchesFileType(File file) {
        // Only the file's extension is lowercased; fileFormat is compared as given, so its entries
        // must already be lowercase ("jpg", not "JPG").
        String extension = FileUtils.getFileExtension(file).toLowerCase();
        if (fileFormat.equals("全部")) {
            return true;
        }
        if (fileFormat.equals("其他")) {
            return !"zip".equals(extension) && !"rar".equals(extension) && !"7z".equals(extension) && !"tar".equals(extension);
        }
        if (fileFormat.contains(",")) {
            // Pieces are not trimmed: "jpg,png" accepts a.PNG, but "jpg, png" does not accept
            // a.png, because " png" keeps its space.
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
     * Category 0 accepts every file, and any category outside 0–9 rejects every file. Some cases
     * accept on a path match; others start from true and reject on a path match.
     */
    public final boolean matchesCategory(File file) {
        boolean isMatched = false;
        switch (category) {
            case 0:
                isMatched = true;
                break;
            case 1:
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
                    // "/cache/" joins the exclusions only when PathChecker reports the file itself
                    // as lying in a cache directory.
                    if (PathChecker.isCacheDir(file.getAbsolutePath())) {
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
                    // With sourceType 2, category 2 rejects every file, since the loop below can
                    // only set false.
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
                    // Recording paths are excluded only for files PathChecker places in a
                    // recording directory.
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
                // Cases 3–5 are plain substring tests on the absolute path, so "/cache/" also
                // matches deeper folders such as ".../x/cache/y".
                isMatched = file.getAbsolutePath().contains("/cache/");
                break;
            case 4:
                isMatched = file.getAbsolutePath().contains("/favorite/");
                break;
            case 5:
                isMatched = file.getAbsolutePath().contains("/qzone/");
                break;
            case 6:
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

    public void exportFiles(List<FileSelectBean> files, int type, String action) {
        long startTime = System.currentTimeMillis();
        view.showWheelProgressDialog(0,
                new StringBuilder().append("正在努力").append("导出").append("，请稍等......").toString());
        addSubscribe(
                Observable.create(emitter -> writeFiles(files, emitter))
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeWith(new BaseObserver<Object>(null) {
                            @Override
                            public void onNext(Object o) {
                                // Integer items are progress counts and Boolean items mark
                                // completion; anything else is ignored.
                                if (o instanceof Integer) {
                                    int count = (Integer) o;
                                    // Percentage of files done, e.g. 3 of 12 gives 25; integer
                                    // division rounds down.
                                    int progress = (count * 100) / files.size();
                                    String msg = "已" + "导出" + count + "个文件";
                                    view.showWheelProgressDialog(progress, msg);
                                }
                                if (o instanceof Boolean) {
                                    Runnable runnable = () -> showExportResult(files, action);
                                    // If export finished within 3 s, the result waits a further 3
                                    // s, so a finish at 1 s is shown at about 4 s; slower exports
                                    // show at once.
                                    if (System.currentTimeMillis() - startTime > 3000L) {
                                        runnable.run();
                                    } else {
                                        ThreadUtils.runOnUiThreadDelayed(runnable, 3000L);
                                    }
                                }
                            }

                            private void showExportResult(List<FileSelectBean> files, String action) {
                                // The result may run after a delay, so the view and its context
                                // are rechecked before the dialog is touched.
                                if (view == null || view.getViewContext().isDestroyed()) return;
                                int exportSize = files.size();
                                view.closeWheelProgressDialog();
                                view.showExportCount(exportSize);
                                // Usage is counted by the size of the list passed in, not by the
                                // last progress count.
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
                                // The base handling runs first; the dialog and failure event are
                                // skipped if the view is gone.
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
     * The built list goes to showFiles; on error the trace is only printed and the view gets no
     * call.
     */
    public void loadFiles(List<FileSelectBean> files) {
        addSubscribe(
                Observable
                        .just(files)
                        .map(m -> buildFileList(m))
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
        new StringBuilder().append("开始:").append(System.currentTimeMillis());
        // Each count that scanAndCount emits is passed straight to showCount, and a failed scan
        // closes the loading dialog.
        addSubscribe(Observable.<Integer>create(emitter -> scanAndCount(pathes, emitter))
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
                        new StringBuilder().append("结束():").append(System.currentTimeMillis());
                        new StringBuilder().append("total:").append(total);
                        view.showCount(total);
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
        view.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        addSubscribe(Observable.create(emitter -> deleteItems(selectedFiles, emitter))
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
                        // The local usage count grows by the number of files requested for
                        // deletion, and only after deleteItems reports success.
                        SimplifyUtil.addLocalUseNum(selectedFiles.size());
                        view.refreshList(selectedFiles);
                        ZldMobclickAgent.onEvent(view.getViewContext(),"Um_Event_DelSucceeded","Um_Key_ClickPosition","扫描页","Um_Key_UserID", SimplifyUtil.getUserId());
                    }
                }));
    }

    public final void requestStoragePermission() {
        addSubscribe(loadingDialog.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Permission>(view) {
                    @Override
                    public void onNext(Permission permission) {
                        // The hint pop is dismissed as soon as a result arrives, whether the
                        // permission was granted or not.
                        if (getPermissionHintPop(FileFilterPresenter.this) != null) {
                            getPermissionHintPop(FileFilterPresenter.this).dismiss();
                        }
                        if (permission.granted) {
                            view.showRegisterReadWritePermissionsSuccess();
                        } else if (!permission.shouldShowRationale) {
                            AdapterHeaderUtil.showTip(view.getViewContext(), view.getViewContext().getResources().getString(R.string.permission_refuse_write_and_read));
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
        view.showWheelProgressDialog(0, "正在努力" + "导出" + "，请稍等......");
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
                            view.showWheelProgressDialog(proress,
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
    public void attachView(PhotoRecoverContract.View view) {
        super.attachView(view);
        // Runs after super.attachView so that the event handlers see the attached view.
        subscribeEvents();
    }


    @Override
    public void loadFileInfos(List<FileSelectBean> selectedFiles, int type) {
        addSubscribe(Observable.just(selectedFiles)
                .map(value -> filterSelected(value))
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    // Does not call super.onError, so BaseObserver's default error handling is
                    // skipped and the view is not told.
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
     * Type 2 exports and 3 deletes. Any other value, including unknown ones, falls through to
     * recover.
     */
    public final void dispatchOperation(List<FileSelectBean> selected, int type) {
        if (type == 2) {
            view.performExport(selected);
        } else if (type == 3) {
            view.performDelete(selected);
        } else {
            view.performRecover(selected);
        }
    }

    /**
     * The popup is built once on first use and reused after that. It is shown before the
     * permission request starts, so the hint stays up while the request runs.
     */
    public void showPermissionHint() {
        if (permissionHintPop == null) {
            permissionHintPop = new PermissionApplyHintPop(view.getViewContext(), PermissionHelper.getReadWritePermissions());
        }
        permissionHintPop.showPopupWindow();
        requestReadWritePermissions();
    }

    @Override
    public void checkPermission() {
        // If access is already granted, the hint is skipped and success is reported right away.
        if (PermissionHelper.hasReadWritePermission()) {
            view.showRegisterReadWritePermissionsSuccess();
        } else {
            showPermissionHint();
        }
    }

    @Override
    public void scanFiles(List<String> paths, List<String> types) {
        // onNext ignores the scanned file list. It only closes the dialog and reports that the
        // scan finished.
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


    /**
     * The loading dialog is shown before subscribing, and both onError and onNext dismiss it.
     */
    public void filterFiles(List<FileSelectBean> array, List<String> word) {
        view.showLoadingDialog();
        // just emits the list once, so onNext runs at most once per call.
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
                        new StringBuilder().append("infos:").append(infos.size());
                        view.showFilterResult(infos);
                    }
                }));

    }

    @Override
    public void countSelected(List<FileSelectBean> result) {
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
     * Each subscription joins the presenter's subscriptions, and every handler runs on the main
     * thread. Each call adds a fresh set, so calling this twice delivers every event twice.
     */
    public final void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toObservable(FileDelEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFileDeleteEvent));
        addSubscribe(RxBus.getDefault().toObservable(FirstFileGuide.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onFirstFileGuide));
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onLoginEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUserInfoUpdated));
        addSubscribe(RxBus.getDefault().toObservable(AwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onAwardEvent));
        addSubscribe(RxBus.getDefault().toObservable(UpdateFreeUseNumEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onUpdateFreeUseNum));
        addSubscribe(RxBus.getDefault().toObservable(ScanPauseAdAwardEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(this::onScanPauseAdAward));
    }

    /**
     * The filter values are saved before the work starts, so the fields keep the latest request
     * even if filtering fails.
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
        // This loading indicator is separate from the dialog used by filterFiles. Both callbacks
        // below dismiss it.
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
                        new StringBuilder().append("infos:").append(infos.size());
                        view.showFilterResult(infos);
                    }
                }));

    }

    // A sizeMax of -1 means there is no upper size limit.
    public final boolean isInSizeRange(File file) {

        // File.length() returns 0 for a file that does not exist, so such a file passes only when
        // sizeMin is 0.
        long size = file.length();
        if (sizeMax == -1) {
            return size >= sizeMin;
        } else
            return size >= sizeMin && size < sizeMax;


    }

    public static void setDebugMode(boolean debug) {}
}
