package mvp;

import io.reactivex.disposables.Disposable;

/**
 * Presenter基类接口
 * @param <T> the view the presenter drives
 */
public interface MvpPresenter<T extends BaseView> {

    /**
     * 注入View
     */
    void attachView(T view);

    /**
     * 回收View
     */
    void detachView();

    /**
     * Keeps a subscription made for the view, so it is disposed with the presenter.
     */
    void addRxBindingSubscribe(Disposable disposable);
}
