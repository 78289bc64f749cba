package app.file;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.systembar.SystemBarUtils;

/**
 * 状态栏工具: the screens' status and navigation bar setups, built on SystemBarUtils.
 */
public class StatusBarUtils {

    /**
     * Transparent status bar with the content drawn under it, and dark icons.
     */
    public static void setStatusBarDefault(Activity activity) {
        SystemBarUtils.makeStatusBarTransparent(activity);
        SystemBarUtils.setStatusBarLightMode(activity, true);
    }

    /**
     * Bar colours from colour resources, with light icons.
     */
    public static void applyActivityBarColors(Activity activity, Window window, int statusBarColorRes, int navigationBarColorRes) {
        applyBarColors(activity, window, statusBarColorRes, navigationBarColorRes);
        SystemBarUtils.setStatusBarLightMode(window, false);
    }

    /**
     * Bar colours from colour resources, with dark icons.
     */
    public static void applyActivityBarColorsLight(Activity activity, Window window, int statusBarColorRes, int navigationBarColorRes) {
        applyBarColors(activity, window, statusBarColorRes, navigationBarColorRes);
        SystemBarUtils.setStatusBarLightMode(window, true);
    }

    /**
     * Black status bar with light icons.
     */
    public static void setBlackStatusBar(Activity activity, Window window) {
        SystemBarUtils.applyStatusBarColor(window, Color.BLACK);
        SystemBarUtils.setStatusBarLightMode(window, false);
    }

    public static void applyBarColors(Activity activity, Window window, int statusBarColorRes, int navigationBarColorRes) {
        SystemBarUtils.applyStatusBarColor(window, ContextCompat.getColor(activity, statusBarColorRes));
        SystemBarUtils.applyNavigationBarColor(window, ContextCompat.getColor(activity, navigationBarColorRes));
    }
}
