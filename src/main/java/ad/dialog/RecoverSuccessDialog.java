/*
 * Shows a result AlertDialog from dialog_recover_success_show_ad with a message, an optional hint
 * line and an inline ad area. The constructor builds nothing: init() must run first, storing the
 * listener, ad view and hitVisible flag before createDialog() inflates the layout. Methods that
 * use dialog or its views without a null check, such as dismiss, setContent and setHitText, depend
 * on init() having run. The cancel button dismisses the dialog and then calls Listener.onConfirm;
 * setAdView wraps the ad with AdLoader.wrapView, and show() hides the ad area when ads are closed
 * or checkIsGoh() holds.
 */
package ad.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.recover.business.ad.R;

import ad.loader.AdLoader;

public class RecoverSuccessDialog {
    public Context context;
    public AlertDialog dialog;
    public TextView contentView;
    public LinearLayout channelAdLayout;
    public Listener listener;
    public View adView;
    public TextView hitView;
    public boolean hitVisible;

    public RecoverSuccessDialog(Context context) {
        this.context = context;
    }

    /**
     * Divides by the density and rounds: at density 3.0, a value of 30 gives (int)(30 / 3 + 0.5) =
     * 10.
     */
    public final int pxToDp(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue / scale + 0.5F);
    }

    public void init(Listener listener, View view, boolean hitVisible) {
        this.listener = listener;
        // The view is only stored here; createDialog does not place it, so setAdView is needed to
        // put it in the ad area.
        this.adView = view;
        this.hitVisible = hitVisible;
        createDialog();
    }

    public final void createDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View v = LayoutInflater.from(context).inflate(R.layout.dialog_recover_success_show_ad, null);
        contentView = v.findViewById(R.id.tv_content);
        channelAdLayout = v.findViewById(R.id.ll_channel_ad);
        hitView = v.findViewById(R.id.tv_hit);
        // With hitVisible true the hint starts hidden; otherwise it keeps the layout's visibility
        // until setHitText.
        if (hitVisible) {
            hitView.setVisibility(View.GONE);
        }
        TextView cancel = v.findViewById(R.id.tv_cancel);
        channelAdLayout.setVisibility(View.GONE);
        cancel.setOnClickListener(v1 -> onCancelClick(v1));
        builder.setView(v);
        dialog = builder.create();
        //去掉弹框的背景
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Multiplies by the density and rounds: 10 dp at density 2.75 gives (int)(27.5 + 0.5) = 28
     * pixels.
     */
    public int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void show() {
        // Exceptions thrown while showing are caught and ignored, so callers get no signal if the
        // dialog fails to appear.
        try {
            // Both branches hide the ad area without removing its children, and a later setAdView
            // makes it visible again.
            if (SimplifyUtil.isCloseAd()) {
                if (channelAdLayout != null) {
                    channelAdLayout.setVisibility(View.GONE);
                }
            } else if (SimplifyUtil.checkIsGoh()) {
                if (channelAdLayout != null) {
                    channelAdLayout.setVisibility(View.GONE);
                }
            }
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    /**
     * True until init or setAdView stores a non-null view; clearAdLayout does not reset it.
     */
    public boolean isAdViewEmpty() {
        return adView == null;
    }

    public void setAdView(View adView) {
        this.adView = adView;
        if (adView == null || channelAdLayout == null) {
            return;
        }
        channelAdLayout.setVisibility(View.VISIBLE);
        channelAdLayout.removeAllViews();
        // A view can have only one parent, so it is detached before AdLoader.wrapView receives
        // it.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) parent.removeView(adView);

        // The wrapped view returned by AdLoader.wrapView, not the ad itself, is what the layout
        // holds.
        View view = AdLoader.wrapView(context, adView);
        channelAdLayout.addView(view);// 添加信息流广告到布局中
    }

    /**
     * Before init there is no dialog and the call does nothing; afterwards the back key and
     * outside touches follow the same flag.
     */
    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void clearAdLayout() {
        if (channelAdLayout != null) {
            channelAdLayout.removeAllViews();
            channelAdLayout.setVisibility(View.GONE);
        }
    }

    public void setHitText(String hitText) {
        hitView.setText(hitText);
        // A null or empty text hides the hint line, and any other text shows it.
        hitView.setVisibility(TextUtils.isEmpty(hitText) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns false before init, since no dialog exists yet.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public Context getContext() {
        return context;
    }

    private void onCancelClick(View v1) {
        // Dismisses before notifying, so the listener runs after the dialog has been asked to
        // close.
        dialog.dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public interface Listener {
        void onConfirm();
    }
}
