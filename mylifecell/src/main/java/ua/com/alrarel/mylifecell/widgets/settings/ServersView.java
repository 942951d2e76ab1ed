/*
 * Shows a three-option server picker that starts with the server stored in the shared
 * AppSettingsManager checked and saves any new choice back to it. Each constructor calls init,
 * which inflates the layout into this view, attaches itself as the radio group's listener,
 * collects the buttons and then preselects the saved server. When the checked button changes,
 * onCheckedChanged stores the matching server constant and then calls the optional listener's
 * serverChanged.
 */
package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.source.remote.constants.ServerConstants;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class ServersView extends AnimateStateShow implements RadioGroup.OnCheckedChangeListener {

    private RadioButton[] radioButtons;
    private OnServersViewListener listener;
    private AppSettingsManager settingsManager;

    public ServersView(Context context) {
        super(context);
        init(context);
    }

    public ServersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ServersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        LayoutInflater inflaterAnim = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflaterAnim.inflate(R.layout.servers_layout, this, true);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupServers);
        radioGroup.setOnCheckedChangeListener(this);

        // Array order is what setCurrentServer indexes by: 0 is prod, 1 is pre-prod, 2 is test.
        radioButtons = new RadioButton[]{
                (RadioButton) view.findViewById(R.id.serverProd),
                (RadioButton) view.findViewById(R.id.serverPreProd),
                (RadioButton) view.findViewById(R.id.serverTest)
        };

        settingsManager = AppSettingsManager.getInstance();
        // Runs after the group listener is attached, so checking the saved button fires
        // onCheckedChanged and writes the same server back. The listener field is still null at
        // this point, so no serverChanged is sent during construction.
        setCurrentServer();

    }

    private void setCurrentServer() {

        // 0 - prod, 1 - pre-prod, 2 - test
        switch (settingsManager.getServer()) {
            case ServerConstants.PROD_SERVER_CONST:
                radioButtons[0].setChecked(true);
                break;
            case ServerConstants.PRE_PROD_SERVER_CONST:
                radioButtons[1].setChecked(true);
                break;
            case ServerConstants.TEST_SERVER_CONST:
                radioButtons[2].setChecked(true);
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.serverProd:
                settingsManager.setServer(ServerConstants.PROD_SERVER_CONST);
                break;
            case R.id.serverPreProd:
                settingsManager.setServer(ServerConstants.PRE_PROD_SERVER_CONST);
                break;
            case R.id.serverTest:
                settingsManager.setServer(ServerConstants.TEST_SERVER_CONST);
                break;
        }

        // Called for every checked id, including one that matched no case above and so saved
        // nothing.
        if (listener != null) listener.serverChanged();
    }

    public interface OnServersViewListener {
        void serverChanged();
    }

    /**
     * Passing null stops notifications, because onCheckedChanged skips a null listener.
     */
    public void setOnServersViewListener(OnServersViewListener listener) {
        this.listener = listener;
    }
}
