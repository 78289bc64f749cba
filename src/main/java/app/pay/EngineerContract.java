/*
 * Pairs the engineer list screen with its presenter: EngineerView is an MvpPresenter typed on
 * EngineerPresenterContract, the BaseView receiving engineers, logout success and session expiry.
 */
package app.pay;

import mvp.BaseView;
import mvp.MvpPresenter;
import cn.misatix.data.http.core.bean.order.EngineerBean;

import java.util.List;

public interface EngineerContract {
    
    interface EngineerView extends MvpPresenter<EngineerPresenterContract> {
    }
    
    interface EngineerPresenterContract extends BaseView {
        void showEngineers(List<EngineerBean> data);
        
        void showLogoutSuccess();
        
        void onSessionExpired();
    }
}
