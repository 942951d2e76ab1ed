/*
 * Lets the user request a balance transfer from another number. The number can be typed, prefilled
 * from the launching intent, or picked from contacts through the inherited pickContact flow. The
 * send button validates the number and, if it is valid, hands the repository's
 * requestBalanceTransfer result to a RepositoryLoader whose listener shows the outcome. A
 * successful or refused response ends the activity once its snackbar is dismissed. A thrown error
 * only shows an error snackbar and keeps the screen open for another try.
 */
package ua.com.alrarel.mylifecell.ui.transfer;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.contacts.PickContactsActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.utils.ValidationHelper;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class RequestTransferActivity extends PickContactsActivity {

    private EditText phoneEditText;
    private Button transferButton;
    private MaterialProgressBar progressBar;
    private RepositoryLoader<Response> repositoryLoader;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_transfer);

        // The window height is a fraction of the screen height, read from a float dimension
        // resource. For example, 0.6 on a 1920-pixel-high display gives (int)(1920 * 0.6) = 1152
        // pixels, with any fraction truncated.
        TypedValue typedValue = new TypedValue();
        getResources().getValue(R.dimen.activity_window_height, typedValue, true);
        float scaleValue = typedValue.getFloat();
        int height = (int) (getResources().getDisplayMetrics().heightPixels * scaleValue);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        findViewById(R.id.transferButtonContacts).setOnClickListener(v -> pickContact());

        transferButton = (Button) findViewById(R.id.transferButtonSend);
        transferButton.setOnClickListener(v -> validateTransfer());

        AnimationUtils.getInstance().createCircularRevealAnim((transferButton));

        phoneEditText = (EditText) findViewById(R.id.editContactPhone);
        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);

        repositoryLoader = new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Response>() {

            @Override
            public void onDataLoad(final Response response) {

                // A refusal reported in the response arrives here as an unsuccessful response
                // rather than through onError.
                if (response.isSuccessful()) {
                    // The snackbar is shown via the progress bar view. finish runs from
                    // onDismissed, so the screen closes only after the long message times out or
                    // is dismissed.
                    Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_request_transfer_sent), Snackbar.LENGTH_LONG)
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(final Snackbar snackbar, final int event) {
                                    super.onDismissed(snackbar, event);
                                    finish();
                                }
                            }).show();
                } else {
                    // The error message stays until the user reacts: the OK action finishes
                    // directly, and any other dismissal reaches finish through onDismissed.
                    Utils.showCustomSnackbar(progressBar, getApplicationContext(), response.getErrorMessage(), Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.snackbar_tariff_ok), v -> finish())
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(final Snackbar snackbar, final int event) {
                                    super.onDismissed(snackbar, event);
                                    finish();
                                }
                            }).show();
                }
                hideProgressBar();
            }

            @Override
            public void onError(final Throwable throwable) {
                hideProgressBar();
                // Unlike onDataLoad, this path does not finish, so the user can correct the number
                // and send again.
                checkRequestError(throwable);
            }
        });
        fillContactActionIfNeed();
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Request transfer screen";
    }

    private void fillContactActionIfNeed() {
        // Prefills the number when the launching intent carries this extra; otherwise the field
        // keeps its layout value.
        String contactNumber = getIntent().getStringExtra("ua.com.alrarel.mylifecell.EXTRA_CONTACT_PHONE_NUMBER");
        if (contactNumber != null) {
            phoneEditText.setText(contactNumber);
        }
    }

    private void validateTransfer() {
        // The number is checked with the login validator. Invalid input never reaches the
        // repository and only triggers the button's error animation and a short snackbar.
        if (!ValidationHelper.isLoginValid(phoneEditText.getText().toString())) {

            AnimationUtils.getInstance().errorButtonAnimation(transferButton);

            Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid_login), Snackbar.LENGTH_SHORT).show();

        } else {
            requestTransfer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader is unsubscribed together with the activity's destruction, after the
        // superclass teardown.
        repositoryLoader.unsubscribe();
    }

    private void requestTransfer() {
        // Passes a label to the inherited selectContentButton before the request starts.
        selectContentButton("Select request transfer");
        showProgressBar();
        String phoneNumber = phoneEditText.getText().toString();
        repositoryLoader.initLoader(AlrarelApplication.getInstance().getRepository().requestBalanceTransfer(phoneNumber));
    }

    private void checkRequestError(final Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }

    @Override
    public void pickContactComplete(final AndroidContact androidContact) {
        phoneEditText.setText(androidContact.getNumber());
    }


    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
