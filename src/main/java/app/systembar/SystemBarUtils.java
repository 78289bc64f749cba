/*
 * Static helpers that change an Android window's status bar and navigation bar: make them
 * transparent with content drawn underneath, give them a solid color, or switch the status bar to
 * light mode with dark icons. The Activity overloads check the API level and pass the activity's
 * Window to the Window overloads. Light mode tries the MIUI reflection path, then the Flyme
 * reflection path, then the standard API 23 flag. It reports whether any of the three applied.
 */
package app.systembar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Android系统UI栏小工具
 */
@SuppressWarnings("unused")
public class SystemBarUtils {

    // -------------------------------Activity工具--------------------------------

    /**
     * 使适用于Android 5.0以上的状态栏透明
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // The Window overloads need API 21, so on older systems this call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            makeStatusBarTransparent(activity.getWindow());
        }
    }

    /**
     * 设置为浅色模式(白底黑字)
     *
     * @return 是否设置成功
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean isLight) {
        // No version check is needed here, because each path in the Window overload checks for
        // itself and returns false when it cannot apply.
        return setStatusBarLightMode(activity.getWindow(), isLight);
    }

    /**
     * 应用适用于Android 5.0以上的状态栏颜色
     */
    public static void applyStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            applyStatusBarColor(activity.getWindow(), color);
        }
    }

    /**
     * 使适用于Android 5.0以上的导航栏透明
     */
    public static void makeNavigationBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            makeNavigationBarTransparent(activity.getWindow());
        }
    }

    /**
     * 应用适用于Android 5.0以上的导航栏颜色
     */
    public static void applyNavigationBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            applyNavigationBarColor(activity.getWindow(), color);
        }
    }

    // ---------------------------------Window工具--------------------------------

    /**
     * 使适用于Android 5.0以上的状态栏透明
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void makeStatusBarTransparent(Window window) {
        // ORing into the current visibility keeps flags that are already set. LAYOUT_STABLE keeps
        // the insets the same when the bars show or hide.
        View decor = window.getDecorView();
        // 内容延伸到状态栏下方
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 设置透明
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 设置为浅色模式(白底黑字)
     *
     * @return 是否设置成功
     */
    public static boolean setStatusBarLightMode(Window window, boolean isLight) {
        // 如果系统为MIUI
        if (setMiuiStatusBarDarkMode(window, isLight)) {
            // 同时适配Android 6.0
            setStatusBarDarkIcons(window, isLight);
            // On a vendor success this returns true even below API 23, where the standard flag was
            // not applied.
            return true;
        }
        // 如果系统为Flyme
        else if (setMeizuStatusBarDarkMode(window, isLight)) {
            // 同时适配Android 6.0
            setStatusBarDarkIcons(window, isLight);
            return true;
        }
        // 官方支持(Android 6.0以上)
        else return setStatusBarDarkIcons(window, isLight);
    }

    /**
     * 应用适用于Android 5.0以上的状态栏颜色
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void applyStatusBarColor(Window window, int color) {
        // The window only paints the color given to setStatusBarColor while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 使适用于Android 5.0以上的导航栏透明
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void makeNavigationBarTransparent(Window window) {
        // Same pattern as the status bar version, but LAYOUT_HIDE_NAVIGATION lets content extend
        // under the navigation bar.
        View decor = window.getDecorView();
        // 内容延伸到导航栏下方
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // 设置透明
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * 应用适用于Android 5.0以上的导航栏颜色
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void applyNavigationBarColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(color);
    }

    // ----------------------------------系统类--------------------------------

    /**
     * 设置状态栏状态栏为浅色模式(白底黑字)
     * <p>对于Android6.0及以上当做系统本身的功能进行适配</p>
     *
     * @return 是否设置成功
     */
    public static boolean setStatusBarDarkIcons(Window window, boolean isLight) {
        // Below API 23 the window is left as it is and the method returns false, which tells
        // setStatusBarLightMode that nothing was applied.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = window.getDecorView();
            // isLight sets LIGHT_STATUS_BAR, which gives dark icons. false clears only that bit,
            // so other visibility flags are kept.
            if (isLight)
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            else
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return true;
        }
        return false;
    }

    /**
     * 设置MIUI下的状态栏为浅色模式
     * <p>
     * 通过反射调用 setExtraFlags 设置
     * MiuiWindowManager.LayoutParams.EXTRA_FLAG_STATUS_BAR_DARK_MODE
     * 标记
     * </p>
     */
    public static boolean setMiuiStatusBarDarkMode(Window window, boolean isLight) {
        // getMethod looks on the window's runtime class, so setExtraFlags is found only if that
        // implementation exposes it.
        Class<? extends Window> clazz = window.getClass();
        try {
            int darkModeFlag;
            // On systems without this class a ClassNotFoundException is thrown and the method
            // returns false.
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt plays no part in the result.
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // true passes the flag as both arguments. false passes 0 followed by the flag.
            if (isLight) {
                //状态栏亮色且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
            return true;
        } catch (Exception e) {
            // Any failure in lookup or invoke means the path is not available, so the caller falls
            // back to the next one.
            return false;
        }
    }

    /**
     * 设置MEIZU(Flyme)下的状态栏为浅色模式
     * <p>
     * 通过反射在 WindowManager.LayoutParams 的 meizuFlags 中设置
     * MEIZU_FLAG_DARK_STATUS_BAR_ICON
     * 标记
     * </p>
     */
    public static boolean setMeizuStatusBarDarkMode(Window window, boolean isLight) {
        try {
            WindowManager.LayoutParams wmp = window.getAttributes();
            // getDeclaredField throws when the platform class has no such field, which sends
            // non-Flyme systems to the catch.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlag = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlag.setAccessible(true);
            // The bit comes from a static field, hence the null receiver.
            int bit = darkFlag.getInt(null);
            int value = meizuFlag.getInt(wmp);
            // Only the bit changes. For example, value 0 with bit b becomes b, and clearing leaves
            // every other bit of meizuFlags as it was.
            if (isLight) value |= bit;
            else value &= ~bit;
            meizuFlag.setInt(wmp, value);
            // The edited attributes are written back to the window, which applies the changed
            // flag.
            window.setAttributes(wmp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
