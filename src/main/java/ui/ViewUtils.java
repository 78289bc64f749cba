/*
 * Static Android helpers that tint drawables, show or hide the soft keyboard, convert between px
 * and dp using the system display density, and read a color from the current theme.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public class ViewUtils {
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int tintColor) {
        if (drawable == null) {
            return null;
        }
        // The wrapped drawable may be a different object from the input, so callers must use the
        // returned value.
        Drawable tintedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(tintedDrawable, tintColor);
        return tintedDrawable;
    }


    public static void showKeyboardDelayed(final EditText focusedView, final long delayMillis) {
        // Posting with a delay gives the view time to attach and take focus before the input
        // method is asked to show.
        focusedView.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT);
            }
        }, delayMillis);
    }

    public static int pxToDp(int px) {
        // Truncates toward zero: 5 px at density 2.0 gives 2 dp, not 2.5.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(int dp) {
        // Truncates as well: 3 dp at density 1.5 gives 4 px, with the 0.5 dropped.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    // Shared single-attribute buffer for obtainStyledAttributes
    public static final int[] attrHolder = new int[1];

    public static int getThemeColor(Context context, @AttrRes int attr) {
        attrHolder[0] = attr;
        TypedArray ta = context.obtainStyledAttributes(null, attrHolder);
        try {
            // Falls back to 0, a fully transparent color, when the theme does not define the
            // attribute.
            return ta.getColor(0, 0);
        } finally {
            // Recycling in finally releases the TypedArray even if getColor throws.
            ta.recycle();
        }
    }
}
