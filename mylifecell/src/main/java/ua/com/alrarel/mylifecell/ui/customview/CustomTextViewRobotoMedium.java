package ua.com.alrarel.mylifecell.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text in the medium weight of the system's sans-serif (Roboto) font.
 */
public class CustomTextViewRobotoMedium extends AppCompatTextView {

    public CustomTextViewRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
