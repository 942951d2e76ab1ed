/*
 * Serves as the main screen: it hosts the balances fragment inside a navigation drawer and loads
 * the subscriber data that fragment shows. onCreate sets up the toolbar, drawer, loader listener
 * and locale receiver, then adds the fragment. Creating the options menu starts the first fetch,
 * which zips summary and balances into one UserInfoZip; results and errors go to the fragment
 * found by its class-name tag. Drawer picks are held in selectedActivity and launched only after
 * the drawer closes. Logout confirms, calls the repository on the IO scheduler, wipes local state
 * on success and opens login on the main thread.
 */
package ua.com.alrarel.mylifecell.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.contactsmanager.AccountAuthenticatorService;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.UserInfoZip;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.services.SMSStateService;
import ua.com.alrarel.mylifecell.ui.about.AboutActivity;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.callmeback.CallMeBackActivity;
import ua.com.alrarel.mylifecell.ui.expenses.ExpensesActivity;
import ua.com.alrarel.mylifecell.ui.payments.PaymentsActivity;
import ua.com.alrarel.mylifecell.ui.services.AlrarelGroupServicesActivity;
import ua.com.alrarel.mylifecell.ui.services.my.MyAlrarelServicesActivity;
import ua.com.alrarel.mylifecell.ui.settings.SettingsActivity;
import ua.com.alrarel.mylifecell.ui.settings.SimInfoActivity;
import ua.com.alrarel.mylifecell.ui.shake.ShakeAndWinActivity;
import ua.com.alrarel.mylifecell.ui.subscriber.BalancesFragment;
import ua.com.alrarel.mylifecell.ui.tariffs.AvailableTariffsActivity;
import ua.com.alrarel.mylifecell.ui.transfer.RequestTransferActivity;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AlarmHelper;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.CacheManager;
import ua.com.alrarel.mylifecell.utils.DialogHelper;
import ua.com.alrarel.mylifecell.utils.Utils;

public class AlrarelActivity extends AnalyticsActivity implements NavigationView.OnNavigationItemSelectedListener {
    private NavigationView navigationView;
    private DrawerLayout drawer;
    private AppSettingsManager settingsManager;
    private DataRepository repository;
    private Menu menu;
    private RepositoryLoader<UserInfoZip> repositoryLoader;
    /**
     * Activity picked in the drawer and not yet started; null means nothing is pending, which is
     * the case after web links, exit, or any launch from onDrawerClosed.
     */
    private Class selectedActivity;

