/*
 * Declares the presenter and view contract for creating ID photos: the presenter loads paged or
 * default size lists, a specification detail and camera permission, and the view receives size
 * lists, single sizes, standard-check outcomes, permission success, user-info refreshes and
 * activity-finish requests.
 */
package cn.daltaro.zldkj.baselibrary.scaner.mvp.idphoto.create;

import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.picture.PhotoSizeBean;

import java.util.List;

import mvp.MvpPresenter;

import mvp.BaseView;

public interface IdPhotoCreateContract {

    interface Presenter extends MvpPresenter<View2> {

        void loadPhotoSizeList(String photoNo,int startIndex,int count);

        void checkCameraPermission();

        void loadDefaultPhotoSizeList(String photoNo);

        void loadSpecificationDetail(int id);

    }

    interface View2 extends BaseView {


        void showRegisterCameraPermissionsSuccess();

        void showPhotoSize(PhotoSizeBean bean);

        void showCheckStandardSuccess(CheckStandardBean data);

        void showPhotoSizeList(List<PhotoSizeBean> userInfoBean);

        void showSizeUpdated(PhotoSizeBean sizeBean);

        void showCheckStandardConfirm(CheckStandardBean data);

        void refreshUserInfo();

        void finishActivity(String actyStr);
    }

}
