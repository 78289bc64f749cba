package listener;

import android.view.View;

/**
 * 防重复点击: a click within {@link #MIN_CLICK_DELAY_TIME} ms of the last accepted one is dropped.
 */
public abstract class ClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;

    public long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
