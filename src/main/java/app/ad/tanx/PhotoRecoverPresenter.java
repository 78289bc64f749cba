/*
 * Holds only the generic LoadListener, reporting a loaded ad list, a TanxError or a timeout.
 */
package app.ad.tanx;

import com.alimm.tanx.core.request.TanxError;

import java.util.List;

/**
 * 广告加载结果的回调
 */
public interface PhotoRecoverPresenter {

    interface LoadListener<T> {
        void onLoaded(List<T> ads);

        void onError(TanxError error);

        void onTimeOut();
    }
}
