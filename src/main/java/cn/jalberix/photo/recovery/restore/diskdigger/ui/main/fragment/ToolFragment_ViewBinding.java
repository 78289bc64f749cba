/*
 * Binds the views of ToolFragment's layout to its fields and routes taps on sixteen container
 * views to the fragment's single onViewClicked handler, using ButterKnife's lookup helpers. The
 * constructor runs once with the fragment and the root view. It fills the fragment's fields and
 * keeps each clickable view in a field of this binder. unbind reverses that work: it nulls the
 * fragment's fields and detaches every click listener. After unbind, the fragment's bound fields
 * read as null.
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
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;

import com.airbnb.lottie.LottieAnimationView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release all bindings through one unbind call. Each instance
 * binds exactly one fragment and can be unbound only once.
 */
public class ToolFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null and uses that null as its already-cleared marker.
   */
  public ToolFragment target;

  /**
   * Each of these fields holds one clickable view from the layout, kept only so unbind can remove
   * its listener. Of these views, only the recover container also gets a field on the fragment.
   */
  public View llContainerRecoverView;

  public View llContainerPicAlbumView;

  public View llContainerPicWxView;

  public View llContainerPicQqView;

  public View llContainerPicOtherView;

  public View llContainerVAblumView;

  public View llContainerVWxView;

  public View llContainerVQqView;

  public View llContainerVOtherView;

  public View llContainerAudioRecView;

  public View llContainerAudioWxView;

  public View llContainerAudioQqView;

  public View llContainerAudioOtherView;

  public View llContainerFileWxView;

  public View llContainerFileQqView;

  public View llContainerFileOtherView;

  /**
   * Each lookup throws if the id is absent from source. The typed lookups also throw if the view
   * has another class. So a layout missing any of these ids fails here rather than later with a
   * null field. The string passed with each lookup names the field or method for that error
   * message.
   */
  @UiThread
  public ToolFragment_ViewBinding(final ToolFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lottieBtn = Utils.findRequiredViewAsType(source, R.id.lottie_btn, "field 'lottieBtn'", LottieAnimationView.class);
    target.tvButtonText = Utils.findRequiredViewAsType(source, R.id.tv_button_text, "field 'tvButtonText'", TextView.class);
    // Reused for each clickable view in turn. Its value is copied into a dedicated field before
    // the next lookup overwrites it.
    View view;
    // Found untyped first because the same view serves both a typed fragment field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_container_recover, "field 'llContainerRecover' and method 'onViewClicked'");
    // castView checks the view already found against FrameLayout, so the recover container is
    // looked up once but still type-checked for the field.
    target.llContainerRecover = Utils.castView(view, R.id.ll_container_recover, "field 'llContainerRecover'", FrameLayout.class);
    llContainerRecoverView = view;
    // ButterKnife's debouncing listener keeps one flag shared by every such listener. It ignores a
    // tap on any of these views that arrives before the re-enable it posted after the previous tap
    // has run. The same listener type is set on each container below, and all of them forward to
    // one method. That method must tell the containers apart by the clicked view, for example by
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the constructor's final target parameter, not the target field. Clearing the field
        // in unbind does not stop this call; only removing the listener does.
        target.onViewClicked(clicked);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMenuPicWx = Utils.findRequiredViewAsType(source, R.id.tv_menu_pic_wx, "field 'tvMenuPicWx'", TextView.class);
    target.tvMenuPicQq = Utils.findRequiredViewAsType(source, R.id.tv_menu_pic_qq, "field 'tvMenuPicQq'", TextView.class);
    target.tvMenuPicAlbum = Utils.findRequiredViewAsType(source, R.id.tv_menu_pic_album, "field 'tvMenuPicAlbum'", TextView.class);
    target.tvMenuVideoWx = Utils.findRequiredViewAsType(source, R.id.tv_menu_video_wx, "field 'tvMenuVideoWx'", TextView.class);
    target.tvMenuVideoQq = Utils.findRequiredViewAsType(source, R.id.tv_menu_video_qq, "field 'tvMenuVideoQq'", TextView.class);
    target.tvMenuVideoOther = Utils.findRequiredViewAsType(source, R.id.tv_menu_video_other, "field 'tvMenuVideoOther'", TextView.class);
    target.tvMenuAudioWx = Utils.findRequiredViewAsType(source, R.id.tv_menu_audio_wx, "field 'tvMenuAudioWx'", TextView.class);
    target.tvMenuAudioQq = Utils.findRequiredViewAsType(source, R.id.tv_menu_audio_qq, "field 'tvMenuAudioQq'", TextView.class);
    target.tvMenuAudioOther = Utils.findRequiredViewAsType(source, R.id.tv_menu_audio_other, "field 'tvMenuAudioOther'", TextView.class);
    target.tvMenuDocumentWx = Utils.findRequiredViewAsType(source, R.id.tv_menu_document_wx, "field 'tvMenuDocumentWx'", TextView.class);
    target.tvMenuDocumentQq = Utils.findRequiredViewAsType(source, R.id.tv_menu_document_qq, "field 'tvMenuDocumentQq'", TextView.class);
    target.tvMenuDocumentOther = Utils.findRequiredViewAsType(source, R.id.tv_menu_document_other, "field 'tvMenuDocumentOther'", TextView.class);
    target.tvTPicVideo = Utils.findRequiredViewAsType(source, R.id.tv_t_pic_video, "field 'tvTPicVideo'", TextView.class);
    target.tvTAudioDoc = Utils.findRequiredViewAsType(source, R.id.tv_t_audio_doc, "field 'tvTAudioDoc'", TextView.class);
    target.llContainerAudioDocTitle = Utils.findRequiredViewAsType(source, R.id.ll_container_audio_doc_title, "field 'llContainerAudioDocTitle'", LinearLayout.class);
    target.llContainerAudioDoc = Utils.findRequiredViewAsType(source, R.id.ll_container_audio_doc, "field 'llContainerAudioDoc'", LinearLayout.class);
    // The field name and the id differ here. The id in the lookup decides which view is bound.
    target.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    target.adAnimation = Utils.findRequiredViewAsType(source, R.id.animation_ad, "field 'adAnimation'", ImageView.class);
    target.rlShowAd = Utils.findRequiredViewAsType(source, R.id.rl_show_ad, "field 'rlShowAd'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mqv_purchaseHistory, "field 'marqueeView'", MarqueeView.class);
    target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
    // From here on, the containers only get listeners. The fragment gets no reference to them and
    // sees them only as the clicked view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_container_pic_album, "method 'onViewClicked'");
    llContainerPicAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic_wx, "method 'onViewClicked'");
    llContainerPicWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic_qq, "method 'onViewClicked'");
    llContainerPicQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_pic_other, "method 'onViewClicked'");
    llContainerPicOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The id and field are spelled with Ablum, unlike the pic_album id above. The id must match
    // the layout exactly or this lookup throws.
    view = Utils.findRequiredView(source, R.id.ll_container_v_ablum, "method 'onViewClicked'");
    llContainerVAblumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_wx, "method 'onViewClicked'");
    llContainerVWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_qq, "method 'onViewClicked'");
    llContainerVQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_v_other, "method 'onViewClicked'");
    llContainerVOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio_rec, "method 'onViewClicked'");
    llContainerAudioRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio_wx, "method 'onViewClicked'");
    llContainerAudioWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio_qq, "method 'onViewClicked'");
    llContainerAudioQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_audio_other, "method 'onViewClicked'");
    llContainerAudioOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_file_wx, "method 'onViewClicked'");
    llContainerFileWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_file_qq, "method 'onViewClicked'");
    llContainerFileQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last listener. Every view stored in a binder field by this constructor needs a
    // matching setOnClickListener(null) in unbind. Adding a clickable view means adding a field, a
    // lookup here and a cleanup line there.
    view = Utils.findRequiredView(source, R.id.ll_container_file_other, "method 'onViewClicked'");
    llContainerFileOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper requires any subclass overriding unbind to call this version, so the fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while the fragment's fields stay
    // reachable through the local.
    ToolFragment target = this.target;
    // A second call finds the field null and throws, so unbind is not idempotent and the owner
    // must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later line threw, a repeated call would still be
    // rejected by the check above.
    this.target = null;

    // After these assignments, fragment code that runs after unbind sees null in every bound field
    // and must check before using them.
    target.tvTitle = null;
    target.lottieBtn = null;
    target.tvButtonText = null;
    target.llContainerRecover = null;
    target.banner = null;
    target.tvMenuPicWx = null;
    target.tvMenuPicQq = null;
    target.tvMenuPicAlbum = null;
    target.tvMenuVideoWx = null;
    target.tvMenuVideoQq = null;
    target.tvMenuVideoOther = null;
    target.tvMenuAudioWx = null;
    target.tvMenuAudioQq = null;
    target.tvMenuAudioOther = null;
    target.tvMenuDocumentWx = null;
    target.tvMenuDocumentQq = null;
    target.tvMenuDocumentOther = null;
    target.tvTPicVideo = null;
    target.tvTAudioDoc = null;
    target.llContainerAudioDocTitle = null;
    target.llContainerAudioDoc = null;
    target.llBottomTabAd = null;
    target.adAnimation = null;
    target.rlShowAd = null;
    target.marqueeView = null;
    target.llMarqueeView = null;

    // Removing each listener cuts the link from the view back to the fragment held through the
    // listener's captured target. The field is then nulled so this binder keeps no view. These
    // calls run unconditionally because the constructor either set every one of these fields or
    // threw before returning.
    llContainerRecoverView.setOnClickListener(null);
    llContainerRecoverView = null;
    llContainerPicAlbumView.setOnClickListener(null);
    llContainerPicAlbumView = null;
    llContainerPicWxView.setOnClickListener(null);
    llContainerPicWxView = null;
    llContainerPicQqView.setOnClickListener(null);
    llContainerPicQqView = null;
    llContainerPicOtherView.setOnClickListener(null);
    llContainerPicOtherView = null;
    llContainerVAblumView.setOnClickListener(null);
    llContainerVAblumView = null;
    llContainerVWxView.setOnClickListener(null);
    llContainerVWxView = null;
    llContainerVQqView.setOnClickListener(null);
    llContainerVQqView = null;
    llContainerVOtherView.setOnClickListener(null);
    llContainerVOtherView = null;
    llContainerAudioRecView.setOnClickListener(null);
    llContainerAudioRecView = null;
    llContainerAudioWxView.setOnClickListener(null);
    llContainerAudioWxView = null;
    llContainerAudioQqView.setOnClickListener(null);
    llContainerAudioQqView = null;
    llContainerAudioOtherView.setOnClickListener(null);
    llContainerAudioOtherView = null;
    llContainerFileWxView.setOnClickListener(null);
    llContainerFileWxView = null;
    llContainerFileQqView.setOnClickListener(null);
    llContainerFileQqView = null;
    llContainerFileOtherView.setOnClickListener(null);
    llContainerFileOtherView = null;
  }
}
