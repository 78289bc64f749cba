/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by resource id
 * under source, casts it and stores it in the activity's fields. It also hooks eight clickable
 * views to the activity's one onViewClicked handler. Those clickable views are kept in this
 * object's own fields so that unbind can remove their listeners. Construction must happen on the
 * UI thread once the layout exists. unbind is the only teardown step: it clears the activity's
 * fields and the listeners, and throws if called twice.
 */
package cn.jalberix.photo.recovery.restore.diskdigger.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalberix.photo.recovery.restore.diskdigger.R;

import com.xw.repo.XEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, and that null is how a repeated unbind is detected.
   */
  public LoginActivity target;

  /**
   * This and the following View fields hold each clicked view only so unbind can detach its
   * listener; all of them are null after unbind.
   */
  public View viewSubmit;

  public View viewContainerWechat;

  public View viewContainerWechat1;

  public View viewContainerQq;

  public View viewPrivacyPolicy;

  public View viewLoinDialog;

  public View viewNavigationBarLeft;

  public View viewAgreement;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException quoting the description string when the id is absent or the
    // view has another type, so a layout that drops or changes a view fails here at bind time
    // rather than later with a null.
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_userName, "field 'edUserName'", XEditText.class);
    target.edKey = Utils.findRequiredViewAsType(source, R.id.ed_key, "field 'edKey'", XEditText.class);
    // Clickable views are found once as a plain View, then cast for the activity field, and that
    // same instance receives the listener; the description names both uses, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // Every listener calls the same onViewClicked, so the activity tells the sources apart by v's
    // id. The debouncing base ignores clicks until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHintWx = Utils.findRequiredViewAsType(source, R.id.iv_hint_wx, "field 'ivHintWx'", ImageView.class);
    target.ivHintQq = Utils.findRequiredViewAsType(source, R.id.iv_hint_qq, "field 'ivHintQq'", ImageView.class);
    target.llContainerCheckMode = Utils.findRequiredViewAsType(source, R.id.ll_container_check_mode, "field 'llContainerCheckMode'", LinearLayout.class);
    target.llContainerLine = Utils.findRequiredViewAsType(source, R.id.ll_container_line, "field 'llContainerLine'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_container_wechat, "field 'llContainerWechat' and method 'onViewClicked'");
    target.llContainerWechat = Utils.castView(view, R.id.ll_container_wechat, "field 'llContainerWechat'", LinearLayout.class);
    viewContainerWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_wechat1, "field 'llContainerWechat1' and method 'onViewClicked'");
    target.llContainerWechat1 = Utils.castView(view, R.id.ll_container_wechat1, "field 'llContainerWechat1'", LinearLayout.class);
    viewContainerWechat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_container_qq, "field 'llContainerQq' and method 'onViewClicked'");
    target.llContainerQq = Utils.castView(view, R.id.ll_container_qq, "field 'llContainerQq'", LinearLayout.class);
    viewContainerQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy' and method 'onViewClicked'");
    target.tvPrivacyPolicy = Utils.castView(view, R.id.tv_privacy_policy, "field 'tvPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ckAgree = Utils.findRequiredViewAsType(source, R.id.ck_agree, "field 'ckAgree'", CheckBox.class);
    // Bound without a cast, so any View type at this id satisfies the field.
    target.spCenter = Utils.findRequiredView(source, R.id.sp_center, "field 'spCenter'");
    target.llHitAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.ll_hit_agree_protocol, "field 'llHitAgreeProtocol'", LinearLayout.class);
    target.llAgreement = Utils.findRequiredViewAsType(source, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_loin_dialog, "field 'llLoinDialog' and method 'onViewClicked'");
    target.llLoinDialog = Utils.castView(view, R.id.ll_loin_dialog, "field 'llLoinDialog'", LinearLayout.class);
    viewLoinDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no activity field and only its listener is wired, so viewNavigationBarLeft is
    // the single reference used to detach it.
    view = Utils.findRequiredView(source, R.id.iv_navigation_bar_left, "method 'onViewClicked'");
    viewNavigationBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    viewAgreement = view;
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
    // Reads target into a local before clearing the field, so the fields below can still be
    // nulled.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edUserName = null;
    target.edKey = null;
    target.btnSubmit = null;
    target.ivHintWx = null;
    target.ivHintQq = null;
    target.llContainerCheckMode = null;
    target.llContainerLine = null;
    target.llContainerWechat = null;
    target.llContainerWechat1 = null;
    target.llContainerQq = null;
    target.tvPrivacyPolicy = null;
    target.ckAgree = null;
    target.spCenter = null;
    target.llHitAgreeProtocol = null;
    target.llAgreement = null;
    target.llLoinDialog = null;

    // Each anonymous listener captures target, so detaching them stops a view that outlives the
    // binding from keeping the activity reachable.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewContainerWechat.setOnClickListener(null);
    viewContainerWechat = null;
    viewContainerWechat1.setOnClickListener(null);
    viewContainerWechat1 = null;
    viewContainerQq.setOnClickListener(null);
    viewContainerQq = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewLoinDialog.setOnClickListener(null);
    viewLoinDialog = null;
    viewNavigationBarLeft.setOnClickListener(null);
    viewNavigationBarLeft = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
