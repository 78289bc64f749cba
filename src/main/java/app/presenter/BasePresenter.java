/*
 * Base presenter. attachView stores the view and builds a loading dialog from its context,
 * subscriptions gather in one lazily created CompositeDisposable, and detachView drops the view
 * and clears that set.
 */
package app.presenter;

import android.content.Context;
import android.widget.Toast;

import cn.misatix.data.http.core.http.DataManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import mvp.BaseView;

import rxpermission.LoadingDialog;

import mvp.MvpPresenter;

/**
 * 基本的p
 */

public class BasePresenter<T extends BaseView> implements MvpPresenter<T> {
    /**
     * 消息传递中心
     */
    public DataManager dataManager = DataManager.getInstance();
    /**
     * 与view的连接点
     */
    public T view;
    /**
     * 加载框
     */
    public LoadingDialog loadingDialog;
    /**
     * 日志
     */
    public String logTag = "打印--Presenter";
    /**
     * 请求表
     */
    public CompositeDisposable disposables;


    @Override
    public void detachView() {
        this.view = null;
        // disposables stays null until the first addSubscribe, so this check avoids a null
        // dereference. clear() disposes the held items but leaves the set usable after a later
        // attach.
        if (disposables != null) {
            disposables.clear();
        }

    }


    @Override
    public void attachView(T view) {
        this.view = view;
        // A null view fails here, and each attach creates a fresh dialog.
        loadingDialog = new LoadingDialog(view.getViewContext());
    }




    /**
     * Presenter添加到disposable
     */
    public void addSubscribe(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    @Override
    public void addRxBindingSubscribe(Disposable next) {
        // Binding subscriptions share the same set, so detachView clears them too.
        addSubscribe(next);
    }

    /**
     * A toast of the text for the given Toast duration; every style type shows as the plain toast.
     */
    public static Toast create(Context context, String text, int duration, int type) {
        return Toast.makeText(context, text, duration);
    }
}
