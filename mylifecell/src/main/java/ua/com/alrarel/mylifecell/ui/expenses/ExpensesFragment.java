/*
 * Loads one month's expenses through the repository and shows each expense group as a swipeable
 * page with a matching tab. The activity passes a "year-month" key to getExpensesSummary or
 * getNewExpensesSummary, and the request is handed to a RepositoryLoader. The loader's listener,
 * registered in onCreate, rebuilds the pager and tabs or shows the error card. The last key is
 * kept so that pull-to-refresh can reload it with the cache marked dirty. currentPosition is
 * shared by the page listener, the pager rebuild and the tab colouring, so the selected group
 * survives reloads.
 */
package ua.com.alrarel.mylifecell.ui.expenses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Expenses;
import ua.com.alrarel.mylifecell.data.model.ExpensesGroup;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.adapters.ViewPagerAdapter;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.utils.DepthPageTransformer;

public class ExpensesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{
    private MaterialProgressBar progressBar;
    private CardView errorCard;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewPager viewPager;
    private ViewPagerAdapter adapter;
    private TabLayout tabLayout;
    /**
     * Index of the selected page; written by onPageSelected and read when pages and tabs are
     * rebuilt.
     */
    private int currentPosition;
    private DataRepository repository;
    private RepositoryLoader<Expenses> repositoryLoader;
    /**
     * Last requested key, reused by onRefresh.
     */
    private String month;

    public ExpensesFragment() {
    }

    public static ExpensesFragment newInstance() {
        return new ExpensesFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = AlrarelApplication.getInstance().getRepository();
        repositoryLoader = new RepositoryLoader<>();
        // This one listener receives the result or error of every request started in
        // getExpensesSummary.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Expenses>() {
            @Override
            public void onDataLoad(Expenses expenses) {
                // Old pages and tabs are removed on every successful callback, so an empty result
                // leaves only the error card visible.
                clearViewPager();
                clearTabLayout();
                // A null summary and a summary with no groups are both shown as the error card.
                if(expenses != null && !expenses.getExpensesGroups().isEmpty()){
                    setupViewPager(expenses);
                    createTabs(expenses);
                    hideErrorCard();
                } else {
                    showErrorCard();
                }

                // The progress bar and the refresh spinner are stopped on both the data and the
                // error path.
                hideProgressBar();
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
                // An error leaves the current pages in place and only shows a snackbar built by
                // ErrorHelper.
                checkRequestError(throwable);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expenses, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progressBar);
        errorCard = view.findViewById(R.id.expensesErrorCard);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // Sets the refresh indicator's end offset to 24dp, converted to pixels for the screen
        // density.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        viewPager = view.findViewById(R.id.viewpager);
        if (Utils.allowPageTransformer()) {
            viewPager.setPageTransformer(true, new DepthPageTransformer());
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //do nothing
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Tab colours change only once the pager settles, using currentPosition from
                // onPageSelected: the selected tab gets colorPrimary and every other tab white.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    List<TextView> textViews = adapter.getTitleTextViews();
                    for (int i = 0; i < textViews.size(); i++) {
                        TextView textView = textViews.get(i);
                        if (currentPosition == i)
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                        else
                            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
                    }
                }
            }
        });
        // Pull-to-refresh stays disabled while the pager is being touched
        viewPager.setOnTouchListener((v, event) -> {
            // Every touch event disables refresh and only ACTION_UP or ACTION_CANCEL enables it again.
            swipeRefreshLayout.setEnabled(false);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swipeRefreshLayout.setEnabled(true);
                    break;
            }
            // Returning false leaves the event to the pager, so swiping keeps working.
            return false;
        });
        tabLayout = view.findViewById(R.id.tabs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the loader's subscription together with the fragment.
        repositoryLoader.unsubscribe();
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
    }

    public void getNewExpensesSummary(String month) {
        // Flags the repository's expenses cache as dirty before taking the normal load path; used
        // for spinner changes.
        repository.isCacheExpensesDirty(true);
        getExpensesSummary(month);
    }

    public void getExpensesSummary(String month) {
        // The UI is reset before the request starts; the result arrives later through the listener
        // set in onCreate.
        showProgressBar();
        hideErrorCard();
        this.month = month;
        repositoryLoader.initLoader(repository.getExpensesSummary(month));
    }

    private void clearTabLayout() {
        if (tabLayout != null)
            tabLayout.removeAllTabs();
    }

    private void clearViewPager() {
        if (adapter != null)
            adapter.clearAllFragments(getChildFragmentManager());
    }

    @Override
    public void onRefresh() {
        repository.isCacheExpensesDirty(true);
        getExpensesSummary(month);
    }

    private void setupViewPager(Expenses expenses) {
        // A fresh adapter per result; groups are sorted in their natural order and each page gets
        // its group plus the month's overall sum.
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        List<ExpensesGroup> expensesGroups =  expenses.getExpensesGroups();
        Collections.sort(expensesGroups);

        for (ExpensesGroup expensesGroup : expensesGroups) {
            adapter.addFragment(ExpensesGroupFragment.newInstance(expensesGroup, expenses.getSum()));
        }
        // The offscreen limit equals the group count, so pages stay alive while swiping; e.g. 5
        // groups keep up to 5 pages on each side.
        viewPager.setOffscreenPageLimit(expensesGroups.size());
        // Setting null first detaches the old adapter before the new one is attached.
        viewPager.setAdapter(null);
        viewPager.setAdapter(adapter);
        // Keeps the previous page when it still exists; e.g. position 3 with only 2 groups falls
        // back to page 0 and resets currentPosition.
        if (currentPosition < expensesGroups.size())
            viewPager.setCurrentItem(currentPosition);
        else {
            viewPager.setCurrentItem(0);
            currentPosition = 0;
        }

        AnimationUtils.getInstance().animateExpenses(viewPager);
    }

    private void createTabs(Expenses expenses) {
        // setupWithViewPager creates one tab per page; each tab then gets a custom view with its
        // group description, coloured by the same rule as onPageScrollStateChanged.
        tabLayout.setupWithViewPager(viewPager);
        List<ExpensesGroup> expensesGroups =  expenses.getExpensesGroups();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                if (i == currentPosition) {
                    tab.setCustomView(adapter.getTabView(-1,
                            expensesGroups.get(i).getDescription(), ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
                } else {
                    tab.setCustomView(adapter.getTabView(-1,
                            expensesGroups.get(i).getDescription(), ContextCompat.getColor(getActivity(), R.color.colorWhite)));
                }
            }
        }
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
}
