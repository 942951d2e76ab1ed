/*
 * Lets the user pick up to four balances for the home-screen widget and saves their codes. Each
 * onResume fetches balances from the repository on an io thread. On the main thread it merges the
 * stored codes into the selection and builds a checkable list whose clicks add or remove entries
 * in the shared selectedBalances list. The floating button writes that list's codes to app
 * settings, asks the widget to refresh and closes the screen. An empty selection is refused with a
 * snackbar.
 */
package ua.com.alrarel.mylifecell.ui.settings;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.recycleview.HidingScrollListener;
import ua.com.alrarel.mylifecell.widgets.utils.expand.balance.CheckMeasure;
import ua.com.alrarel.mylifecell.widgets.utils.expand.balance.CheckMeasureAdapter;

public class SelectBalancesAppWidgetActivity extends AnalyticsActivity {

    private RecyclerView recyclerView;
    /**
     * Held so a new fetch can replace the previous one and so onStop can cancel a fetch that is
     * still running.
     */
    private Subscription subscription;
    private MaterialProgressBar progressBar;
    /**
     * Balances currently checked, in the order they were added. The adapter receives this same
     * list, and the save writes their codes in this order. The click handler and the merge both
     * cap it at four.
     */
    private List<Balance> selectedBalances;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_widget_balances);

        selectedBalances = new ArrayList<>();

        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(view -> completeConfiguration());

        recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Hides the floating button while the list scrolls one way and shows it again on the
        // reverse scroll, so it does not sit over items. Item positions are ignored.
        recyclerView.addOnScrollListener(new HidingScrollListener() {
            @Override
            public void onHide() {
                AnimationUtils.getInstance().hideViews(fab);
            }

            @Override
            public void onShow() {
                AnimationUtils.getInstance().showViews(fab);
            }

            @Override
            public void onItemPosition(int position) {

            }
        });
    }

    @Override
    public String getActivityName() {
        return this.getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "App widget settings screen";
    }

    /**
     * Saving needs at least one checked balance. Otherwise the screen stays open and shows a
     * snackbar, which is anchored through the progress bar view.
     */
    private void completeConfiguration() {
        if (balanceNotSelected()) {
            Utils.showCustomSnackbar(progressBar, getApplicationContext(),
                    getString(R.string.snack_configure_app_widget_empty_balances), Snackbar.LENGTH_LONG).show();
        } else {
            saveCheckedBalancesCode();
            BalanceAppWidget.notifyWidgetIfNeed(getApplicationContext());
            finish();
        }
    }

    /**
     * True at four or more, which is the cap. With four selected, checking a fifth shows a
     * snackbar and adds nothing.
     */
    private boolean fourBalancesSelected() {
        return selectedBalances.size() >= 4;
    }

    private boolean balanceNotSelected() {
        return selectedBalances.size() == 0;
    }

    /**
     * Stores only codes, not Balance objects. makeCheckedBalances later matches these codes back
     * against freshly fetched balances.
     */
    private void saveCheckedBalancesCode() {
        List<String> saveBalancesCode = new ArrayList<>();
        for (Balance selectedBalance : selectedBalances) {
            saveBalancesCode.add(selectedBalance.getCode());
        }

        AppSettingsManager.getInstance().setAppWidgetBalancesList(saveBalancesCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showProgressBar();

        // Cancels any earlier fetch before starting a new one, because onResume can run many times
        // during the activity's life.
        unsubscribe();
        // The repository work runs on an io thread and results arrive on the main thread, because
        // both callbacks touch views.
        subscription = AlrarelApplication.getInstance().getRepository()
                .getBalances()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::makeExpandAdapter, this::checkRequestError);
    }

    /**
     * The stored selection is merged first, so the adapter starts with those balances checked.
     * selectedBalances keeps its entries across resumes, and the contains checks stop a balance
     * from being added twice.
     */
    private void makeExpandAdapter(List<Balance> balances) {
        makeCheckedBalances(balances);
        CheckMeasureAdapter adapter = new CheckMeasureAdapter(getApplicationContext(), selectedBalances,
                CheckMeasure.makeExpandBalances(getApplicationContext(), balances));

        // Unchecking removes the balance if it is present. Checking adds it unless four are
        // already selected or it is already in the list. For example, with three chosen, a fourth
        // check adds the balance, and a fifth check only shows the warning.
        adapter.setChildClickListener((v, checked, group, childIndex) -> {
            Balance balance = (Balance) group.getItems().get(childIndex);
            if (checked) {
                if (fourBalancesSelected()) {
                    Utils.showCustomSnackbar(progressBar, getApplicationContext(),
                            getString(R.string.snack_configure_app_widget_more_balances), Snackbar.LENGTH_LONG).show();
                } else if (!selectedBalances.contains(balance)) {
                    selectedBalances.add(balance);
                }
            } else {
                if (selectedBalances.contains(balance)) {
                    selectedBalances.remove(balance);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        hideProgressBar();
    }

    private void makeCheckedBalances(List<Balance> balances) {
        List<String> selectedBalancesCode = AppSettingsManager.getInstance().getAppWidgetBalancesList();

        // A null or empty stored list leaves the selection unchanged. A stored code is kept only
        // if a fetched balance has it, so the next save drops codes with no match. The selection
        // follows the order of the fetched balances, not the stored order, and the merge stops
        // at four.
        if (selectedBalancesCode != null && !selectedBalancesCode.isEmpty()) {
            for (Balance balance : balances) {
                for (String code : selectedBalancesCode) {
                    if (code.equals(balance.getCode()) && !selectedBalances.contains(balance) && !fourBalancesSelected()) {
                        selectedBalances.add(balance);
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unsubscribe();
    }

    /**
     * Does nothing before the first fetch, when no subscription exists yet.
     */
    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * A failed fetch shows an error snackbar and hides the progress bar. If this was the first
     * fetch, the list gets no adapter.
     */
    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
        hideProgressBar();
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
