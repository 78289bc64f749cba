/*
 * Drives the home screen by running data-manager requests through the Rx scheduler helper and
 * reporting results to the attached LoadingView. logout deletes the user remotely, clears local
 * user data and then reloads the common list. That reload is what closes the loading dialog and
 * ends the refresh on the success path. loadAdConfig posts the fetched ad configuration on the
 * RxBus, together with the calling activity.
 */
package app.ui.home;

import android.app.Activity;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.main.CommonListBean;
import cn.misatix.data.http.core.bean.main.GetDralaRenConfigBean;
import cn.misatix.data.http.core.event.AdConfitListEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

import java.util.List;

import bus.RxBus;

import app.presenter.BasePresenter;

public class HomePresenter extends BasePresenter<HomeContract.LoadingView>
        implements HomeContract.HomeView {

    @Override
    public void attachView(HomeContract.LoadingView mRootView) {
        // The superclass attach runs before initPresenter, so any initialisation added there
        // follows the base setup.
        super.attachView(mRootView);
        initPresenter();
    }

    @Override
    public void logout() {
        // On success this dialog stays open until getCommonList finishes, and only the error path
        // closes it here.
        view.showLoadingDialog();
        addSubscribe(dataManager.useDel()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(this::onUseDelSuccess, this::onUseDelError)
        );
    }

    private void onUseDelSuccess(BaseResponse baseResponse) throws Exception {
        view.showToast(baseResponse.getMsg());
        // Local user data is cleared before the common list is fetched again, so the reload
        // happens in the logged-out state.
        SPUserUitl.clearLocalData();
        getCommonList();
    }

    private void onUseDelError(Throwable e) throws Exception {
        view.dismissLoadingDialog();
        view.showToast(e.getMessage());
    }

    public void getCommonList() {
        addSubscribe(dataManager.getCommonList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<CommonListBean>>(null) {
                    @Override
                    public void onError(Throwable e) {
                        // The BaseObserver error handling runs first; then the dialog closes and
                        // the refresh ends, just as on success.
                        super.onError(e);
                        view.dismissLoadingDialog();
                        view.refreshComplete();
                    }

                    @Override
                    public void onNext(List<CommonListBean> commonListBean) {
                        view.dismissLoadingDialog();
                        SPCommonUtil.setCommonList(commonListBean);
                        view.refreshComplete();
                    }
                }));
    }

    public void loadAdConfig(Activity activity) {
        addSubscribe(dataManager.getAdConfigList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetDralaRenConfigBean>>(null) {
                    @Override
                    public void onNext(List<GetDralaRenConfigBean> responseData) {
                        // A null list posts no event, so subscribers see only non-null
                        // configurations.
                        if (responseData != null) {
                            RxBus.getDefault().post(new AdConfitListEvent(activity, responseData));
                        }
                    }
                }));
    }

    /**
     * Final and empty; it is called from attachView after the superclass attach.
     */
    public final void initPresenter() {
    }

}
