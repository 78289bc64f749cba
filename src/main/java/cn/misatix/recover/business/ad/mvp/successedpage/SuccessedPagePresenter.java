/*
 * Sends feedback text and an email through the data manager and passes the outcome to the view.
 * The subscription is registered with addSubscribe. A loading dialog opened before the request is
 * closed on both the error path and the response path.
 */
package cn.misatix.recover.business.ad.mvp.successedpage;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import app.presenter.BasePresenter;

public class SuccessedPagePresenter extends BasePresenter<SuccessedPageContract.SuccessedPageView>
        implements SuccessedPageContract.FeedBackPresenter {

    @Override
    public void feedBackAdd(String text, String email) {
        view.showLoadingDialog();
        addSubscribe(dataManager.feedBackAdd(text, email)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseObserver<BaseResponse>(view) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base observer's own error handling, so the dialog stays
                        // up while that handling runs.
                        view.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(BaseResponse model) {
                        view.dismissLoadingDialog();
                        // Status 1 counts as success and also fires onFeedBackSuccess; the server
                        // message is shown either way.
                        if (model.getStatus() == 1) {
                            view.showToast(model.getMsg());
                            view.onFeedBackSuccess();
                        } else {
                            view.showToast(model.getMsg());
                        }
                    }
                }));
    }
}
