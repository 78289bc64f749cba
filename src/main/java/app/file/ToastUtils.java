/*
 * Displays custom pop-up messages in white or red styling through one Toast and layout created in
 * the static block. The Toast sits at the bottom center, 500 pixels up, and its text is centered
 * inside the text view. Each show method restyles the shared text and background views before
 * calling show.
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
public class ToastUtils {
    /**
     * A single Toast and view are shared by all calls. Each call reconfigures them, including
     * the fake-bold flag that showBoldToast sets.
     */
    public static Toast toast;
    public static TextView contentText;
    public static FrameLayout toastLayout;
    public static View toastView;
    /**
     * This runs before the static block even though the block sits further down, because static
     * initializers execute in source order.
     */
    public static Context appContext = AppContext.getContext();

    public static void showToastReadToast(String text,int time) {
        // Clearing fake bold first keeps an earlier showBoldToast call from making this text bold.
        contentText.getPaint().setFakeBoldText(false);
        contentText.setText(text);
        contentText.setTextColor(Color.parseColor("#f70101"));
        toastLayout.setBackgroundResource(R.drawable.base_shape_read_toast);
        toast.setDuration(time);
        toast.show();
    }

    static {
        toastView = LayoutInflater.from(appContext).inflate(R.layout.layout_toast, null);
        contentText = toastView.findViewById(R.id.tv_content);
        toastLayout = toastView.findViewById(R.id.fl_toast);
        toast = new Toast(appContext);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                0, 500);
        contentText.setGravity(Gravity.CENTER);
        toast.setView(toastView);
    }

    /**
     * Sets no duration, so it reuses whatever the last showToast or showToastReadToast call left,
     * or LENGTH_SHORT if neither has run.
     */
    public static void showBoldToast(String text) {
        contentText.setTextColor(Color.parseColor("#ffffff"));
        TextPaint textPaint = contentText.getPaint();
        textPaint.setFakeBoldText(true);
        toastLayout.setBackgroundResource(R.drawable.base_shape_toast);
        contentText.setText(text);
        toast.show();
    }

    /**
     * 按指定时长展示
     */
    public static void showToast(String text, int time) {
        contentText.getPaint().setFakeBoldText(false);
        contentText.setText(text);
        contentText.setTextColor(Color.parseColor("#ffffff"));
        toastLayout.setBackgroundResource(R.drawable.base_shape_toast);
        // The time value goes straight to Toast.setDuration, which is meant to take
        // Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        toast.setDuration(time);
        toast.show();
    }
}
