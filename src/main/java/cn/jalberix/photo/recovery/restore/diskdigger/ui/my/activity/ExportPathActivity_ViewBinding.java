/*
 * Binds ExportPathActivity's title text view and back button, following ButterKnife's Unbinder
 * contract. The title is stored in the activity's field, while the back button keeps a debounced
 * listener that calls onViewClicked. unbind clears the field, detaches the listener and fails on a
 * second call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class ExportPathActivity_ViewBinding implements Unbinder {
    public ExportPathActivity target;

    public View viewNavigationBarLeft;

    @UiThread
    public ExportPathActivity_ViewBinding(ExportPathActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExportPathActivity_ViewBinding(final ExportPathActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView, with the description used in
        // the message.
        target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
        viewNavigationBarLeft = view;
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
        // Copies target to a local before clearing it, so the field below can still be released.
        ExportPathActivity target = this.target;
        // Throws on a repeat call, because the first unbind left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNavigationBarCenter = null;

        // Removing the listener frees the button's reference to the listener, which holds the
        // activity.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
    }
}
