/*
 * Shows one tariff passed in as a Parcelable extra, along with its name, description, backdrop
 * image and migration cost, and lets the user switch to it. The migration cost text comes from the
 * repository's summary data, which is fetched on an io thread and applied on the main thread. The
 * subscribe button asks for confirmation and then runs the tariff change through a
 * RepositoryLoader. On success a snackbar closes the screen and the summary data broadcast is
 * sent; on a failed response an error snackbar closes it. Both the loader and the summary
 * subscription are released in onDestroy.
 */
package ua.com.alrarel.mylifecell.ui.tariffs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Tariff;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.subscriber.BalancesFragment;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.BitmapHelper;
import ua.com.alrarel.mylifecell.utils.DialogHelper;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;

public class DetailAvailableTariffActivity extends AnalyticsActivity {

    /**
     * Extra key shared by startDetailAvailableTariffActivity and onCreate; the two must match or
     * the tariff arrives as null.
     */
    private static final String PARCELABLE_TARIFF = "ua.com.alrarel.parcelable.tariff";

    private Tariff tariff;
    private ImageView backdrop;
    private TextView[] tariffFields;
    private TextView migrationCostText;

    private MaterialProgressBar progressBar;

    private RepositoryLoader<Response> repositoryLoader;

    private Subscription summarySubscription;

    /**
     * Preferred entry point, since it stores the tariff under the key that onCreate reads back.
     */
    public static void startDetailAvailableTariffActivity(Activity activity, Tariff tariff) {
        Intent intent = new Intent(activity, DetailAvailableTariffActivity.class);
        intent.putExtra(PARCELABLE_TARIFF, tariff);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_tariff_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Shows the up arrow; onSupportNavigateUp maps a tap on it to a back press.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);

        Button subscribeButton = (Button) findViewById(R.id.fabSubscribeTariff);

        subscribeButton.setOnClickListener(v -> changeTariff());
        // The lambda reads the tariff field when clicked, after onCreate has assigned it from the
        // extras below.
        findViewById(R.id.fabDetailsTariff).setOnClickListener(v -> openWebView(tariff.getDescriptionLink()));
        AnimationUtils.getInstance().createCircularRevealAnim(subscribeButton);
        backdrop = (ImageView) findViewById(R.id.backdrop);
        migrationCostText = (TextView) findViewById(R.id.migrationTariffCostDescription);
        tariffFields = new TextView[]{(TextView) findViewById(R.id.detailTariffName),
                (TextView) findViewById(R.id.detailTariffDescription)};

        Bundle bundle = getIntent().getExtras();
        tariff = bundle.getParcelable(PARCELABLE_TARIFF);

        // A missing tariff leaves the name, description, backdrop and cost unfilled, and the
        // summary request is never made.
        if (tariff != null) {
            loadBackdrop(tariff);
            fillAvailableTariff();
            fillMigrationCost();
        }


        // Built before onCreate returns, so it exists before any confirmed tariff change can call
        // initLoader.
        repositoryLoader = new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Response>() {
            @Override
            public void onDataLoad(Response response) {
                if (response.isSuccessful()) {
                    // The snackbar is anchored on the progress bar view; the screen closes only
                    // once the confirmation snackbar is dismissed.
                    Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_tariff_changed), Snackbar.LENGTH_SHORT)
                            .addCallback(new Snackbar.Callback() {
                                @Override
                                public void onDismissed(Snackbar snackbar, int event) {
                                    super.onDismissed(snackbar, event);
                                    finish();
                                }
                            }).show();
                    BalancesFragment.sendBroadcastUpdateSummaryData();
                } else {
                    // A failed response shows the server's error message until the user acts; the
                    // OK action and any other dismissal both close the screen.
                    Utils.showCustomSnackbar(progressBar, getApplicationContext(), response.getErrorMessage(), Snackbar.LENGTH_INDEFINITE)
                            .setAction(getString(R.string.snackbar_tariff_ok), v -> finish()).addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            finish();
                        }
                    }).show();
                }
                // Hides the progress bar in both branches, once the snackbar has been shown.
                hideProgressBar();
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgressBar();
                checkRequestError(throwable);
            }
        });
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Details tariff screen";
    }

    private void changeTariff() {
        // The tariff change is only requested after the dialog is confirmed, and it sends the
        // tariff's code.
        DialogHelper.showDialog(this, getString(R.string.dialog_tariff_change),
                () -> {
                    showProgressBar();
                    repositoryLoader.initLoader(AlrarelApplication.getInstance().getRepository().changeTariff(tariff.getCode()));
                });
    }


    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }

    private void loadBackdrop(Tariff tariff) {
        BitmapHelper.getInstance().loadTariffBitmap(backdrop, tariff);
    }

    private void fillAvailableTariff() {
        for (TextView tariffField : tariffFields) {
            // Each field is filled according to its view id; a null name or description leaves the
            // layout's own text in place.
            switch (tariffField.getId()) {
                case R.id.detailTariffName:
                    String name = tariff.getName();
                    if (name != null) {
                        tariffField.setText(Utils.fromHTML(name));
                    }
                    break;
                case R.id.detailTariffDescription:
                    String desc = tariff.getDescription();
                    if (desc != null) {
                        tariffField.setText(Utils.fromHTML(desc));
                    }
                    break;
            }
        }
    }

    private void openWebView(String descLink) {
        if (descLink != null) {
            Intent intent = new Intent(this, WebActivity.class);
            // Passes the description link to WebActivity under this extra key; a null link opens
            // nothing.
            intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", descLink);
            startActivity(intent);
        }
    }

    private void fillMigrationCost() {
        // The repository call runs on Schedulers.io(), and results are delivered on the main
        // thread so the TextView can be updated; the subscription is kept so onDestroy can cancel
        // it.
        summarySubscription = AlrarelApplication.getInstance().getRepository().getSummaryData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber -> {
            if (subscriber.isFreeMigrationAvailable()) {
                String freeMigrationDate = subscriber.getFreeMigrationDate();
                String cost = tariff.getCost();
                // Fills the template's placeholders in the form %COST% then %DATE%; a cost of "25"
                // replaces every %COST% with 25.
                String migrationCostFormattedWithDate = getString(R.string.tariff_free_migration_text)
                        .replace("%COST%", cost)
                        .replace("%DATE%", freeMigrationDate);
                migrationCostText.setText(migrationCostFormattedWithDate);
            } else {
                String cost = tariff.getCost();
                String migrationCostFormatted = getString(R.string.tariff_no_free_migration_text)
                        .replace("%COST%", cost);
                migrationCostText.setText(migrationCostFormatted);
            }
        }, throwable -> checkRequestError(throwable));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the tariff-change loader and the summary data request when the activity is destroyed.
        repositoryLoader.unsubscribe();
        // Stays null when no tariff arrived, because fillMigrationCost then never runs.
        if (summarySubscription != null) {
            summarySubscription.unsubscribe();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
