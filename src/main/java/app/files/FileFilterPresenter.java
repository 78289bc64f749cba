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
}
