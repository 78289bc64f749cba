/*
 * Connects a DiscoveryFragment to its inflated layout. The constructor looks up three views by id
 * and stores them in the fragment's fields. It also finds ten click targets, keeps each in its own
 * field, and gives each a listener that forwards to the fragment's onViewClicked. unbind reverses
 * this in one pass: it clears the fragment fields, detaches every listener and drops the stored
 * views. The constructor runs once per view tree on the UI thread, and unbind may run only once
 * per binding.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public DiscoveryFragment target;

  /**
   * Each stored click target lets unbind remove its listener without looking the view up again.
   */
  public View viewIvDisBanner;

  public View viewLlDisPic;

  public View viewLlDisPWx;

  public View viewLlDicPQq;

  public View viewLlVGallery;

  public View viewLlVWx;

  public View viewLlVQq;

  public View viewLlDPhone;

  public View viewLlDWxQq;

  public View viewLlAPhone;

  /**
   * Must be built on the main thread, because it touches views and attaches listeners to them.
   */
  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type, so the layout must contain all three views.
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    // Every click target is required. If the id is absent, the description string names
    // onViewClicked in the error.
    view = Utils.findRequiredView(source, R.id.iv_dis_banner, "method 'onViewClicked'");
    viewIvDisBanner = view;
    // The debouncing listener ignores further clicks on any such listener until a reset posted to
    // the main thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining nine targets repeat the same pattern with their own ids. Each of these ids
    // appears in onViewClicked's switch.
    view = Utils.findRequiredView(source, R.id.ll_dis_pic, "method 'onViewClicked'");
    viewLlDisPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dis_p_wx, "method 'onViewClicked'");
    viewLlDisPWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dic_p_qq, "method 'onViewClicked'");
    viewLlDicPQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_v_gallery, "method 'onViewClicked'");
    viewLlVGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_v_wx, "method 'onViewClicked'");
    viewLlVWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_v_qq, "method 'onViewClicked'");
    viewLlVQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_d_phone, "method 'onViewClicked'");
    viewLlDPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_d_wx_qq, "method 'onViewClicked'");
    viewLlDWxQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_a_phone, "method 'onViewClicked'");
    viewLlAPhone = view;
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
    DiscoveryFragment target = this.target;
    // Reading and then clearing target first makes a repeated unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the old view tree be released while the
    // fragment itself lives on.
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;

    // Each listener is removed before its stored view is cleared. These calls rely on the
    // constructor having filled every field.
    viewIvDisBanner.setOnClickListener(null);
    viewIvDisBanner = null;
    viewLlDisPic.setOnClickListener(null);
    viewLlDisPic = null;
    viewLlDisPWx.setOnClickListener(null);
    viewLlDisPWx = null;
    viewLlDicPQq.setOnClickListener(null);
    viewLlDicPQq = null;
    viewLlVGallery.setOnClickListener(null);
    viewLlVGallery = null;
    viewLlVWx.setOnClickListener(null);
    viewLlVWx = null;
    viewLlVQq.setOnClickListener(null);
    viewLlVQq = null;
    viewLlDPhone.setOnClickListener(null);
    viewLlDPhone = null;
    viewLlDWxQq.setOnClickListener(null);
    viewLlDWxQq = null;
    viewLlAPhone.setOnClickListener(null);
    viewLlAPhone = null;
  }
}
