/*
 * Shows one service or offer handed over in the launching intent, lets the user change its state
 * through the repository, and reports the outcome. startDetailServiceActivity puts the Parcelable
 * into an intent and starts this screen for a result. onCreate binds the views, reads the service,
 * fills the fields and registers the loader listener. A button click goes through
 * changeServiceState to one confirm-dialog action, which sends a repository request through the
 * shared loader. onDataLoad then hands the Response to checkResponse, which updates the local
 * state, redraws, and finishes with a result once the snackbar is dismissed.
 */
package ua.com.alrarel.mylifecell.ui.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Service;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.BitmapHelper;
import ua.com.alrarel.mylifecell.utils.DialogHelper;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class DetailAlrarelServiceActivity extends AnalyticsActivity {
    /**
     * Intent extra key written by startDetailServiceActivity and read in onCreate; both sides must
     * use this same constant or the service will not be found.
     */
    private static final String PARCELABLE_SERVICE = "ua.com.alrarel.parcelable.service";
    private ImageView backdrop;

    private TextView serviceStatusText;
    private TextView serviceDateText;
    /**
     * Name, description and info views; fillServiceFields picks the content for each by its view
     * id, so the order inside this array does not matter.
     */
    private TextView[] servicesFields;

    private Button fab;

    private MaterialProgressBar progressBar;

    /**
     * Carries every state-change request started from the confirm dialogs; the listener set in
     * onCreate receives its outcome, and onDestroy unsubscribes it.
     */
    private RepositoryLoader<Response> repositoryLoader;
    private DataRepository repository;

    /**
     * The service on screen; after a successful request checkResponse changes its state locally,
     * so the redraw and the next click follow the new state without reloading it.
     */
    private Service service;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_alrarel_service);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);

        fab = (Button) findViewById(R.id.fabSubscribeService);

        fab.setOnClickListener(view -> changeServiceState());
        AnimationUtils.getInstance().createCircularRevealAnim(fab);
        backdrop = (ImageView) findViewById(R.id.backdrop);
        serviceStatusText = (TextView) findViewById(R.id.serviceStateDescription);
        serviceDateText = (TextView) findViewById(R.id.serviceDate);

        servicesFields = new TextView[]{
                (TextView) findViewById(R.id.detailName),
                (TextView) findViewById(R.id.detailDescription),
                (TextView) findViewById(R.id.detailInfo)
        };

        // The service is read from the extras that startDetailServiceActivity puts in the intent.
        Bundle bundle = getIntent().getExtras();
        service = bundle.getParcelable(PARCELABLE_SERVICE);

        // Text fields and state views are filled only when a service arrived; the button listener
        // and checkResponse both read it later.
        if (service != null) {
            fillServiceFields();
        }
        loadBackdrop();
        repository = AlrarelApplication.getInstance().getRepository();
        repositoryLoader = new RepositoryLoader<>();
        // onDataLoad gets both accepted and rejected responses, since checkResponse tests
        // isSuccessful itself; onError covers a thrown failure.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Response>() {
            @Override
            public void onDataLoad(Response response) {
                checkResponse(response);
            }

            @Override
            public void onError(Throwable throwable) {
                // On a thrown error the button and progress are restored and the screen stays
                // open, so the user can try again.
                enableFab();
                hideProgressBar();
                checkRequestError(throwable);
            }
        });
    }

    private void loadBackdrop() {
        BitmapHelper.getInstance().loadDetailServiceBitmap(backdrop, service);
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Service details screen";
    }

    /**
     * Applies the state change that changeServiceState requested, using the same type and state
     * cases. Example: a SERVICE in "grace" sends "0" through deactivateService, and on success
     * becomes "inactive", so fillServiceFields shows the activate label and hides the date. A pair
     * with no matching case keeps its state and leaves the message empty.
     */
    private void checkResponse(Response response) {
        String snackbarMsg = "";

        if (response.isSuccessful()) {

            switch (service.getType()) {
                case "SERVICE":
                    switch (service.getState()) {
                        case "active":
                        case "suspended":
                        case "grace":
                            service.setState("inactive");
                            snackbarMsg = getString(R.string.snackbar_response_service_deactivated);
                            break;
                        case "inactive":
                            service.setState("active");
                            snackbarMsg = getString(R.string.snackbar_response_service_activated);
                            break;
                        case "preprocessing":
                            service.setState("inactive");
                            snackbarMsg = getString(R.string.snackbar_response_service_preprocessing_removed);
                            break;
                    }
                    break;
                case "OFFER":
                    switch (service.getState()) {
                        case "inactive":
                            service.setState("active");
                            snackbarMsg = getString(R.string.snackbar_response_service_offer_activated);
                            break;
                    }
                    break;
            }

            // Fields are redrawn before the snackbar shows, so the new state is visible while it
            // is on screen; the activity finishes only from the dismissal callback.
            fillServiceFields();
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), snackbarMsg, Snackbar.LENGTH_LONG)
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            finishWithResult();
                        }
                    }).show();
        } else {
            // A rejected response shows the server message until the user acts; both the OK action
            // and any dismissal finish with a result.
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), response.getErrorMessage(), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.snackbar_tariff_ok), v -> finishWithResult())
                    .addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            finishWithResult();
                        }
                    }).show();
        }
        // Runs in both branches, so the button and progress return to normal while the snackbar is
        // still showing.
        enableFab();
        hideProgressBar();
    }

    /**
     * Chooses the request by type first, then by state. SERVICE states "active", "suspended" and
     * "grace" all deactivate. Any pair not listed, such as an OFFER that is already active, makes
     * a click do nothing.
     */
    private void changeServiceState() {
        switch (service.getType()) {
            case "SERVICE":
                switch (service.getState()) {
                    case "active":
                    case "suspended":
                    case "grace":
                        deactivateService();
                        break;
                    case "inactive":
                        activateService();
                        break;
                    case "preprocessing":
                        removeFromPreprocessing();
                        break;
                }
                break;
            case "OFFER":
                switch (service.getState()) {
                    case "inactive":
                        activateOfferTask();
                        break;
                }
                break;
        }
    }

    /**
     * Each action method has the same form: a confirm dialog whose callback disables the button,
     * shows progress and gives one repository call to the loader. checkResponse or onError later
     * undoes the first two steps.
     */
    private void activateOfferTask() {
        DialogHelper.showDialog(this, getString(R.string.dialog_service_confirm_offer_activation), () -> {
            disableFab();
            showProgressBar();
            repositoryLoader.initLoader(repository.offerActivation(service.getCode()));
        });
    }

    private void removeFromPreprocessing() {
        DialogHelper.showDialog(this, getString(R.string.dialog_service_confirm_remove_from_preprocessing), () -> {
            disableFab();
            showProgressBar();
            repositoryLoader.initLoader(repository.removeFromPreprocessing(service.getCode()));
        });
    }

    private void activateService() {
        DialogHelper.showDialog(this, getString(R.string.dialog_service_confirm_activation), () -> {
            disableFab();
            showProgressBar();
            // activateDeactivateService serves both directions; "1" is passed here and "0" in
            // deactivateService.
            repositoryLoader.initLoader(repository.activateDeactivateService(service.getCode(), "1"));
        });
    }

    private void deactivateService() {
        DialogHelper.showDialog(this, getString(R.string.dialog_service_confirm_deactivation), () -> {
            disableFab();
            showProgressBar();
            repositoryLoader.initLoader(repository.activateDeactivateService(service.getCode(), "0"));
        });
    }

    private void checkRequestError(Throwable t) {
        // The error snackbar is built by ErrorHelper for this activity, with null passed as its
        // third argument.
        ErrorHelper.getInstance().createErrorSnackBar(this, t, null);
    }

    /**
     * The text fields go through Utils.fromHTML. The rest of the screen depends on the state first
     * and the type second.
     */
    private void fillServiceFields() {
        for (TextView serviceField : servicesFields) {
            switch (serviceField.getId()) {
                case R.id.detailName:
                    serviceField.setText(Utils.fromHTML(service.getName()));
                    break;
                case R.id.detailDescription:
                    serviceField.setText(Utils.fromHTML(service.getDescription()));
                    break;
                case R.id.detailInfo:
                    serviceField.setText(Utils.fromHTML(service.getInfo()));
                    break;
            }
        }

        // Each state branch sets the button label, the status icon and text, and the date line.
        // The date line is hidden whenever its source string is empty or null.
        switch (service.getState()) {
            case "active":
                switch (service.getType()) {
                    case "SERVICE":
                        fab.setText(getString(R.string.service_button_deactivate));
                        serviceStatusText.setText(getString(R.string.service_state_active_desc));
                        serviceStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_active, 0, 0, 0);
                        String triggerDate = service.getTriggerDate();
                        if (!TextUtils.isEmpty(triggerDate)
                                ) {
                            serviceDateText.setVisibility(View.VISIBLE);
                            // The label string fills the first slot and the date fills the second,
                            // after Utils.dateFormat converts it.
                            serviceDateText.setText(String.format(Locale.US, "%1s %2$s", getString(R.string.service_active_date_text), Utils.dateFormat(triggerDate)));
                        } else {
                            serviceDateText.setVisibility(View.GONE);
                        }
                        break;
                    // The OFFER branch sets no button label. An active offer also has no action in
                    // changeServiceState.
                    case "OFFER":
                        serviceStatusText.setText(getString(R.string.service_state_active_desc));
                        serviceStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_active, 0, 0, 0);
                        String validTo = service.getValidTo();
                        if (!TextUtils.isEmpty(validTo)
                                ) {
                            serviceDateText.setVisibility(View.VISIBLE);
                            serviceDateText.setText(String.format(Locale.US, "%1s %2$s", getString(R.string.offer_active_date_text), Utils.dateFormat(validTo)));
                        } else {
                            serviceDateText.setVisibility(View.GONE);
                        }
                        break;
                }
                break;
            // An inactive item of either type gets the activate label and an empty, iconless
            // status with no date.
            case "inactive":
                fab.setText(getString(R.string.service_button_activate));
                serviceStatusText.setText("");
                serviceStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                serviceDateText.setText("");
                serviceDateText.setVisibility(View.GONE);
                break;
            // "grace" and "suspended" share the suspended icon and show the waiting-till date.
            case "grace":
            case "suspended":
                fab.setText(getString(R.string.service_button_deactivate));
                serviceStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_suspended, 0, 0, 0);
                serviceStatusText.setText(getString(R.string.service_state_grace_suspended_desc));
                String waitingTill = service.getWaitingTill();
                if (!TextUtils.isEmpty(waitingTill)) {
                    serviceDateText.setVisibility(View.VISIBLE);
                    serviceDateText.setText(String.format(Locale.US, "%1s %2$s", getString(R.string.service_grace_suspended_date_text), Utils.dateFormat(waitingTill)));
                } else {
                    serviceDateText.setVisibility(View.GONE);
                }
                break;
            case "preprocessing":
                fab.setText(getString(R.string.service_button_deactivate));
                serviceStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_service_suspended, 0, 0, 0);
                serviceStatusText.setText(getString(R.string.service_state_preprocessing_desc));
                // The preprocessing date is shown as received, without Utils.dateFormat, unlike
                // the other branches.
                String dateTo = service.getDateTo();
                if (!TextUtils.isEmpty(dateTo)
                        ) {
                    serviceDateText.setVisibility(View.VISIBLE);
                    serviceDateText.setText(String.format(Locale.US, "%1s %2$s", getString(R.string.service_preprocessing_date_text), dateTo));
                } else {
                    serviceDateText.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the loader when the screen is destroyed, after the superclass teardown.
        repositoryLoader.unsubscribe();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow acts like back, which sets no result, unlike finishWithResult.
        onBackPressed();
        return true;
    }

    /**
     * Result code 1 is set after any answered request, whether accepted or rejected, so the caller
     * can tell a request went through this screen.
     */
    private void finishWithResult() {
        setResult(1);
        finish();
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void enableFab() {
        fab.setEnabled(true);
        fab.setFocusable(true);
    }

    private void disableFab() {
        fab.setEnabled(false);
        fab.setFocusable(false);
    }

    /**
     * Starts this screen for a result with request code 10; the caller matches that code to
     * receive the result set in finishWithResult.
     */
    public static void startDetailServiceActivity(Activity currentActivity, Service service) {

        Intent detailServiceIntent = new Intent(currentActivity, DetailAlrarelServiceActivity.class);
        detailServiceIntent.putExtra(PARCELABLE_SERVICE, service);
        currentActivity.startActivityForResult(detailServiceIntent, 10);
    }

}
