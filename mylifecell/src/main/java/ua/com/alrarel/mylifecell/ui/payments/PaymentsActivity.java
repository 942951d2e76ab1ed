/*
 * Shows a payments screen made of a toolbar, a month spinner and a hosted PaymentsFragment that
 * loads the payment history for one month. onCreate builds two parallel arrays covering the last
 * twelve months, binds the spinner to the stored month index, attaches the fragment and sets
 * needLoad. The first onStart then asks the fragment for the stored month. Later spinner choices
 * force a fresh load and save the chosen index through AppSettingsManager.
 */
package ua.com.alrarel.mylifecell.ui.payments;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.spinner.CustomSpinnerAdapter;

public class PaymentsActivity extends AnalyticsActivity {

    /**
     * Number of months offered, counting back from the current month at index 0.
     */
    private static final int YEAR_MONTH = 12;

    /**
     * Display labels, index-aligned with serverMonths and with the spinner positions.
     */
    private String[] spinnerMonths;
    /**
     * Month keys in "year-MM" form passed to the fragment for the matching spinner position.
     */
    private String[] serverMonths;

    private AppSettingsManager settingsManager;

    private PaymentsFragment paymentsFragment;

    /**
     * Lets only the first onStart after onCreate trigger a load, so coming back from the
     * background does not reload.
     */
    private boolean needLoad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.activity_payments_title));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        }

        settingsManager = AppSettingsManager.getInstance();

        // Must run before setupSpinner, because the adapter is built from spinnerMonths and the
        // listener indexes serverMonths.
        getYearMonths();

        setupSpinner();

        paymentsFragment = PaymentsFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content, paymentsFragment, PaymentsFragment.class.getName());
        transaction.commit();

        // Loading waits for onStart because commit() only schedules the transaction, so the
        // fragment's loader and views do not exist yet at this point.
        needLoad = true;
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Payments screen";
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (needLoad) {
            fetchMonthPayments();
            needLoad = false;
        }
    }

    private void fetchMonthPayments() {
        int selectedMonth = settingsManager.getPaymentsMonth();
        // MONTH_NOT_SELECTED falls back to index 0, the current month; any other stored value is
        // used directly as an array index.
        if (selectedMonth == AppSettingsManager.MONTH_NOT_SELECTED) {
            paymentsFragment.getPaymentsHistory(serverMonths[0]);
        } else {
            paymentsFragment.getPaymentsHistory(serverMonths[selectedMonth]);
        }
    }

    private void setupSpinner() {
        Spinner citiesSpinner = (Spinner) findViewById(R.id.paymentsSpinner);
        if (citiesSpinner != null) {
            CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(this, spinnerMonths, R.color.colorWhite, R.color.colorWhite);
            citiesSpinner.setAdapter(customSpinnerAdapter);

            // The saved index is the same spinner position stored by the listener below, so the
            // spinner reopens on the last chosen month.
            int selectedMonth = settingsManager.getPaymentsMonth();
            if (selectedMonth == AppSettingsManager.MONTH_NOT_SELECTED) {
                citiesSpinner.setSelection(0, false);
            } else {
                citiesSpinner.setSelection(selectedMonth, false);
            }

            citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (serverMonths != null) {
                        // getNewPaymentsHistory marks the payments cache dirty before loading, so
                        // a picked month is always fetched again; the position is then stored for
                        // the next launch.
                        paymentsFragment.getNewPaymentsHistory(serverMonths[position]);
                        settingsManager.setPaymentsMonth(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    private void getYearMonths() {
        spinnerMonths = new String[YEAR_MONTH];
        serverMonths = new String[YEAR_MONTH];

        Locale locale = Utils.getLocale(getApplicationContext());

        for (int i = 0; i < YEAR_MONTH; i++) {
            // Counts back from now: i = 0 is the current month and i = 11 is eleven months
            // earlier, rolling into the previous year when needed.
            DateTime month = new DateTime().minusMonths(i);
            int mth = month.getMonthOfYear();
            // Pads one-digit months so the key always has two month digits: month 3 of year Y
            // becomes "Y-03", while month 11 becomes "Y-11".
            if (mth < 10) {
                serverMonths[i] = String.format(locale, "%d-0%d", month.getYear(), mth);
            } else {
                serverMonths[i] = String.format(locale, "%d-%d", month.getYear(), mth);
            }
            // The label is the full month name followed by the four-digit year.
            DateTimeFormatter dtfOut = DateTimeFormat.forPattern("MMMM yyyy");
            spinnerMonths[i] = dtfOut.print(month);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow acts the same as the back button.
        onBackPressed();
        return true;
    }
}
