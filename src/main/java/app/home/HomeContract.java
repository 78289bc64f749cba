/*
 * Declares the home screen's MVP contract. The presenter runs network loads, timers and a
 * phone-permission request. It reports each outcome back through one View2 callback, covering
 * config, scan paths, ad config and their errors.
 */
package app.home;

import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.bean.other.ScanFilePathBean;
import cn.misatix.data.http.core.bean.other.ScanFreeUseNumBean;

import java.util.List;
import mvp.BaseView;
import mvp.MvpPresenter;

public interface HomeContract {

    interface View2 extends BaseView {

        void onPhonePermission(boolean b);
        void onConfigLoaded();
        void onCommonListError();

        void onScanFreeNum(ScanFreeUseNumBean data);

        void onScanFilePath(ScanFilePathBean b);

        void onAdConfigList(List<GetDralaRenConfigBean> b);

        void onDelayedLoad();
        void onAppInit();

        void onAdTimeout2();

        void onAdConfigError();
    }

    interface Presenter extends MvpPresenter<View2> {

        /**
         * HomePresenter implements this as a 15-second timer that calls onAdTimeout2 on the main
         * thread.
         */
        void scheduleTimeout();
        void getCommonList();

        void loadAfterDelay();
        void requestPhonePermission();

        void fetchAccount(int pid);
    }
}
