/*
 * Fills IdPhotoFragment's three ad view fields from a source view, and on unbind clears them and
 * drops the fragment reference so the binding can be cleared only once.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class IdPhotoFragment_ViewBinding implements Unbinder {
  public IdPhotoFragment target;

  @UiThread
  public IdPhotoFragment_ViewBinding(IdPhotoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the stated type, so
    // the layout must contain all three.
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdPhotoFragment target = this.target;
    // A second unbind throws here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;
  }
}
