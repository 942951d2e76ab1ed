package ua.com.alrarel.mylifecell.widgets.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import ua.com.alrarel.mylifecell.widgets.settings.AnimateStateShow;

/**
 * The about screen's rating panel: the stars the user gives the app.
 */
public class RateView extends AnimateStateShow {

    private OnRateViewListener listener;

    public interface OnRateViewListener {
        void onRate(float rate);
    }

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (listener != null) listener.onRate(rating);
        });
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRateViewListener(OnRateViewListener l) {
        listener = l;
    }
}
