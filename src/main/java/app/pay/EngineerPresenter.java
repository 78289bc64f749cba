/*
 * Fetches the engineer list for the view and relays events from the shared RxBus to it. attachView
 * stores the view through the base class and then subscribes to UpdataUserInfoEvent and
 * LogoutEvent, whose handlers call the view directly. loadEngineers shows a loading dialog,
 * fetches the list from dataManager, and either hands the list to the view or closes the dialog on
 * error. Every subscription goes through addSubscribe, so the base presenter holds them all.
 */
package app.pay;

import cn.misatix.data.http.core.bean.order.EngineerBean;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.event.auth.UpdataUserInfoEvent;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

import bus.RxBus;
import app.presenter.BasePresenter;
import cn.misatix.data.http.core.utils.BaseObserver;
import schedulers.RxSchedulers;

public class EngineerPresenter extends BasePresenter<EngineerContract.EngineerPresenterContract> implements EngineerContract.EngineerView {
    
    
    /**
     * A user-info update event is reported to the view as session expiry.
     */
    private void onUpdateUserInfo(UpdataUserInfoEvent updataUserInfoEvent) throws Exception {
        view.onSessionExpired();
    }
    
    private void onLogout(LogoutEvent logoutEvent) throws Exception {
        view.showLogoutSuccess();
    }
    
    
    @Override
    public void attachView(EngineerContract.EngineerPresenterContract view) {
        super.attachView(view);
        // Registering after super.attachView means view is already set when any handler runs.
        registerEventHandlers();
    }
    
    public void loadEngineers() {
        view.showLoadingDialog();
        addSubscribe(dataManager.getEngineerList()
                     .compose(RxUtils.rxSchedulerHelper())
                     .compose(RxUtils.handleResult())
                     .subscribeWith(new BaseObserver<List<EngineerBean>>(view) {
                         @Override
                         public void onError(Throwable e) {
                             // BaseObserver's own error handling runs first; the dialog is then
                             // closed so a failed request does not leave it open.
                             super.onError(e);
                             e.printStackTrace();
                             view.dismissLoadingDialog();
                         }
                         
                         @Override
                         public void onNext(List<EngineerBean> engineerBeans) {
                             view.dismissLoadingDialog();
                             view.showEngineers(engineerBeans);
                         }
                     }));
    }
    
    public final void registerEventHandlers() {
        // observeOn mainThread makes both handlers call the view on the UI thread.
        addSubscribe(RxBus.getDefault().toObservable(UpdataUserInfoEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(updataUserInfoEvent -> onUpdateUserInfo(updataUserInfoEvent)));
        addSubscribe(RxBus.getDefault().toObservable(LogoutEvent.class).observeOn(RxSchedulers.mainThread()).subscribe(registerEvent -> onLogout(registerEvent)));
    }
}
