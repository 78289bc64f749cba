/*
 * Wraps an alert dialog offering to watch an ad, with optional message text, a looping Lottie
 * animation, a watch-ad area and a close button. Each of the three tap targets dismisses the
 * dialog and then reports to one AdDialogListener method: the animation to onConfirm, the close
 * button to cancel, and the watch-ad area to onAdWatched after posting a ShowAdEvent on RxBus
 * tagged with the current source. setContent and setListener should be called before show, which
 * reads the content and decides whether the watch-ad area stays visible.
 */
package app.dialog2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import bus.RxBus;
import cn.misatix.data.business.base.R;
import cn.misatix.data.http.core.event.adevent.ShowAdEvent;
import cn.misatix.data.http.core.utils.SimplifyUtil;

import com.airbnb.lottie.LottieAnimationView;

public class MaxNumVipDialog {
    public AdDialogListener listener;
    public Activity activity;
    public String content;
    public TextView contentText;
    public RelativeLayout watchAdLayout;
    public TextView closeButton;
    public LottieAnimationView animationView;
    public AlertDialog dialog;
    /**
     * Tag sent with ShowAdEvent; replaced by setListener.
     */
    public String source = "recover_photo";


    public MaxNumVipDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }


    private void onWatchAdClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * 广告区域 点击：发送显示广告事件并回调
     */
    private void onConfirmClick(View view) {
        dismissDialog();
        // The event is posted only when a listener is set, and onAdWatched follows right after
        // posting rather than on any reply to the event.
        if (listener != null) {
            if (activity != null) {
                //参数 来源
                RxBus.getDefault().post(new ShowAdEvent(4, activity, source));
            }
            listener.onAdWatched();
        }
    }

    private void onCancelClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.cancel();
        }
    }

    public void dismissDialog() {
        dialog.dismiss();

    }

    public void setContent(String content) {
        this.content = content;
    }

    public void show() {
        // Content and ad-area visibility are applied only when the dialog is not yet visible; the
        // width below is re-applied on every call.
        if (!dialog.isShowing()) {
            if (!TextUtils.isEmpty(content)) {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(content);
            } else {
                contentText.setVisibility(View.GONE);
            }

            // Hide the watch-ad area in simplified or ad-off mode, or once the saved count reaches
            // the limit, e.g. 5 watched against a maximum of 5; nothing here makes it visible
            // again.
            if(SimplifyUtil.checkMode() || SimplifyUtil.isCloseAd()
                    || SimplifyUtil.getAdNumFromSaveSuccess() >= SimplifyUtil.getAdMaxwatchAdNum()){
                if(watchAdLayout!=null){
                    watchAdLayout.setVisibility(View.GONE);
                }
            }

            dialog.show();
        }
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (width * 0.8);
        // Outside touches do not dismiss, so the dialog closes through its tap targets.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(layoutParams);
    }

    public final void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_open_vip_max_num, null);
        contentText = rootView.findViewById(R.id.tv_dialog_content);

        watchAdLayout = rootView.findViewById(R.id.rl_readAd);
        contentText.setVisibility(View.GONE);
        closeButton = rootView.findViewById(R.id.tv_dialog_close);
        animationView = rootView.findViewById(R.id.animationView_submit);
        // Images referenced by the animation JSON are looked up in the assets' images folder.
        animationView.setImageAssetsFolder("images");
        animationView.setAnimation("dialog_openvipmaxnum_anim.json");
        animationView.loop(true);

        //点击展开广告
        watchAdLayout.setOnClickListener(this::onConfirmClick);

        //点击关闭
        closeButton.setOnClickListener(this::onCancelClick);
        // Tapping the animation confirms without posting an ad event.
        animationView.setOnClickListener(this::onWatchAdClick);
        builder.setView(rootView);
        dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setListener(AdDialogListener listener,String source) {
        this.listener = listener;
        this.source = source;
    }

    public interface AdDialogListener {

        void onConfirm();

        void cancel();

        void onAdWatched();

    }
}
