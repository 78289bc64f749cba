package files;

import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.adevent.AwardEvent;
import cn.misatix.data.http.core.event.adevent.ScanPauseAdAwardEvent;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import media.ClickListener;

import app.presenter.BasePresenter;

import io.reactivex.ObservableEmitter;

import app.filescan.config.ScanConfig;

public class AudioRecoverPresenter extends BasePresenter<FileSelectContract.SelectionCallback>
        implements FileSelectContract.Presenter {
    public Comparator<FileSelectBean> defaultComparator = (bean, bean1) -> compareDefault(bean, bean1);
    public Comparator<FileSelectBean> nameComparator = (bean, bean1) -> compareName(bean, bean1);
    public Comparator<FileSelectBean> sizeComparator = (bean, bean1) -> compareSize(bean, bean1);
    public Comparator<FileSelectBean> timeComparator = (bean, bean1) -> compareTime(bean, bean1);
    public List<String> pathFilters = new ArrayList<>();

    private List selectFiles(int fileType, int subType, List allFiles, int sortType,
                             List keywords) throws Exception {
        List<FileSelectBean> temp = new ArrayList<>();
        List<String> filters = new ArrayList<>();
        // Aliasing pathFilters to filters makes the adds through either name land in one list for
        // types 1 and 2. Each call resets it, so nothing carries over from an earlier call.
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
                // From here on pathFilters is a fixed-size list from Arrays.asList, so adding to
                // it for types 6 to 9 would throw UnsupportedOperationException.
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
            // An unknown file type leaves the filter list empty.
            default:
                break;
        }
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
            // An unknown sort type keeps the matches in the order of allFiles.
            default:
                break;
        }
        return temp;
    }

    public static List filterByKeywords(List keywords, List allFiles, List unused) throws Exception {
        List<FileSelectBean> selected = new ArrayList<>();
        // With no keywords the caller gets back the same list object, unfiltered. Otherwise it
        // gets a new list.
        if (!keywords.isEmpty()) {
            for (Object obj : allFiles) {
                FileSelectBean bean = (FileSelectBean) obj;
                for (String str : (List<String>) keywords) {
                    // Null entries are skipped. The match is a case-sensitive substring test on
                    // the absolute path.
                    if (bean != null && bean.getFile().getAbsolutePath().contains(str)) {
                        selected.add(bean);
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
            ClickListener.exportFile(view.getViewContext(), bean.getFile(),
                    isSuccess -> onExportDone(isSuccess));
            index++;
            emitter.onNext(index);
        }
        // The emitter first carries Integer counts, then Boolean.TRUE as the end marker.
        // Subscribers must tell the two apart by type.
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void onLoginEvent(LoginEvent event) throws Exception {
        view.refreshList();
    }

    private void transferFile(List files, ObservableEmitter emitter) throws Exception {
        int index = 0;
        for (Object obj : files) {
            FileSelectBean bean = (FileSelectBean) obj;
            ClickListener.transferFile(view.getViewContext(), bean.getFile(),
                    isSuccess -> onMoveDone(isSuccess));
            index++;
            emitter.onNext(index);
        }
        // Same protocol as exportFiles: counts 1..n, then TRUE, then complete.
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void onAwardEvent(AwardEvent event) throws Exception {
        view.grantFreeExport(event.getContext(), event.getWatchAdFreeExportNum());
    }

    private void copyFiles(List files, String actionName, ObservableEmitter emitter) throws Exception {
        int index = 0;
        for (Object obj : files) {
            File file = ((File) obj);
            ClickListener.transferFile(view.getViewContext(), file,
                    isSuccess -> onCopyDone(isSuccess));
            // Progress is taken before index is incremented, so it runs from 0 and never shows
            // 100. With 4 files it reads 0, 25, 50, 75, using integer division.
            int progress = index * 100 / files.size();
            view.showWheelProgressDialog(progress,
                    "正在努力" + actionName + "，已" + actionName + index + "个文件");
            index++;
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }

    private void scanFilesByExtension(List paths, List extensions, ObservableEmitter emitter) throws Exception {
        ArrayList<FileSelectBean> files = new ArrayList<>();
        for (Object path : paths) {
            File start = new File((String) path);
            // Paths that are not existing directories are skipped without error.
            if (FileUtils.isDir(start)) {
                LinkedList<File> dirs = new LinkedList<>();
                for (File file : start.listFiles()) {
                    if (!file.isDirectory()) {
                        if (!file.isHidden()) {
                            // The extension is lowercased before lookup, so the extensions list
                            // must hold lowercase entries.
                            String ext = FileUtils.getFileExtension(file).toLowerCase();
                            if (extensions.contains(ext)) {
                                // The view may already be detached while a scan is running, so
                                // each report is guarded.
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
                        // removeFirst with add at the tail makes this a FIFO queue, so shallower
                        // directories are listed first.
                        File dir = dirs.removeFirst();
                        for (File subFile : dir.listFiles()) {
                            if (subFile.isDirectory()) {
                                // shouldScanDir decides pruning, so a rejected directory's whole
                                // subtree is never visited.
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
        emitter.onNext(files);
        emitter.onComplete();
    }

    private void onScanPauseAdAwardEvent(ScanPauseAdAwardEvent event) throws Exception {
        view.onScanPauseAdAward();
    }

    private void onFileDelEvent(FileDelEvent event) throws Exception {
        // removeFiles takes a list, so the single deleted file is wrapped in one.
        List<FileSelectBean> list = new ArrayList<>();
        list.add(event.getFile());
        view.removeFiles(list);
    }

    public static void recordFreeNumInCheckMode(boolean success) {
        // Only a successful recovery in check mode counts against the free recovery allowance.
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }
}
