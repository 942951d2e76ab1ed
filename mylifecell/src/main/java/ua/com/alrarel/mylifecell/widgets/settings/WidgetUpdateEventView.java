/*
 * Lets the user choose whether the widget updates after a call, after a sent SMS, or on neither
 * event, and stores the choice as two boolean flags in AppSettingsManager. The constructors call
 * init, which inflates the layout, registers this view as the radio group's listener, collects the
 * three buttons and preselects one from the stored flags. Each change rewrites both flags and then
 * calls the matching method on the optional OnWidgetEventListener.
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

public class WidgetUpdateEventView extends AnimateStateShow implements RadioGroup.OnCheckedChangeListener {

    private RadioButton[] radioButtons;
    private OnWidgetEventListener listener;
    private AppSettingsManager settingsManager;

    public WidgetUpdateEventView(Context context) {
        super(context);
        init(context);
    }

    public WidgetUpdateEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WidgetUpdateEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflaterAnim = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterAnim.inflate(R.layout.widget_update_event_layout, this, true);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupEventUpdate);
        radioGroup.setOnCheckedChangeListener(this);

        // Index order matters: 0 is no event, 1 is after call, 2 is after SMS sent.
        // setSelectedUpdateEventType picks buttons by these indexes.
        radioButtons = new RadioButton[]{
                (RadioButton) view.findViewById(R.id.noUpdateByEvent),
                (RadioButton) view.findViewById(R.id.updateAfterCallEvent),
                (RadioButton) view.findViewById(R.id.updateAfterSmsSentEvent)
        };

        settingsManager = AppSettingsManager.getInstance();

        // Checking a button here fires onCheckedChanged, which rewrites both flags to a consistent
        // pair. No callback is sent, because the listener is still null during construction.
        setSelectedUpdateEventType();
    }

    private void setSelectedUpdateEventType() {

        // The call flag is tested first. If both stored flags are true, index 1 is checked, and
        // the onCheckedChanged it triggers then sets the SMS flag to false.
        if (settingsManager.isWidgetUpdateEventCall()) {
            radioButtons[1].setChecked(true);
        } else if (settingsManager.isWidgetUpdateEventSMS()) {
            radioButtons[2].setChecked(true);
        } else {
            radioButtons[0].setChecked(true);
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Each case writes both flags, so afterwards at most one of them is true. An id matched by
        // no case changes nothing and notifies no one.
        switch (checkedId) {
            case R.id.noUpdateByEvent:
                settingsManager.setWidgetUpdateEventCall(false);
                settingsManager.setWidgetUpdateEventSMS(false);
                if (listener != null) {
                    listener.onNoUpdateByEvent();
                }
                break;
            case R.id.updateAfterCallEvent:
                settingsManager.setWidgetUpdateEventCall(true);
                settingsManager.setWidgetUpdateEventSMS(false);
                if (listener != null) {
                    listener.onUpdateByCall();
                }
                break;
            case R.id.updateAfterSmsSentEvent:
                settingsManager.setWidgetUpdateEventCall(false);
                settingsManager.setWidgetUpdateEventSMS(true);
                if (listener != null) {
                    listener.onUpdateBySMS();
                }
                break;
        }

    }

    /**
     * Exactly one of these methods is called for each recognised selection, after the settings
     * have already been saved.
     */
    public interface OnWidgetEventListener {
        void onNoUpdateByEvent();

        void onUpdateByCall();

        void onUpdateBySMS();
    }

    public void setOnWidgetEventListener(OnWidgetEventListener listener) {
        this.listener = listener;
    }
}
