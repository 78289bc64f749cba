/*
 * Shows short custom pop-up messages from anywhere in the app through one Toast that is built
 * once, when the class loads. The static block inflates the layout, finds the text and background
 * views, and attaches them to that Toast. Each show method then rewrites the text, color and
 * background on those same views before calling show. Because the views and the Toast are shared,
 * a later call overwrites whatever an earlier call set, including the duration.
 */
package app.file;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.misatix.data.business.base.R;

import core.AppContext;

/**
 * 描述: 提示信息工具类
 */
public class FreeNumToastUtils {
    public static Toast toast;
    public static TextView contentText;
    public static FrameLayout toastLayout;
    public static View toastView;
    /**
     * Static initializers run in source order, so this context is set before the static block
     * below uses it to inflate the layout and create the Toast.
     */
    public static Context appContext = AppContext.getContext();

    static {
        toastView = LayoutInflater.from(appContext).inflate(R.layout.layout_toast_freenum, null);
        contentText = toastView.findViewById(R.id.tv_content);
        toastLayout = toastView.findViewById(R.id.fl_toast);
        toast = new Toast(appContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Anchored to the bottom center with no horizontal shift, raised 500 pixels from the
        // bottom edge.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 500);
        toast.setView(toastView);
    }
    /**
     * 按指定时长展示
     */
    public static void showToast(String text, int time) {
        contentText.setText(text);
        contentText.setTextColor(Color.parseColor("#ffffff"));
        toastLayout.setBackgroundResource(R.drawable.base_shape_toast);
        // The time value goes straight to Toast.setDuration, which is meant to take
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG, and it stays set for later calls.
        toast.setDuration(time);
        toast.show();
    }

    /**
     * Sets no duration, so it reuses whatever the last showToast or showReadToast call left, or
     * LENGTH_SHORT if neither has run.
     */
    public static void showPlainToast(String text) {
        contentText.setTextColor(Color.parseColor("#ffffff"));
        TextPaint textPaint = contentText.getPaint();
        textPaint.setFakeBoldText(false);
        toastLayout.setBackgroundResource(R.drawable.base_shape_toast);
        contentText.setText(text);
        toast.show();
    }
    public static void showReadToast(String text,int time) {
        contentText.setText(text);
        contentText.setTextColor(Color.parseColor("#f70101"));
        toastLayout.setBackgroundResource(R.drawable.base_shape_read_toast);
        toast.setDuration(time);
        toast.show();
    }

}
