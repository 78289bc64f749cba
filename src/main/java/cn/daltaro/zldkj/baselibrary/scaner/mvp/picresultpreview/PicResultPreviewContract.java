/*
 * Declares the preview screen's MVP contract: the callbacks the presenter drives for permission
 * success, showing a saved path and closing, plus its presenter type.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.picresultpreview;

import android.view.View;

import mvp.MvpPresenter;
import mvp.BaseView;

public interface PicResultPreviewContract {

    interface View2 extends BaseView {
        void showRegisterReadWritePermissionsSuccess(View view);

        void showSavedPath(String content);

        void finishActy(String activityTag);
    }

    interface Presenter extends MvpPresenter<View2> {
    }

}
