/*
 * Receives window events: attach, detach, and focus or visibility changes that carry the new
 * boolean state.
 */
package ad.feed;

public interface WindowListener {

    public void onAttachedToWindow();

    public void onDetachedFromWindow();

    /**
     * 窗口获得焦点
     */
    public void onWindowFocusChanged(boolean visible);

    /**
     * 窗口可见性
     */
    public void onVisibilityChanged(boolean visible);
}
