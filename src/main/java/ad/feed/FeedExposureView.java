/*
 * Measures how long an ad view stays visible enough, and drives its controller's show and remove
 * calls. onPreDraw starts a timer once the visible rect exceeds validRatio of the view's width and
 * height. Detach, lost focus or hidden visibility then stop the timer and store the span in
 * realValidTime. Window attach and detach go on to the controller, and the tip flag pairs each
 * show with one remove.
 */
package ad.feed;

import android.os.SystemClock;

import ad.feed.AdManager2;
import config.AdConfigSwitch;

import com.alimm.tanx.core.ad.view.TanxAdView;
import com.alimm.tanx.core.orange.bean.OrangeBean;

/**
 * 信息流的视图
 */
public class FeedExposureView extends FeedViewBase {

    public AdController controller;
    public int width;
    public int height;
    public long startTime;//可见曝光开始时间
    public long realValidTime;
    /**
     * Cleared after a span is recorded so it is stored only once, and set again when focus or
     * visibility returns.
     */
    public boolean timerFlag = true;
    /**
     * Replaced by the configured minimum ratio when the whole config chain is present.
     */
    public float validRatio = 0.2f;
    public boolean tip = false;

    public FeedExposureView(TanxAdView tanxAdView, AdController controller) {
        super(tanxAdView, controller, 2);
        this.controller = controller;
        final OrangeBean bean = AdManager2.getCallback().getConfig();
        if (bean != null && bean.ut != null && bean.ut.feedMonitor != null) {
            validRatio = bean.ut.feedMonitor.getMinRatio();
        }
    }

    private void checkTimerStop() {
        // While the switch is off, a running timer is left untouched.
        if (!AdConfigSwitch.isEnabled()) {
            return;
        }
        if (!isAttached || !isWindowVisible || !isFocused || visibleRect.width() <= 0 || visibleRect.height() <= 0) {
            if (startTime != 0 && timerFlag) {
                timerFlag = false;
                // Overwrites the previous value rather than adding to it: a start at 1000 ms and a
                // stop at 3500 ms give 2500.
                realValidTime = SystemClock.elapsedRealtime() - startTime;
                startTime = 0;
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        controller.attach();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the base call, so it reads whatever attach state that call leaves.
        checkTimerStop();
        // Clearing tip lets the next onShown call show again after the view is reattached.
        tip = false;
        controller.detach();
    }

    @Override
    public boolean onPreDraw() {
        final boolean preDraw = super.onPreDraw();
        // For a 400x200 view at ratio 0.2, the rect must be wider than 80 and taller than 40; a
        // timer that is already running is not restarted.
        if (Math.abs(visibleRect.height()) > tanxAdView.getHeight() * validRatio
                && Math.abs(visibleRect.width()) > tanxAdView.getWidth() * validRatio
                && startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        width = tanxAdView.getWidth();
        height = tanxAdView.getHeight();
        return preDraw;
    }

    @Override
    public void onWindowFocusChanged(boolean windowFocused) {
        super.onWindowFocusChanged(windowFocused);
        if (windowFocused) {
            timerFlag = true;
        } else {
            checkTimerStop();
        }
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public void onHidden() {
        super.onHidden();
        if (isAttached) {
            if (tip) {
                controller.remove();
                tip = false;
            }
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // Because of tip, show fires once until onHidden or detach clears the flag.
        if (isAttached && isWindowVisible && isFocused && !tip) {
            controller.show();
            tip = true;
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (visible) {
            timerFlag = true;
        } else {
            checkTimerStop();
        }
    }
}
