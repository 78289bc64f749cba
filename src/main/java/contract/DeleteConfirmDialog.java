package contract;

import android.view.View;

import ad.contract.AdContract;

import app.presenter.BasePresenter;

import cn.misatix.data.http.core.bean.other.UserOperationRecordBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

/**
 * Presenter of the tool tab and its other versions (find, discovery): a tapped entry goes back to
 * the view, which checks folder access and opens it; the operation records feed the tab's record
 * marquee.
 */
public class DeleteConfirmDialog extends BasePresenter<AdContract.Presenter> {

    public void onItemClick(View entry) {
        view.bindAdView(entry);
    }

    public void loadRecords() {
        addSubscribe(dataManager.getUserOperationRecords()
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<UserOperationRecordBean>>(null) {
                    @Override
                    public void onNext(List<UserOperationRecordBean> records) {
                        view.onRecordsLoaded(records);
                    }
                }));
    }

    public void refreshRecords() {
        loadRecords();
    }
}
