package contract;

import android.Manifest;
import android.view.View;

import ad.contract.SimpleAdContract;

import app.presenter.BasePresenter;

import cn.misatix.data.http.core.bean.main.GetAdBean;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;

import java.util.List;

/**
 * Presenter of the home tab: the banner's operation ads, and the storage permission that a
 * photo-find entry needs before the view goes on with it.
 */
public class FilterTypeBean extends BasePresenter<SimpleAdContract.Presenter> {

    /**
     * Loads the banner ads (type 2); a failed request leaves the banner empty.
     */
    public void start() {
        addSubscribe(dataManager.getAd("2")
                .compose(RxUtils.rxSchedulerHelper())
                .compose(RxUtils.handleResult())
                .subscribeWith(new BaseObserver<List<GetAdBean>>(null) {
                    @Override
                    public void onNext(List<GetAdBean> list) {
                        view.onAdListLoaded(list);
                    }
                }));
    }

    /**
     * Read and write are asked together; only a grant of both hands the tapped entry back.
     */
    public void onRecoverClick(View entry) {
        addSubscribe(loadingDialog.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        view.showRegisterReadWritePermissionsSuccess(entry);
                    }
                }, Throwable::printStackTrace));
    }
}
