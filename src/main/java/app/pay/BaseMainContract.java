/*
 * Declares the contract for the main screen. MainView, a BaseView, receives ad configuration
 * lists, tab and switch changes, update data, file and share requests, and permission results.
 * MainPresenter, an MvpPresenter typed on MainView, exposes the requests that produce those
 * results: marketing data, account lists, update checks, permissions, session expiry and ad
 * loading. Requests go to the presenter side and results come back through the view side; the
 * MvpPresenter<MainView> type argument fixes that pairing.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;

import mvp.BaseView;
import mvp.MvpPresenter;
import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;

import java.util.List;

/**
 * MainView extends BaseView and is the screen side; MainPresenter is the MvpPresenter driving it.
 */
public interface BaseMainContract {
    
    interface MainView extends BaseView {
        void onAdConfigLoaded(List<GetDralaRenConfigBean> data);
        
        void showRegisterReadWritePermissionsSuccess();
        
        void onAdLoadedList(Activity activity, List<GetDralaRenConfigBean> ads);
        
        void onTabIndexChanged(int resultType);
        
        void onSwitchFlag(boolean adEnabled);
        
        void setSystemUiVisible(boolean updateEnabled);
        
        /**
         * The Runnable is handed to the view along with the message, so the caller chooses what
         * runs from the reward prompt.
         */
        void showRewardAd(Activity activity, String message, Runnable onClickListener);
        
        void showExitAdConfirm(Activity activity, int type, String message);
        
        void onAdActivityReady(Activity context);
        
        void onAdPause(int maxAdTime, Activity activity);
        
        void onAdFinished();
        
        void onAdDismissed();
        
        void onRefreshAccount();
        
        void openFeedback();
        
        void showAd(Activity activity);
        
        void onAdShown(Activity activity);
        
        void onFeedAdEvent(int forceUpdate, String desc, String downUrl, Activity activity);
        
        void onResumeAds();
        
        void onSoftUpdate(SoftUpdateBean data);
        
        void onFileSelected(Context context, String url);
        
        void shareToWechat(Context context, String url);
        
        /**
         * Unlike the other Activity-taking callbacks, this one requires a BaseActivity.
         */
        void onAdTypeSelected(int loginFrom, String componentName, BaseActivity context);
        
        void onTabRequested(int type);
        
        void showFeedAd(Activity activity, String text);
        
        void onInterstitialEvent(Activity activity, int type, String text, boolean showCancel);
    }
    
    interface MainPresenter extends MvpPresenter<MainView> {
        void getMarketingResult();
        
        void getUserAccountNumList();
        
        void softUpdate();
        
        void checkPermission();
        
        /**
         * Takes a plain Context, whereas the view's ad callbacks take an Activity.
         */
        void loadAds(Context activity);
        
        void onSessionExpired();
        
        void requestStoragePermission();
    }
}
