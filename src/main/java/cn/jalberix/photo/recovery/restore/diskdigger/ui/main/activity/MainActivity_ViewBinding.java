/*
 * Connects MainActivity's tab bar and containers to its layout. The constructor fills the
 * activity's view fields by resource id under source and wires five tab containers to the
 * activity's shared onViewClicked. Those five clickable views are also kept here so unbind can
 * detach their listeners. unbind runs once: it nulls the activity's fields, removes the listeners
 * and throws on a repeated call.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it is null after unbind, which is what a second unbind checks for.
   */
  public MainActivity target;

  /**
   * Clicked tab containers, held only so unbind can remove their listeners.
   */
  public View viewTabHome;

  public View viewTabHomeRec;

  public View viewTabMy;

  public View viewTabTool;

  public View viewTabIdPhoto;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field name when the id is
    // missing or the type differs, so layout mismatches surface during binding.
    target.llContainerTab = Utils.findRequiredViewAsType(source, R.id.ll_container_tab, "field 'llContainerTab'", LinearLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    // Each tab is bound as an icon, a label and a clickable container, and only the container gets
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_tab_home, "field 'llTabHome' and method 'onViewClicked'");
    target.llTabHome = Utils.castView(view, R.id.ll_tab_home, "field 'llTabHome'", LinearLayout.class);
    viewTabHome = view;
    // All five listeners call the same onViewClicked, so the activity must branch on v's id. The
    // debouncing base drops clicks that arrive before its main-thread re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabHomeRec = Utils.findRequiredViewAsType(source, R.id.iv_tab_home_rec, "field 'ivTabHomeRec'", ImageView.class);
    target.tvTabHomeRec = Utils.findRequiredViewAsType(source, R.id.tv_tab_home_rec, "field 'tvTabHomeRec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_home_rec, "field 'llTabHomeRec' and method 'onViewClicked'");
    target.llTabHomeRec = Utils.castView(view, R.id.ll_tab_home_rec, "field 'llTabHomeRec'", LinearLayout.class);
    viewTabHomeRec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTabMy = Utils.findRequiredViewAsType(source, R.id.iv_tab_my, "field 'ivTabMy'", ImageView.class);
    target.tvTabMy = Utils.findRequiredViewAsType(source, R.id.tv_tab_my, "field 'tvTabMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_my, "field 'llTabMy' and method 'onViewClicked'");
    target.llTabMy = Utils.castView(view, R.id.ll_tab_my, "field 'llTabMy'", LinearLayout.class);
    viewTabMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContainerBottom = Utils.findRequiredViewAsType(source, R.id.ll_container_bottom, "field 'llContainerBottom'", LinearLayout.class);
    target.ivTabTool = Utils.findRequiredViewAsType(source, R.id.iv_tab_tool, "field 'ivTabTool'", ImageView.class);
    target.tvTabTool = Utils.findRequiredViewAsType(source, R.id.tv_tab_tool, "field 'tvTabTool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_tool, "field 'llTabTool' and method 'onViewClicked'");
    target.llTabTool = Utils.castView(view, R.id.ll_tab_tool, "field 'llTabTool'", LinearLayout.class);
    viewTabTool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_tab_id_photo binds only its container, with no icon or label field alongside it.
    view = Utils.findRequiredView(source, R.id.ll_tab_id_photo, "field 'llTabIdPhoto' and method 'onViewClicked'");
    target.llTabIdPhoto = Utils.castView(view, R.id.ll_tab_id_photo, "field 'llTabIdPhoto'", LinearLayout.class);
    viewTabIdPhoto = view;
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
    // A local copy lets this.target be cleared first while the activity's fields are still
    // reachable for nulling.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object lingers.
    target.llContainerTab = null;
    target.flContainer = null;
    target.ivTabHome = null;
    target.tvTabHome = null;
    target.llTabHome = null;
    target.ivTabHomeRec = null;
    target.tvTabHomeRec = null;
    target.llTabHomeRec = null;
    target.ivTabMy = null;
    target.tvTabMy = null;
    target.llTabMy = null;
    target.llContainerBottom = null;
    target.ivTabTool = null;
    target.tvTabTool = null;
    target.llTabTool = null;
    target.llTabIdPhoto = null;

    // Detaching the listeners releases the target that each anonymous listener captured; the tab
    // fields are then nulled so this object holds no views.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabHomeRec.setOnClickListener(null);
    viewTabHomeRec = null;
    viewTabMy.setOnClickListener(null);
    viewTabMy = null;
    viewTabTool.setOnClickListener(null);
    viewTabTool = null;
    viewTabIdPhoto.setOnClickListener(null);
    viewTabIdPhoto = null;
  }
}
