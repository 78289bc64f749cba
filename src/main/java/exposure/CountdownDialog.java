/*
 * Tracks a splash ad's exposure on top of the base view, with no exposure delay and a ratio of
 * 0.5. The first onShown records a start time, passes an exposure map with wall-clock time and
 * visible size to the callback, and starts a one-second tick on the main thread. Each tick reports
 * the elapsed time until 5000 ms have passed, then calls onAdEnded and stops. Detaching removes
 * any pending tick.
 */
package exposure;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alimm.tanx.core.ad.view.TanxAdView;

import java.util.HashMap;
import java.util.Map;

import ad.feed.AdCallback;
import ad.feed.FeedViewBase;

/**
 * 开屏广告的监测与倒计时：曝光时交出曝光数据，之后每秒报一次播放位置，播满时长后结束。
 */
public class CountdownDialog extends FeedViewBase {

    public static final long SPLASH_DURATION = 5000;
    public static final long TICK = 1000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public long shownAt;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The monotonic clock is used so that wall-clock changes cannot shift the position;
            // exposure_time uses wall-clock time for the report.
            long position = SystemClock.elapsedRealtime() - shownAt;
            // Ticks at about 1000, 2000, 3000 and 4000 ms report their positions, and the one at
            // about 5000 ends the ad. Post delays drift, so the positions are approximate.
            if (position >= SPLASH_DURATION) {
                callback.onAdEnded();
            } else {
                callback.onDurationUpdated(position);
                handler.postDelayed(this, TICK);
            }
        }
    };

    public CountdownDialog(TanxAdView adView, AdCallback callback) {
        super(adView, callback, 1);
    }

    @Override
    public void initExposureConfig() {
        mExposureDelay = 0;
        mExposureRatio = 0.5f;
    }

    @Override
    public void onShown() {
        super.onShown();
        // Only the first exposure starts the countdown.
        if (shownAt == 0) {
            // shownAt stays set after a detach, so a later onShown does not restart the countdown
            // or resend the exposure data.
            shownAt = SystemClock.elapsedRealtime();
            Map<String, Object> data = new HashMap<>();
            data.put("exposure_time", System.currentTimeMillis());
            data.put("visible_width", visibleRect.width());
            data.put("visible_height", visibleRect.height());
            callback.onEvent(data);
            handler.postDelayed(tick, TICK);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Without this, a pending tick would keep calling the callback after the view has left the
        // window.
        handler.removeCallbacks(tick);
    }
}
