package cn.misatix.data.recover.core.mvp.reccover.photo;

import android.content.Context;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * Contract of the photo recovery screen: ScanResultListener is the screen, Presenter the logic
 * bound to it.
 */
public interface MvpView {

    interface ScanResultListener extends BaseView {

        void showRegisterReadWritePermissionsSuccess();

        void showAllSelected(List<ImageInfo> infos);

        /**
         * The number of selected images.
         */
        void selectAllImages(int count);

        void showFilterLoading();

        /**
         * Filtering ended, with or without a result.
         */
        void filterType();

        void showFilteredImages(List<ImageInfo> infos);

        void showSelectedImages(List<ImageInfo> selected, int sortType);

        void showRecoverComplete(int count);

        void onImagesDeleted(List<ImageInfo> deleted);

        void removeImagesComplete();

        void showTotalSize(int total);

        void showFirstPhotoGuide();

        void feedBackAddSuccess();

        /**
         * An image the scan hands over on its own (the first large one), called on the scan's thread.
         */
        void addFoundImage(ImageInfo info);

        /**
         * A reward ad was watched on the given screen; the count it added, 0 under the new export
         * config.
         */
        void grantFreeExport(Context context, int watchAdFreeExportNum);
    }

    interface Presenter extends MvpPresenter<ScanResultListener> {

        void checkStoragePermission();

        void selectAllImages(boolean isAllSelect, List<ImageInfo> infos);

        void updateSelectedCount(List<ImageInfo> infos);

        /**
         * 0 recovers, any other value exports.
         */
        void recoverOrExport(List<ImageInfo> infos, int recoverOrExport);

        void sortImages(List<ImageInfo> infos, int sortType);

        void calculateTotalSize(List<String> paths);
    }
}
