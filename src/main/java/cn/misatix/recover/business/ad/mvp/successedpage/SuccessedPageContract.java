package cn.misatix.recover.business.ad.mvp.successedpage;

public interface SuccessedPageContract {
    interface SuccessedPageView extends BaseContract.BaseView {
        /**
         * Called only after the server answers with status 1.
         */
        void onFeedBackSuccess();
    }

    interface FeedBackPresenter extends MvpContract.MvpPresenter<SuccessedPageView> {
        /**
         * Parameter order is text first, then email.
         */
        void feedBackAdd(String text, String email);
    }
}
