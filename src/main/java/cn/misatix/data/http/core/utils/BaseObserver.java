/*
 * RxJava 2 observer base that logs every error and, when a view was given, turns the throwable
 * into one user-facing message through errorMessage. Subclasses supply onNext; onComplete does
 * nothing.
 */
package cn.misatix.data.http.core.utils;

import android.util.Log;

import java.io.IOException;

import cn.misatix.data.http.core.http.exception.LocalDisposeException;
import cn.misatix.data.http.core.http.exception.ServerException;
import io.reactivex.observers.DisposableObserver;
import mvp.BaseView;
import retrofit2.HttpException;

/**
 * 请求回调基类：统一处理错误提示，子类只需实现 onNext
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {

    /**
     * 发起请求的页面，可为 null（为 null 时不提示错误）
     */
    private final BaseView requestView;

    public BaseObserver(BaseView view) {
        this.requestView = view;
    }

    @Override
    public void onError(Throwable e) {
        Log.e("BaseObserver", "onError: " + e.getMessage(), e);
        // A null view lets callers without a screen subscribe; the error has already been logged
        // above.
        if (requestView == null) {
            return;
        }
        requestView.showErrorMsg(errorMessage(e));
    }

    @Override
    public void onComplete() {
    }

    /**
     * 服务端与本地处理的错误显示其信息，网络错误显示统一提示
     */
    private static String errorMessage(Throwable e) {
        // Checked in order: server and local messages are shown as they are, a Retrofit
        // HttpException (non-2xx reply) shows its code, e.g. 500 gives 服务器异常(500), any IOException
        // including timeouts gives the network message, and everything else, OtherException
        // included, gives the generic message.
        if (e instanceof ServerException || e instanceof LocalDisposeException) {
            return e.getMessage();
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请检查网络";
        }
        return "未知错误";
    }
}
