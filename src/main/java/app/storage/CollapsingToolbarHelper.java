/*
 * Pins or releases a collapsing toolbar by rewriting the scroll flags in its
 * AppBarLayout.LayoutParams. attach and expand clear the flags so the bar stays fixed. collapse
 * lets the bar scroll away until only its collapsed height remains. The static height is only
 * stored here.
 */
package app.storage;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 列表页顶部折叠栏：扫描中固定展开，有结果后随列表滚动折叠
 */
public class CollapsingToolbarHelper {

    //折叠栏高度（布局完成后记下）
    public static int height;

    public static void attach(CollapsingToolbarLayout layout) {
        expand(layout);
    }

    public static void setHeight(int toolbarHeight) {
        height = toolbarHeight;
    }

    public static void expand(CollapsingToolbarLayout layout) {
        setScrollFlags(layout, 0);
    }

    public static void collapse(CollapsingToolbarLayout layout) {
        setScrollFlags(layout, AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
    }

    private static void setScrollFlags(CollapsingToolbarLayout layout, int flags) {
        // A null layout, or one whose params are not AppBarLayout.LayoutParams, is left unchanged.
        if (layout != null && layout.getLayoutParams() instanceof AppBarLayout.LayoutParams) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) layout.getLayoutParams();
            params.setScrollFlags(flags);
            // Setting the params back requests a new layout, which is what makes the new flags
            // take effect.
            layout.setLayoutParams(params);
        }
    }
}
