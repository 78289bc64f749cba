/*
 * Tracks exposure of one TanxAdView for subclasses, which react in onShown and onHidden. Attach
 * registers this as a pre-draw listener and detach removes it, so measuring happens only while
 * attached. Each pre-draw times how long the view has stayed above the ratio.
 */
package ad.feed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ViewTreeObserver;

import com.alimm.tanx.core.ad.view.TanxAdView;

/**
 * 广告视图的曝光监测：跟随窗口挂载、焦点与可见性，每次绘制前量出可见区域；可见比例达到
 * mExposureRatio 且持续 mExposureDelay 毫秒后 onShown，不再可见时 onHidden。
 */
public abstract class FeedViewBase implements WindowListener, ViewTreeObserver.OnPreDrawListener {

    public final TanxAdView tanxAdView;
    public final AdCallback callback;
    public final int channel;
    public final String pid;
    public final Rect visibleRect = new Rect();
    public long mExposureDelay = 1000;
    public float mExposureRatio = 0.5f;
    public boolean isAttached;
    public boolean isWindowVisible = true;
    public boolean isFocused;
    public boolean isShown;
    public long visibleSince;

    public FeedViewBase(TanxAdView tanxAdView, AdCallback callback, int channel) {
        this(tanxAdView, callback, channel, null);
    }

    public FeedViewBase(TanxAdView tanxAdView, AdCallback callback, int channel, String pid) {
        this.tanxAdView = tanxAdView;
        this.callback = callback;
        this.channel = channel;
        this.pid = pid;
        // Runs from the constructor, before any subclass field initializers, so an override may
        // set mExposureDelay or mExposureRatio but must not rely on subclass fields.
        initExposureConfig();
    }

    public void initExposureConfig() {
    }

    @Override
    public void onAttachedToWindow() {
        isAttached = true;
        isFocused = tanxAdView.hasWindowFocus();
        tanxAdView.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        isAttached = false;
        tanxAdView.getViewTreeObserver().removeOnPreDrawListener(this);
        // reset clears isShown without calling onHidden, so after a later attach the full delay
        // must pass again.
        reset();
    }

    @Override
    public void onWindowFocusChanged(boolean windowFocused) {
        isFocused = windowFocused;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        isWindowVisible = visible;
    }

    @Override
    public boolean onPreDraw() {
        if (!tanxAdView.getGlobalVisibleRect(visibleRect)) {
            visibleRect.setEmpty();
        }
        // The products are taken as long so large views cannot overflow int. For a 300×200 view
        // with ratio 0.5, at least 30000 visible pixels are needed; a zero-size view never counts
        // as visible.
        long area = (long) tanxAdView.getWidth() * tanxAdView.getHeight();
        boolean visible = isAttached && isWindowVisible && area > 0
                && (long) visibleRect.width() * visibleRect.height() >= area * mExposureRatio;
        if (visible) {
            if (visibleSince == 0) {
                visibleSince = SystemClock.elapsedRealtime();
                // Schedules a redraw after the delay so this method runs again and can fire
                // onShown even if nothing else on screen changes.
                tanxAdView.postInvalidateDelayed(mExposureDelay);
            }
            if (!isShown && SystemClock.elapsedRealtime() - visibleSince >= mExposureDelay) {
                isShown = true;
                onShown();
            }
        } else {
            // 0 marks that no visible period is being timed.
            visibleSince = 0;
            if (isShown) {
                isShown = false;
                onHidden();
            }
        }
        return true;
    }

    public void reset() {
        isShown = false;
        visibleSince = 0;
    }

    public void onShown() {
    }

    public void onHidden() {
    }
}
