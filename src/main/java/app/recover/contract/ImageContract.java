/*
 * Declares the image recovery screen contract. ImagePresenter, the BaseView side, receives
 * permission success, image lists and counts. ImageView2, an MvpPresenter typed on ImagePresenter,
 * takes ImageInfo lists to recover, select, save or count, plus disk paths for sizing.
 */
package app.recover.contract;

import mvp.BaseView;
import mvp.MvpPresenter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

public interface ImageContract {
    interface ImagePresenter extends BaseView {
        
        void showRegisterReadWritePermissionsSuccess();
        
        /**
         * All images after select all or deselect all.
         */
        void showRecoverResult(List<ImageInfo> images);
        
        /**
         * The selected images.
         */
        void showScanResult(List<ImageInfo> selected);
        
        /**
         * Images handled by the finished recovery.
         */
        void updateTotalCount(int total);
        
        void updateFreeNum(int total);
        
        void updateSelectCount(int count);
        
    }
    
    interface ImageView2 extends MvpPresenter<ImagePresenter> {
        
        void checkAndRecover(List<ImageInfo> list);
        
        void setAllSelect(boolean isAllSelect, List<ImageInfo> list);
        
        void saveSelected(List<ImageInfo> list);
        
        /**
         * Works from disk path strings rather than ImageInfo objects, unlike the other methods
         * here.
         */
        void calculateTotalSize(List<String> diskPaths);
        
        void checkPermission();
        
        /**
         * The count produced here reaches the view through updateSelectCount, the int-taking
         * callback for selections.
         */
        void reportSelectedCount(List<ImageInfo> list);
        
    }
}
