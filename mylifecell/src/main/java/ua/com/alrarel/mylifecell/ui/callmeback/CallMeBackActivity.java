/*
 * Screen that asks the backend to call the user back at a phone number. The number field is filled
 * from the launching intent's extra, from a contact picked through PickContactsActivity, or by
 * typing. Sending validates the number, logs an analytics selection, shows the progress bar and
 * hands the repository request to a RepositoryLoader. The loader's listener, set once in onCreate,
 * hides the progress bar and reports the result in a snackbar; on a received response, dismissing
 * that snackbar closes the activity. The loader is unsubscribed in onDestroy.
 */
package ua.com.alrarel.mylifecell.ui.callmeback;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.contacts.PickContactsActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.utils.ValidationHelper;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class CallMeBackActivity extends PickContactsActivity {

    private EditText phoneEditText;
    private MaterialProgressBar progressBar;
    private Button callMeButton;
    /**
     * Created once in onCreate with a single listener that handles the result of every request
     * this screen sends.
     */
    private RepositoryLoader<Response> repositoryLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_me_back);
        // The window height is the display height scaled by a float dimension resource, truncated
        // to int; for example a 1920-pixel display and a value of 0.6 give 1152 pixels. The width
        // -1 is MATCH_PARENT.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.activity_window_height, typedValue, true);
        float scaleValue = typedValue.getFloat();
        int height = (int) (getResources().getDisplayMetrics().heightPixels * scaleValue);
        getWindow().setLayout(-1, height);
        findViewById(R.id.callMeButtonContacts).setOnClickListener(v -> pickContact());
        callMeButton = (Button) findViewById(R.id.callMeButtonSend);
        callMeButton.setOnClickListener(v -> validateRequestCallMe());
        AnimationUtils.getInstance().createCircularRevealAnim(callMeButton);
        phoneEditText = (EditText) findViewById(R.id.editContactPhone);
        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);
        repositoryLoader =
                new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener < Response > () {
            @Override
            public void onDataLoad(Response response) {
                hideProgressBar();
                // On success the snackbar closes the activity when it is dismissed, whether it
                // timed out or was swiped away.
                if (response.isSuccessful()) {
                    Utils.showCustomSnackbar(progressBar,
                            getApplicationContext(),
                            getString(R.string.snackbar_request_transfer_sent),
                            Snackbar.LENGTH_LONG)
                            .addCallback(new Snackbar.Callback() {

                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    super.onDismissed(snackbar, event);
                                    finish();
                                }
                            }).show();
                } else {
                    // On failure the server's error message stays shown indefinitely; tapping OK
                    // or dismissing it both finish the activity.
                    Utils.showCustomSnackbar(progressBar,
                            getApplicationContext(),
                            response.getErrorMessage(),
                            Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.snackbar_tariff_ok),
                                    v -> finish())
                            .addCallback(new Snackbar.Callback() {

                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    super.onDismissed(snackbar, event);
                                    finish();
                                }
                            }).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgressBar();
                checkRequestError(throwable);
            }
        });

        // Runs after phoneEditText is bound, so a number passed in the launching intent can be
        // written into the field.
        fillContactActionIfNeed();
    }

    @Override
    public String getActivityName() {
        // Reads no fields, so it is safe to call from AnalyticsActivity.onCreate before this class
        // has finished its own setup.
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return AnalyticsActivity.ScreenNames.CALL_ME_BACK;
    }

    private void fillContactActionIfNeed() {
        String contactNumber = getIntent().getStringExtra("ua.com.alrarel.mylifecell.EXTRA_CONTACT_PHONE_NUMBER");
        if (contactNumber != null) {
            phoneEditText.setText(contactNumber);
        }
    }

    private void validateRequestCallMe() {
        // The login validator checks the phone number; if it fails, the send button plays its
        // error animation, a short snackbar appears and no request is made.
        if (!ValidationHelper.isLoginValid(phoneEditText.getText().toString())) {
            AnimationUtils.getInstance().errorButtonAnimation(callMeButton);
            Utils.showCustomSnackbar(progressBar,
                    getApplicationContext(),
                    getString(R.string.snackbar_invalid_login),
                    Snackbar.LENGTH_SHORT).show();
        } else {
            requestCallMe();
        }
    }

    private void requestCallMe() {
        // The analytics event is logged before the request is sent, so it counts attempts whatever
        // the outcome.
        selectContentButton(AnalyticsActivity.SelectContent.CALL_ME_BACK);
        showProgressBar();
        String phoneNumber = phoneEditText.getText().toString();
        // The repository call creates the request and the loader runs it; the result comes back
        // through the listener set in onCreate.
        repositoryLoader.initLoader(AlrarelApplication.getInstance().getRepository().requestCallMeBack(phoneNumber));
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loader's subscription when the activity is destroyed, pairing with the
        // initLoader call in requestCallMe.
        repositoryLoader.unsubscribe();
    }

    @Override
    public void pickContactComplete(PickContactsActivity.AndroidContact androidContact) {
        phoneEditText.setText(androidContact.getNumber());
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
