package helper;

import android.content.Context;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.file.ToastUtils;

/**
 * 未勾选协议的提示
 */
public class AgreementTipHelper {

    public static final String TIP = "请先阅读并同意《用户协议》与《隐私政策》";

    /**
     * Shows the tip bubble beside the agreement box and shakes it.
     */
    public static void showTip(View tipView) {
        tipView.setVisibility(View.VISIBLE);
        TranslateAnimation shake = new TranslateAnimation(0, 12, 0, 0);
        shake.setDuration(60);
        shake.setRepeatCount(5);
        shake.setRepeatMode(TranslateAnimation.REVERSE);
        tipView.startAnimation(shake);
    }

    /**
     * Where the screen has no tip bubble: a toast.
     */
    public static void show(Context context) {
        ToastUtils.showBoldToast(TIP);
    }
}
