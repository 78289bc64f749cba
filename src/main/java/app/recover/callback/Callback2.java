package app.recover.callback;

/**
 * 回调
 */
public interface Callback2<E> {
    //回调函数
    void onComplete(E result);
}
