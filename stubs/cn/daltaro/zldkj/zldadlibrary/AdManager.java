// Stand-in for the ad-library wrapper (the ad networks can't be had here): called members only.
// Nothing is fetched. A feed ad answers with a plain placeholder view; an insert, reward or
// full-screen ad shows a plain placeholder dialog and reports through the same listener calls
// (load, show, and on closing it: complete, reward, close). With no usable activity the answer
// is the "no ad" error.
package cn.daltaro.zldkj.zldadlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltaro.zldkj.zldadlibrary.listener.FullScreenVideoADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.InteractionADListener;
import cn.daltaro.zldkj.zldadlibrary.listener.NativeOneAdListener;
import cn.daltaro.zldkj.zldadlibrary.listener.RewardVideoADListener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Each show or load call answers at once, on the calling thread, with a load error or with a
 * Placeholder reported as loaded (and as cached for videos) before its dialog opens, whereas the
 * real wrapper asks its networks for an ad and answers when they reply.
 */
public class AdManager {

    /** The channel this stand-in reports its ads under (the first listener argument). */
    public static final int CHANNEL = 1;

    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener) {
        showInfoFlowAd(activity, listener, 0, 0);
    }

    /** Width and height in dp; 0 fills the width / wraps the height. */
    public void showInfoFlowAd(Activity activity, NativeOneAdListener listener, int width, int height) {
        if (!usable(activity)) {
            listener.onAdLoadErro();
            return;
        }
        listener.onAdLoadSuccess(feedView(activity, listener, width, height));
    }

    public void showInfoFlowAd2(Activity activity, NativeOneAdListener listener, int width, int height) {
        showInfoFlowAd(activity, listener, width, height);
    }

    public void showInsertAd(Activity activity, int type, InteractionADListener listener) {
        if (!usable(activity)) {
            listener.onAdError();
            return;
        }
        Placeholder ad = new Placeholder(new Events() {
            public void shown() { listener.onAdShow(); }
            public void clicked() { listener.onAdClicked(); }
            public void closed() { listener.onADClosed(); }
        });
        listener.onAdLoad(CHANNEL, ad, null);
        ad.show(activity);
    }

    public void showVideoAd(Activity activity, int type, RewardVideoADListener listener) {
        if (!usable(activity)) {
            listener.onAdError();
            return;
        }
        Placeholder ad = new Placeholder(new Events() {
            public void shown() { listener.onAdShow(); }
            public void clicked() { listener.onAdClicked(); }
            public void closed() {
                listener.onVideoComplete();
                // Every close grants the reward, however briefly the dialog stayed open, while a
                // real rewarded video grants it only once the viewer meets the network's
                // conditions.
                listener.onReward();
                listener.onADClosed();
            }
        });
        listener.onADLoad(CHANNEL, ad, null);
        listener.onCached();
        ad.show(activity);
    }

    public void showFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {
        Placeholder ad = loadFullScreenVideoAd(activity, listener);
        if (ad != null) {
            ad.show(activity);
        }
    }

    /** Loads only: the ad shows when its showFullScreenVideoAd is called. */
    public Placeholder loadFullScreenVideoAd(Activity activity, FullScreenVideoADListener listener) {
        if (!usable(activity)) {
            listener.onAdError();
            return null;
        }
        Placeholder ad = new Placeholder(new Events() {
            public void shown() { listener.onAdShow(); }
            public void clicked() { listener.onAdClicked(); }
            public void closed() {
                listener.onVideoComplete();
                listener.onADClosed();
            }
        });
        listener.onADLoad(CHANNEL, ad, null);
        listener.onCached();
        return ad;
    }

    private static boolean usable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static View feedView(Activity activity, NativeOneAdListener listener, int width, int height) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? (int) (width * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? (int) (height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = label(activity, "广告", Color.DKGRAY);
        label.setMinHeight((int) (60 * density));
        layout.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView dislike = label(activity, "不感兴趣", Color.BLUE);
        dislike.setOnClickListener(v -> listener.onDislikeSelected());
        layout.addView(dislike);
        return layout;
    }

    private static TextView label(Activity activity, String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    interface Events {
        void shown();

        void clicked();

        void closed();
    }

    /** One placeholder ad: a plain dialog with the word 广告 and a close button. */
    public static class Placeholder implements TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd {
        private final Events events;

        Placeholder(Events events) {
            this.events = events;
        }

        /**
         * In the Pangle SDK this plays the loaded full-screen video; here it opens the same plain
         * dialog as the insert and reward placeholders.
         */
        @Override
        public void showFullScreenVideoAd(Activity activity) {
            show(activity);
        }

        void show(Activity activity) {
            Dialog dialog = new Dialog(activity);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(Color.WHITE);
            TextView ad = label(activity, "广告", Color.DKGRAY);
            ad.setMinHeight(300);
            ad.setOnClickListener(v -> events.clicked());
            layout.addView(ad);
            TextView close = label(activity, "关闭", Color.BLUE);
            close.setOnClickListener(v -> dialog.dismiss());
            layout.addView(close);
            dialog.setContentView(layout);
            dialog.setOnShowListener(d -> events.shown());
            dialog.setOnDismissListener(d -> events.closed());
            dialog.show();
        }
    }
}
