/*
 * Connects a HomeFragment to its layout. The constructor fills thirteen fragment fields with views
 * looked up by id and attaches click listeners to eleven views, all of which forward to the
 * fragment's onViewClicked(View). Four of those clickable views are also stored in fragment
 * fields, so each is found once with findRequiredView and then cast. The other seven are reachable
 * only through this binding's own fields. unbind() reverses the work: it first clears the fragment
 * fields, then detaches each listener through the binding's references, and it may run only once.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind() sets it to null, and a null value makes any later unbind() call
   * fail.
   */
  public HomeFragment target;

  /**
   * These references are kept even for views the fragment also holds. unbind() nulls the
   * fragment's fields before removing listeners, so it needs these references afterwards.
   */
  public View viewContainerRecover;

  public View viewPicScan;

  public View viewPicScanCheck;

  public View viewSceneryRepair;

  public View viewZpsm;

  public View viewZpxf;

  public View viewZpse;

  public View viewSceneryLs;

  public View viewIdPhoto;

  public View viewPortrait;

  public View viewSize;

  /**
   * Must run on the main thread. Lookups happen in source order, and the first missing or mistyped
   * id throws IllegalStateException, leaving the earlier bindings in place.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Typed as the Banner widget, so a layout view of any other class fails the type check here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // A view that is both a field and a click target gets one lookup, and castView then checks
    // that it is a FrameLayout. The description names both uses so that an error for a missing
    // view reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_container_recover, "field 'llContainerRecover' and method 'onViewClicked'");
    target.llContainerRecover = Utils.castView(view, R.id.ll_container_recover, "field 'llContainerRecover'", FrameLayout.class);
    viewContainerRecover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings with no listener; only the null checks and type checks apply.
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    target.tvButtonText1 = Utils.findRequiredViewAsType(source, R.id.tv_button_text1, "field 'tvButtonText1'", TextView.class);
    target.tvButtonText2 = Utils.findRequiredViewAsType(source, R.id.tv_button_text2, "field 'tvButtonText2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pic_scan, "field 'llPicScan' and method 'onViewClicked'");
    target.llPicScan = Utils.castView(view, R.id.ll_pic_scan, "field 'llPicScan'", LinearLayout.class);
    viewPicScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic_scan_check, "field 'llPicScanCheck' and method 'onViewClicked'");
    target.llPicScanCheck = Utils.castView(view, R.id.ll_pic_scan_check, "field 'llPicScanCheck'", LinearLayout.class);
    viewPicScanCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlAdBanner = Utils.findRequiredViewAsType(source, R.id.rl_ad_banner, "field 'rlAdBanner'", RelativeLayout.class);
    // This field keeps its underscore name in both the fragment and the error description.
    view = Utils.findRequiredView(source, R.id.ll_scenery_repair, "field 'll_scenery_repair' and method 'onViewClicked'");
    target.ll_scenery_repair = Utils.castView(view, R.id.ll_scenery_repair, "field 'll_scenery_repair'", LinearLayout.class);
    viewSceneryRepair = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    // From here on, views only receive listeners; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.fl_container_zpsm, "method 'onViewClicked'");
    viewZpsm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_container_zpxf, "method 'onViewClicked'");
    viewZpxf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_container_zpse, "method 'onViewClicked'");
    viewZpse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scenery_ls, "method 'onViewClicked'");
    viewSceneryLs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_idphoto, "method 'onViewClicked'");
    viewIdPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_portrait, "method 'onViewClicked'");
    viewPortrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_size, "method 'onViewClicked'");
    viewSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper obliges an overriding subclass to call this method. The target is read into a local
   * because this.target is cleared before the fragment's fields are.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second call, which would otherwise hit the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared before the listeners are removed, which is why the binding
    // keeps its own view references.
    target.banner = null;
    target.llContainerRecover = null;
    target.tvButtonText = null;
    target.tvButtonText1 = null;
    target.tvButtonText2 = null;
    target.llPicScan = null;
    target.llPicScanCheck = null;
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlAdBanner = null;
    target.ll_scenery_repair = null;
    target.ll_service = null;
    target.rlShowAd = null;

    // Detaching each listener removes the last link from these views to the fragment captured by
    // the anonymous listener classes.
    viewContainerRecover.setOnClickListener(null);
    viewContainerRecover = null;
    viewPicScan.setOnClickListener(null);
    viewPicScan = null;
    viewPicScanCheck.setOnClickListener(null);
    viewPicScanCheck = null;
    viewSceneryRepair.setOnClickListener(null);
    viewSceneryRepair = null;
    viewZpsm.setOnClickListener(null);
    viewZpsm = null;
    viewZpxf.setOnClickListener(null);
    viewZpxf = null;
    viewZpse.setOnClickListener(null);
    viewZpse = null;
    viewSceneryLs.setOnClickListener(null);
    viewSceneryLs = null;
    viewIdPhoto.setOnClickListener(null);
    viewIdPhoto = null;
    viewPortrait.setOnClickListener(null);
    viewPortrait = null;
    viewSize.setOnClickListener(null);
    viewSize = null;
  }
}
