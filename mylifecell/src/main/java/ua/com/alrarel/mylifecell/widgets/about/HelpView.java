package ua.com.alrarel.mylifecell.widgets.about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.widgets.settings.AnimateStateShow;

/**
 * The about screen's help panel: how to reach the operator.
 */
public class HelpView extends AnimateStateShow {

    public HelpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText(R.string.about_help_text);
        addView(text);
    }
}
