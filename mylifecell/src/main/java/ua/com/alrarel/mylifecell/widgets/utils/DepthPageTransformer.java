package ua.com.alrarel.mylifecell.widgets.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * A page leaving to the right fades and shrinks into the depth while the next one slides over it.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0 || position >= 1) {
            page.setAlpha(position < -1 || position > 1 ? 0f : 1f);
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        } else {
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
