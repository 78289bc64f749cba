/*
 * Wires the buy-VIP screen's views into a BuyVIPActivity and later releases them, following
 * ButterKnife's Unbinder contract. The constructor looks up every required view under a root view
 * and stores it in the activity's matching field. Five clickable views get debounced listeners
 * that all forward to the activity's onViewClicked. unbind clears the activity's fields and
 * detaches those listeners, so it must come after construction and may run only once.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;
import cn.misatix.app.general.module.mvp.marqueeview.MarqueeView;

/**
 * Holds the activity and the five clicked views between construction and unbind; unbind clears all
 * of them.
 */
public class BuyVIPActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what makes a second unbind
     * call fail.
     */
    public BuyVIPActivity target;

    /**
     * Each view field here keeps a clicked view so that unbind can remove its listener without
     * searching the layout again.
     */
    public View viewNavigationBarLeft;

    public View viewContainerUserinfo;

    public View viewContainerPay;

    /**
     * Only reference to the agreement view, since the activity has no field of its own for it.
     */
    public View viewVipAgreement;

    public View viewPayProtocol;

    @UiThread
    public BuyVIPActivity_ViewBinding(BuyVIPActivity target) {
        // Uses the window's decor view as the root, so the lookups below search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyVIPActivity_ViewBinding(final BuyVIPActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string only
        // feeds that error message.
        view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft' and method 'onViewClicked'");
        // castView fails with the same description if the found view is not an ImageView, so the
        // layout and the field type must agree.
        target.ivNavigationBarLeft = Utils.castView(view, R.id.iv_navigation_bar_left, "field 'ivNavigationBarLeft'", ImageView.class);
        viewNavigationBarLeft = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled, then passes the clicked view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call, for fields that
        // take no click handler.
        target.ivNavigationBarRight = Utils.findRequiredViewAsType(source, R.id.iv_navigation_bar_right, "field 'ivNavigationBarRight'", ImageView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_topBar, "field 'rlTopBar'", RelativeLayout.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.tvNilkname = Utils.findRequiredViewAsType(source, R.id.tv_nilkname, "field 'tvNilkname'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_container_userinfo, "field 'rlContainerUserinfo' and method 'onViewClicked'");
        target.rlContainerUserinfo = Utils.castView(view, R.id.rl_container_userinfo, "field 'rlContainerUserinfo'", RelativeLayout.class);
        viewContainerUserinfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPrivilegeTitle = Utils.findRequiredViewAsType(source, R.id.tv_privilege_title, "field 'tvPrivilegeTitle'", TextView.class);
        target.rvCombo = Utils.findRequiredViewAsType(source, R.id.rv_combo, "field 'rvCombo'", RecyclerView.class);
        target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.tvBtnSubmit = Utils.findRequiredViewAsType(source, R.id.tv_btn_submit, "field 'tvBtnSubmit'", TextView.class);
        target.tvSubmitPrice = Utils.findRequiredViewAsType(source, R.id.tv_submit_price, "field 'tvSubmitPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_container_pay, "field 'llContainerPay' and method 'onViewClicked'");
        // The view under ll_container_pay must be a RelativeLayout in the layout, or this cast
        // fails when the binding is built.
        target.llContainerPay = Utils.castView(view, R.id.ll_container_pay, "field 'llContainerPay'", RelativeLayout.class);
        viewContainerPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitleVipsm = Utils.findRequiredViewAsType(source, R.id.tv_title_vipsm, "field 'tvTitleVipsm'", TextView.class);
        target.tvVipsmContent = Utils.findRequiredViewAsType(source, R.id.tv_vipsm_content, "field 'tvVipsmContent'", TextView.class);
        target.tvTitleTq = Utils.findRequiredViewAsType(source, R.id.tv_title_tq, "field 'tvTitleTq'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        // The field name differs from the id here: the marqueeView field receives the view with id
        // mqv_purchaseHistory.
        target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mqv_purchaseHistory, "field 'marqueeView'", MarqueeView.class);
        target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
        target.tvPrivilegeTag = Utils.findRequiredViewAsType(source, R.id.tv_privilege_tag, "field 'tvPrivilegeTag'", TextView.class);
        target.tvBuyHitTitle = Utils.findRequiredViewAsType(source, R.id.tv_but_hit_title, "field 'tvBuyHitTitle'", TextView.class);
        target.tvBugHitDes = Utils.findRequiredViewAsType(source, R.id.tv_but_hit_des, "field 'tvBugHitDes'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_protocol, "field 'tvPayProtocol' and method 'onViewClicked'");
        target.tvPayProtocol = Utils.castView(view, R.id.tv_pay_protocol, "field 'tvPayProtocol'", TextView.class);
        viewPayProtocol = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPayProtocol = Utils.findRequiredViewAsType(source, R.id.ll_pay_protocol, "field 'llPayProtocol'", LinearLayout.class);
        // Binds only the click handler; the view is stored in viewVipAgreement and in no activity
        // field.
        view = Utils.findRequiredView(source, R.id.tv_vip_agreement, "method 'onViewClicked'");
        viewVipAgreement = view;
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
        // Reads into a local first so the field can be cleared before the activity's views are
        // released.
        BuyVIPActivity target = this.target;
        // A second unbind, or one after target was cleared, throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to every bound view, so no view can
        // be reached through it after unbinding.
        target.ivNavigationBarLeft = null;
        target.ivNavigationBarRight = null;
        target.rlTopBar = null;
        target.ivHeader = null;
        target.tvNilkname = null;
        target.ivVip = null;
        target.tvDate = null;
        target.rlContainerUserinfo = null;
        target.tvPrivilegeTitle = null;
        target.rvCombo = null;
        target.rvPrivilege = null;
        target.scrollview = null;
        target.tvBtnSubmit = null;
        target.tvSubmitPrice = null;
        target.llContainerPay = null;
        target.tvTitleVipsm = null;
        target.tvVipsmContent = null;
        target.tvTitleTq = null;
        target.tvContent = null;
        target.marqueeView = null;
        target.llMarqueeView = null;
        target.tvPrivilegeTag = null;
        target.tvBuyHitTitle = null;
        target.tvBugHitDes = null;
        target.tvPayProtocol = null;
        target.llPayProtocol = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which
        // holds the activity; after this no clicked view can call back into onViewClicked.
        viewNavigationBarLeft.setOnClickListener(null);
        viewNavigationBarLeft = null;
        viewContainerUserinfo.setOnClickListener(null);
        viewContainerUserinfo = null;
        viewContainerPay.setOnClickListener(null);
        viewContainerPay = null;
        viewPayProtocol.setOnClickListener(null);
        viewPayProtocol = null;
        viewVipAgreement.setOnClickListener(null);
        viewVipAgreement = null;
    }
}
