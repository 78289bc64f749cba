/*
 * Pairs the recovery screen with its presenter: RecoverPresenter, the BaseView side, receives
 * permission success and integer recover and scan states; RecoverView shows an ImageInfo list and
 * fetches the image source.
 */
package app.recover.contract;

import mvp.BaseView;
import mvp.MvpPresenter;
import cn.misatix.data.recover.core.recover.entity.ImageInfo;

import java.util.List;

public interface RecoverContract {

    interface RecoverPresenter extends BaseView {

        void showRegisterReadWritePermissionsSuccess();

        void showRecoverState(int state);

        void showScanState(int state);
    }

    interface RecoverView extends MvpPresenter<RecoverPresenter> {
        void showImageList(List<ImageInfo> list);
        void getImageSource();
    }
}
