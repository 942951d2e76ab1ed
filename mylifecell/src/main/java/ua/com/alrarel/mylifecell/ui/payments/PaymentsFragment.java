/*
 * Shows one month of payment history as a list with a total sum, a progress bar, an error card and
 * pull-to-refresh. The host calls getPaymentsHistory or getNewPaymentsHistory with a month key.
 * Each call remembers the month, shows progress and gives the repository's result for that month
 * to a RepositoryLoader. The loader's listener, set up in onCreate, either fills the adapter and
 * total or clears them and shows the error card. Views are bound in onViewCreated, so loads must
 * be requested only after that has run.
 */
package ua.com.alrarel.mylifecell.ui.payments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Payment;
import ua.com.alrarel.mylifecell.data.model.PaymentList;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class PaymentsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private DataRepository repository;
    /**
     * Created in onCreate; its listener is the only path by which results or errors reach the
     * views.
     */
    private RepositoryLoader<PaymentList> repositoryLoader;

    private SwipeRefreshLayout swipeRefreshLayout;
    private PaymentsAdapter adapter;
    private TextView totalSummary;

    private CardView errorCard;

    private RelativeLayout paymentsContainer;
    private MaterialProgressBar progressBar;

    /**
     * The last month requested, which onRefresh reuses; it stays null until the host makes its
     * first request.
     */
    private String month;

    public static PaymentsFragment newInstance() {
        return new PaymentsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = AlrarelApplication.getInstance().getRepository();

        repositoryLoader = new RepositoryLoader<>();
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<PaymentList>() {
            @Override
            public void onDataLoad(PaymentList paymentsList) {
                // A null result and an empty list are handled the same way: the total and the list
                // are cleared and the error card is shown.
                if (paymentsList != null && !paymentsList.getPaymentsList().isEmpty()) {
                    adapter.refreshAdapter(paymentsList.getPaymentsList());
                    setTotalSummary(paymentsList.getTotalSum());
                    AnimationUtils.getInstance().animatePayments(paymentsContainer, true);
                    hideErrorCard();
                } else {
                    clearTotalAmount();
                    adapter.clearAdapter();
                    AnimationUtils.getInstance().animatePayments(paymentsContainer, false);
                    showErrorCard();
                }
                // The progress bar is hidden on both branches, undoing showProgressBar from
                // getPaymentsHistory.
                hideProgressBar();

                // Only stops the swipe indicator when a pull-to-refresh started this load; loads
                // started by the host never set it.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                hideProgressBar();
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // On error the list and total keep whatever they showed before, and ErrorHelper
                // builds a snackbar from the throwable.
                checkRequestError(throwable);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_payments, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentsContainer = (RelativeLayout) view.findViewById(R.id.paymentsContainer);
        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // The end offset is 24dp converted to pixels for the current display density.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);

        ScrollingLinearLayoutManager linearLayoutManager =
                new ScrollingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000);
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getContext().getApplicationContext(), R.drawable.divider);
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new PaymentsAdapter();
        recyclerView.setAdapter(adapter);

        errorCard = (CardView) view.findViewById(R.id.paymentErrorCard);

        totalSummary = (TextView) view.findViewById(R.id.totalSum);
    }

    public void getNewPaymentsHistory(String month) {
        // Sets the repository's payments-cache dirty flag before loading, as onRefresh does; a
        // plain getPaymentsHistory call leaves the flag untouched.
        repository.isCachePaymentsDirty(true);
        getPaymentsHistory(month);
    }

    public void getPaymentsHistory(String month) {
        // Clears any earlier error and shows progress before the request; the listener hides
        // progress again on both success and error.
        hideErrorCard();
        showProgressBar();
        // Kept so that a later pull-to-refresh repeats the same month.
        this.month = month;
        repositoryLoader.initLoader(repository.getPaymentsHistory(month));
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
    }

    @Override
    public void onRefresh() {
        repository.isCachePaymentsDirty(true);
        // If no month was requested yet, month is still null and is passed on unchanged.
        getPaymentsHistory(month);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the loader's subscription when the fragment is destroyed.
        repositoryLoader.unsubscribe();
    }

    private void setTotalSummary(String summary) {
        // "%1s" takes the first argument at minimum width 1 and "%2$s" takes the currency string,
        // so a summary of "120.50" prints as "120.50" followed by a space and the currency text. A
        // null summary prints "null".
        totalSummary.setText(String.format(Locale.US, "%1s %2$s", summary, getString(R.string.uah)));
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showErrorCard() {
        errorCard.setVisibility(View.VISIBLE);
    }

    private void hideErrorCard() {
        errorCard.setVisibility(View.GONE);
    }

    private void clearTotalAmount() {
        totalSummary.setText("");
    }

    /**
     * Keeps its own list of payments, one row per entry, which is replaced wholesale on each
     * successful load.
     */
    private class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {

        private List<Payment> payments = new ArrayList<>();

        public PaymentsAdapter() {
        }

        @Override
        public PaymentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payments, parent, false);
            return new PaymentsAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PaymentsAdapter.ViewHolder holder, int position) {
            Payment payment = payments.get(position);
            if (payment != null) {
                holder.paymentDate.setText(payment.getDate());
                holder.paymentTime.setText(payment.getTime());
                holder.paymentType.setText(payment.getType());
                holder.paymentSummary.setText(String.format(Locale.US, "%1s %2$s", payment.getSum(), getString(R.string.uah)));
            }
        }

        @Override
        public int getItemCount() {
            return payments.size();
        }

        public void refreshAdapter(List<Payment> payments) {
            // Clearing and then copying the entries means that later changes to the caller's list
            // do not alter the rows shown; notifyDataSetChanged then rebinds every row.
            this.payments.clear();
            this.payments.addAll(payments);
            notifyDataSetChanged();
        }

        public void clearAdapter() {
            this.payments.clear();
            notifyDataSetChanged();
        }

        /**
         * Looks up the four row TextViews once per inflated row, so that rebinding only sets text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView paymentDate;
            TextView paymentTime;
            TextView paymentType;
            TextView paymentSummary;

            public ViewHolder(View v) {
                super(v);
                paymentDate = (TextView) v.findViewById(R.id.itemPaymentDate);
                paymentTime = (TextView) v.findViewById(R.id.itemPaymentTime);
                paymentType = (TextView) v.findViewById(R.id.itemPaymentType);
                paymentSummary = (TextView) v.findViewById(R.id.itemPaymentSum);
            }
        }
    }
}
