/*
 * Single-method callback; VideoViewPool.obtain calls remove() and discards the returned View.
 */
package app.video.pool;

import android.view.View;

/**
 * 视频移除接口
 */
public interface Removable {
    View remove();
}
