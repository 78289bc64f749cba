/*
 * Binds MyFragment's view fields to views found by resource id in an inflated layout, and routes
 * clicks on 26 of those views to the fragment's single onViewClicked(View) method. The constructor
 * does all lookups in one pass over `source`: each view the fragment keeps a field for is cast to
 * that field's type, and each clickable view is also kept in this object's own fields. unbind()
 * undoes the work in two steps: it nulls every fragment field set here, then detaches the listener
 * from each saved clickable view. The constructor must run before unbind(), and unbind() can
 * succeed only once per instance.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

/**
 * Holds the bound fragment and the clickable views from construction until unbind(), and is the
 * only object that can later detach their listeners.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null at the start of unbind(); a null value is how a
   * second unbind() call is detected and rejected.
   */
  public MyFragment fragment;

  /**
   * Each `...View` field keeps the clickable view exactly as found, uncast, so unbind() can reach
   * it even after the matching fragment field has been nulled.
   */
  public View ivSetView;

  public View ivHeaderView;

  public View rlGoLoginView;

  public View btnGoVipView;

  public View llContainerVipCardView;

  public View llItemVersionView;

  public View llItemZanView;

  public View tvLogoutView;

  public View llContainerDetailView;

  public View llContainer1View;

  public View llContainerVipCard1View;

  public View btnGoVip1View;

  public View llItemShareView;

  public View llItemFreeUseView;

  public View llItemAppealView;

  /**
   * The view for id ll_item_refound is kept apart from llItemRefundView further down; the two ids
   * are separate views, each with its own listener.
   */
  public View llItemRefoundView;

  public View llItemRefundStatusView;

  public View llItemRefundView;

  /**
   * This field and the seven after it hold views that the fragment has no field for, so they are
   * reachable only through this object.
   */
  public View llItemHelpView;

  public View llItemServiceView;

  public View llItemPrivacyPolicyView;

  public View llItemAgreementView;

  public View llItemFeedbackView;

  public View ivBackView;

  public View llItemExportPathView;

  public View tvUidCopyView;

  /**
   * Must run on the main thread because it reads and changes views. `source` must already hold
   * every id looked up below; the first one that is missing or has the wrong type throws
   * IllegalStateException, and the fragment fields set before it stay assigned.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment fragment, View source) {
    // Stored first so that unbind() has a fragment to check and clear.
    this.fragment = fragment;

    // Reused for every clickable view: found, cast into the fragment field if there is one, saved,
    // then given a listener.
    View view;
    // The quoted description is used only to build the error message; if iv_set is absent, the
    // exception names field 'ivSet' and method 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_set, "field 'ivSet' and method 'onViewClicked'");
    // The cast is checked: if iv_set in the layout is not an ImageView, this throws instead of
    // leaving a wrongly typed field.
    fragment.ivSet = Utils.castView(view, R.id.iv_set, "field 'ivSet'", ImageView.class);
    // Kept here because the fragment's field is cleared in unbind() before listeners are removed.
    ivSetView = view;
    // The library's debouncing listener turns itself off for all its instances after one click and
    // turns back on from a task posted to the main thread, so a quick double tap on any two bound
    // views calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so the
        // fragment can only tell these 26 sources apart from the view itself, for example by its
        // id.
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    fragment.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Views without a click binding use one call that finds the view and checks its type, and
    // nothing is saved in this object for them.
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    fragment.progressNum = Utils.findRequiredViewAsType(source, R.id.progress_num, "field 'progressNum'", ProgressBar.class);
    fragment.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The clickable container with id rl_go_login is cast to RelativeLayout; changing its tag in
    // the layout to another group type makes this step throw.
    view = Utils.findRequiredView(source, R.id.rl_go_login, "field 'rlGoLogin' and method 'onViewClicked'");
    fragment.rlGoLogin = Utils.castView(view, R.id.rl_go_login, "field 'rlGoLogin'", RelativeLayout.class);
    rlGoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    fragment.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    fragment.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    fragment.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice, "field 'tvOldPrice'", TextView.class);
    // Found, cast to Button, saved and given a listener in the same order as every other clickable
    // view above.
    view = Utils.findRequiredView(source, R.id.btn_go_vip, "field 'btnGoVip' and method 'onViewClicked'");
    fragment.btnGoVip = Utils.castView(view, R.id.btn_go_vip, "field 'btnGoVip'", Button.class);
    btnGoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The clickable card container is a LinearLayout here, while llContainerVipCard1 below is a
    // separate view with its own id and its own listener.
    view = Utils.findRequiredView(source, R.id.ll_container_vip_card, "field 'llContainerVipCard' and method 'onViewClicked'");
    fragment.llContainerVipCard = Utils.castView(view, R.id.ll_container_vip_card, "field 'llContainerVipCard'", LinearLayout.class);
    llContainerVipCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    fragment.ivUpdateRed = Utils.findRequiredViewAsType(source, R.id.iv_update_red, "field 'ivUpdateRed'", ImageView.class);
    // Both a field and a listener are bound for the row with id ll_item_version; tvVersion and
    // ivUpdateRed just above are plain fields on their own.
    view = Utils.findRequiredView(source, R.id.ll_item_version, "field 'llItemVersion' and method 'onViewClicked'");
    fragment.llItemVersion = Utils.castView(view, R.id.ll_item_version, "field 'llItemVersion'", LinearLayout.class);
    llItemVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_zan, "field 'llItemZan' and method 'onViewClicked'");
    fragment.llItemZan = Utils.castView(view, R.id.ll_item_zan, "field 'llItemZan'", LinearLayout.class);
    llItemZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The swipe-to-refresh container is found here only; no listener is set on it in this class.
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.llContainerLogin = Utils.findRequiredViewAsType(source, R.id.ll_container_login, "field 'llContainerLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    fragment.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // These six views are type-checked fields with no click binding, so unbind() nulls them and
    // has nothing else to undo.
    fragment.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    fragment.tvGoldVipEndtime = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_endtime, "field 'tvGoldVipEndtime'", TextView.class);
    fragment.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    fragment.rlContainerRecommend = Utils.findRequiredViewAsType(source, R.id.rl_container_recommend, "field 'rlContainerRecommend'", RelativeLayout.class);
    fragment.ivVipMarkDiamond = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_diamond, "field 'ivVipMarkDiamond'", ImageView.class);
    fragment.ivVipMarkGold = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_gold, "field 'ivVipMarkGold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_detail, "field 'llContainerDetail' and method 'onViewClicked'");
    fragment.llContainerDetail = Utils.castView(view, R.id.ll_container_detail, "field 'llContainerDetail'", LinearLayout.class);
    llContainerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.ivNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
    fragment.tvFeedbackNewmsg = Utils.findRequiredViewAsType(source, R.id.tv_feedback_newmsg, "field 'tvFeedbackNewmsg'", TextView.class);
    fragment.llContainerNomal = Utils.findRequiredViewAsType(source, R.id.ll_container_nomal, "field 'llContainerNomal'", LinearLayout.class);
    // Id ll_container_1 goes to field llContainer1 and to the saved view llContainer1View.
    view = Utils.findRequiredView(source, R.id.ll_container_1, "field 'llContainer1' and method 'onViewClicked'");
    fragment.llContainer1 = Utils.castView(view, R.id.ll_container_1, "field 'llContainer1'", LinearLayout.class);
    llContainer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Field and id keep the same spelling (tvNilkname1, tv_nilkname1); the description uses the
    // field name, so a lookup error names 'tvNilkname1'.
    fragment.tvNilkname1 = Utils.findRequiredViewAsType(source, R.id.tv_nilkname1, "field 'tvNilkname1'", TextView.class);
    fragment.ivVipMarkGold1 = Utils.findRequiredViewAsType(source, R.id.iv_vip_mark_gold1, "field 'ivVipMarkGold1'", ImageView.class);
    fragment.tvUid1 = Utils.findRequiredViewAsType(source, R.id.tv_uid1, "field 'tvUid1'", TextView.class);
    fragment.tvClickLogin = Utils.findRequiredViewAsType(source, R.id.tv_click_login, "field 'tvClickLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_container_vip_card1, "field 'llContainerVipCard1' and method 'onViewClicked'");
    fragment.llContainerVipCard1 = Utils.castView(view, R.id.ll_container_vip_card1, "field 'llContainerVipCard1'", LinearLayout.class);
    llContainerVipCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvCardTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_card_title1, "field 'tvCardTitle1'", TextView.class);
    fragment.tvGoldVipEndtime1 = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_endtime1, "field 'tvGoldVipEndtime1'", TextView.class);
    fragment.tvGoldVipEndtime2 = Utils.findRequiredViewAsType(source, R.id.tv_gold_vip_endtime2, "field 'tvGoldVipEndtime2'", TextView.class);
    // Cast to TextView rather than Button, so the layout may use a Button or any other TextView
    // subclass for btn_go_vip1 without failing here.
    view = Utils.findRequiredView(source, R.id.btn_go_vip1, "field 'btnGoVip1' and method 'onViewClicked'");
    fragment.btnGoVip1 = Utils.castView(view, R.id.btn_go_vip1, "field 'btnGoVip1'", TextView.class);
    btnGoVip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_share, "field 'llItemShare' and method 'onViewClicked'");
    fragment.llItemShare = Utils.castView(view, R.id.ll_item_share, "field 'llItemShare'", LinearLayout.class);
    llItemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Plain View fields skip the cast: any view type with this id is accepted.
    fragment.lineShare = Utils.findRequiredView(source, R.id.line_share, "field 'lineShare'");
    fragment.lineZan = Utils.findRequiredView(source, R.id.line_zan, "field 'lineZan'");
    // The field name and the id differ here; an error message names the field 'llBottomTabAd', not
    // the id ll_home_tab_ad.
    fragment.llBottomTabAd = Utils.findRequiredViewAsType(source, R.id.ll_home_tab_ad, "field 'llBottomTabAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_item_free_use, "field 'llItemFreeUse' and method 'onViewClicked'");
    fragment.llItemFreeUse = Utils.castView(view, R.id.ll_item_free_use, "field 'llItemFreeUse'", LinearLayout.class);
    llItemFreeUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Field vie_line is bound from id view_line; as with lineShare, no cast is made.
    fragment.vie_line = Utils.findRequiredView(source, R.id.view_line, "field 'vie_line'");
    view = Utils.findRequiredView(source, R.id.ll_item_appeal, "field 'llItemAppeal' and method 'onViewClicked'");
    fragment.llItemAppeal = Utils.castView(view, R.id.ll_item_appeal, "field 'llItemAppeal'", LinearLayout.class);
    llItemAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_refound, "field 'llItemRefound' and method 'onViewClicked'");
    fragment.llItemRefound = Utils.castView(view, R.id.ll_item_refound, "field 'llItemRefound'", LinearLayout.class);
    llItemRefoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // lineRefound and lineAppeal are untyped views with no listener, bound only so the fragment
    // can reach them.
    fragment.lineRefound = Utils.findRequiredView(source, R.id.line_refound, "field 'lineRefound'");
    fragment.lineAppeal = Utils.findRequiredView(source, R.id.line_appeal, "field 'lineAppeal'");
    fragment.tvItemAppeal = Utils.findRequiredViewAsType(source, R.id.tv_item_appeal, "field 'tvItemAppeal'", TextView.class);
    fragment.tvItemRefound = Utils.findRequiredViewAsType(source, R.id.tv_item_refound, "field 'tvItemRefound'", TextView.class);
    fragment.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tvServiceTime'", TextView.class);
    // The fragment field is named ll_item_refund_status while the saved view is
    // llItemRefundStatusView; both end up holding the same object.
    view = Utils.findRequiredView(source, R.id.ll_item_refund_status, "field 'll_item_refund_status' and method 'onViewClicked'");
    fragment.ll_item_refund_status = Utils.castView(view, R.id.ll_item_refund_status, "field 'll_item_refund_status'", LinearLayout.class);
    llItemRefundStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tv_refund_status = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tv_refund_status'", TextView.class);
    fragment.line_refund_status = Utils.findRequiredView(source, R.id.line_refund_status, "field 'line_refund_status'");
    // Id ll_item_refund is a separate view from ll_item_refound bound above, and each gets its own
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_item_refund, "field 'll_item_refund' and method 'onViewClicked'");
    fragment.ll_item_refund = Utils.castView(view, R.id.ll_item_refund, "field 'll_item_refund'", LinearLayout.class);
    llItemRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.line_refund = Utils.findRequiredView(source, R.id.line_refund, "field 'line_refund'");
    fragment.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    fragment.ll_vip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'll_vip'", LinearLayout.class);
    // The description names only the method, because the fragment keeps no field for ll_item_help;
    // the view is held only in llItemHelpView.
    view = Utils.findRequiredView(source, R.id.ll_item_help, "method 'onViewClicked'");
    llItemHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_service, "method 'onViewClicked'");
    llItemServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_privacy_policy, "method 'onViewClicked'");
    llItemPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The resource id is ll_item_agreemment while the saved field is llItemAgreementView; the
    // lookup goes by the id, so the field name has no effect on which view is found.
    view = Utils.findRequiredView(source, R.id.ll_item_agreemment, "method 'onViewClicked'");
    llItemAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_feedback, "method 'onViewClicked'");
    llItemFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The back image is bound for clicks only; the fragment cannot reach this view through a field
    // of its own.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_item_export_path, "method 'onViewClicked'");
    llItemExportPathView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Last of the 26 click bindings; every one of them passes the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_uid_copy, "method 'onViewClicked'");
    tvUidCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it, since it both enforces the single-use rule and
   * clears every reference taken in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy allows the shared field to be cleared before the fragment's fields are nulled
    // through this copy.
    MyFragment fragment = this.fragment;
    // A second call, or any call after a previous unbind() finished, fails here before anything is
    // changed.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, another unbind() call is
    // still rejected.
    this.fragment = null;

    // Every fragment field set in the constructor is nulled here, in the same order, so the
    // fragment no longer holds views from this layout; code in the fragment that touches these
    // fields after unbind() will get a NullPointerException.
    fragment.ivSet = null;
    fragment.ivHeader = null;
    fragment.tvName = null;
    fragment.tvUid = null;
    fragment.progressNum = null;
    fragment.tvNum = null;
    fragment.rlGoLogin = null;
    fragment.tvPrice = null;
    fragment.ivMark = null;
    fragment.tvUnit = null;
    fragment.tvOldPrice = null;
    fragment.btnGoVip = null;
    fragment.llContainerVipCard = null;
    fragment.tvVersion = null;
    fragment.ivUpdateRed = null;
    fragment.llItemVersion = null;
    fragment.llItemZan = null;
    fragment.swipeRefreshLayout = null;
    fragment.llContainerLogin = null;
    fragment.tvLogout = null;
    fragment.tvCardTitle = null;
    fragment.tvGoldVipEndtime = null;
    fragment.tvRmb = null;
    fragment.rlContainerRecommend = null;
    fragment.ivVipMarkDiamond = null;
    fragment.ivVipMarkGold = null;
    fragment.llContainerDetail = null;
    fragment.ivNotice = null;
    fragment.tvFeedbackNewmsg = null;
    fragment.llContainerNomal = null;
    fragment.llContainer1 = null;
    fragment.tvNilkname1 = null;
    fragment.ivVipMarkGold1 = null;
    fragment.tvUid1 = null;
    fragment.tvClickLogin = null;
    fragment.llContainerVipCard1 = null;
    fragment.tvCardTitle1 = null;
    fragment.tvGoldVipEndtime1 = null;
    fragment.tvGoldVipEndtime2 = null;
    fragment.btnGoVip1 = null;
    fragment.llItemShare = null;
    fragment.lineShare = null;
    fragment.lineZan = null;
    fragment.llBottomTabAd = null;
    fragment.llItemFreeUse = null;
    fragment.vie_line = null;
    fragment.llItemAppeal = null;
    fragment.llItemRefound = null;
    fragment.lineRefound = null;
    fragment.lineAppeal = null;
    fragment.tvItemAppeal = null;
    fragment.tvItemRefound = null;
    fragment.tvServiceTime = null;
    fragment.ll_item_refund_status = null;
    fragment.tv_refund_status = null;
    fragment.line_refund_status = null;
    fragment.ll_item_refund = null;
    fragment.line_refund = null;
    fragment.tv_refund = null;
    fragment.ll_vip = null;

    // Removing the listener drops the reference from the view back to the fragment held by the
    // inner listener; the saved view is then released as well.
    ivSetView.setOnClickListener(null);
    ivSetView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    rlGoLoginView.setOnClickListener(null);
    rlGoLoginView = null;
    btnGoVipView.setOnClickListener(null);
    btnGoVipView = null;
    llContainerVipCardView.setOnClickListener(null);
    llContainerVipCardView = null;
    llItemVersionView.setOnClickListener(null);
    llItemVersionView = null;
    llItemZanView.setOnClickListener(null);
    llItemZanView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llContainerDetailView.setOnClickListener(null);
    llContainerDetailView = null;
    llContainer1View.setOnClickListener(null);
    llContainer1View = null;
    llContainerVipCard1View.setOnClickListener(null);
    llContainerVipCard1View = null;
    btnGoVip1View.setOnClickListener(null);
    btnGoVip1View = null;
    llItemShareView.setOnClickListener(null);
    llItemShareView = null;
    llItemFreeUseView.setOnClickListener(null);
    llItemFreeUseView = null;
    llItemAppealView.setOnClickListener(null);
    llItemAppealView = null;
    llItemRefoundView.setOnClickListener(null);
    llItemRefoundView = null;
    llItemRefundStatusView.setOnClickListener(null);
    llItemRefundStatusView = null;
    llItemRefundView.setOnClickListener(null);
    llItemRefundView = null;
    // For the eight views with no fragment field, this is the only cleanup, since nothing on the
    // fragment pointed to them.
    llItemHelpView.setOnClickListener(null);
    llItemHelpView = null;
    llItemServiceView.setOnClickListener(null);
    llItemServiceView = null;
    llItemPrivacyPolicyView.setOnClickListener(null);
    llItemPrivacyPolicyView = null;
    llItemAgreementView.setOnClickListener(null);
    llItemAgreementView = null;
    llItemFeedbackView.setOnClickListener(null);
    llItemFeedbackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llItemExportPathView.setOnClickListener(null);
    llItemExportPathView = null;
    // Final step: after this, neither this object nor the bound views hold any reference to the
    // fragment.
    tvUidCopyView.setOnClickListener(null);
    tvUidCopyView = null;
  }
}
