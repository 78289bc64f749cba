/*
 * Connects a FindFragment to the views in its inflated layout. The constructor looks up five views
 * by resource id and stores them in the fragment's fields. It then finds nineteen more views and
 * gives each a click listener that forwards to the fragment's single onViewClicked(View). Each of
 * those clickable views is also kept in a field of this binding so that unbind() can later detach
 * its listener. The constructor runs once and unbind() at most once after it, since a second
 * unbind() throws; because every listener calls the same method, onViewClicked has to tell the
 * views apart by the View it receives.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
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

public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. It is set by the constructor and nulled by unbind(),
   * which treats a null value as the marker that unbinding already happened.
   */
  public FindFragment target;

  /**
   * The view fields below exist only so unbind() can remove their listeners. The fragment has no
   * field for these views, so without these references the listeners, which capture the fragment,
   * could not be cleared.
   */
  public View viewBtnPicOther;

  public View viewBtnPicWx;

  public View viewBtnPicQq;

  public View viewBtnVWx;

  public View viewBanner;

  public View viewBtnVQq;

  public View viewBtnVOther;

  public View viewBtnAudio;

  public View viewBtnDoc;

  public View viewBtnQqwxDoc;

  public View viewPicOther;

  public View viewPicWx;

  public View viewPicQq;

  public View viewVOther;

  public View viewVWx;

  public View viewVQq;

  public View viewDoc;

  public View viewQqwxDoc;

  public View viewAudio;

  /**
   * Must run on the main thread, with source as the root of the fragment's inflated layout. Each
   * required lookup throws IllegalStateException, naming the quoted field or method, if the id is
   * absent or the view has the wrong type. Lookups run in order, so a failure part-way leaves the
   * earlier fragment fields and listeners already set.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is copied into its own field.
    View view;
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
    target.llContainerAudioDoc = Utils.findRequiredViewAsType(source, R.id.ll_container_audio_doc, "field 'llContainerAudioDoc'", LinearLayout.class);
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    // The debouncing listener ignores clicks on any debounced view after one click is handled,
    // until the main thread posts the re-enable. A fast double tap therefore reaches onViewClicked
    // once.
    view = Utils.findRequiredView(source, R.id.btn_container_pic_other, "method 'onViewClicked'");
    viewBtnPicOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener still reaches the
        // fragment after unbind() nulls the field. This is why unbind() must also remove the
        // listeners.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_pic_wx, "method 'onViewClicked'");
    viewBtnPicWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_pic_qq, "method 'onViewClicked'");
    viewBtnPicQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_v_wx, "method 'onViewClicked'");
    viewBtnVWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner container goes through the same handler as the buttons, so onViewClicked must
    // distinguish it by the view's id.
    view = Utils.findRequiredView(source, R.id.ll_banner, "method 'onViewClicked'");
    viewBanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_v_qq, "method 'onViewClicked'");
    viewBtnVQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_v_other, "method 'onViewClicked'");
    viewBtnVOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_audio, "method 'onViewClicked'");
    viewBtnAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_doc, "method 'onViewClicked'");
    viewBtnDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_container_qqwx_doc, "method 'onViewClicked'");
    viewBtnQqwxDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A second set of nine views, looked up by container ids and wired exactly like the ten above.
    // Each passes itself as v to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_container_pic_other, "method 'onViewClicked'");
    viewPicOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic_wx, "method 'onViewClicked'");
    viewPicWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic_qq, "method 'onViewClicked'");
    viewPicQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_other, "method 'onViewClicked'");
    viewVOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_wx, "method 'onViewClicked'");
    viewVWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_qq, "method 'onViewClicked'");
    viewVQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_doc, "method 'onViewClicked'");
    viewDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_qqwx_doc, "method 'onViewClicked'");
    viewQqwxDoc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio, "method 'onViewClicked'");
    viewAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind() to call this one. The target is read
   * into a local first because the field is cleared before the fragment's views are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A null target means unbind() already ran. Failing here stops a second call from reaching the
    // view fields below, which were nulled the first time and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view tree be collected while the fragment
    // instance itself lives on.
    target.tvTitle2 = null;
    target.llContainerAudioDoc = null;
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;

    // Removing each listener drops the anonymous object that captured the fragment; the binding's
    // own reference to the view is nulled right after.
    viewBtnPicOther.setOnClickListener(null);
    viewBtnPicOther = null;
    viewBtnPicWx.setOnClickListener(null);
    viewBtnPicWx = null;
    viewBtnPicQq.setOnClickListener(null);
    viewBtnPicQq = null;
    viewBtnVWx.setOnClickListener(null);
    viewBtnVWx = null;
    viewBanner.setOnClickListener(null);
    viewBanner = null;
    viewBtnVQq.setOnClickListener(null);
    viewBtnVQq = null;
    viewBtnVOther.setOnClickListener(null);
    viewBtnVOther = null;
    viewBtnAudio.setOnClickListener(null);
    viewBtnAudio = null;
    viewBtnDoc.setOnClickListener(null);
    viewBtnDoc = null;
    viewBtnQqwxDoc.setOnClickListener(null);
    viewBtnQqwxDoc = null;
    viewPicOther.setOnClickListener(null);
    viewPicOther = null;
    viewPicWx.setOnClickListener(null);
    viewPicWx = null;
    viewPicQq.setOnClickListener(null);
    viewPicQq = null;
    viewVOther.setOnClickListener(null);
    viewVOther = null;
    viewVWx.setOnClickListener(null);
    viewVWx = null;
    viewVQq.setOnClickListener(null);
    viewVQq = null;
    viewDoc.setOnClickListener(null);
    viewDoc = null;
    viewQqwxDoc.setOnClickListener(null);
    viewQqwxDoc = null;
    viewAudio.setOnClickListener(null);
    viewAudio = null;
  }
}
