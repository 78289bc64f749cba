/*
 * Deletes, moves or copies lists of path strings and reports the outcome to the attached view.
 * Each public *Selected method shows a loading dialog and wraps one worker method in
 * Observable.create. It then composes the Observable with RxUtils.rxSchedulerHelper and registers
 * the subscription through addSubscribe. Each worker emits a single result, either a list of
 * destination paths or TRUE, and completes. Any exception a worker throws reaches the observer's
 * onError, which dismisses the dialog.
 */
package app.filemanager.ops;

import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.recover.core.R;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dirutil.DirUtils;

import app.presenter.BasePresenter;

import io.reactivex.ObservableEmitter;

import io.reactivex.Observable;

import recover.PhotoRecoverPresenter;

public class FileOpPresenter extends BasePresenter<PhotoRecoverPresenter.RecoverUi> implements PhotoRecoverPresenter.PhotoRecoverView {

    /**
     * Items are handled in order. Only destination paths of plain files are collected, so folders
     * passed to DirUtils.moveDir and items skipped by the self-move check are left out. An
     * exception on any item abandons the rest.
     */
    private void moveFilesTo(List selecList, String path, ObservableEmitter rxEmitter) throws Exception {
        List movepath = new ArrayList();
        for (int i = 0; i < selecList.size(); i++) {
            File srcFile = FileUtils.getFileByPath((String) selecList.get(i));
            // The destination keeps the source name inside the target folder, e.g. /a/b.jpg moved
            // into /c becomes /c/b.jpg.
            String destPath = path + "/" + srcFile.getName();
            // A folder cannot be moved into itself.
            if (srcFile.getPath().equals(path)) {
                // After the toast the loop continues with the next item, so one rejected entry
                // does not stop the others.
                view.showToast(view.getViewContext().getString(R.string.can_not_move_there));
            } else if (srcFile.isDirectory()) {
                DirUtils.moveDir((String) selecList.get(i), path);
            } else {
                FileUtils.moveFile((String) selecList.get(i), destPath);
                movepath.add(destPath);
            }
        }
        // Emitted once, after the loop, so the observer gets either the whole list or an error and
        // never a partial list.
        rxEmitter.onNext(movepath);
        rxEmitter.onComplete();
    }

    /**
     * Unlike moveFilesTo, this adds path plus the source name for folders and files alike, so
     * copied folders appear in the emitted list.
     */
    public static void copyFilesTo(List selecList, String path, ObservableEmitter rxEmitter) throws Exception {
        List copypath = new ArrayList();
        for (int i = 0; i < selecList.size(); i++) {
            File srcFile = FileUtils.getFileByPath((String) selecList.get(i));
            String destPath = path + "/" + srcFile.getName();
            if (srcFile.isDirectory()) {
                DirUtils.copyDir((String) selecList.get(i), path);
                copypath.add(destPath);
            } else {
                FileUtils.copyFile((String) selecList.get(i), destPath);
                copypath.add(destPath);
            }
        }
        rxEmitter.onNext(copypath);
        rxEmitter.onComplete();
    }

    /**
     * Every item is attempted. If any delete fails, an IOException is thrown after the loop;
     * otherwise TRUE is emitted.
     */
    public static void deleteFilesIn(List selecList, ObservableEmitter rxEmitter) throws Exception {
        boolean allDeleted = true;
        for (int i = 0; i < selecList.size(); i++) {
            if (!FileUtils.delete((String) selecList.get(i))) {
                allDeleted = false;
            }
        }
        if (!allDeleted) {
            throw new IOException("Some files could not be deleted");
        }
        rxEmitter.onNext(Boolean.TRUE);
        rxEmitter.onComplete();
    }

    @Override
    public void deleteSelected(List<String> selecList) {
        view.showLoadingDialog();
        addSubscribe(Observable.create(rxEmitter -> deleteFilesIn(selecList, rxEmitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Boolean>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        e.printStackTrace();
                        view.refresh();
                    }

                    @Override
                    public void onNext(Boolean del) {
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.del_success));
                        view.refresh();
                    }
                })
        );
    }

    @Override
    public void moveSelected(List<String> selecList, String targetFolder) {
        view.showLoadingDialog();
        addSubscribe(Observable.create(rxEmitter -> moveFilesTo(selecList, targetFolder, rxEmitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<String>>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<String> movepath) {
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.move_success));
                        view.onMoved(movepath);
                    }
                })
        );
    }

    @Override
    public void copySelected(List<String> selecList, String targetFolder) {
        view.showLoadingDialog();
        addSubscribe(Observable.create(rxEmitter -> copyFilesTo(selecList, targetFolder, rxEmitter)).compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<List<String>>(view) {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(List<String> copypath) {
                        view.dismissLoadingDialog();
                        view.showToast(view.getViewContext().getString(R.string.copy_success));
                        view.onCopied(copypath);
                    }
                })
        );
    }
}
