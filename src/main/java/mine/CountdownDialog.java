package mine;

import android.Manifest;
import android.view.View;

import app.presenter.BasePresenter;
import app.ui.mine.MineContract;
import bus.RxBus;
import schedulers.RxSchedulers;

import java.util.List;

import cn.misatix.data.http.core.bean.auth.UserDetailBean;
import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;
import cn.misatix.data.http.core.event.auth.LoginEvent;
import cn.misatix.data.http.core.event.auth.LogoutEvent;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.sp.SPCommonUtil;
import cn.misatix.data.http.core.utils.sp.SPUserUitl;

/**
 * Presenter of the my tab: user details, the VIP card's goods, refunds, unread feedback, the
 * version check and the storage permission that sharing the app needs.
 */
public class CountdownDialog extends BasePresenter<MineContract.MinePresenter> {

    /**
     * The card follows the account: on login the signed-in card and the user's details, on logout
     * the guest card.
     */
    @Override
    public void attachView(MineContract.MinePresenter view) {
        super.attachView(view);
        addSubscribe(RxBus.getDefault().toObservable(LoginEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> {
                    this.view.getUserInfo();
                    refreshAll();
                }));
        addSubscribe(RxBus.getDefault().toObservable(LogoutEvent.class)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(event -> this.view.showGuestCard()));
    }

    /**
     * Runs for everyone: the silent version check that drives the update dot, then ends the pull
     * to refresh.
     */
    public void loadData() {
        addSubscribe(dataManager.softUpdate()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean bean) {
                        int status = bean.getStatus();
                        SPCommonUtil.set("update_status", status == 2 || status == 3 || status == 4 ? status : -1);
                        view.loadRefundCount();
                        view.release();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.release();
                    }
                }));
    }

    /**
     * Fetches the user's details, stores them and redraws the card from them.
     */
    public void refreshAll() {
        addSubscribe(dataManager.userDetail()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<UserDetailBean>(null) {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        SPUserUitl.setData(bean);
                        view.refreshAll();
                        view.release();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.release();
                    }
                }));
    }

    /**
     * The version check the user asked for: the view shows the dialog or "latest version".
     */
    public void softUpdate() {
        addSubscribe(dataManager.softUpdate()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<SoftUpdateBean>(null) {
                    @Override
                    public void onNext(SoftUpdateBean bean) {
                        view.showSoftUpdate(bean);
                    }
                }));
    }

    /**
     * The VIP goods (type 1) whose first price the card shows.
     */
    public void loadGoods() {
        addSubscribe(dataManager.goodsList("1")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<GoodListBean>(null) {
                    @Override
                    public void onNext(GoodListBean bean) {
                        view.showGoodList(bean);
                    }
                }));
    }

    /**
     * The user's refunds, whose first entry the refund-progress row shows. Later calls (refresh)
     * ask again as the first one does.
     */
    public void loadRefund(boolean refresh) {
        addSubscribe(dataManager.getUserRefundNumList()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<UserRefundNumBean>>(null) {
                    @Override
                    public void onNext(List<UserRefundNumBean> list) {
                        view.setRefundNumList(list);
                    }
                }));
    }

    /**
     * Answers to the user's feedback not read yet, for the dot on the feedback row.
     */
    public void userUnreadFeedbackCount() {
        addSubscribe(dataManager.userUnreadFeedbackCount()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<Integer>(null) {
                    @Override
                    public void onNext(Integer count) {
                        view.setUnreadCount(count);
                    }
                }));
    }

    /**
     * Sharing the app needs storage; once granted the view opens the share popup.
     */
    public void requestPermission(View row) {
        addSubscribe(loadingDialog.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        view.onFeedbackClick(row);
                    }
                }, Throwable::printStackTrace));
    }
}
