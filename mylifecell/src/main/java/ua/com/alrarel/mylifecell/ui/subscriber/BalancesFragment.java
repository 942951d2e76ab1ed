/*
 * Shows the subscriber's main and bonus balances, current tariff, a list of other balances or
 * contract details, and a pager of promotional banners that switches pages on its own. A refresh,
 * whether from a swipe, a local broadcast or a retry after an error, shows the progress bar and
 * asks the hosting AlrarelActivity to fetch user info. The result arrives through
 * fillBalancesData, or through checkRequestError on failure. Either path ends both progress
 * indicators. The mode field type is shared with the adapter: it picks the row layout and row
 * count, and toggleBalances flips it. The banner set is chosen in onCreate and chosen again in
 * onResume.
 */
package ua.com.alrarel.mylifecell.ui.subscriber;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.data.model.Banner;
import ua.com.alrarel.mylifecell.data.model.Contract;
import ua.com.alrarel.mylifecell.data.model.UserInfoZip;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.banner.BannerFragment;
import ua.com.alrarel.mylifecell.ui.refill.RefillActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.AvailableTariffsActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.SubscriberTariffActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.CacheManager;
import ua.com.alrarel.mylifecell.utils.CacheManagerSim2;
import ua.com.alrarel.mylifecell.utils.ConvertUtils;
import ua.com.alrarel.mylifecell.utils.PageSwitcher;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.indicator.CirclePageIndicator;
import ua.com.alrarel.mylifecell.widgets.recycleview.DividerItemDecoration;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class BalancesFragment extends Fragment
        implements SwipeRefreshLayout.OnRefreshListener
{
    /**
     * Used both as the fragment's display mode and as the adapter's view type, so the values must
     * stay 0 and 1 for the XOR toggle to work.
     */
    public static final int VIEW_TYPE_BALANCES = 0;
    public static final int VIEW_TYPE_CONTRACT_DETAILS = 1;

    /**
     * Action of the local broadcast that makes a live instance of this fragment reload its data;
     * sendBroadcastUpdateSummaryData sends it.
     */
    public static final String SUMMARY_DATA_UPDATE_ACTION = "ua.com.alrarel.action.SUMMARY_DATA_UPDATE_ACTION";

    /**
     * Current display mode, either VIEW_TYPE_BALANCES or VIEW_TYPE_CONTRACT_DETAILS; read by the
     * adapter for every row.
     */
    private int type;

    /**
     * Last data passed to fillBalancesData; it stays null until then, and toggleBalances reads it.
     */
    private UserInfoZip userInfo;

    private BalancesAdapter adapter;

    private ViewPager viewPager;
    private CirclePageIndicator indicator;
    /**
     * Banner pages handed to the pager adapter by index; the array is replaced, not edited, when
     * the banner set changes.
     */
    private Fragment[] fragments;

    private TextView mainBalance;
    private TextView bonusBalance;
    private TextView currentTariff;

    private MaterialProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Drives the automatic banner paging; onResume creates a new one each time, and onPageSelected
     * keeps its position in step with manual swipes.
     */
    private PageSwitcher pageSwitcher;

    /**
     * Callbacks for the error snackbar; only the retry action does anything here.
     */
    private ErrorHelper.OnErrorHandlerListener errorHandlerListener = new ErrorHelper.OnErrorHandlerListener()
    {
        @Override
        public void tryRequestAgain()
        {
            // Retries the fetch without marking the caches dirty, unlike onRefresh.
            fetchSubscriberData();
        }

        @Override
        public void show(Snackbar snackbar)
        {
        }


        @Override
        public void hide(Snackbar snackbar)
        {
        }
    };
    /**
     * Lives from onCreate to onDestroy, so a broadcast received while the fragment is not visible
     * still starts a refresh.
     */
    private BroadcastReceiver updateSummaryDataReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Guards against any other action delivered to this receiver; only the summary update
            // action starts a refresh.
            if (intent.getAction().equals(SUMMARY_DATA_UPDATE_ACTION))
            {
                onRefresh();
            }
        }
    };

    public static BalancesFragment newInstance()
    {
        return new BalancesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every new instance starts in balances mode, regardless of the mode a previous instance
        // was left in.
        type = VIEW_TYPE_BALANCES;

        // The Shake and Win banner is left out when the quota flag is set for the first SIM and it
        // is a USIM, or when the flag is set for the second SIM; otherwise all four banners are
        // shown.
        if (CacheManager.isQuotaExceededSubscribe() && AppSettingsManager.getInstance().isUsimType())
        {
            fragments = new Fragment[]
                    {
                            BannerFragment.newInstance(new Banner(Banner.TYPE.LTE_READINESS)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.BIP)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.FIZY))
                    };
        }
        else if(CacheManagerSim2.isQuotaExceededSubscribe()){
            fragments = new Fragment[]
                    {
                            BannerFragment.newInstance(new Banner(Banner.TYPE.LTE_READINESS)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.BIP)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.FIZY))
                    };
        }
        else
        {
            fragments = new Fragment[]
                    {
                            BannerFragment.newInstance(new Banner(Banner.TYPE.LTE_READINESS)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.SHAKE_AND_WIN)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.BIP)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.FIZY))
                    };
        }

        // Registering here, before any view exists, means a broadcast can only call onRefresh once
        // the view has been created, because onRefresh touches the progress bar.
        registerSummaryDataUpdateReceiver();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_balances, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The refresh views and text fields are looked up before the pager and list are built, and
        // viewPager must be found before setupViewPager uses it.
        setupRefreshProgress(view);
        setupButtons(view);
        setupBalancesTariff(view);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);

        setupViewPager();
        setupRecyclerView(view);
    }

    private void setupPagerSwitcher()
    {
        // A fresh switcher starts from the page currently shown, so returning to the screen does
        // not jump back to the first banner.
        pageSwitcher = new PageSwitcher();
        pageSwitcher.setOnPageSwitcherListener((position) -> updatePosition((position)));
        pageSwitcher.setPosition(viewPager.getCurrentItem());
    }

    private void updatePosition(int position)
    {
        Activity activity = getActivity();

        if (activity != null)
        {
            // The page change is posted to the main thread, whichever thread the switcher calls
            // back on, and is skipped if the fragment is no longer attached to an activity.
            activity.runOnUiThread(() -> viewPager.setCurrentItem(position));
        }
    }

    @Override
    public void onRefresh()
    {
        DataRepository repository = AlrarelApplication.getInstance().getRepository();

        // Marking both caches dirty makes the repository load fresh data instead of returning
        // cached values; a plain retry skips this step.
        repository.isCacheBalancesDirty(true);
        repository.isCacheSummaryDirty(true);

        fetchSubscriberData();
    }

    private void fetchSubscriberData()
    {
        // The cast requires the host activity to be an AlrarelActivity; the progress bar stays
        // visible until fillBalancesData or checkRequestError hides it.
        showProgressBar();

        ((AlrarelActivity) getActivity()).fetchUserInfoData();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Stops the previous switcher before it is replaced, so two switchers never page the same
        // pager.
        if (pageSwitcher != null) pageSwitcher.stopPageSwitcher();
        setupPagerSwitcher();
        // Quota flags may have changed while the fragment was paused; in that case the pager is
        // rebuilt with three banners, and otherwise the current banners are kept.
        hideShakeAndWinIfNeed();
    }

    private void hideShakeAndWinIfNeed()
    {
        if (CacheManager.isQuotaExceededSubscribe() && AppSettingsManager.getInstance().isUsimType())
        {
            fragments = new Fragment[]
                    {
                            BannerFragment.newInstance(new Banner(Banner.TYPE.LTE_READINESS)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.BIP)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.FIZY))
                    };
            setupViewPager();
        }
        else if (CacheManagerSim2.isQuotaExceededSubscribe())
        {
            fragments = new Fragment[]
                    {
                            BannerFragment.newInstance(new Banner(Banner.TYPE.LTE_READINESS)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.BIP)),
                            BannerFragment.newInstance(new Banner(Banner.TYPE.FIZY))
                    };
            setupViewPager();
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Automatic paging stops while the fragment is not visible and starts again in onResume.
        pageSwitcher.stopPageSwitcher();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        unregisterSummaryDataUpdateReceiver();
        // Detaches the listener so the switcher no longer calls back into this fragment after it
        // is destroyed.
        pageSwitcher.removePageSwitcherListener();
    }

    private void setupRefreshProgress(View view)
    {
        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        // The spinner's end offset is 24 dp converted to pixels for the screen; for example, at a
        // density of 2.0 this is 48 px.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void setupBalancesTariff(View view)
    {
        mainBalance = (TextView) view.findViewById(R.id.mainBalanceValue);
        bonusBalance = (TextView) view.findViewById(R.id.bonusBalanceValue);
        currentTariff = (TextView) view.findViewById(R.id.currentTariffValue);
    }

    private void setupButtons(View view)
    {
        view.findViewById(R.id.refillButton).setOnClickListener(v -> startRefillActivity());
        view.findViewById(R.id.changeTariffButton).setOnClickListener(v -> startChangeTariffActivity());
        // The tariff name text itself acts as the button that opens the current tariff's details.
        view.findViewById(R.id.currentTariffValue).setOnClickListener(v -> startCurrentTariffActivity());
    }

    private void startCurrentTariffActivity()
    {
        startActivity(new Intent(getActivity(), SubscriberTariffActivity.class));
    }

    private void startChangeTariffActivity()
    {
        startActivity(new Intent(getActivity(), AvailableTariffsActivity.class));
    }

    private void startRefillActivity()
    {
        startActivity(new Intent(getActivity(), RefillActivity.class));
    }

    private void setupRecyclerView(View view)
    {
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false, 1000));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext().getApplicationContext(), R.drawable.divider));

        adapter = new BalancesAdapter();

        recyclerView.setAdapter(adapter);
    }

    private void setupViewPager()
    {
        // A new adapter is set on each call, so a changed fragments array takes effect, and the
        // indicator is re-bound afterwards to match the new page count.
        viewPager.setAdapter(new BannersPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // Reports manual swipes to the switcher so its next automatic step continues from
                // the page the user chose.
                if (pageSwitcher != null)
                {
                    pageSwitcher.setPosition(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
        indicator.setViewPager(viewPager);
    }

    public void checkRequestError(Throwable throwable)
    {
        // Ends the swipe spinner and the progress bar before showing the error snackbar, whose
        // retry action calls fetchSubscriberData again.
        if (swipeRefreshLayout.isRefreshing())
        {
            swipeRefreshLayout.setRefreshing(false);
        }

        hideProgressBar();

        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, errorHandlerListener);
    }

    public void fillBalancesData(UserInfoZip userInfo)
    {
        // Stored so that toggleBalances can rebuild the list later without another fetch.
        this.userInfo = userInfo;

        if (swipeRefreshLayout.isRefreshing())
        {
            swipeRefreshLayout.setRefreshing(false);
        }

        hideProgressBar();

        fillTariff();
        fillBalances();
    }

    private void fillBalances()
    {
        List<Balance> balanceList = userInfo.getBalances();
        // Collections.sort requires Balance to be comparable; the sorted order is the order the
        // balance list is shown in.
        Collections.sort(balanceList);

        for (Balance balance : balanceList)
        {
            String code = balance.getCode();

            // Main and bonus amounts go to the header fields, formatted with Locale.US so 12.5
            // becomes "12.50" whatever the device locale. Debt and any other code get no header
            // text.
            switch (code)
            {
                case "Line_Main":
                    mainBalance.setText(String.format(Locale.US, "%.2f", balance.getAmount()));
                    break;

                case "Line_Bonus":
                    bonusBalance.setText(String.format(Locale.US, "%.2f", balance.getAmount()));
                    break;

                case "Line_Debt":
                    break;
            }
        }

        // Only the current mode's data is pushed to the adapter; the other mode is built from
        // userInfo when toggleBalances switches to it.
        if (type == VIEW_TYPE_BALANCES)
        {
            adapter.refresh(filterBalancesList(balanceList));
        }
        else if (type == VIEW_TYPE_CONTRACT_DETAILS)
        {
            adapter.refresh(userInfo.getSubscriber().getContract());
        }
    }

    private List<Balance> filterBalancesList(List<Balance> balanceList)
    {
        List<Balance> balances = new ArrayList<>();

        for (Balance balance : balanceList)
        {
            // Leaves out only the two balances shown in the header; every other code, Line_Debt
            // included, stays in the list.
            if (!balance.getCode().equals("Line_Main") && !balance.getCode().equals("Line_Bonus"))
            {
                balances.add(balance);
            }
        }

        return balances;
    }

    private void fillTariff()
    {
        currentTariff.setText(userInfo.getSubscriber().getTariff().getName());
    }

    public int toggleBalances()
    {
        // XOR with 1 flips the mode: 0 becomes 1 and 1 becomes 0. userInfo must already be set by
        // fillBalancesData before this is called.
        type ^= 1;

        if (type == VIEW_TYPE_BALANCES)
        {
            adapter.refresh(filterBalancesList(userInfo.getBalances()));
        }
        else if (type == VIEW_TYPE_CONTRACT_DETAILS)
        {
            adapter.refresh(userInfo.getSubscriber().getContract());
        }

        // Returns the new mode so the caller can tell which view is now shown.
        return type;
    }

    private void registerSummaryDataUpdateReceiver()
    {
        // The application context is used so that this registration and the one in
        // unregisterSummaryDataUpdateReceiver go through the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(getContext().getApplicationContext())
                .registerReceiver(updateSummaryDataReceiver,
                        new IntentFilter(SUMMARY_DATA_UPDATE_ACTION));
    }

    private void unregisterSummaryDataUpdateReceiver()
    {
        LocalBroadcastManager.getInstance(getContext().getApplicationContext())
                .unregisterReceiver(updateSummaryDataReceiver);
    }

    /**
     * Static, so any component can ask a live instance of this fragment to refresh without holding
     * a reference to it.
     */
    public static void sendBroadcastUpdateSummaryData()
    {
        Intent intent = new Intent();

        intent.setAction(SUMMARY_DATA_UPDATE_ACTION);

        LocalBroadcastManager
                .getInstance(AlrarelApplication.getInstance().getApplicationContext())
                .sendBroadcast(intent);
    }

    public void showProgressBar()
    {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar()
    {
        // GONE also removes the bar from the layout, so it takes no space while hidden.
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Draws either the filtered balance list or five fixed contract rows, depending on the
     * fragment's type field, which is the same for every position.
     */
    private class BalancesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        private List<Balance> balances = new ArrayList<>();
        private Contract contract;
        /**
         * Splits on a literal "[" so that "Calls [night]" becomes "Calls " and "night]"; quoting
         * prevents "[" from being read as the start of a regex character class.
         */
        private Pattern pattern = Pattern.compile(Pattern.quote("["));

        public class BalancesViewHolder extends RecyclerView.ViewHolder
        {
            private TextView balanceName;
            private TextView balanceSubName;
            private TextView balanceAmount;
            /**
             * The inflated layout params and gravity are saved so that a recycled holder can be
             * restored to the two-line layout after it was used for a one-line name.
             */
            private ViewGroup.LayoutParams balanceNameLayoutParams;
            private int balanceNameGravity;

            public BalancesViewHolder(View v)
            {
                super(v);

                balanceName = (TextView) v.findViewById(R.id.balanceName);
                balanceSubName = (TextView) v.findViewById(R.id.balanceSubName);
                balanceAmount = (TextView) v.findViewById(R.id.balanceAmount);
                balanceNameLayoutParams = balanceName.getLayoutParams();
                balanceNameGravity = balanceName.getGravity();
            }
        }

        public class ContractViewHolder extends RecyclerView.ViewHolder
        {
            private TextView contactName;
            private TextView contractAmount;

            public ContractViewHolder(View v)
            {
                super(v);

                contactName = (TextView) v.findViewById(R.id.contractName);
                contractAmount = (TextView) v.findViewById(R.id.contractAmount);
            }
        }

        public BalancesAdapter()
        {

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Stays null only for a view type other than 0 or 1, which never occurs because type
            // only flips between those values.
            RecyclerView.ViewHolder holder = null;
            View v;

            switch (viewType)
            {
                case VIEW_TYPE_BALANCES:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_balance, parent, false);
                    holder = new BalancesViewHolder(v);
                    break;

                case VIEW_TYPE_CONTRACT_DETAILS:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contract_details, parent, false);
                    holder = new ContractViewHolder(v);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
        {
            switch (getItemViewType(position))
            {
                case VIEW_TYPE_BALANCES:
                    createBalanceItem(((BalancesViewHolder) holder), position);
                    break;

                case VIEW_TYPE_CONTRACT_DETAILS:
                    createContactItem(((ContractViewHolder) holder), position);
                    break;
            }
        }

        private void createContactItem(ContractViewHolder holder, int position)
        {
            // Positions 0 to 4 match the fixed row count of 5 that getItemCount returns in
            // contract mode.
            switch (position)
            {
                case 0:
                    holder.contactName.setText(getString(R.string.contract_debt));
                    // Shows the debt amount with two decimals followed by the currency symbol
                    // given as the second argument, for example 3.4 becomes "3.40 " plus the
                    // symbol.
                    holder.contractAmount.setText(String.format(Locale.US, "%.2f %2$s", contract.findDebt().getAmount(), getResources().getString(R.string.uah_symbol)));
                    break;

                case 1:
                    holder.contactName.setText(getString(R.string.contract_number));
                    String number = contract.getNumber();

                    // A missing field is shown as empty text, so a recycled row never keeps the
                    // value from an earlier binding.
                    if (number != null)
                    {
                        holder.contractAmount.setText(number);
                    }
                    else
                    {
                        holder.contractAmount.setText("");
                    }
                    break;

                case 2:
                    holder.contactName.setText(getString(R.string.contract_date_activation));
                    String date = contract.getActivationDate();

                    if (date != null)
                    {
                        holder.contractAmount.setText(Utils.dateFormat(date));
                    }
                    else
                    {
                        holder.contractAmount.setText("");
                    }
                    break;

                case 3:
                    holder.contactName.setText(getString(R.string.contract_person));
                    String person = contract.getContactPerson();

                    if (person != null)
                    {
                        holder.contractAmount.setText(person);
                    }
                    else
                    {
                        holder.contractAmount.setText("");
                    }
                    break;

                case 4:
                    holder.contactName.setText(getString(R.string.contract_lines_count));
                    String lineNumber = contract.getLineNumber();

                    if (lineNumber != null)
                    {
                        holder.contractAmount.setText(lineNumber);
                    }
                    else
                    {
                        holder.contractAmount.setText("");
                    }
                    break;

            }
        }

        private void createBalanceItem(BalancesViewHolder holder, int position)
        {
            Balance balance = balances.get(position);

            if (balance != null)
            {
                Context context = AlrarelApplication.getInstance().getApplicationContext();

                String balanceName = balance.getName();

                // A name of the form "Name [sub name]" is shown on two lines
                String[] items = pattern.split(balanceName);

                // A name made only of "[" splits into an empty array; the name views then keep
                // whatever text they held before.
                if (items.length > 0)
                {
                    holder.balanceName.setText(items[0]);

                    if (items.length > 1)
                    {
                        holder.balanceSubName.setVisibility(View.VISIBLE);
                        // Removes the first "]" from the second part, so "night]" becomes "night";
                        // the first part keeps its trailing space.
                        holder.balanceSubName.setText(items[1].replaceFirst("]", ""));
                        holder.balanceName.setGravity(holder.balanceNameGravity);
                        holder.balanceName.setLayoutParams(holder.balanceNameLayoutParams);
                    }
                    else
                    {
                        holder.balanceSubName.setVisibility(View.GONE);

                        // With no sub name, the name fills the row's full height and is centred
                        // vertically, taking the space the hidden sub name line would have used.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        lp.weight = 1.0f;
                        lp.gravity = Gravity.TOP;

                        holder.balanceName.setGravity(Gravity.CENTER_VERTICAL);
                        holder.balanceName.setLayoutParams(lp);
                    }
                }

                // Other measures show no amount text.
                switch (balance.getMeasure())
                {
                    case "Minutes":
                        holder.balanceAmount.setText(ConvertUtils.formatMinutesAmount(balance.getAmount(), false));
                        break;

                    case "Seconds":
                        holder.balanceAmount.setText(ConvertUtils.formatSecondsAmount(balance.getAmount(), false));
                        break;

                    case "Bytes":
                        // The amount is cast to long, dropping any fractional part before it is
                        // formatted as bytes.
                        holder.balanceAmount.setText(ConvertUtils.readableByte((long) balance.getAmount(), false));
                        break;

                    case "UAH":
                        // Two decimals plus the currency symbol, so 25 becomes "25.00 " followed
                        // by the symbol.
                        holder.balanceAmount.setText(String.format(Locale.US, "%.2f %2$s", balance.getAmount(), context.getString(R.string.uah_symbol)));
                        break;

                    case "SMS":
                        // Count measures are shown with no decimals; Java's formatter rounds half
                        // up, so 2.5 is shown as "3".
                        holder.balanceAmount.setText(String.format(Locale.US, "%.0f", balance.getAmount()));
                        break;

                    case "MMS":
                        holder.balanceAmount.setText(String.format(Locale.US, "%.0f", balance.getAmount()));
                        break;

                    case "Occurrence":
                        holder.balanceAmount.setText(String.format(Locale.US, "%.0f", balance.getAmount()));
                        break;

                    default:
                        holder.balanceAmount.setText("");
                        break;
                }
            }
        }

        @Override
        public int getItemViewType(int position)
        {
            // All rows share the fragment's current mode, so after toggling, notifyDataSetChanged
            // makes RecyclerView create holders of the new type.
            return type;
        }

        @Override
        public int getItemCount()
        {
            // Contract mode always reports five rows, whatever the stored contract holds.
            return type == VIEW_TYPE_BALANCES ? balances.size() : 5;
        }

        /**
         * Copies the given items into the adapter's own list, so later changes to the caller's
         * list do not change what is shown.
         */
        public void refresh(List<Balance> balances)
        {
            this.balances.clear();
            this.balances.addAll(balances);

            notifyDataSetChanged();
        }

        /**
         * Keeps the reference to the contract; the five rows read its fields each time they are
         * bound.
         */
        public void refresh(Contract contract)
        {
            this.contract = contract;

            notifyDataSetChanged();
        }
    }

    /**
     * Serves the prebuilt banner fragments from the array of the enclosing fragment, so page count
     * and order always follow the current array.
     */
    private class BannersPagerAdapter extends FragmentStatePagerAdapter
    {
        public BannersPagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return fragments.length;
        }

        @Override
        public Fragment getItem(int position)
        {
            return fragments[position];
        }
    }
}
