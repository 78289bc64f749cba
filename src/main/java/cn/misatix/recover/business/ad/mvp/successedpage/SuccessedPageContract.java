/*
 * Pairs a feedback view, which is told when a submission succeeds, with a presenter that submits
 * feedback text and an email.
 */
package cn.misatix.recover.business.ad.mvp.successedpage;
import mvp.BaseView;
import mvp.MvpPresenter;

public interface SuccessedPageContract {
    interface SuccessedPageView extends BaseView {
        void onFeedBackSuccess();
    }

    interface FeedBackPresenter extends MvpPresenter<SuccessedPageView> {
        void feedBackAdd(String text, String email);
    }
}
