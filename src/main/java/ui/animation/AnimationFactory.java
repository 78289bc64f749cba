/*
 * Builds view animations without starting them; callers start the returned object. The AnimatorSet
 * methods move a view's translationY by 250 pixels, one with a fade as well. The Animation methods
 * build a fade and slides measured relative to the view's own size.
 */
package ui.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {

    /**
     * 从上向下的退出的动画
     */
    public static AnimatorSet slideOutDown(View view) {
        if (view != null) {
            // Moves the view from its resting position down 250 px over 200 ms; slideOutDown and
            // slideInUp return null for a null view.
            ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 0f, 250f).setDuration(200L);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(slideUp);

            return animatorSet;
        }

        return null;
    }

    /**
     * 从下至上的进入动画，同时淡入
     */
    public static AnimatorSet slideInUpWithFade(View view) {
        // Created before the null check, so a null view gets an empty set rather than null.
        AnimatorSet animatorSet = new AnimatorSet();

        if (view != null) {
            ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 250f, 0f)
                    .setDuration(400L);

            // Fades from 0.4 to full opacity in 375 ms, so the fade ends 25 ms before the 400 ms
            // slide.
            ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.4f, 1f)
                    .setDuration(375L);
            animatorSet.playTogether(slideUp, alpha);

        }
        return animatorSet;
    }

        /**
         * Fade animation
    * @param in     wether to fade in or fade out
         * @return  return fade animation
         */
    public static Animation createFade(boolean in) {
        // in=true runs from 0 to 1 and false from 1 to 0, over 360 ms; the accelerate interpolator
        // makes the change slow at first.
        Animation fadeAnim = new AlphaAnimation(in ? 0.0f : 1.0f, in ? 1.0f : 0.0f);
        fadeAnim.setDuration(360L);
        fadeAnim.setInterpolator(new AccelerateInterpolator());

        return fadeAnim;
    }

    public static Animation slideVertical(float startY, float endY) {
        // Values are fractions of the view's own height; for example, startY 1.0 and endY 0 slide
        // the view in from one full height below.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, startY,
                Animation.RELATIVE_TO_SELF, endY);
        anim.setDuration(200L);
        anim.setInterpolator(new DecelerateInterpolator());

        return anim;
    }

    public static Animation slideHorizontal(float startX, float endX) {
        // Values are fractions of the view's width; for example, -1.0 to 0 enters from one width
        // to the left.
        Animation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, startX,
                Animation.RELATIVE_TO_SELF, endX,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        anim.setDuration(200L);
        anim.setInterpolator(new DecelerateInterpolator());

        return anim;
    }

    public static AnimatorSet slideInUp(View view) {
        if (view != null) {
            // The reverse of slideOutDown: 250 px below up to rest in 200 ms.
            ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 250f, 0f).setDuration(200L);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(slideUp);

            return animatorSet;
        }

        return null;
    }
}
