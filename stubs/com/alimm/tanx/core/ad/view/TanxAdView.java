// Stand-in for a Tanx ad SDK type (the SDK can't be had here): the view an ad is shown in, as
// the app names it; a plain FrameLayout that tells its monitor when it is attached, focused and
// shown.
package com.alimm.tanx.core.ad.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import ad.feed.WindowListener;

public class TanxAdView extends FrameLayout {

    public WindowListener adMonitor;

    public TanxAdView(Context context) {
        super(context);
    }

    public void setAdMonitor(WindowListener adMonitor) {
        this.adMonitor = adMonitor;
        if (adMonitor != null && isAttachedToWindow()) {
            adMonitor.onAttachedToWindow();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adMonitor != null) {
            adMonitor.onAttachedToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adMonitor != null) {
            adMonitor.onDetachedFromWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (adMonitor != null) {
            adMonitor.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (adMonitor != null) {
            adMonitor.onVisibilityChanged(visibility == View.VISIBLE);
        }
    }
}
