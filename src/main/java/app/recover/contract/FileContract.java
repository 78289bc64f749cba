/*
 * Pairs a file screen with its presenter: FilePresenter, the BaseView side, loads, refreshes and
 * deletes by key; FileView receives keys and values.
 */
package app.recover.contract;

import mvp.BaseView;
import mvp.MvpPresenter;

import java.util.List;

public interface FileContract {
    
    interface FilePresenter extends BaseView {
        void loadFiles();
        void refreshFiles();
        void deleteFile(String key);
    }
    
    interface FileView extends MvpPresenter<FilePresenter> {
        void showFilePairs(List<String> keys, List<String> values);
    }
}
