package app.files;

import core.AppContext;
import io.reactivex.ObservableEmitter;
import app.media.FileShareUtils;
import app.media.RecyclerUtils;
import app.presenter.BasePresenter;
import app.storage.ScanStateHolder;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.FirstFileGuide;
import com.blankj.utilcode.util.FileUtils;
import java.util.ArrayList;
import java.util.List;

public class AudioRecoverPresenter extends BasePresenter<FileSelectListener.SelectionCallback> implements FileSelectListener.Presenter{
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
     * 获取选择列表
     * @param data
     * @return
     */
    public static List<FileSelectBean> countSelected(List<FileSelectBean> data) throws Exception {
        List<FileSelectBean> fileInfoList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Null entries are skipped; the result keeps input order and is empty when nothing is
            // selected.
            if (data.get(i) != null) {
                if (data.get(i).isSelected()) {
                    fileInfoList.add(data.get(i));
                }
            }
        }
        return fileInfoList;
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


}
