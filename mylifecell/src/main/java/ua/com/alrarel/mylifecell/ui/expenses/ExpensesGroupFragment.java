/*
 * Shows one expense group as a page: the month's total, the group's total sum and amount, and a
 * list of its subgroups. newInstance puts the group and the month total into the arguments bundle,
 * onCreate reads them back, and onViewCreated builds the list and fills in the totals. The group's
 * code chooses how amounts are formatted, with the same mapping for the group total and for every
 * subgroup row. The inner adapter reads that code from the enclosing fragment's group.
 */
package ua.com.alrarel.mylifecell.ui.expenses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.ExpensesGroup;
import ua.com.alrarel.mylifecell.data.model.ExpensesSubGroup;
import ua.com.alrarel.mylifecell.utils.ConvertUtils;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class ExpensesGroupFragment extends Fragment {
    /**
     * Argument keys, written by newInstance and read by onCreate.
     */
    private static final String PARCELABLE_EXPENSES_GROUP_KEY = "alrarel.com.ua.PARCELABLE_EXPENSES_GROUP_KEY";
    private static final String PARCELABLE_EXPENSES_SUMMARY = "alrarel.com.ua.PARCELABLE_SUMMARY";
    private ExpensesSubGroupAdapter adapter;
    private String summary;
    private ExpensesGroup expensesGroup;

    public ExpensesGroupFragment() {
    }

    /**
     * Values passed as arguments are restored by the fragment manager when it recreates the
     * fragment, unlike plain constructor fields.
     */
    public static ExpensesGroupFragment newInstance(ExpensesGroup expensesGroup, String summary) {
        ExpensesGroupFragment fragment = new ExpensesGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARCELABLE_EXPENSES_GROUP_KEY, expensesGroup);
        bundle.putString(PARCELABLE_EXPENSES_SUMMARY, summary);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Both fields come only from the arguments, never from savedInstanceState.
        if (bundle != null) {
            expensesGroup = bundle.getParcelable(PARCELABLE_EXPENSES_GROUP_KEY);
            summary = bundle.getString(PARCELABLE_EXPENSES_SUMMARY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expenses_group, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        // A vertical, non-reversed list with dividers between rows.
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext().getApplicationContext(), R.drawable.divider));
        adapter = new ExpensesSubGroupAdapter();
        recyclerView.setAdapter(adapter);
        ((TextView) view.findViewById(R.id.totalExpensesSum)).setText(String.format(Locale.US, "%1s %2$s", summary, getString(R.string.uah_symbol)));
        populateTotalItems(view);
    }

    private void populateTotalItems(View view) {
        TextView amount = view.findViewById(R.id.totalAmount);
        // This local shadows the field summary: it is the group-sum view, while the field holds
        // the month total.
        TextView summary = view.findViewById(R.id.totalSum);
        summary.setText(String.format(Locale.US, "%1s %2$s", expensesGroup.getSum(), getString(R.string.uah_symbol)));
        // Rows are filled before the total amount is formatted; refreshAdapter sorts the group's
        // list.
        adapter.refreshAdapter(expensesGroup.getExpensesSubGroups());
        String totalAmountString = expensesGroup.getAmount();
        final String formattedTotalAmount;
        int groupCode = expensesGroup.getCode();
        // Code 2 uses the megabyte format, codes 4 and 5 the seconds format, and 1, 3 or any other
        // value the whole format; e.g. code 5 passes the amount string to
        // getExpensesSecondsFormat.
        switch (groupCode) {
            case 1:
                formattedTotalAmount = ConvertUtils.getExpensesWholeFormat(totalAmountString);
                break;
            case 2:
                formattedTotalAmount = ConvertUtils.getExpensesMegaBytesFormat(totalAmountString);
                break;
            case 3:
                formattedTotalAmount = ConvertUtils.getExpensesWholeFormat(totalAmountString);
                break;
            case 4:
                formattedTotalAmount = ConvertUtils.getExpensesSecondsFormat(totalAmountString);
                break;
            case 5:
                formattedTotalAmount = ConvertUtils.getExpensesSecondsFormat(totalAmountString);
                break;
            default:
                formattedTotalAmount = ConvertUtils.getExpensesWholeFormat(totalAmountString);
                break;
        }
        amount.setText(formattedTotalAmount);
    }

    /**
     * An inner, non-static class, so it can call getString and read the enclosing expensesGroup.
     */
    private class ExpensesSubGroupAdapter extends RecyclerView.Adapter<ExpensesSubGroupAdapter.ViewHolder> {
        private List<ExpensesSubGroup> expensesSubGroups;

        public ExpensesSubGroupAdapter() {
            this.expensesSubGroups = new ArrayList<>();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expenses, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ExpensesSubGroup expensesSubGroup = expensesSubGroups.get(position);
            // A null entry skips binding for that row.
            if (expensesSubGroup != null) {
                holder.expensesDesc.setText(expensesSubGroup.getDescription());
                holder.expensesSum.setText(String.format(Locale.US, "%1s %2$s", expensesSubGroup.getSum(), getString(R.string.uah_symbol)));
                String amountString = expensesSubGroup.getAmount();
                final String formattedAmount;
                // Same code-to-format mapping as populateTotalItems; the code comes from the
                // page's group, not the subgroup, so all rows on a page use one format.
                int groupCode = expensesGroup.getCode();
                switch (groupCode) {
                    case 1:
                        formattedAmount = ConvertUtils.getExpensesWholeFormat(amountString);
                        break;
                    case 2:
                        formattedAmount = ConvertUtils.getExpensesMegaBytesFormat(amountString);
                        break;
                    case 3:
                        formattedAmount = ConvertUtils.getExpensesWholeFormat(amountString);
                        break;
                    case 4:
                        formattedAmount = ConvertUtils.getExpensesSecondsFormat(amountString);
                        break;
                    case 5:
                        formattedAmount = ConvertUtils.getExpensesSecondsFormat(amountString);
                        break;
                    default:
                        formattedAmount = ConvertUtils.getExpensesWholeFormat(amountString);
                        break;
                }
                holder.expensesAmount.setText(formattedAmount);
            }
        }

        @Override
        public int getItemCount() {
            return expensesSubGroups.size();
        }

        /**
         * Holds the three row views, so binding does not look them up each time.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView expensesDesc;
            TextView expensesAmount;
            TextView expensesSum;

            public ViewHolder(View v) {
                super(v);
                this.expensesDesc = v.findViewById(R.id.itemExpensesDesc);
                this.expensesAmount = v.findViewById(R.id.itemExpensesAmount);
                this.expensesSum = v.findViewById(R.id.itemExpensesSum);
            }
        }

        public void refreshAdapter(List<ExpensesSubGroup> expensesSubGroups) {
            // Sorts the passed list itself in its natural order, then copies its entries into the
            // adapter's own list and rebinds every row.
            Collections.sort(expensesSubGroups);
            this.expensesSubGroups.clear();
            this.expensesSubGroups.addAll(expensesSubGroups);
            notifyDataSetChanged();
        }
    }
}
