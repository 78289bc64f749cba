/*
 * Shows a rate-the-app prompt dialog whose confirm button, once the user is logged in, fetches a
 * random review text, copies it to the clipboard and opens the app store. The constructor builds
 * the dialog through initDialog, so the dialog exists until release clears it. bindConfig fills
 * the title, content and tips views and passes the duration to the activity. The two buttons
 * report to an optional GuideListener and send an analytics event.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.base.BaseActivity;
import cn.misatix.data.http.core.bean.order.GetCommentRandomBean;
import cn.misatix.data.http.core.bean.other.PraiseCloseConfigBean;
import cn.misatix.data.http.core.http.DataManager;
import cn.misatix.data.http.core.utils.BaseObserver;
import cn.misatix.data.http.core.utils.RxUtils;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;
import cn.misatix.data.recover.core.R;

import io.reactivex.disposables.CompositeDisposable;

import app.wechat.SchemeLinks;

import app.file.AgreementDialog;

import listener.ClickListener;

/**
 * 引导弹窗
 */
public class GuideCommentDialog {
    public BaseActivity activity;
    /**
     * Created in the constructor and set to null only by release, so show and setCancelable must
     * not run after release.
     */
    public AlertDialog dialog;

    public TextView titleView, contentView,tipsView;

    public boolean canceledOnTouchOutside;

    public GuideListener listener;
    /**
     * Overwritten with the confirm-button label when that button is clicked.
     */
    public String popupLabels = "取消弹窗,引导弹窗";
    /**
     * The dialog is built here, but it is not shown until show is called.
     */
    public GuideCommentDialog(BaseActivity ctx) {
        activity = ctx;
        initDialog();
    }

    public void setListener(GuideListener listener) {
        this.listener = listener;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Both branches open the app store. Empty or null text, which the error path passes, leaves the
     * clipboard untouched.
     */
    public final void copyComment(String content) {
        if (TextUtils.isEmpty(content)) {
            AgreementDialog.gotoAppMarket(activity);
        } else {
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", content);
            manager.setPrimaryClip(clipData);
            activity.showToast("复制好评成功");
            AgreementDialog.gotoAppMarket(activity);
        }
    }

    /**
     * 展示弹窗
     */
    public void show() {
        // The window attributes are adjusted after show so that they apply to the live window;
        // calling again while visible only reapplies them.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Width is 80% of the screen, e.g. 1080 px wide gives 864 px.
        lp.width = (int) (widthPixels * 0.8);
        // Touch-outside dismissal is turned off on every show, whatever value was set earlier.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(lp);
    }

    public final void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent because the builder attaches the view itself.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_induce, null);
        titleView = (TextView) contentView.findViewById(R.id.tv_title);
        this.contentView = (TextView) contentView.findViewById(R.id.tv_content);
        tipsView = (TextView) contentView.findViewById(R.id.tv_hit);
        contentView.findViewById(R.id.rl_btn_go_comment).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                popupLabels = "点击好评按钮，引导弹窗";
                // A user who is not logged in sees a toast and the login screen while the dialog
                // stays open, and the listener is not called.
                if (!SimplifyUtil.checkLogin()) {
                    activity.showToast(activity.getString(R.string.toast_login_send_vip));
                    SchemeLinks.openLoginActy(activity);
                } else {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    // The request is asynchronous, so the dialog is dismissed before the clipboard
                    // copy and the app-store jump happen.
                    loadComment();
                    dismissDialog();
                    ZldMobclickAgent.onEvent(activity, "Um_Event_GuideComment_Popup", "Um_Key_IsClickSureBtn", "点击好评按钮，引导弹窗");
                }
            }
        });
        contentView.findViewById(R.id.iv_dialog_cansel).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The dialog is dismissed before onCancel runs, so the listener sees it already
                // closed.
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
                ZldMobclickAgent.onEvent(activity, "Um_Event_GuideComment_Popup", "Um_Key_IsClickSureBtn", "取消弹窗，引导弹窗");
            }
        });
        builder.setView(contentView);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // These run after create because setCancelable dereferences the dialog directly.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        // Nothing is dismissed while the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public void loadComment() {
        // The composite is not kept in a field, so nothing in this class disposes the request.
        new CompositeDisposable()
                .add(DataManager.getInstance()
                        .getCommentRandomBean()
                        .compose(RxUtils.rxSchedulerHelper())
                        .compose(RxUtils.handleResult())
                        .subscribeWith(new BaseObserver<GetCommentRandomBean>(null) {
                            @Override
                            public void onError(Throwable ex) {
                                super.onError(ex);
                                // A failed request still opens the app store, just without copying
                                // text.
                                copyComment("");
                            }

                            @Override
                            public void onNext(GetCommentRandomBean getCommentRandomBean) {
                                // Null or empty content skips the clipboard and only opens the app
                                // store.
                                copyComment(getCommentRandomBean.getContent());
                            }
                        }));
    }

    public void bindConfig(PraiseCloseConfigBean.InducePraiseConfigBean config) {
        // A null config leaves the text from the layout in place.
        if (config != null) {
            titleView.setText(config.getTitle());
            contentView.setText(config.getContent());
            tipsView.setText(config.getTips());
            activity.setVipCheckTime(config.getDuration());
        }
    }

    public void release() {
        // When the activity is finishing, release returns early and the dialog reference is kept.
        if (activity.isFinishing()) {
            return;
        }
        dialog.dismiss();
        dialog.cancel();
        // After this, dismissDialog and setCanceledOnTouchOutside do nothing because of their null
        // checks, but show and setCancelable would throw.
        dialog = null;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        // The value is stored even when there is no dialog to apply it to.
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }
    /**
     * 按钮点击事件接口回调
     */
    public interface GuideListener {
        /**
         * Called only after the login check passes, and before the comment request starts.
         */
        void onConfirm();
        void onCancel();
    }

}
