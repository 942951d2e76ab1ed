/*
 * Runs the sign-in screen: it collects a masked phone number and a password, validates them and
 * signs in through the data repository in two chained requests. A successful login response stores
 * the token and subscriber id and then fetches combined data, whose SIM type and LTE attributes
 * are saved in the settings before the main activity starts. Any failure restores the buttons and
 * check box and shows a snackbar. The phone and password fields are mirrored into the phone and
 * password fields of the class by a text watcher, which also keeps the phone text in the mask
 * format. A local broadcast receiver can fill the password from outside.
 */
package ua.com.alrarel.mylifecell.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.contactsmanager.AccountAuthenticatorService;
import ua.com.alrarel.mylifecell.data.model.Attribute;
import ua.com.alrarel.mylifecell.data.model.response.CombinedResponse;
import ua.com.alrarel.mylifecell.data.model.response.SignInResponse;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.local.LocalDataSource;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.data.source.remote.RemoteDataSource;
import ua.com.alrarel.mylifecell.services.SMSStateService;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.utils.ValidationHelper;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.dialogs.ConfigurationDialog;

public class LoginFragment extends Fragment{

    private EditText phoneEditText;
    private EditText passwordEditText;
    private TextInputLayout passwordInputLayout;
    private TextInputLayout phoneInputLayout;
    private FloatingActionButton signInButton;
    private CheckBox rememberUser;
    private TextView userAgreementText;

    private MaterialProgressBar progressBar;

    private AppSettingsManager settingsManager;
    /**
     * Collects both repository requests so that onDestroy can cancel any that are still running.
     */
    private CompositeSubscription subscription;
    private DataRepository repository;
    /**
     * Current phone text in its masked form, as typed or set. It is unmasked only when it is
     * validated or sent.
     */
    private String phone;
    /**
     * Current password text, kept in step by the text watcher, the password receiver and the
     * configuration dialog.
     */
    private String password;

