package cn.misatix.data.business.base.mvp.camera;

import cn.misatix.data.http.core.bean.idphoto.IdPhotoBean;
import cn.misatix.data.http.core.bean.other.FileBean;

import java.io.File;

import mvp.MvpPresenter;
import mvp.BaseView;

/**
 * describe ：相机的逻辑处理
 */

public interface TakePictureContract {
    /**
     * Callbacks the presenter drives for the capture screen.
     */
    interface View2 extends BaseView {

        //已有读写存储权限
        void showRegisterReadWritePermissionsSuccess();

        void hideLoading();

        void showError(String msg);

        /**
         * Receives the processed image, whose source path becomes the activity result.
         */
        void onImageProcessed(FileBean srcImgPath);
        void onIdPhotoLoaded(IdPhotoBean data);

        /**
         * The ID photo is being made from the submitted picture.
         */
        void takePicture();
    }

    interface Presenter extends MvpPresenter<View2> {
        /**
         * orientation is the rotation in degrees that goes with imageData.
         */
        void processPicture(byte[] imageData, int orientation);

        void openGallery();

        /**
         * Makes the ID photo of the size codeId from the picture file.
         */
        void submitIdPhoto(int codeId, File picture);
    }
}
