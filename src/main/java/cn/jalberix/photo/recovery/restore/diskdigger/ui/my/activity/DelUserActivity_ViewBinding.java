/*
 * Connects DelUserActivity's back and submit buttons to its onViewClicked, following ButterKnife's
 * Unbinder contract. Both views are required under the root view, and each gets a debounced
 * listener. unbind removes those listeners and may run only once.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class DelUserActivity_ViewBinding implements Unbinder {
    public DelUserActivity target;

    public View viewNavigationBarLeft;

    public View viewSubmit;

    @UiThread
    public DelUserActivity_ViewBinding(DelUserActivity target) {
        // The decor view serves as the root, so both ids are searched across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DelUserActivity_ViewBinding(final DelUserActivity target, View source) {
        this.target = target;

        View view;
        // Throws if iv_navigation_bar_left is missing; the activity keeps no field for it, so the
        // view is held only here.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        viewNavigationBarLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners frees each view's reference to the listener, which holds the
        // activity.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
