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
            FileRecoverUtil.recoverFile(mView.getViewContext(),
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
        mView.refreshFreeUseNum();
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
}
