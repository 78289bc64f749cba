/*
 * Shows a confirm-style AlertDialog from dialog_recover_finish_hit_ad with a message, two buttons
 * and an ad area that starts hidden. The constructor builds the dialog at once, so the button
 * texts and content come from constructor arguments and later setters update the built views.
 * Clicks are forwarded to a ConfirmDialog2.DialogClickListener, the right button to onConfirm and
 * the left to onCancel, and neither click dismisses the dialog. setAdView places an ad view in the
 * hidden area, and show() empties that area again whenever SimplifyUtil.checkIsGoh() is true.
 */
package ad.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

import app.dialog2.ConfirmDialog2;
import listener.ClickListener;

public class RecoverFinishDialog {
    public Context context;
    public String content;
    public String leftText = null;
    public String rightText = null;
    public TextView leftButton;
    public TextView rightButton;
    public TextView contentView;
    public AlertDialog dialog;
    public ConfirmDialog2.DialogClickListener listener;
    /**
     * Records the last setCancelOnTouchOutside value; the dialog itself changes only through that
     * call.
     */
    public boolean cancelable = true;
    public LinearLayout channelAdLayout;
    public View adView;

    public RecoverFinishDialog(Context context, String content, String leftText, String rightText) {
        this.context = context;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        createDialog();
    }

    public final void createDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_recover_finish_hit_ad, null);
        // Text and button ids come from the base module's R while the ad area id comes from this
        // module's R, so the inflated layout must contain both.
        contentView = v.findViewById(cn.misatix.data.business.base.R.id.tv_dialog_content);
        leftButton = v.findViewById(cn.misatix.data.business.base.R.id.tv_dialog_left_btn);
        rightButton = v.findViewById(cn.misatix.data.business.base.R.id.tv_dialog_right_btn);
        contentView.setText(content);
        channelAdLayout = v.findViewById(R.id.ll_channel_ad);
        // The ad area becomes visible only once setAdView receives a non-null view.
        channelAdLayout.setVisibility(View.GONE);
        // Null or empty texts leave the button labels as the layout defines them.
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        rightButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clicks only notify the listener; closing is left to the caller through
                // dismiss().
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        leftButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        builder.setView(v);
        dialog = builder.create();
        //去掉弹框的背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    public void setOnDialogClickListener(ConfirmDialog2.DialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * adView keeps its reference here, so the view is only removed from the layout, not forgotten.
     */
    public void clearAdLayout() {
        if (channelAdLayout != null) {
            channelAdLayout.removeAllViews();
            channelAdLayout.setVisibility(View.GONE);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * Any type other than 1 selects the second color, including 0 and negative values.
     */
    public void setRightButtonColor(int type) {
        if (type == 1) { // 红色
            rightButton.setTextColor(Color.parseColor("#FA2222"));
        } else {// 蓝色
            rightButton.setTextColor(Color.parseColor("#1E90FF"));
        }
    }

    public void setContent(String content) {
        // A null or empty string is ignored and the previous text stays.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCancelOnTouchOutside(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    /**
     * A null view or a missing layout only updates the field and leaves the ad area unchanged.
     */
    public void setAdView(View adView) {
        this.adView = adView;
        if (adView == null || channelAdLayout == null) {
            return;
        }
        channelAdLayout.setVisibility(View.VISIBLE);
        // Clearing first keeps at most one ad in the area when this is called repeatedly.
        channelAdLayout.removeAllViews();
        // A view can have only one parent, so it is detached first. Unlike RecoverSuccessDialog,
        // it is added directly without AdLoader.wrapView.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) parent.removeView(adView);

        channelAdLayout.addView(adView);// 添加信息流广告到布局中
    }

    public void show() {
        // When checkIsGoh() is true, any ad set earlier is removed and the area hidden before
        // display.
        if (SimplifyUtil.checkIsGoh()) {
            clearAdLayout();
        }
        // The isShowing check lets show() be called repeatedly without showing an already open
        // dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface Listener {
        void onLeftClick();

        void onRightClick();
    }
}
