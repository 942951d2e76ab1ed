package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.ContextThemeWrapper;

import ua.com.alrarel.mylifecell.R;

/**
 * Shown in the settings in place of the widget's settings while no balance widget is on the home
 * screen.
 */
public class AppWidgetNotAddView extends AppCompatTextView {

    public AppWidgetNotAddView(Context context) {
        super(new ContextThemeWrapper(context, R.style.AppTheme));
        setText(R.string.settings_widget_not_added);
        int padding = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        setPadding(padding, padding, padding, padding);
    }
}
