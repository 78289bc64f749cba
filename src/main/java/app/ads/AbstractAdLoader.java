/*
 * Adapts a bid-based ad loader to the AdLoader contract. A load request goes straight to the
 * wrapped loader. Its loaded items of type T are turned one by one into F views by the subclass's
 * convert before they reach the caller's listener. Errors and timeouts are passed on unchanged.
 */
package app.ads;

import android.content.Context;

import app.ad.tanx.NativeAdView;
import app.ad.tanx.PhotoRecoverPresenter;
import app.ad.base.BaseAdView;
import app.ads.bid.BidAdLoader;
import com.alimm.tanx.core.request.TanxAdSlot;
import com.alimm.tanx.core.request.TanxError;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractAdLoader<M extends BidAdLoader, T extends BaseAdView, F extends NativeAdView> implements AdLoader {

    public Context context;
    public M loader;

    public AbstractAdLoader(Context context, M loader) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public AdLoader load(TanxAdSlot adSlot, PhotoRecoverPresenter.LoadListener callback) {
        // A timeout of 0 is handed on as is; what zero means is decided by the wrapped loader.
        return this.loadWithTimeout(adSlot, callback, 0L);
    }

    @Override
    public AdLoader loadWithTimeout(TanxAdSlot adSlot, final PhotoRecoverPresenter.LoadListener callback, long timeout) {
        // With no listener no request is made, since results would have nowhere to go; the loader
        // is still returned so calls can be chained.
        if (callback == null) {
            return this;
        } else {
            this.loader.loadAd(adSlot, new BidAdLoader.LoadCallback<T>() {
                @Override
                public void onError(TanxError errorCode) {
                    callback.onError(errorCode);
                }

                @Override
                public void onTimeOut() {
                    callback.onTimeOut();
                }

                @Override
                public void onLoaded(List<T> data) {
                    callback.onLoaded(AbstractAdLoader.this.convertAll(data));
                }
            }, timeout);
            return this;
        }
    }

    /**
     * Keeps the input order and size, one converted view per loaded item.
     */
    public List<F> convertAll(List<T> data) {
        List<F> list = new ArrayList<>(data.size());

        for (T t : data) {
            list.add(this.convert(t));
        }

        return list;
    }

    public abstract F convert(T t);

    @Override
    public AdLoader destroy() {
        // Nothing is released here, and the wrapped loader is left untouched.
        return this;
    }
}
