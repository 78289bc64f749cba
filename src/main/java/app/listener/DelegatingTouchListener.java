package app.listener;

import android.graphics.PointF;
import android.view.View;

import refreshcallback.DeleteConfirmDialog;

import refreshutil.PhotoRecoverPresenter;

/**
 * Purpose: 触控委托中转层.
 * 1. 动态路由 touch 事件至具体 listener 实现
 * <p>
 * Thread Safety: 非线程安全, 依赖外部同步.
 */
public class DelegatingTouchListener implements DeleteConfirmDialog {
    
    /**
     * When this is null, both callbacks fall back to PhotoRecoverPresenter and pass it touchPoint.
     */
    public DeleteConfirmDialog delegate;
    
    public PointF touchPoint; // NOPMD Public fields reduce code maintainability
    public boolean enabled = true; // NOPMD Public fields reduce code maintainability
    
    @Override
    public boolean onLongPress(View v) { // NOPMD Uncommon method name
        return delegate != null
                ? delegate.onLongPress(v)
                : PhotoRecoverPresenter.onTouchLongPress(v, touchPoint); // NOPMD Uncommon method name
    }
    
    @Override
    public boolean onTap(View v) { // NOPMD Uncommon method name
        // enabled is passed only on the fallback tap path. A set delegate ignores it, and so do
        // long presses.
        return delegate != null
                ? delegate.onTap(v)
                : PhotoRecoverPresenter.onTouchTap(v, touchPoint, enabled); // NOPMD Uncommon method name
    }
}
