/*
 * Defines the contract for the "mine" screen, with the interface names swapped against their
 * supertypes. MineView extends MvpPresenter and declares the actions the screen can request, such
 * as refresh, update checks, unread feedback counts and logout. MinePresenter extends BaseView and
 * declares the display callbacks, among them refund counts, goods, avatar, update info and unread
 * count.
 */
package app.ui.mine;

import android.view.View;

import mvp.BaseView;
import mvp.MvpPresenter;

import cn.misatix.data.http.core.bean.my.GoodListBean;
import cn.misatix.data.http.core.bean.my.UserRefundNumBean;
import cn.misatix.data.http.core.bean.other.SoftUpdateBean;

import java.util.List;

public interface MineContract {

    /**
     * Presenter-side operations, parameterised by the MinePresenter view interface.
     */
    interface MineView extends MvpPresenter<MinePresenter> {

        void refreshData();

        void setRefreshing(boolean refresh);

        void onItemClick(View v);

        void softUpdate();

        void userUnreadFeedbackCount();

        void onLogout();
    }

    /**
     * View-side callbacks, including release and the handling of a closed ad.
     */
    interface MinePresenter extends BaseView {

        void setRefundNumList(List<UserRefundNumBean> refundNumList);

        void loadRefundCount();

        void showGuestCard();

        void onFeedbackClick(View view);

        void showGoodList(GoodListBean goodListBean);

        void setAvatar(String avatar);

        void showSoftUpdate(SoftUpdateBean bean);

        void setUnreadCount(int count);

        void refreshAll();

        void onAdClosed();

        void getUserInfo();

        void release();
    }
}
