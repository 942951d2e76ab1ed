/*
 * Offers a choice of periodic widget refresh intervals (none, 30 minutes, 1, 3, 6 or 24 hours) in
 * milliseconds, backed by AppSettingsManager. Each constructor calls init, which inflates the
 * layout, registers the radio group listener, collects the six buttons and checks the one whose
 * stored interval matches exactly. Changes are written to the settings and reported through
 * OnWidgetTimeListener, but only while a listener is set.
 */
package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class WidgetUpdateTimeView extends AnimateStateShow implements RadioGroup.OnCheckedChangeListener {

    /**
     * The value is 1000, so every constant derived from it below is measured in milliseconds.
     */
    public static final long MILLISECOND = 1000;

    /**
     * 1000 × 60 = 60,000.
     */
    public static final long MINUTE = MILLISECOND * 60;
    public static final long HOUR = MINUTE * 60;

    /**
     * HALF_HOUR is 60,000 × 30 = 1,800,000. ONE_DAY is 3,600,000 × 24 = 86,400,000.
     */
    public static final long HALF_HOUR = MINUTE * 30;
    public static final long THREE_HOUR = HOUR * 3;
    public static final long SIX_HOURS = HOUR * 6;
    public static final long ONE_DAY = HOUR * 24;

    private RadioButton[] radioButtons;
    private OnWidgetTimeListener listener;
    private AppSettingsManager settingsManager;

    public WidgetUpdateTimeView(Context context) {
        super(context);
        init(context);
    }

    public WidgetUpdateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WidgetUpdateTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflaterAnim = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterAnim.inflate(R.layout.widget_update_time_layout, this, true);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupTimeUpdate);
        radioGroup.setOnCheckedChangeListener(this);

        // Array indexes 0 to 5 follow the option order used by setSelectedUpdateTimeType: none, 30
        // min, 1 h, 3 h, 6 h, 24 h.
        radioButtons = new RadioButton[]{
                (RadioButton) view.findViewById(R.id.noUpdateByTime),
                (RadioButton) view.findViewById(R.id.update30minuteButton),
                (RadioButton) view.findViewById(R.id.update1HourButton),
                (RadioButton) view.findViewById(R.id.update3HoursButton),
                (RadioButton) view.findViewById(R.id.update6HoursButton),
                (RadioButton) view.findViewById(R.id.update24HoursButton)
        };

        settingsManager = AppSettingsManager.getInstance();

        // The onCheckedChanged fired by this preselection does nothing, because the listener is
        // still null. The stored value is therefore left untouched.
        setSelectedUpdateTimeType();
    }

    private void setSelectedUpdateTimeType() {
        // The stored interval must equal one of the constants exactly. For example, 7,200,000 (two
        // hours) matches none and falls through to index 0, the no-update button.
        long updateTime = settingsManager.getWidgetUpdateTime();

        if (updateTime == HALF_HOUR) {
            radioButtons[1].setChecked(true);
        } else if (updateTime == HOUR) {
            radioButtons[2].setChecked(true);
        } else if (updateTime == THREE_HOUR) {
            radioButtons[3].setChecked(true);
        } else if (updateTime == SIX_HOURS) {
            radioButtons[4].setChecked(true);
        } else if (updateTime == ONE_DAY) {
            radioButtons[5].setChecked(true);
        } else {
            radioButtons[0].setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The null check guards the whole switch, so both saving the setting and the callback
        // happen only after setOnWidgetTimeListener has been given a non-null listener.
        if (listener != null)
            switch (checkedId) {
                case R.id.noUpdateByTime:
                    // The value 0 matches none of the interval constants, so on reload
                    // setSelectedUpdateTimeType checks the no-update button again.
                    settingsManager.setWidgetUpdateTime(0);
                    listener.onNoUpdateByTime();
                    break;
                case R.id.update30minuteButton:
                    settingsManager.setWidgetUpdateTime(HALF_HOUR);
                    listener.onUpdateByTime(HALF_HOUR);
                    break;
                case R.id.update1HourButton:
                    settingsManager.setWidgetUpdateTime(HOUR);
                    listener.onUpdateByTime(HOUR);
                    break;
                case R.id.update3HoursButton:
                    settingsManager.setWidgetUpdateTime(THREE_HOUR);
                    listener.onUpdateByTime(THREE_HOUR);
                    break;
                case R.id.update6HoursButton:
                    settingsManager.setWidgetUpdateTime(SIX_HOURS);
                    listener.onUpdateByTime(SIX_HOURS);
                    break;
                case R.id.update24HoursButton:
                    settingsManager.setWidgetUpdateTime(ONE_DAY);
                    listener.onUpdateByTime(ONE_DAY);
                    break;
            }
    }

    public interface OnWidgetTimeListener {
        void onNoUpdateByTime();

        /**
         * Receives the same millisecond value that was just saved, for example 1,800,000 for the
         * 30-minute option.
         */
        void onUpdateByTime(long times);
    }

    public void setOnWidgetTimeListener(OnWidgetTimeListener listener) {
        this.listener = listener;
    }
}
