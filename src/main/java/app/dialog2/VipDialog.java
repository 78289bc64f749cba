/*
 * Shows a membership promotion dialog with a looping Lottie animation as the confirm target and a
 * close view as the cancel target. initView inflates and wires the layout at construction. Callers
 * then set the optional title, titles, source and listener before calling show(). Each tap
 * dismisses the dialog, logs analytics events tagged with the current source, and then notifies
 * the Listener if one is set. show() chooses between the title text and an empty placeholder, and
 * the dialog cannot be dismissed by the back key or an outside touch.
 */
package app.dialog2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.utils.ZldMobclickAgent;

import com.airbnb.lottie.LottieAnimationView;

public class VipDialog {
    public TextView contentView;
    public TextView titleView;
    public TextView subtitleView;
    public LottieAnimationView animationView;
    public View emptyView;
    public View closeView;

    public Context context;
    public AlertDialog dialog;
    public Listener listener;
    public String title;
    /**
     * source is read when a tap happens, so calling setSource after construction changes the value
     * sent with the click event.
     */
    public String source;

    public VipDialog(Context context, String source) {
        this.context = context;
        this.source = source;
        initView();
    }

    public final void initView() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_open_vip, null);
        contentView = view.findViewById(R.id.tv_dialog_content);
        titleView = view.findViewById(R.id.tv_title);
        subtitleView = view.findViewById(R.id.tv_title1);
        emptyView = view.findViewById(R.id.view_isEmpty);
        // The placeholder is visible by default. show() sets these two views again from title each
        // time it opens the dialog.
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        closeView = view.findViewById(R.id.tv_dialog_close);
        animationView = view.findViewById(R.id.animationView_submit);
        // The animation JSON and its image folder are loaded from the app's assets.
        animationView.setImageAssetsFolder("images");
        animationView.setAnimation("dialog_openvip_anim.json");
        animationView.loop(true);
        closeView.setOnClickListener(this::onCloseClick);
        animationView.setOnClickListener(this::onOpenVipClick);
        // 设置对话框视图
        builder.setView(view);

        // 创建对话框
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void onOpenVipClick(View view) {
        dismiss();
        ZldMobclickAgent.onEventOfNeesUserId(context, "Um_Event_VipClick", "Um_Key_ClickPosition", source);
        ZldMobclickAgent.onEvent(context, "Um_Event_OldMode_OnlyVIPGuideView", "Um_Key_Click", "点击开通会员");
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
        ZldMobclickAgent.onEvent(context, "Um_Event_OldMode_OnlyVIPGuideView", "Um_Key_Click", "点击关闭");
        if (listener != null) {
            listener.cancel();
        }
    }


    public void setOnDialogClickListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Writes straight to the views, unlike setTitle, which only stores text for show() to apply.
     * The null check covers a layout that lacks either id.
     */
    public void setTitles(String title,String subtitle) {
        if (titleView != null&&subtitleView != null) {
            titleView.setText(title);
            subtitleView.setText(subtitle);
        }
    }
    public void setTitle(String text) {
        this.title = text;
    }
    public void setSource(String source) {
        this.source = source;
    }

    public void show() {
        // This check stops a second show() from reopening a dialog that is already showing, but
        // the width and cancel settings below still run on every call.
        if (!dialog.isShowing()) {
            // A null or empty title shows the empty placeholder instead of the content text.
            if (!TextUtils.isEmpty(title)) {
                emptyView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(title);
            }else
            {
                emptyView.setVisibility(View.VISIBLE);
                contentView.setVisibility(View.GONE);
            }   
            dialog.show();
        }

        int width = context != null ? context.getResources().getDisplayMetrics().widthPixels : -1;
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = (int) (width * 0.8);
        // With both flags off, back presses and outside taps do nothing. Only the close view or
        // the animation can dismiss the dialog and notify the listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setAttributes(attributes);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface Listener {
        void onConfirm();
        void cancel();
    }
}
