/*
 * Declares a reduced ad contract as two nested interfaces. View2, typed by MvpPresenter over
 * Presenter, takes standard checks, watch and close button views and dismissal. Presenter, a
 * BaseView, loads ads, receives ad-list, record and standard results, attaches ad views, shows ads
 * and takes a View for a successful read/write permission.
 */
package ad.contract;

import android.content.Context;
import android.view.View;

import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;

import java.util.List;

import mvp.BaseView;
import mvp.MvpPresenter;

public interface SimpleAdContract {

    /**
     * Unlike AdContract.View2 it has no content or ad-view display methods, only the two buttons,
     * the standard check and dismissal.
     */
    public interface View2 extends MvpPresenter<Presenter> {

        void checkStandard(String content);

        void showWatchButton(android.view.View view);

        void showCloseButton(android.view.View view);

        void dismissAd();
    }

    public interface Presenter extends BaseView {

        void loadAd();

        void onAdFinished();

        void onAdListLoaded(List<GetAdBean> list);

        void attachAdView(android.view.View adView);

        void checkAdState();

        void onStandardVerified(CheckStandardBean bean);

        void showAd(Context mContext, int giveTimes);

        void showRegisterReadWritePermissionsSuccess(View view);

        void onRecordsLoaded(List<UserOperationRecordBean> records);

        void onStandardChecked(CheckStandardBean bean);

        void dismissAd();

    }

}
