/*
 * Declares the full ad contract as two nested interfaces. View2, typed by MvpPresenter over
 * Presenter, receives inline and dialog ad views, text content and standard checks. Presenter, a
 * BaseView, covers loading ads, ad-list and record results, binding and attaching views, state
 * checks, a timeout, showing and dismissal.
 */
package ad.contract;

import android.content.Context;

import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.bean.other.CheckStandardBean;
import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;

import java.util.List;

import mvp.BaseView;
import mvp.MvpPresenter;

public interface AdContract {

    public interface View2 extends MvpPresenter<Presenter> {

        void showAdView(android.view.View adView);

        void showDialogAd(android.view.View adView);

        void showAdDialog();

        void showContent(String content);

        void checkStandard(String content);
    }

    /**
     * Beyond SimpleAdContract.Presenter it also declares bindAdView and setAdTimeout, and it has
     * no showRegisterReadWritePermissionsSuccess.
     */
    public interface Presenter extends BaseView {

        void loadAd();

        void onAdListLoaded(List<GetAdBean> list);

        void onAdFinished();

        void bindAdView(android.view.View adView);

        void attachAdView(android.view.View adView);

        void checkAdState();

        void onStandardVerified(CheckStandardBean bean);

        void setAdTimeout(long timeout);

        void showAd(Context mContext, int giveTimes);

        void onRecordsLoaded(List<UserOperationRecordBean> records);

        void onStandardChecked(CheckStandardBean bean);

        void dismissAd();

    }

}
