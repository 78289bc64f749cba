/*
 * Binds AppSetActivity to its layout. The constructor looks up each needed view by id under a root
 * view; butterknife Utils throws if a required view is missing or has the wrong type. It then
 * stores the widgets into the activity's public fields and attaches a DebouncingOnClickListener to
 * each of the twelve clickable views, all forwarding to onViewClicked. The clickable views are
 * also kept in this object's fields so that unbind can later detach their listeners. unbind nulls
 * the activity fields and listeners and can be called only once.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

public class AppSetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  public AppSetActivity target;

  /**
   * Each of the view fields below keeps a clickable view so that unbind can remove its listener.
   * The back arrow, clear, open-source, limits, permission and recall views are referenced only
   * here, not in the activity.
   */
  public View viewUnsubscribe;

  public View viewLogout;

  public View viewAppeal;

  public View viewRefound;

  public View viewPersonal;

  public View viewIcp;

  public View viewNavigationBarLeft;

  public View viewClear;

  public View viewOpenSource;

  public View viewLimitsIntr;

  public View viewPermission;

  public View viewRecall;

  @UiThread
  public AppSetActivity_ViewBinding(AppSetActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSetActivity_ViewBinding(final AppSetActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference: each clickable view is looked up, cast into the activity
    // field, saved here, then given its listener.
    View view;
    target.tvNavigationBarCenter = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bar_center, "field 'tvNavigationBarCenter'", TextView.class);
    // The description string goes into the exception message if the id is not found, naming both
    // the field and the click method bound to it.
    view = Utils.findRequiredView(source, R.id.ll_item_unsubscribe, "field 'llItemUnsubscribe' and method 'onViewClicked'");
    // castView checks the type of the already-found view, so the view is only looked up once yet
    // still fails clearly if the layout uses another widget type.
    target.llItemUnsubscribe = Utils.castView(view, R.id.ll_item_unsubscribe, "field 'llItemUnsubscribe'", LinearLayout.class);
    viewUnsubscribe = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a double tap
    // reaches onViewClicked only once, before its own repeat check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_appeal, "field 'llItemAppeal' and method 'onViewClicked'");
    target.llItemAppeal = Utils.castView(view, R.id.ll_item_appeal, "field 'llItemAppeal'", LinearLayout.class);
    viewAppeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_refound, "field 'llItemRefound' and method 'onViewClicked'");
    target.llItemRefound = Utils.castView(view, R.id.ll_item_refound, "field 'llItemRefound'", LinearLayout.class);
    viewRefound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The divider lines are stored as plain Views, so they need no cast, and they have no click
    // listener.
    target.lineRefound = Utils.findRequiredView(source, R.id.line_refound, "field 'lineRefound'");
    target.lineAppeal = Utils.findRequiredView(source, R.id.line_appeal, "field 'lineAppeal'");
    target.tvItemAppeal = Utils.findRequiredViewAsType(source, R.id.tv_item_appeal, "field 'tvItemAppeal'", TextView.class);
    target.tvItemRefound = Utils.findRequiredViewAsType(source, R.id.tv_item_refound, "field 'tvItemRefound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_item_personal, "field 'llItemPersinal' and method 'onViewClicked'");
    target.llItemPersinal = Utils.castView(view, R.id.ll_item_personal, "field 'llItemPersinal'", LinearLayout.class);
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swPersonal = Utils.findRequiredViewAsType(source, R.id.sw_personal, "field 'swPersonal'", Switch.class);
    target.linePersonal = Utils.findRequiredView(source, R.id.line_personal, "field 'linePersonal'");
    view = Utils.findRequiredView(source, R.id.tv_icp, "field 'tv_icp' and method 'onViewClicked'");
    target.tv_icp = Utils.castView(view, R.id.tv_icp, "field 'tv_icp'", TextView.class);
    viewIcp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views have no field in the activity; only their click forwarding is bound,
    // and this object is their only holder.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_open_source, "method 'onViewClicked'");
    viewOpenSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_limits_intr, "method 'onViewClicked'");
    viewLimitsIntr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_permission, "method 'onViewClicked'");
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recall, "method 'onViewClicked'");
    viewRecall = view;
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
    AppSetActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work is done, so that even if a later step throws, the binding counts as
    // released.
    this.target = null;

    // Nulling the activity's fields releases the views while the activity object may still be
    // alive, so any later use of these fields would see null.
    target.tvNavigationBarCenter = null;
    target.llItemUnsubscribe = null;
    target.btnLogout = null;
    target.llItemAppeal = null;
    target.llItemRefound = null;
    target.lineRefound = null;
    target.lineAppeal = null;
    target.tvItemAppeal = null;
    target.tvItemRefound = null;
    target.llItemPersinal = null;
    target.swPersonal = null;
    target.linePersonal = null;
    target.tv_icp = null;

    // Each listener is an anonymous class that holds the activity, so removing it stops a detached
    // view from keeping the activity reachable.
    viewUnsubscribe.setOnClickListener(null);
    viewUnsubscribe = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewAppeal.setOnClickListener(null);
    viewAppeal = null;
    viewRefound.setOnClickListener(null);
    viewRefound = null;
    viewPersonal.setOnClickListener(null);
    viewPersonal = null;
    viewIcp.setOnClickListener(null);
    viewIcp = null;
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewOpenSource.setOnClickListener(null);
    viewOpenSource = null;
    viewLimitsIntr.setOnClickListener(null);
    viewLimitsIntr = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewRecall.setOnClickListener(null);
    viewRecall = null;
  }
}
