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
 * MainPresenter extends BaseView and is the screen side; MainView is the MvpPresenter driving it.
 */
public interface BaseMainContract {
    
    interface MainPresenter extends BaseView {
        void showAdList(List<GetDralaRenConfigBean> data);
        
        void showRegisterReadWritePermissionsSuccess();
        
        /**
         * These methods take a live Activity because they open dialogs, pages or permission
         * prompts on it.
         */
        void showAdTimePeriods(Activity activity, List<GetDralaRenConfigBean> ads);
        
        void onAdLoaded(int resultType);
        
        void setAdEnabled(boolean adEnabled);
        
        void setUpdateEnabled(boolean updateEnabled);
        
        /**
         * The Runnable runs when the dialog is clicked.
         */
        void showDialog(Activity activity, String message, Runnable onClickListener);
        
        void showToast(Activity activity, int type, String message);
        
        void checkPermission(Activity context);
        
        void showAdPage(int maxAdTime, Activity activity);
        
        void showInstallGuide();
        
        void dismissAd();
        
        void showSplash();
        
        void startMain();
        
        void requestPermissions(Activity activity);
        
        void showUpdate(Activity activity);
        
        /**
         * forceUpdate arrives as an int, not a boolean; downUrl is where the new version is
         * fetched.
         */
        void showVersionDialog(int forceUpdate, String desc, String downUrl, Activity activity);
        
        void loadVersion();
        
        void onSoftUpdate(SoftUpdateBean data);
        
        void openUrl(Context context, String url);
        
        void openLink(Context context, String url);
        
        void openPage(int loginFrom, String componentName, BaseActivity context);
        
        /**
         * The int type selects which handlers are registered.
         */
        void registerEventHandlers(int type);
        
        void showTip(Activity activity, String text);
        
        void showNotice(Activity activity, int type, String text, boolean showCancel);
    }
    
    interface MainView extends MvpPresenter<MainPresenter> {
        void getMarketingResult();
        
        void getUserAccountNumList();
        
        void softUpdate();
        
        void loadAdConfig();
        
        void initAd(Context activity);
        
        /**
         * A presenter-side hook; the main screen reacts to the expired session here.
         */
        void onSessionExpired();
        
        void getEventBus();
    }
}