    /**
     * Registered in onCreate and unregistered in onDestroy, so a system language change while this
     * activity exists marks every repository cache dirty; any other action falls through the
     * switch unhandled.
     */
    private BroadcastReceiver localeChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case Intent.ACTION_LOCALE_CHANGED:
                    AlrarelApplication.getInstance().getRepository().dirtyAllCache();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alrarel);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        settingsManager = AppSettingsManager.getInstance();
        repository = AlrarelApplication.getInstance().getRepository();
        repositoryLoader = new RepositoryLoader<>();
        // Both callbacks go to the BalancesFragment looked up by tag; if no fragment is attached
        // at that moment, the balances or error are dropped.
        repositoryLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<UserInfoZip>() {
            @Override
            public void onDataLoad(UserInfoZip data) {
                fillFragmentData(data);
            }

            @Override
            public void onError(Throwable throwable) {
                checkError(throwable);
            }
        });

        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Launching happens only once the drawer has fully closed, and the field is then
                // cleared so a later close with no new pick starts nothing.
                super.onDrawerClosed(drawerView);
                if (selectedActivity != null) {
                    startActivity(new Intent(AlrarelActivity.this, selectedActivity));
                    selectedActivity = null;
                }
            }
        };
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // navigationView must be assigned first because fillPhone reads the Info item from its
        // menu.
        fillPhone();
        registerLocaleChangedReceiver();
        addInfoFragment();
    }

    /**
     * Expects the Info menu item to have a LinearLayout action view containing itemPhone; the
     * stored phone is underlined from index 0 to its full length, and tapping it opens
     * SimInfoActivity.
     */
    private void fillPhone() {
        MenuItem phoneMenuItem = navigationView.getMenu().findItem(R.id.navItemInfo);
        LinearLayout view = (LinearLayout) phoneMenuItem.getActionView();
        TextView phoneText = view.findViewById(R.id.itemPhone);
        phoneText.setOnClickListener(v -> startSimInfoActivity());
        SpannableString content = new SpannableString(AppSettingsManager.getInstance().getPhone());
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        phoneText.setText(content);
    }

    private void startSimInfoActivity() {
        startActivity(new Intent(AlrarelActivity.this, SimInfoActivity.class));
    }

    /**
     * Errors from the loader reach the user only through the fragment's checkRequestError; without
     * a tagged fragment nothing is shown.
     */
    private void checkError(Throwable throwable) {
        BalancesFragment balanceFragment = (BalancesFragment) getSupportFragmentManager().findFragmentByTag(BalancesFragment.class.getName());
        if (balanceFragment != null) {
            balanceFragment.checkRequestError(throwable);
        }
    }

    /**
     * The contract check runs even when the fragment is absent, so the menu can still reveal the
     * contract item.
     */
    private void fillFragmentData(UserInfoZip userInfo) {
        BalancesFragment balanceFragment = (BalancesFragment) getSupportFragmentManager().findFragmentByTag(BalancesFragment.class.getName());
        if (balanceFragment != null) {
            balanceFragment.fillBalancesData(userInfo);
        }
        checkNeedContractMenuItem(userInfo.getSubscriber());
    }

    /**
     * Only ever shows the item, never hides it, so once revealed it stays visible for this
     * activity instance.
     */
    private void checkNeedContractMenuItem(Subscriber subscriber) {
        if (subscriber.isContractSubscriber()) {
            showContactDetails();
        }
    }

    /**
     * Observable.zip pairs one summary emission with one balances emission per UserInfoZip and
     * fails if either source fails, so both requests must succeed for fillFragmentData to run.
     */
    public void fetchUserInfoData() {
        repositoryLoader.initLoader(Observable.zip(repository.getSummaryData(), repository.getBalances(), UserInfoZip::new));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept before the fetch starts, so showContactDetails finds a non-null menu
        // when a contract subscriber's data arrives.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main_menu, menu);
        fetchUserInfoData();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_request_transfer:
                startActivity(new Intent(this, RequestTransferActivity.class));
                result = true;
                break;
            case R.id.action_call_me_back:
                startActivity(new Intent(this, CallMeBackActivity.class));
                result = true;
                break;
            case R.id.action_contract_details:
                toggleBalances(item);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * The fragment returns which view it switched to: 0 sets the item title to tab_info_contract,
     * 1 to tab_info_line, and any other value, or a missing fragment, leaves the title unchanged.
     */
    private void toggleBalances(MenuItem item) {
        BalancesFragment balanceFragment = (BalancesFragment) getSupportFragmentManager().findFragmentByTag(BalancesFragment.class.getName());
        if (balanceFragment != null) {
            int type = balanceFragment.toggleBalances();
            if (type == 0) {
                item.setTitle(R.string.tab_info_contract);
            } else if (type == 1) {
                item.setTitle(R.string.tab_info_line);
            }
        }
    }

    /**
     * Before onCreateOptionsMenu runs, menu is null and this call does nothing.
     */
    private void showContactDetails() {
        if (menu != null) {
            menu.findItem(R.id.action_contract_details).setVisible(true);
        }
    }

    private void registerLocaleChangedReceiver() {
        registerReceiver(localeChangedReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    private void unregisterLocaleChangedReceiver() {
        unregisterReceiver(localeChangedReceiver);
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Main balances screen";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from any other screen restores the Info check and shows the
        // shake-and-win group unless the subscriber's quota is exceeded.
        checkInfoItem();
        showShakeAndWinItem();
        // The group is made visible first and hidden again if the quota flag is set, so its final
        // visibility is decided again from CacheManager on every resume.
        checkQuotaExceededSubscribe();
    }

    private void checkQuotaExceededSubscribe() {
        if (CacheManager.isQuotaExceededSubscribe()){
          hideShakeAndWinItem();
        }
    }

    private void hideShakeAndWinItem() {
        navigationView.getMenu().setGroupVisible(R.id.menu_shake_and_win, false);
    }

    private void showShakeAndWinItem() {
        navigationView.getMenu().setGroupVisible(R.id.menu_shake_and_win, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterLocaleChangedReceiver();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Most items only record the target activity; the two web items open at once and exit
        // shows its dialog at once.
        switch (id) {
            case R.id.navItemShakeAndWin:
                selectedActivity = ShakeAndWinActivity.class;
                break;
            case R.id.navItemTariff:
                selectedActivity = AvailableTariffsActivity.class;
                break;
            case R.id.navItemServices:
                selectedActivity = AlrarelGroupServicesActivity.class;
                break;
            case R.id.navItemMyServices:
                selectedActivity = MyAlrarelServicesActivity.class;
                break;
            case R.id.navItemPayments:
                selectedActivity = PaymentsActivity.class;
                break;
            case R.id.navItemExpenses:
                selectedActivity = ExpensesActivity.class;
                break;
            case R.id.navItemWebShop:
                openWebShop();
                break;
            case R.id.navItemFindShop:
                openFindShop();
                break;
            case R.id.navItemSettings:
                selectedActivity = SettingsActivity.class;
                break;
            case R.id.navItemAbout:
                selectedActivity = AboutActivity.class;
                break;
            // The dialog's cancel path re-checks Info, undoing the check that returning true below
            // puts on Exit.
            case R.id.navItemExit:
                logout();
                break;
        }

        // Every branch, including unmatched ids, closes the drawer and returns true, so the tapped
        // item is shown as selected.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void openFindShop() {
        Intent intent = new Intent(this, WebActivity.class);
        // openFindShop and openWebShop differ only in the string resource put under this extra
        // key.
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.link_find_shop));
        startActivity(intent);
    }

    private void openWebShop() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.link_web_shop));
        startActivity(intent);
    }

    private void logout() {
        DialogHelper.showDialog(this,
                getString(R.string.dialog_title_exit),
                getString(R.string.dialog_exit),
                new DialogHelper.OnFullDialogListener() {
                    @Override
                    public void onPositiveButtonClick() {
                        processExit();
                    }

                    @Override
                    public void onCancelButtonClick() {
                        checkInfoItem();
                    }
                });
    }


    /**
     * The doOnNext work runs on the IO thread before the response is passed to the main thread. On
     * a successful response, settings, repository data, widget alarms, the SMS state service and
     * the contacts account are cleared before the login screen opens. An unsuccessful response
     * changes nothing and shows nothing, while a thrown error becomes a snackbar through
     * checkRequestError.
     */
    private void processExit() {
        AppSettingsManager appSettingsManager = AppSettingsManager.getInstance();
        String phone = appSettingsManager.getPhone();
        String subscriberId = appSettingsManager.getSubscriberId();
        // Phone and subscriber id are read before the request starts, because clearSettings wipes
        // them inside the success branch.
        repository.logout(phone, subscriberId)
                .subscribeOn(Schedulers.io())
                .doOnNext(authResponseResponse -> {
                    if (authResponseResponse.isSuccessful()) {
                        clearSettings();
                        // Subscribed without being waited on, so this clearing is not ordered
                        // against the widget notification or the login screen.
                        repository.clearData().subscribe();
                        AlarmHelper.stopWidgetUpdate();
                        BalanceAppWidget.notifyWidgetIfNeed(getApplicationContext());
                        SMSStateService.stopSMSStateService(getApplicationContext());
                        removeContactIntegration();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(authResponseResponse -> {
                    if (authResponseResponse.isSuccessful()) {
                        Utils.startLoginActivity(this);
                    }
                }, this::checkRequestError);
    }

    /**
     * A SecurityException from deleting the account is printed and swallowed, so the rest of the
     * success branch still runs.
     */
    private void removeContactIntegration() {
        try {
            AccountAuthenticatorService.deleteAccount(getApplicationContext());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void clearSettings() {
        AppSettingsManager appSettingsManager = AppSettingsManager.getInstance();
        appSettingsManager.clearAllData();
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }

    /**
     * Reuses a fragment already held under its class-name tag (for example after recreation) by
     * showing it; otherwise it adds a new one and records that on the back stack. That tag is how
     * every other method in this activity finds the fragment.
     */
    private void addInfoFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        BalancesFragment balanceFragment = (BalancesFragment) getSupportFragmentManager().findFragmentByTag(BalancesFragment.class.getName());
        if (balanceFragment == null) {
            transaction.add(R.id.content, BalancesFragment.newInstance(), BalancesFragment.class.getName());
            transaction.addToBackStack(BalancesFragment.class.getName());
        } else {
            transaction.show(balanceFragment);
        }
        transaction.commit();
    }

    private void checkInfoItem() {
        navigationView.getMenu().findItem(R.id.navItemInfo).setChecked(true);
    }

    /**
     * Back first closes an open drawer; otherwise it never finishes directly but offers a snackbar
     * whose action calls finish. If the content view is missing, back does nothing.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            View contentView = findViewById(R.id.content);
            if (contentView != null) {
                Utils.showCustomSnackbar(contentView, getApplicationContext(), getString(R.string.snack_exit_text), Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.snack_exit_action), v -> finish())
                        .show();
            }
        }
    }
}
