package files;

import android.content.Context;

import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import mvp.BaseView;
import mvp.MvpPresenter;

/**
 * Contract of the photo preview: View is the screen, Presenter saves, shares and deletes the
 * previewed image.
 */
public interface PreviewContract {

    interface View extends BaseView {

        /**
         * The recovered or exported copy was written to path.
         */
        void showExportResult(String path);

        void refreshList();

        void refreshUserInfo();

        void showAwardResult(Context context, int watchAdFreeExportNum);

        void onFeedbackSuccess();
    }

    interface Presenter extends MvpPresenter<View> {

        void feedBackAdd(String relation, String content);

        void exportVideo(String outputPath);

        void executeExport(ImageInfo imageInfo);

        void executeDelete(ImageInfo imageInfo);

        void executeShare(ImageInfo imageInfo);

        void deleteFile(String path);
    }
}
