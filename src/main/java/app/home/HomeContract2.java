/*
 * Declares the home screen's MVP contract: Presenter lists the work the screen can start (account
 * lookup, signature, common list, two timers, permissions), and View2 lists the callbacks through
 * which results, failures and timeouts come back.
 */
package app.home;

import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;

import java.util.List;
import mvp.BaseView;
import mvp.MvpPresenter;

public interface HomeContract2 {

    interface Presenter extends MvpPresenter<View2> {

        void fetchAccount(int type);

        void setSignature(String signature);

        void getCommonList();

        void startDelayedTimer();

        void startLongTimer();

        void requestPermissions();
    }

    interface View2 extends BaseView {

        /**
         * Carries both outcomes in one flag, so a denied permission arrives here as false rather
         * than through a separate failure callback.
         */
        void onPhonePermission(boolean granted);

        void onAppInit();

        void onScanFreeNum(ScanFreeUseNumBean bean);

        void onConfigReady();

        void onDelayedLoad();

        void onScanFilePath(ScanFilePathBean pathBean);

        void onCommonListFailed();

        void onAdTimeout2();

        void onAdConfigList(List<GetDralaRenConfigBean> configList);

        void onAdConfigFailed();
    }
}
