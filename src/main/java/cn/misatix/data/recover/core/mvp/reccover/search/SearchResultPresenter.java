/*
 * Runs the search-result screen's list work as RxJava streams and reports each outcome to a View2
 * callback. Every request wraps its input in an Observable, applies RxUtils.rxSchedulerHelper, and
 * registers the subscription through addSubscribe. Selection queries filter or count the entries
 * marked selected, skipping nulls. Deletion and export loop over the files inside
 * Observable.create, with a dialog shown before the work and closed on both success and error.
 * attachView also subscribes to FileDelEvent on RxBus, so each posted event reaches the view as a
 * one-file list.
 */
package cn.misatix.data.recover.core.mvp.reccover.search;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.other.FileSelectBean;
import cn.misatix.data.http.core.event.file.FileDelEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyAccountNumUtil;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import bus.RxBus;

import app.media.RecyclerUtils;


import app.presenter.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SearchResultPresenter extends BasePresenter<SearchContract.View2> implements SearchContract.Presenter {

    public SearchResultPresenter() {
    }

    /**
     * memo is passed to dataManager.feedBackAdd first, then relation. The loading dialog is
     * dismissed on both the error path and the response path.
     */
    public void feedBackAdd(String relation, String memo) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(memo, relation)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {
                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so BaseObserver's own error handling is kept
                        // before the dialog is dismissed.
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        view.dismissLoadingDialog();
                        // The server message is shown whatever the status, but only status 1 goes
                        // on to call onFeedbackSuccess.
                        if (data.getStatus() != 1) {
                            view.showToast(data.getMsg());
                            return;
                        }
                        view.showToast(data.getMsg());
                        view.onFeedbackSuccess();
                    }
                }));
    }

    @Override
    public void attachView(SearchContract.View2 view) {
        super.attachView(view);

        // Each attachView call adds one more FileDelEvent subscription, held with the presenter's
        // other disposables through addSubscribe.
        subscribeFileDelEvent();
    }

    public final void subscribeFileDelEvent() {
        // observeOn the main thread lets onFileDelEvent call the view directly, whatever thread
        // posted the event.
        final Disposable disposable = RxBus.getDefault().toObservable(FileDelEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFileDelEvent);
        addSubscribe(disposable);
    }

    /**
     * The event's file is wrapped in a list so it can reuse showFilesForExport, the callback
     * deleteSelectedFiles uses after a batch. If getFile returns null, the list still has size one
     * and holds null.
     */
    private void onFileDelEvent(final FileDelEvent event) throws Exception {
        final List<FileSelectBean> files = new ArrayList<>();
        final FileSelectBean file = event.getFile();
        files.add(file);
        view.showFilesForExport(files);
    }

    @Override
    public void loadSelectedFiles(List<FileSelectBean> files) {
        // Filtering runs inside map, so an exception from filterSelectedFiles reaches onError.
        // That handler only prints the stack trace and leaves the view unchanged.
        final Observable<List<FileSelectBean>> observable = Observable.just(files)
                .map(SearchResultPresenter::filterSelectedFiles);

        addSubscribe(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> selectedFiles) {
                        view.showFileInfos(selectedFiles);
                    }
                }));
    }

    /**
     * Keeps list order and skips null entries. For [a selected, null, b unselected, c selected] it
     * returns [a, c], and an empty list gives an empty result.
     */
    public static List<FileSelectBean> filterSelectedFiles(final List<FileSelectBean> fileInfos) throws Exception {
        final List<FileSelectBean> selectedFiles = new ArrayList<>();
        for (int i = 0; i < fileInfos.size(); i++) {
            if (fileInfos.get(i) == null)
                continue;
            if (fileInfos.get(i).isSelected())
                selectedFiles.add(fileInfos.get(i));
        }
        return selectedFiles;
    }

    @Override
    public void loadSelectedInfos(List<FileSelectBean> fileInfos) {
        // This is the same pipeline and the same filter rule as loadSelectedFiles, but the result
        // goes to showSelectedFiles instead of showFileInfos.
        final Observable<List<FileSelectBean>> observable = Observable.just(fileInfos)
                .map(SearchResultPresenter::getSelectedFiles);

        addSubscribe(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<FileSelectBean>>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(List<FileSelectBean> selectedInfos) {
                        view.showSelectedFiles(selectedInfos);
                    }
                }));
    }

    public static List<FileSelectBean> getSelectedFiles(final List<FileSelectBean> fileInfos) throws Exception {
        final List<FileSelectBean> selectedInfos = new ArrayList<>();
        for (int i = 0; i < fileInfos.size(); i++) {
            if (fileInfos.get(i) == null)
                continue;
            if (fileInfos.get(i).isSelected())
                selectedInfos.add(fileInfos.get(i));
        }
        return selectedInfos;
    }

    /**
     * The dialog cannot be cancelled, so it stays up until onNext or onError dismisses it. On
     * success, the same list that was passed in is handed to showFilesForExport.
     */
    public void deleteSelectedFiles(List<FileSelectBean> files) {
        view.showLoadingCustomMsgDialogOfNoCancelable("正在删除");
        // Observable.create lets deleteFiles throw. The exception from a failed delete becomes
        // onError, which shows the 删除失败 toast.
        final Observable<Object> observable = Observable.create(emitter -> deleteFiles(files, emitter));
        addSubscribe(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Object>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.showToast("删除失败");
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                    }

                    @Override
                    public void onNext(Object optimizeResultInfo) {
                        view.dismissLoadingCustomMsgDialogOfNoCancelable();
                        view.showFilesForExport(files);
                    }
                }));
    }

    /**
     * Emits exactly one value, 0, only after every file has been handled. A file that FileUtils.delete
     * fails on throws, as an exception does; files already deleted stay deleted and onNext is never
     * reached.
     */
    public static void deleteFiles(final List<FileSelectBean> files, final ObservableEmitter<Object> observableEmitter) throws Exception {
        for (FileSelectBean file : files) {
            if (!FileUtils.delete(file.getFile())) {
                throw new Exception("delete failed: " + file.getFile().getPath());
            }
        }
        observableEmitter.onNext(0);
        observableEmitter.onComplete();
    }

    @Override
    public void exportFiles(List<FileSelectBean> files, int copyType) {
        // copyType 1 selects the 导出 label, and any other value, including 0, selects 恢复. The label
        // is reused in the progress text, the per-file message and the failure toast.
        final String tipMsg = copyType == 1 ? "导出" : "恢复";
        view.showWheelProgressDialog(0, "正在努力" + tipMsg + "，请稍等......");
        // The stream emits one Integer, the number of files processed, which onNext passes to
        // showResult.
        final Observable<Integer> observable = Observable.create(emitter -> exportWithProgress(files, tipMsg, emitter));
        addSubscribe(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(null) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        view.closeWheelProgressDialog();
                        view.showToast(tipMsg + "失败");
                    }

                    @Override
                    public void onNext(Integer exportCount) {
                        view.closeWheelProgressDialog();
                        view.showResult(exportCount);
                    }
                }));
    }

    private void exportWithProgress(List<FileSelectBean> files, String tipMsg, ObservableEmitter<Integer> observableEmitter) throws Exception {
        // index counts the files already passed to exportFile and doubles as the count emitted at
        // the end. An empty list skips the loop, emits 0 and never divides by files.size().
        int index = 0;
        for (FileSelectBean file : files) {
            // recordFreeNumIfCheckMode is handed to RecyclerUtils.exportFile as the callback that
            // receives a boolean success flag for this file.
            RecyclerUtils.exportFile(view.getViewContext(), file.getFile(), SearchResultPresenter::recordFreeNumIfCheckMode);
            // Progress is taken after index is incremented. With 4 files it shows 25, 50, 75
            // and 100.
            index++;
            final int progress = index * 100 / files.size();
            view.showWheelProgressDialog(progress, "正在努力" + tipMsg + "，已" + tipMsg + index + "个文件");
        }
        observableEmitter.onNext(index);
        observableEmitter.onComplete();
    }

    /**
     * Records a free recovery use only when success is true and SimplifyUtil.checkMode() returns
     * true. A false success flag records nothing.
     */
    public static void recordFreeNumIfCheckMode(boolean success) {
        if (success && SimplifyUtil.checkMode()) {
            SimplifyAccountNumUtil.recordRecoverFreeNumOfCheckMode();
        }
    }

    @Override
    public void countSelectedFiles(List<FileSelectBean> files) {
        // Counting runs inside map like the other selection queries. updateSelectedCount receives
        // the number, and errors are only printed.
        final Observable<Integer> observable = Observable.just(files)
                .map(SearchResultPresenter::countSelected);

        addSubscribe(observable
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Integer>(view) {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Integer count) {
                        view.updateSelectedCount(count);
                    }
                }));
    }

    /**
     * Counts the same entries filterSelectedFiles would return: nulls are skipped and entries with
     * isSelected true are counted. [selected, null, unselected, selected] gives 2, and an empty
     * list gives 0.
     */
    public static Integer countSelected(final List<FileSelectBean> fileInfos) throws Exception {
        int selectedCount = 0;
        for (int i = 0; i < fileInfos.size(); i++) {
            if (fileInfos.get(i) == null)
                continue;
            if (fileInfos.get(i).isSelected())
                selectedCount++;
        }
        return selectedCount;
    }
}
