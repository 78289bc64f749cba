/*
 * Wires OldPicActivity's iv_back click to its onViewClicked. The constructor finds the view under
 * source and keeps it in viewBack. unbind may be called once; it detaches that listener and clears
 * both references.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class OldPicActivity_ViewBinding implements Unbinder {
  public OldPicActivity target;

  public View viewBack;

  @UiThread
  public OldPicActivity_ViewBinding(OldPicActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldPicActivity_ViewBinding(final OldPicActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if iv_back is absent. No activity field is set here, only the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OldPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
