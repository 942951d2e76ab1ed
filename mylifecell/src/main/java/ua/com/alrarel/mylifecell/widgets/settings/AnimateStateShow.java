package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel of the settings and about screens that opens and closes when its row is tapped.
 */
public class AnimateStateShow extends FrameLayout {

    public AnimateStateShow(Context context) {
        super(context);
    }

    public AnimateStateShow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimateStateShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void toggleWithAnimate() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
        } else {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).setDuration(300);
        }
    }
}