    public static LoginFragment newInstance(){
        return new LoginFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = new CompositeSubscription();
        repository = DataRepository.getInstance(RemoteDataSource.getInstance(), LocalDataSource.getInstance());
        settingsManager = AppSettingsManager.getInstance();
        // A remembered user skips the login screen: the main activity starts and this one
        // finishes. In that case the receiver and the SMS service are never set up.
        if (settingsManager.isRememberUser()) {
            startActivity(new Intent(getActivity(), AlrarelActivity.class));
            getActivity().finish();
        } else {
            this.phone = "";
            this.password = "";
            // Registered before the SMS service starts, so the password field can be filled from a
            // local broadcast of this action.
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(passwordReceiver, new IntentFilter("alrarel.com.ua.alrarel.ACTION_PASSWORD"));
            SMSStateService.startSMSStateService(getContext().getApplicationContext());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animateScreen(view);

        rememberUser = (CheckBox) view.findViewById(R.id.rememberCheckBox);
        // Unchecking only clears the stored flag. It is set back to true only after a full
        // successful sign-in in checkCombinedDataResponse.
        rememberUser.setOnCheckedChangeListener( (buttonView, isChecked) -> {
            if (!isChecked)
                settingsManager.setRememberUser(false);
        });
        signInButton = (FloatingActionButton) view.findViewById(R.id.signInButton);
        signInButton.setOnClickListener( (view1) -> { singIn(phone, password); });

        String text = getString(R.string.login_fragment_get_password_text);
        SpannableString content = new SpannableString(text);
        content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
        TextView getPasswordText = (TextView) view.findViewById(R.id.getSuperPassword);
        getPasswordText.setText(content);
        getPasswordText.setOnClickListener( (view1 -> {
            canSendSmsWithPassword();
        }));

        phoneEditText = (EditText) view.findViewById(R.id.editNumber);
        // Validates on focus loss. An invalid number gets the prefix-specific message when its
        // prefix is wrong, and the general message otherwise.
        phoneEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!ValidationHelper.isLoginValid(Utils.unmaskPhone(phone))) {
                    if (!ValidationHelper.isPrefixValid(Utils.unmaskPhone(phone)))
                        showPhoneAlrarelPrefixInputError();
                    else
                        showPhoneInputError();
                } else
                    hidePhoneInputError();
            }
        });

        passwordEditText = (EditText) view.findViewById(R.id.editPassword);
        passwordEditText.setOnFocusChangeListener( (v, hasFocus) -> {
            if (!hasFocus) {
                if (!ValidationHelper.isPasswordValid(password))
                    showPasswordInputError();
                else
                    hidePasswordInputError();
            }
        });

        passwordInputLayout = (TextInputLayout) view.findViewById(R.id.passwordTextInputLayout);
        phoneInputLayout = (TextInputLayout) view.findViewById(R.id.phoneTextInputLayout);
        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);

        // Enter or IME Done submits. Returning false leaves the event unconsumed, so default
        // handling still runs.
        passwordEditText.setOnEditorActionListener((v, actionId, event) -> {
            if ( (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) ||
                    actionId == EditorInfo.IME_ACTION_DONE) {
                singIn(phone, password);
            }
            return false;
        });

        AnimationUtils.getInstance().createCircularRevealAnim(signInButton);

        // Fields are refreshed from the settings here, after onCreate set them empty.
        phone = settingsManager.getMaskPhone();
        password = settingsManager.getPassword();

        if (!settingsManager.isRememberUser()) {
            if (!TextUtils.isEmpty(phone))
                setTelephoneNumber(phone);
            // Without remember-me a stored password is never reused, so it is dropped here and in
            // the settings.
            password = "";
            clearPassword();
            clearRememberUser();
            disableRememberUser();
            // Only this branch binds userAgreementText, which hideUserAgreements and
            // showUserAgreements later depend on.
            populateUserAgreement(view);
        }

        // Constructed after phoneEditText is bound, because the constructor moves its cursor.
        LoginTextWatcher loginTextWatcher = new LoginTextWatcher();
        phoneEditText.addTextChangedListener(loginTextWatcher);
        passwordEditText.addTextChangedListener(loginTextWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(passwordReceiver);
        // Once unsubscribed, a CompositeSubscription in RxJava 1 unsubscribes anything added later
        // at once, so late callbacks cannot touch the destroyed views.
        subscription.unsubscribe();
    }


    /**
     * Does nothing unless validation passes. It then locks the UI, stores the phone, and stores
     * the password only when remember-me is checked. The network call runs on the io scheduler and
     * its result comes back on the main thread to checkLoginResponse, or to checkRequestError on
     * failure.
     */
    public void singIn(String phone, String password) {
        if (validateLoginPassword(phone, password)) {
            showProgressBar();
            disableSignInButton();
            disableRememberUser();
            hideUserAgreements();
            savePhoneNumber(phone);
            if (rememberUser.isChecked()) {
                savePassword(password);
            }
            Log.d("LOGIN", "Try to login");
            subscription.add(repository.getLogin(Utils.unmaskPhone(phone), password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::checkLoginResponse, this::checkRequestError));
        }
    }

    /**
     * Second step of sign-in. It runs only after checkLoginResponse has saved the token and
     * subscriber id.
     */
    private void getCombinedData() {
        Log.d("COMBINEDATA", "Error here");
        subscription.add(repository.getCombinedData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::checkCombinedDataResponse, this::checkRequestError));
    }

    /**
     * Ends the progress shown since singIn. On success it stores the device attributes, syncs the
     * contacts account, notifies the widget and then persists remember-me, so the flag turns true
     * only after both requests succeed.
     */
    private void checkCombinedDataResponse(CombinedResponse response) {
        hideProgressBar();
        if (response.isSuccessful()) {
            List<Attribute> attributes = response.getSummaryDataResponse().getSubscriber().getAttributesList();
            Attribute simTypeValue = Attribute.getAttribute(attributes, "SIM_TYPE");
            if (simTypeValue != null) {
                // Only USIM marks a USIM card. SIM, any other value or a missing attribute stores
                // false.
                switch (simTypeValue.getValue()) {
                    case "USIM":
                        settingsManager.setUsimType(true);
                        break;
                    case "SIM":
                        settingsManager.setUsimType(false);
                        break;
                    default:
                        settingsManager.setUsimType(false);
                        break;
                }
            } else settingsManager.setUsimType(false);

            Attribute lteTypeValue = Attribute.getAttribute(attributes, "DEVICE_LTE_SUPPORT");
            if (lteTypeValue != null) {
                Log.d("TAGLTE", lteTypeValue.getValue());
                // YES, NO and UNDEFINED are stored as given. Any other value, or a missing
                // attribute, becomes UNDEFINED.
                switch (lteTypeValue.getValue()) {
                    case "YES":
                        settingsManager.setLTEstatus("YES");
                        break;
                    case "NO":
                        settingsManager.setLTEstatus("NO");
                        break;
                    case "UNDEFINED":
                        settingsManager.setLTEstatus("UNDEFINED");
                        break;
                    default:
                        settingsManager.setLTEstatus("UNDEFINED");
                        break;
                }
            } else
                settingsManager.setLTEstatus("UNDEFINED");
            setupContactsIntegration();
            BalanceAppWidget.notifyWidgetIfNeed(getContext().getApplicationContext());
            settingsManager.setRememberUser(rememberUser.isChecked());
            startAlrarelActivity();
        } else {
            badResponse(response.getErrorMessage());
            enableSignInButton();
            enableRememberUser();
            showUserAgreements();
        }
    }

    /**
     * Registers or deletes the contacts account to match the integration setting. A
     * SecurityException is only printed, so sign-in still goes on to the main activity.
     */
    private void setupContactsIntegration() {
        AppSettingsManager settingsManager = AppSettingsManager.getInstance();
        try {
            if (settingsManager.isContactIntegrationEnable()) {
                AccountAuthenticatorService.registerAccount(getContext().getApplicationContext());
            } else {
                AccountAuthenticatorService.deleteAccount(getContext().getApplicationContext());
            }
        } catch (SecurityException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The progress bar stays visible on success because the combined-data request follows. On
     * failure remember-me is also cleared.
     */
    private void checkLoginResponse(SignInResponse response) {
        Log.d("LOGIN - CHECKRESPONSE", "checkLoginResponse");
        if (response.isSuccessful()) {
            Log.d("LOGIN - CHECKRESPONSE", "response.isSuccessful");
            saveTokenAndSubscriberId(response);
            settingsManager.setSubscriberAuth(true);
            getCombinedData();
        } else {
            hideProgressBar();
            badResponse(response.getErrorMessage());
            enableSignInButton();
            clearRememberUser();
            enableRememberUser();
            showUserAgreements();
        }
    }

    /**
     * Shared error handler for both requests. It shows an error snackbar and returns the UI to its
     * editable state with remember-me cleared.
     */
    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
        hideProgressBar();
        enableSignInButton();
        clearRememberUser();
        enableRememberUser();
        showUserAgreements();
    }

    /**
     * Appends the clickable text after the regular text and a space. The span covers only the last
     * clickableText.length() characters: with 10 regular and 5 clickable characters the builder
     * holds 16, and the span runs from 11 to 16.
     */
    private void populateUserAgreement(View view) {
        userAgreementText = (TextView) view.findViewById(R.id.userAgreementText);
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String regularText = getString(R.string.login_license_agreement_text);
        String clickableText = getString(R.string.login_license_agreement_clickable_text);
        sb.append(regularText).append(" ").append(clickableText);
        sb.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.user_agreement_link));
                        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.label_terms_of_use_text));
                        getActivity().startActivity(intent);
                    }
                },
                sb.length() - clickableText.length(), sb.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        userAgreementText.setText(sb);
        // ClickableSpan receives clicks only when the TextView uses LinkMovementMethod.
        userAgreementText.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Fills the password from the EXTRA_PASSWORD extra of the local broadcast. A broadcast without
     * the extra is ignored.
     */
    private BroadcastReceiver passwordReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pass = intent.getStringExtra("alrarel.com.ua.alrarel.EXTRA_PASSWORD");
            if (pass != null) {
                setPassword(pass);
                // Also set directly, so the field of the class holds the value even where no text
                // watcher is attached yet.
                password = pass;
            }
        }
    };

    private void saveTokenAndSubscriberId(SignInResponse response) {
        settingsManager.setToken(response.getToken());
        settingsManager.setSubscriberId(response.getSubscriberId());
        Log.d("TOKEN", "Token saved for " + response.getSubscriberId());
    }

    /**
     * Checks the phone first and reports only the first error found. An invalid phone leaves the
     * password error as it was. Both errors are cleared only when both values pass.
     */
    private boolean validateLoginPassword (String phone, String password) {
        boolean result = false;
        if (!ValidationHelper.isLoginValid(Utils.unmaskPhone(phone)))
            showPhoneInputError();
        else if (!ValidationHelper.isPasswordValid(password))
            showPasswordInputError();
        else {
            hidePhoneInputError();
            hidePasswordInputError();
            result = true;
        }
        return result;
    }

    private void showPhoneInputError() {
        phoneInputLayout.setErrorEnabled(true);
        phoneInputLayout.setError(getString(R.string.snackbar_invalid_login));
    }

    private void showPhoneAlrarelPrefixInputError() {
        phoneInputLayout.setErrorEnabled(true);
        phoneInputLayout.setError(getString(R.string.snackbar_invalid_login_prefix));
    }

    private void hidePhoneInputError() {
        phoneInputLayout.setError(null);
        phoneInputLayout.setErrorEnabled(false);
    }

    private void showPasswordInputError() {
        passwordInputLayout.setErrorEnabled(true);
        passwordInputLayout.setError(getString(R.string.snackbar_invalid_password));
    }

    private void hidePasswordInputError() {
        passwordInputLayout.setError(null);
        passwordInputLayout.setErrorEnabled(false);
    }

    /**
     * Plays the error animation on the button and shows the server message in a long snackbar
     * anchored to the progress bar.
     */
    private void badResponse(String message) {
        AnimationUtils.getInstance().errorButtonAnimation(signInButton);
        Utils.showCustomSnackbar(progressBar, getContext().getApplicationContext(), message, Snackbar.LENGTH_LONG).show();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    public void setTelephoneNumber(String number) {
        phoneEditText.setText(number);
    }

    public void setPassword(String password) {
        passwordEditText.setText(password);
    }

    private void savePhoneNumber(String number) {
        settingsManager.setPhone(number);
    }

    private boolean checkTypeSim() {
        return settingsManager.isUsimType();
    }

    private void savePassword(String password) {
        settingsManager.setPassword(password);
    }

    /**
     * Kept in the pressed state so the button looks busy while a request runs.
     */
    private void disableSignInButton() {
        signInButton.setEnabled(false);
        signInButton.setPressed(true);
    }

    private void enableSignInButton() {
        signInButton.setEnabled(true);
        signInButton.setPressed(false);
    }

    private void disableRememberUser() {
        rememberUser.setEnabled(false);
    }

    private void enableRememberUser() {
        rememberUser.setEnabled(true);
    }

    private void hideUserAgreements() {
        userAgreementText.setVisibility(View.GONE);
    }

    private void showUserAgreements() {
        userAgreementText.setVisibility(View.VISIBLE);
    }

    /**
     * Unchecks the box and clears the stored flag. The check box listener clears it too, and both
     * writes store false.
     */
    private void clearRememberUser() {
        rememberUser.setChecked(false);
        settingsManager.setRememberUser(false);
    }

    /**
     * Fills the phone from the device only when none is stored, adding 38 when it is missing:
     * 0123456789 becomes 380123456789. Once the view is set up, the text watcher masks the result.
     */
    public void permissionsGranted() {
        String phoneNumber = Utils.getTelephoneNumber(getActivity());
        if (phoneNumber != null && TextUtils.isEmpty(settingsManager.getPhone())) {
            if (!phoneNumber.startsWith("38"))
                phoneNumber = "38" + phoneNumber;
            setTelephoneNumber(phoneNumber);
        }
    }

    /**
     * Without send the dialog shows only the message and the cancel button, so no SMS can be
     * requested.
     */
    private void createSuperPasswordDialog(boolean send) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setMessage(R.string.dialog_password_message);
        if (send) {
            builder.setPositiveButton(R.string.dialog_password_ok, (dialog, which) -> sendSms());
        }
        builder.setNegativeButton(R.string.dialog_password_cancel, (dialog, which) -> dialog.cancel());
        builder.setOnCancelListener((DialogInterface::cancel));
        builder.show();
    }

    private void clearPassword() {
        settingsManager.setPassword("");
    }

    private void startAlrarelActivity() {
        Intent intent = new Intent(getActivity(), AlrarelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The send option is offered only if the device has telephony and can handle an SMS intent.
     */
    private void canSendSmsWithPassword() {
        createSuperPasswordDialog(
                Utils.hasTelephony(getContext().getApplicationContext()) && Utils.isSmsIntentAvailable(getActivity()));
    }

    /**
     * Opens an SMS app addressed to the number from the resources, with the body prefilled through
     * the sms_body extra. The user still sends it.
     */
    public void sendSms () {
        Uri uri = Uri.parse("smsto:" + getString(R.string.sms_number));
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.putExtra("sms_body", getString(R.string.sms_key));
        getActivity().startActivity(i);
    }

    /**
     * Mirrors both fields into the fields of the class and rewrites the phone text into the mask
     * format. After every edit it enables the remember-me box only when both the phone and the
     * password are valid.
     */
    private class LoginTextWatcher implements TextWatcher {

        /**
         * Unmasked phone from the previous pass. Comparing lengths with it tells growth from
         * deletion.
         */
        private String old = "";
        /**
         * Twelve digit slots. The parentheses and spaces are inserted between them.
         */
        private static final String mask = "##(###)### ## ##";
        private String prefix;
        /**
         * Set just before the watcher replaces the text itself, so that the next callback it
         * triggers is skipped.
         */
        private boolean isUpdating;

        public LoginTextWatcher () {
            prefix = getString(R.string.phone_prefix);
            phoneEditText.setSelection(prefix.length());
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == passwordEditText.getEditableText()) {
                password = editable.toString();
            } else if (editable == phoneEditText.getEditableText()) {
                phone = editable.toString();
                // Shadows the field of the class inside this block. From here on, phone means the
                // unmasked digits.
                String phone = Utils.unmaskPhone(LoginFragment.this.phone);
                String mascara = "";
                // Skip the change caused by setting the masked text below
                if (isUpdating) {
                    // setText below calls this method again synchronously. That call only records
                    // the new length and returns, so it never re-masks and also skips the
                    // remember-me check.
                    old = phone;
                    isUpdating = false;
                    return;
                }
                int index = 0;
                for (int i = 0; i < mask.toCharArray().length; i++) {
                    char m = mask.toCharArray()[i];
                    // A separator is added while the text grows, or on deletion only when more
                    // digits follow. With old 38 and unmasked 380 the result is 38(0. With old 380
                    // and unmasked 38 the loop stops at the bracket and gives 38. When the length
                    // is unchanged, separators are skipped and digits fill their slots.
                    if (m != '#' && phone.length() > old.length() || (m != '#' && phone.length() < old.length() && phone.length() != index)) {
                        mascara += m;
                        continue;
                    }
                    try {
                        mascara += phone.charAt(index);
                    } catch (Exception e) {
                        break;
                    }
                    index++;
                }
                isUpdating = true;
                phoneEditText.setText(mascara);
                // The cursor goes to the end, since setText would otherwise reset it.
                phoneEditText.setSelection(mascara.length());
            }
            // Outside the phone block, phone is the masked field of the class again, so it is
            // unmasked before it is checked.
            if (ValidationHelper.isLoginValid(Utils.unmaskPhone(phone)) && ValidationHelper.isPasswordValid(password)) {
                enableRememberUser();
            } else {
                clearRememberUser();
                disableRememberUser();
            }
        }
    }

    /**
     * Returns true so the long click counts as consumed.
     */
    private boolean onConfigurationLongClick(View v) {
        createConfigurationDialog();
        return true;
    }

    private void createConfigurationDialog() {
        ConfigurationDialog dialog;
        // Copies the chosen number and password into the fields of the class and the inputs.
        // Because of the watcher, the phone input is then masked.
        dialog = new ConfigurationDialog(getActivity(), config -> {
            LoginFragment.this.password = config.getPassword();
            LoginFragment.this.phone = config.getNumber();
            setTelephoneNumber(config.getNumber());
            setPassword(config.getPassword());
        });
        dialog.show();
    }

    /**
     * Starts the logo and form entry animations as soon as the view exists, before the listeners
     * are set up.
     */
    private void animateScreen(View view){
        RelativeLayout appLogo = (RelativeLayout) view.findViewById(R.id.logoContainer);
        ViewGroup container = (ViewGroup) view.findViewById(R.id.widgetsContainer);
        AnimationUtils.getInstance().animateLogo(appLogo);
        AnimationUtils.getInstance().animateLogInContainer(container);
    }
}
