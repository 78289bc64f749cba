/*
 * Supplies RxJava 2 transformers, applied with compose, that choose threads and unwrap replies.
 * handleResult turns a BaseResponse into its data or into a ServerException or OtherException that
 * BaseObserver later shows, and handleResultOfBaidu runs the same kind of check on Baidu's own
 * error fields.
 */
package cn.misatix.data.http.core.utils;

import cn.misatix.data.http.core.bean.BaseResponse;
import cn.misatix.data.http.core.bean.baidu.BaiduBaseBean;
import cn.misatix.data.http.core.http.exception.OtherException;
import cn.misatix.data.http.core.http.exception.ServerException;
import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换与返回结果处理
 */
public class RxUtils {

    /**
     * io 线程请求，主线程回调
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // subscribeOn(io) makes the network call off the main thread; observeOn(mainThread)
        // delivers onNext and onError where views can be touched.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求与回调都在 io 线程
     */
    public static <T> ObservableTransformer<T, T> rxIOSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    /**
     * Flowable：io 线程执行，主线程回调
     */
    public static <T> FlowableTransformer<T, T> rxFlSchedulerHelper() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出 data：status 为 1 时发出 data，否则以服务端的 msg 报 ServerException
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        // flatMap turns each reply into one item or an error. Examples: status 1 with data emits
        // the data; status 1 with null data gives OtherException, since RxJava 2 forbids null
        // items; status 3 gives ServerException(msg, 3).
        return upstream -> upstream.flatMap(response -> {
            if (response.getStatus() == 1) {
                if (response.getData() == null) {
                    return Observable.error(new OtherException());
                }
                return Observable.just(response.getData());
            }
            return Observable.error(new ServerException(response.getMsg(), response.getStatus()));
        });
    }

    /**
     * 百度接口直接返回数据本身；带错误码时以其错误信息报 ServerException
     */
    public static <T extends BaiduBaseBean> ObservableTransformer<T, T> handleResultOfBaidu() {
        // error_code 0 means success and the bean itself is emitted; any nonzero code becomes a
        // ServerException carrying error_msg and that code.
        return upstream -> upstream.flatMap(result -> result.getError_code() != 0
                ? Observable.<T>error(new ServerException(result.getError_msg(), result.getError_code())) : Observable.just(result));
    }
}
