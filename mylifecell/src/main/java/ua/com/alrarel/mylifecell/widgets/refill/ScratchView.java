package ua.com.alrarel.mylifecell.widgets.refill;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The refill screen's field for a scratch card's secret code.
 */
public class ScratchView extends AppCompatEditText {

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getCode() {
        return getText().toString().trim();
    }
}
