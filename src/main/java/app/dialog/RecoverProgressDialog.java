/*
 * Drives a progress dialog with a percentage wheel, a message line and an optional ad slot. The
 * constructor only stores the context, so createDialog must run before showDialog or
 * dismissDialog, which use dialog without a null check. Until then the view setters do nothing,
 * except setAdView, which still stores the ad view. If the ad view is stored before createDialog,
 * that method attaches it and may resize its container once it is measured. showDialog can hide
 * the ad slot depending on SimplifyUtil checks, and it swallows any exception from showing.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.misatix.data.business.base.widget.ProgressWheel;
import cn.misatix.data.http.core.utils.SimplifyUtil;
import cn.misatix.data.recover.core.R;

public class RecoverProgressDialog {
    public AlertDialog dialog;
    public Context context;
    public ProgressWheel progressWheel;
    public TextView messageView;
    public LinearLayout adContainer;
    public View adView;

    public String title;

    public int flags=0;

    public RecoverProgressDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        try {
            // If either check is true, the ad slot is hidden even when an ad is already attached.
            if (SimplifyUtil.checkMode() || SimplifyUtil.checkIsGoh()) {
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    public void setProgress(int progress) {
        if (progressWheel != null) {
            progressWheel.setProgress(progress);
            // The text mirrors the value, so 42 shows as "42%".
            progressWheel.setText(progress + "%");
        }
    }

    public void setAdView(View adView) {
        this.adView = adView;
        if (adView != null && adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps only one ad in the slot when setAdView is called again.
            adContainer.removeAllViews();
            ViewGroup vp = (ViewGroup) this.adView.getParent();
            if (vp != null) {
                // A view can have only one parent, and addView throws if the ad is still attached
                // elsewhere.
                vp.removeView(this.adView);
            }
            adContainer.addView(adView);
        }
    }

    public boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        // Reports false before createDialog has built the dialog.
        return false;
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    public void setMessage(String message) {
        if (messageView != null) {
            messageView.setText(message);
        }
    }
    public boolean isAdViewEmpty(){
        // Only checks the stored reference, and removeAdView does not clear it, so this stays
        // false after the ad is removed.
        return adView==null;
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    public final void createDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_recover_progress, null);
        progressWheel = (ProgressWheel) view.findViewById(cn.misatix.data.business.base.R.id.progress);
        messageView = (TextView) view.findViewById(cn.misatix.data.business.base.R.id.message);
        progressWheel.setText("0%");
        adContainer = view.findViewById(R.id.ll_channel_ad);
        // The slot stays hidden unless an ad view was already stored.
        adContainer.setVisibility(View.GONE);
        if(adView!=null&&adContainer!=null){
            adView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removing the listener first makes the resize run only on the first pre-draw
                    // pass.
                    adView.getViewTreeObserver().removeOnPreDrawListener(this);
                    if (adView.getHeight() > 0) {
                        // Resize the ad container when the ad is shorter than 300dp
                        int dpValue = pxToDp(context, adView.getHeight());
                        if (dpValue < 300) {
                            // At density 2, a 500px ad is 250dp, under 300, so the container
                            // becomes 540px wide, 500px tall, with a 20px top margin.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpToPx(context,270), adView.getHeight());
                            params.topMargin = dpToPx(context, 10);
                            adContainer.setLayoutParams(params);
                        }
                    }
                    // Returning true lets the current draw go ahead.
                    return true;
                }
            });
            adContainer.setVisibility(View.VISIBLE);
            adContainer.removeAllViews();
            ViewGroup vp = (ViewGroup) adView.getParent();
            if (vp != null) {
                vp.removeView(adView);
            }
            adContainer.addView(adView);
        }

        builder.setView(view);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
    public void removeAdView() {
        // The ad view field is kept, so a later createDialog would attach the same ad again.
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.setVisibility(View.GONE);
        }
    }


    public int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel, for example
        // 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * density + 0.5f);
    }

    public final int pxToDp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in reverse, for example 500px at density 2 gives 250.5, truncated
        // to 250dp.
        return (int) (px / density + 0.5f);
    }


    public interface PhotoRecoverPresenter {
        void onConfirm();
    }
}
