/*
 * Handles the settings screen's cache clearing and multi-step logout. Logout calls the server,
 * wipes local user data whatever the result, then fetches the common list and customer-service
 * config before sending the view to login and posting a LogoutEvent. Callbacks reach the screen
 * through the inherited view field.
 */
package app.settings;

import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.event.UpdateServiceConfigEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserAccountNumUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

import bus.RxBus;

import core.AppContext;

import app.presenter.BasePresenter;

import cn.misatix.data.http.core.utils.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * 设置页：清除缓存、退出登录
 */
public class SettingsPresenter extends BasePresenter<SettingsContract.View2> implements SettingsContract.Presenter {

    @Override
    public void clear() {
        // The deletion runs on subscription inside Observable.create and emits true once, so the
        // toast appears only after that delete call returns.
        addSubscribe(Observable
                .create((ObservableEmitter<Boolean> emitter) -> {
                    String rootPath = AppContext.getContext().getExternalFilesDir("tmp").getAbsolutePath() + File.separator;
                    FileUtils.delete(rootPath);
                    emitter.onNext(true);
                    emitter.onComplete();
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<Boolean>(null) {
                    @Override
                    public void onNext(Boolean next) {
                        view.showToast("清除缓存成功");
                    }

                }));
    }

    /**
     * Final logout step: it starts the config load alongside the list request, and finishes logout
     * the same way on success or error. A failed list fetch therefore still reaches login; only
     * success stores the list.
     */
    public void getCommonList() {
        loadCustomerService();
        addSubscribe(dataManager
                .getCommonList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {

                    @Override
                    public void onNext(List<CommonListBean> next) {
                        view.dismissLoadingDialog();
                        SPCommonUtil.setCommonList(next);
                        view.showToast("退出登录成功");
                        view.navigateToLogin();
                        RxBus.getDefault().post(new LogoutEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.showToast("退出登录成功");
                        view.navigateToLogin();
                        RxBus.getDefault().post(new LogoutEvent());
                    }

                }));
    }

    @Override
    public void logout() {
        // This dialog is dismissed only in getCommonList's callbacks, so both branches below must
        // call it.
        view.showLoadingDialog();
        addSubscribe(dataManager.logout()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(bean -> {
                            // Local user data is cleared before the list fetch on both outcomes of
                            // the server logout.
                            SPUserUitl.clearLocalData();
                            // The type_recover_free_num count is reset to 3 only on a successful
                            // logout with checkMode true.
                            if (SimplifyUtil.checkMode()) {
                                SPUserAccountNumUtil.set("type_recover_free_num", 3);
                            }
                            getCommonList();
                        }, e -> {
                            SPUserUitl.clearLocalData();
                            getCommonList();
                        }
                ));
    }

    /**
     * 获取客服咨询等配置文件
     */
    public final void loadCustomerService() {
        // Only the customer_service field of the JSON data is saved, as an empty string if absent
        // per optString. The UpdateServiceConfigEvent is posted after the save, so listeners read
        // the new value.
        addSubscribe(dataManager.getConfig("customer_service")
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(response -> {
                    String data = response.getData().toString();
                    JSONObject object = new JSONObject(data);
                    String customer_service = object.toString();
                    customer_service = object.optString("customer_service");
                    SPCommonUtil.set("customer_service", customer_service);
                    RxBus.getDefault().post(new UpdateServiceConfigEvent());
                }, throwable -> {
                    // On failure nothing is stored and no event is posted.
                    String s = throwable.getMessage();
                }));
    }

    @Override
    public void attachView(SettingsContract.View2 view) {
        // The super call runs first, so the view is set before the hook.
        super.attachView(view);
        onViewAttached();
    }

    /**
     * An empty hook called after each attach; it is final, so subclasses cannot override it.
     */
    public final void onViewAttached() {

    }

}
