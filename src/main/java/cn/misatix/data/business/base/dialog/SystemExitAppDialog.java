/*
 * Shows an exit-confirmation dialog fragment with cancel and confirm buttons and an optional ad
 * view placed in its ad container. Callers hand in the listener and the ad view through
 * setExitListener, setAdView or bindAd. The ad is attached when initViews builds the layout, or
 * straight away by setAdView if the container already exists. Attaching happens only when all
 * three SimplifyUtil checks return false, and a one-time pre-draw pass then sizes the ad to 310dp
 * wide, capped at 420dp high. clearAd hides and empties the container again.
 */
package cn.misatix.data.business.base.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.misatix.data.business.base.R;
import cn.misatix.data.business.base.widget.BaseDialogFragment;
import cn.misatix.data.http.core.utils.SimplifyUtil;

public class SystemExitAppDialog extends BaseDialogFragment {

    public ExitListener exitListener;
    public View adView;
    public LinearLayout adContainer;

    public SystemExitAppDialog() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_app;
    }

    @Override
    public void initViews(View view) {
        adContainer = view.findViewById(R.id.ll_channel_ad);
        // Hidden by default so an empty container takes no space when no ad is attached.
        adContainer.setVisibility(View.GONE);

        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only notifies and does not dismiss, leaving that to the listener.
                if (exitListener != null) {
                    exitListener.cancel();
                }
            }
        });
        view.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (exitListener != null) {
                    exitListener.onConfirm();
                }
            }
        });


        if (adView != null && adContainer != null) {
            if (!SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
                adView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Removing itself first makes the sizing run once, on the first draw after
                        // attaching.
                        adView.getViewTreeObserver().removeOnPreDrawListener(this);

                        if (adView.getHeight() > 0 && getContext() != null) {
                            int height = pxToDp(getContext(), adView.getHeight());
                            LinearLayout.LayoutParams adLayoutParams;
                            // Example: at density 2.75 a 1200px-tall ad is 436dp, so it is fixed
                            // at 310x420dp, while a 1000px ad is 364dp and keeps its own height.
                            if (height > 420) {
                                adLayoutParams = new LinearLayout.LayoutParams(dpToPx(getContext(), 310), dpToPx(getContext(), 420));
                            } else {
                                adLayoutParams = new LinearLayout.LayoutParams(dpToPx(getContext(), 310), ViewGroup.LayoutParams.WRAP_CONTENT);
                            }
                            adLayoutParams.topMargin = dpToPx(getContext(), 10);
                            adView.setLayoutParams(adLayoutParams);
                        }
                        // Returning true lets this drawing pass go ahead.
                        return true;
                    }
                });

                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                // A view can have only one parent, so it is detached from any earlier container
                // before being added here, since addView would throw otherwise.
                ViewGroup viewParent = (ViewGroup) adView.getParent();
                if (viewParent != null) {
                    viewParent.removeView(adView);
                }
                adContainer.addView(adView);
            }
        }

    }

    public int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel, so 310dp at density 2.75 gives
        // 853px.
        return (int) (dp * scale + 0.5f);
    }

    public final int pxToDp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    public void setAdView(View adView) {
        this.adView = adView;

        // adContainer is null until initViews runs, and in that case the view is only stored and
        // initViews attaches it later.
        if (adView != null && adContainer != null) {
            if (!SimplifyUtil.checkMode() && !SimplifyUtil.checkIsGoh() && !SimplifyUtil.isCloseAd()) {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                ViewGroup viewParent = (ViewGroup) adView.getParent();
                if (viewParent != null) {
                    viewParent.removeView(adView);
                }
                adContainer.addView(adView);
            }
        }
    }

    /**
     * Stores both values without touching the views, for use before the dialog is shown.
     */
    public void bindAd(ExitListener exitListener, View adView) {
        this.adView = adView;
        this.exitListener = exitListener;
    }

    public boolean hasNoAdView() {
        return adView == null;
    }

    public void clearAd() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer.removeAllViews();
            // adView is cleared only when the container exists, so calling this before initViews
            // keeps the stored ad.
            adView = null;
        }
    }

    public interface ExitListener {
        void cancel();
        void onConfirm();
    }

    public interface AdListener {
        void onAdConfirm();
        void onAdClick();
    }
}
