package app.recover.contract;

import mvp.BaseView;
import mvp.MvpPresenter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

/**
 * ImagePresenter extends BaseView, so it is the screen side; ImageView2 is the MvpPresenter bound
 * to it.
 */
public interface ImageContract {
    interface ImagePresenter extends BaseView {
        
        void showRegisterReadWritePermissionsSuccess();
        
        void showImages(List<ImageInfo> images);
        
        void showRecoverState(int state);
        
        /**
         * The contract sets no range for progress or state values.
         */
        void showRecoverProgress(int progress);
        
        void showScanState(int state);
        
        /**
         * These are the images queued for recovery.
         */
        void showPendingFiles(List<ImageInfo> pendingFiles);
        
    }
    
    interface ImageView2 extends MvpPresenter<ImagePresenter> {
        
        void showImageList(List<ImageInfo> list);
        
        void showRecoverResult(boolean success, List<ImageInfo> recoveredFiles);
        
        void showScanResult(List<ImageInfo> scannedFiles);
        
        void showErrorPaths(List<String> errorPaths);
        
        void getImageSource();
        
        void showFileList(List<ImageInfo> files);
        
    }
}
