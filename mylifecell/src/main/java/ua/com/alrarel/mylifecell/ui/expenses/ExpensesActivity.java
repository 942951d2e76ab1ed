/*
 * Shows a month's expense summary and lets the user pick one of the last twelve months from a
 * spinner in the toolbar. onCreate builds two parallel arrays, spinner labels and "year-month"
 * request keys, restores the saved spinner position and attaches ExpensesFragment; onStart then
 * starts the first load once. Each later spinner pick goes to the fragment as a reload with the
 * cache marked dirty, and the position is saved in AppSettingsManager. The saved value is an index
 * into these arrays, so it means "so many months before now", not a fixed calendar month.
 */
package ua.com.alrarel.mylifecell.ui.expenses;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class ExpensesActivity extends AnalyticsActivity  {

    /**
     * Number of months offered; both arrays have this length, so every position the spinner can
     * report indexes them.
     */
    private static final int YEAR_MONTH = 12;
    private String[] spinnerMonths;
    private String[] serverMonths;
    private ExpensesFragment expensesFragment;
    private AppSettingsManager settingsManager;
    /**
     * Set at the end of onCreate and cleared after the first fetch, so a later onStart, e.g. on
     * returning to this screen, does not fetch again.
     */
    private boolean needLoad;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expenses);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
            getSupportActionBar().setTitle(getString(R.string.activity_expenses_title));
        }
        settingsManager = AppSettingsManager.getInstance();
        // Must run before setupSpinner, which hands spinnerMonths to its adapter, and before any
        // fetch reads serverMonths.
        getYearMonths();
        setupSpinner();

        expensesFragment = ExpensesFragment.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.content, expensesFragment, ExpensesFragment.class.getName()).commit();
        needLoad = true;
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Expenses screen";
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(needLoad){
            fetchMonthExpenses();
            needLoad = false;
        }
    }

    private void fetchMonthExpenses() {
       // MONTH_NOT_SELECTED falls back to index 0, the current month; any other stored position
       // picks its key directly, e.g. 2 gives the month two before now.
       int selectedMonth = settingsManager.getExpensesMonth();
        if (selectedMonth == AppSettingsManager.MONTH_NOT_SELECTED) {
            expensesFragment.getExpensesSummary(serverMonths[0]);
        } else {
            expensesFragment.getExpensesSummary(serverMonths[selectedMonth]);
        }
    }

    private void setupSpinner() {
        Spinner citiesSpinner = findViewById(R.id.paymentsSpinner);
        if (citiesSpinner != null) {
            CustomSpinnerAdapter customSpinnerAdapter =
                    new CustomSpinnerAdapter(this, spinnerMonths,
                            R.color.colorWhite, R.color.colorWhite);
            citiesSpinner.setAdapter(customSpinnerAdapter);
            int selectedMonth = settingsManager.getExpensesMonth();
            if (selectedMonth == AppSettingsManager.MONTH_NOT_SELECTED) {
                citiesSpinner.setSelection(0, false);
            } else {
                citiesSpinner.setSelection(selectedMonth, false);
            }

            // The listener is attached only after the initial selection has been set.
            citiesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if(serverMonths != null) {
                        // Goes through getNewExpensesSummary, which marks the repository's
                        // expenses cache dirty before loading, and only then saves the position.
                        expensesFragment.getNewExpensesSummary(serverMonths[position]);
                        settingsManager.setExpensesMonth(position);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    //do nothing
                }
            });
        }
    }

    private void getYearMonths() {
        spinnerMonths = new String[YEAR_MONTH];
        serverMonths = new String[YEAR_MONTH];
        Locale locale = Utils.getLocale(getApplicationContext());
        for (int i = 0; i < YEAR_MONTH; i++) {
            // i counts back from now: index 0 is the current month and index 11 the month eleven
            // before it.
            DateTime month = new DateTime().minusMonths(i);
            int mth = month.getMonthOfYear();
            // Pads the month to two digits, so March gives "yyyy-03" and November "yyyy-11"; the
            // locale passed to format only affects how the digits are rendered.
            if (mth < 10) {
                serverMonths[i] = String.format(locale, "%d-0%d", month.getYear(), mth);
            } else {
                serverMonths[i] = String.format(locale, "%d-%d", month.getYear(), mth);
            }
            // The label shows the full month name and a four-digit year; this formatter has no
            // locale set, so the name follows the default locale rather than the one above.
            DateTimeFormatter dtfOut = DateTimeFormat.forPattern("MMMM yyyy");
            spinnerMonths[i] = dtfOut.print(month);
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return true;
    }
}
