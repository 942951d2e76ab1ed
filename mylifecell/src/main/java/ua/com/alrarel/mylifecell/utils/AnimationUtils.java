package ua.com.alrarel.mylifecell.utils;

import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.DecelerateInterpolator;

/**
 * The screens' small animations: buttons that reveal, shake on an error, show or hide, and
 * containers that fade or slide in.
 */
public class AnimationUtils {

    private static AnimationUtils INSTANCE;

    public static AnimationUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AnimationUtils();
        }
        return INSTANCE;
    }

    /**
     * Reveals the view in a growing circle once it is laid out.
     */
    public void createCircularRevealAnim(View view) {
        view.post(() -> {
            if (view.isAttachedToWindow() && view.getWidth() > 0) {
                ViewAnimationUtils.createCircularReveal(view, view.getWidth() / 2, view.getHeight() / 2, 0,
                        Math.max(view.getWidth(), view.getHeight())).start();
            }
        });
    }

    public void errorButtonAnimation(View view) {
        view.animate().translationX(20).setDuration(100).withEndAction(() -> view.animate().translationX(0).setDuration(100));
    }

    public void animateLogo(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(500);
    }

    public void animateLogInContainer(View view) {
        view.setTranslationY(200);
        view.animate().translationY(0).setDuration(500).setInterpolator(new DecelerateInterpolator());
    }

    public void animateExpenses(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300);
    }

    public void animatePayments(View view, boolean show) {
        view.animate().alpha(show ? 1f : 0f).setDuration(300);
    }

    public void hideViews(View view) {
        view.animate().translationY(view.getHeight() * 2).setDuration(200);
    }

    public void showViews(View view) {
        view.animate().translationY(0).setDuration(200);
    }

    public void rotate(View view) {
        view.animate().rotationBy(180).setDuration(200);
    }
}
