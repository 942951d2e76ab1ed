/*
 * Shows a dialog, built on the app's alert dialog style, in which the user picks one of three
 * preset test accounts and can change server settings. onCreate inflates the layout and wires a
 * ServersView whose callback asks the application's remote source to change its server constants.
 * It also listens to the phone radio group. Each checked radio button becomes a TestPhone holding
 * a login and password read from string resources, which is passed to the listener given at
 * construction.
 */
package ua.com.alrarel.mylifecell.widgets.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.widgets.settings.ServersView;

public class ConfigurationDialog extends AlertDialog implements RadioGroup.OnCheckedChangeListener {

    private OnConfigurationDialogListener listener;
    private RadioButton[] radioButtons;

    public ConfigurationDialog(Context context, OnConfigurationDialogListener listener) {
        super(context, R.style.AppCompatAlertDialogStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_configuration);

        // AlertDialog sets these flags when its content seems to need no text input. Clearing them
        // lets the window take focus and show the soft keyboard for inputs inside the custom
        // layout.
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        ServersView serversView = (ServersView) findViewById(R.id.serversView);
        serversView.setOnServersViewListener(() -> AlrarelApplication.getInstance().getRepository().getRemoteSource().changeServersConstants());

        ((RadioGroup) findViewById(R.id.radioGroupPhones)).setOnCheckedChangeListener(this);
        radioButtons = new RadioButton[]{
                (RadioButton) findViewById(R.id.firstNumber),
                (RadioButton) findViewById(R.id.secondNumber),
                (RadioButton) findViewById(R.id.thirdNumber),
        };
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Stays null for an id outside the three buttons, so no callback fires. For example,
        // checking secondNumber builds a TestPhone from the login_line and password_line strings.
        TestPhone phone = null;
        Resources resources = getContext().getResources();
        switch (checkedId) {
            case R.id.firstNumber:
                phone = new TestPhone(resources.getString(R.string.login), resources.getString(R.string.password));
                break;
            case R.id.secondNumber:
                phone = new TestPhone(resources.getString(R.string.login_line), resources.getString(R.string.password_line));
                break;
            case R.id.thirdNumber:
                phone = new TestPhone(resources.getString(R.string.login_contract), resources.getString(R.string.password_contract));
                break;
        }

        if (listener != null && phone != null) {
            listener.onPhoneSelected(phone);
        }
    }

    /**
     * Pair of a login number and its password, read from string resources when a button is
     * checked; neither can change after construction.
     */
    public static class TestPhone {
        private String number;
        private String password;

        public TestPhone(String number, String password) {
            this.number = number;
            this.password = password;
        }

        public String getNumber() {
            return number;
        }

        public String getPassword() {
            return password;
        }
    }

    public interface OnConfigurationDialogListener {
        void onPhoneSelected(TestPhone phone);
    }
}
