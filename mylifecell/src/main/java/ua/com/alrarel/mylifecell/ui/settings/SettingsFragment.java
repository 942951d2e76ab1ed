/*
 * Builds the settings screen: address-book integration, password and language change, SIM info,
 * the widget's update period and event triggers, and its balance options. Views are wired in
 * onViewCreated. The widget area shows either the balance settings view or a placeholder,
 * depending on whether the widget is on the home screen, and a local broadcast switches it later.
 * Repository requests share one CompositeSubscription, which onStop clears and onDestroy
 * unsubscribes. Each request takes the first emission on an io thread, handles it on the main
 * thread and hides the shared progress bar. A successful password change wipes stored data and
 * returns to login.
 */
package ua.com.alrarel.mylifecell.ui.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.contactsmanager.AccountAuthenticatorService;
import ua.com.alrarel.mylifecell.data.model.Attribute;
import ua.com.alrarel.mylifecell.data.source.DataRepository;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.services.SMSStateService;
import ua.com.alrarel.mylifecell.ui.subscriber.BalancesFragment;
import ua.com.alrarel.mylifecell.utils.AlarmHelper;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.settings.AppWidgetNotAddView;
import ua.com.alrarel.mylifecell.widgets.settings.AppWidgetSettingsView;
import ua.com.alrarel.mylifecell.widgets.settings.ChangePasswordView;
import ua.com.alrarel.mylifecell.widgets.settings.LanguagesView;
import ua.com.alrarel.mylifecell.widgets.settings.ServersView;
import ua.com.alrarel.mylifecell.widgets.settings.WidgetUpdateEventView;
import ua.com.alrarel.mylifecell.widgets.settings.WidgetUpdateTimeView;

public class SettingsFragment extends Fragment {

    private ViewGroup appWidgetSettingsContainer;
    /**
     * Null while the placeholder is shown. onStart checks it to decide whether to fetch the
     * selected balances.
     */
    private AppWidgetSettingsView appWidgetSettingsView;
    private View appWidgetUpdatesContainer;
    private LanguagesView languageViewContainer;

    private MaterialProgressBar progressBar;
    /**
     * Collects every request of this fragment so the lifecycle callbacks can cancel them together.
     */
    private CompositeSubscription subscription;
    private DataRepository repository;
    private AppSettingsManager settingsManager;
    /**
     * Swaps the widget area when a widget state broadcast arrives, and a missing extra counts as
     * not added. Because it touches the container views, it is registered only while the view
     * exists.
     */
    private BroadcastReceiver widgetStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ua.com.alrarel.appwidget.action.WIDGET_STATE")) {
                boolean isAdded = intent.getBooleanExtra("ua.com.alrarel.appwidget.extra.WIDGET_STATE", false);
                if (isAdded) {
                    addAppWidgetSettingsView();
                } else {
                    addWidgetNotAddView();
                }
            }
        }
    };

    public SettingsFragment() {
    }

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = new CompositeSubscription();
        repository = AlrarelApplication.getInstance().getRepository();
        settingsManager = AppSettingsManager.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = (MaterialProgressBar) view.findViewById(R.id.progressBar);

        // The containers must be assigned before addAppWidgetSettingsView or addWidgetNotAddView
        // below, because both fill appWidgetSettingsContainer.
        inflateAddressBook(view);
        inflateChangePassword(view);
        inflateLanguage(view);
        inflateSimCardInfo(view);
        appWidgetUpdatesContainer = view.findViewById(R.id.settingsWidgetRootContainer);
        appWidgetSettingsContainer = (ViewGroup) view.findViewById(R.id.appWidgetSettingsViewContainer);

        inflateWidgetTimePeriodUpdate(view);
        inflateWidgetEventUpdate(view);

        if(BalanceAppWidget.isAppWidgetAdded(getContext().getApplicationContext())){
            addAppWidgetSettingsView();
        } else {
            addWidgetNotAddView();
        }

        // Registered only after the container is ready, and unregistered in onDestroyView to
        // match.
        registerWidgetStateReceiver();
    }

    /**
     * Clears the container and adds a new settings view each time, so repeated broadcasts never
     * stack views.
     */
    private void addAppWidgetSettingsView() {
        appWidgetSettingsContainer.removeAllViews();
        appWidgetSettingsView = new AppWidgetSettingsView(getContext().getApplicationContext());
        appWidgetSettingsView.setOnAppWidgetSettingListener(new AppWidgetSettingsView.OnAppWidgetSettingListener() {
            @Override
            public void onSelectBalancesClick() {
                startSelectBalancesActivity();
            }

            @Override
            public void onSelectColorClick() {
                BalanceAppWidget.notifyWidgetIfNeed(getContext().getApplicationContext());
            }

            // Removes the code from the stored list, saves the list and refreshes the widget. A
            // code that is not stored changes nothing and sends no refresh.
            @Override
            public void removeBalance(String code) {
                List<String> selectedBalancesCode =
                        AppSettingsManager.getInstance().getAppWidgetBalancesList();
                if (selectedBalancesCode.contains(code)) {
                    selectedBalancesCode.remove(code);
                    AppSettingsManager.getInstance().setAppWidgetBalancesList(selectedBalancesCode);
                    BalanceAppWidget.notifyWidgetIfNeed(getContext().getApplicationContext());
                }
            }
        });

        appWidgetSettingsContainer.addView(appWidgetSettingsView);
    }

    private void addWidgetNotAddView() {
        appWidgetSettingsContainer.removeAllViews();
        appWidgetSettingsContainer.addView(new AppWidgetNotAddView(getContext().getApplicationContext()));
        // Cleared so onStart skips the balance fetch while the placeholder is shown.
        appWidgetSettingsView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The progress bar is shown once for both fetches below. Each fetch hides it when it
        // completes, so it disappears when the first one finishes.
        showProgressBar();
        if (appWidgetSettingsView != null) {
            getSelectedBalances();
        }
        getSummaryData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear cancels running requests but keeps the composite usable, so the next onStart can
        // add new ones.
        subscription.clear();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, so the receiver no longer acts on the
        // containers.
        unregisterWidgetStateReceiver();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unsubscribe is final: anything added afterwards is cancelled at once, which matches the
        // fragment being destroyed.
        subscription.unsubscribe();
    }

    private void registerWidgetStateReceiver(){
        LocalBroadcastManager.getInstance(getContext().getApplicationContext())
                .registerReceiver(widgetStateReceiver, new IntentFilter("ua.com.alrarel.appwidget.action.WIDGET_STATE"));
    }

    private void unregisterWidgetStateReceiver(){
        LocalBroadcastManager.getInstance(getContext().getApplicationContext())
                .unregisterReceiver(widgetStateReceiver);
    }

    private void inflateSimCardInfo(View view) {
        // Tapping the row opens SimInfoActivity. The button gets a circular reveal animation, as
        // the other rows do.
        view.findViewById(R.id.simInfoContainer).setOnClickListener(v -> showSimInfo());
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.simInfoButton));
    }

    private void startSelectBalancesActivity() {
        startActivity(new Intent(getActivity(), SelectBalancesAppWidgetActivity.class));
    }

    private void inflateServersView(View view) {
        ServersView serversView = (ServersView) view.findViewById(R.id.serversView);
        serversView.setVisibility(View.VISIBLE);
        serversView.setOnServersViewListener(() -> AlrarelApplication.getInstance().getRepository()
                .getRemoteSource()
                .changeServersConstants());
    }

    private void inflateLanguage(View view) {
        languageViewContainer = (LanguagesView) view.findViewById(R.id.changeLanguageContainer);
        languageViewContainer.setOnLanguagesChangeListener(this::changeLanguage);
        // Tapping the row expands or collapses the language picker. Picking a language calls
        // changeLanguage.
        view.findViewById(R.id.languageContainer).setOnClickListener((v -> languageViewContainer.toggleWithAnimate()));
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.languageButton));
    }

    private void inflateAddressBook(View view) {
        SwitchCompat addressBookSwitch = (SwitchCompat) view.findViewById(R.id.addressBookSwitch);
        addressBookSwitch.setChecked(settingsManager.isContactIntegrationEnable());
        // The stored flag is written only after the account call succeeds. On SecurityException
        // the flag keeps its old value, and the switch is set back to it when they differ. For
        // example, a failed attempt to turn integration on leaves the switch off.
        addressBookSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                if (isChecked) {
                    AccountAuthenticatorService.registerAccount(getActivity());
                } else {
                    AccountAuthenticatorService.deleteAccount(getActivity());
                }
                settingsManager.setContactIntegrationEnable(isChecked);

            } catch (SecurityException e) {
                e.printStackTrace();
                if (isChecked != settingsManager.isContactIntegrationEnable()) {
                    buttonView.setChecked(settingsManager.isContactIntegrationEnable());
                }
            }
        });
    }

    private void inflateWidgetEventUpdate(View view) {
        WidgetUpdateEventView eventUpdateContainer = (WidgetUpdateEventView) view.findViewById(R.id.widgetEventUpdateContainer);
        eventUpdateContainer.setOnWidgetEventListener(new WidgetUpdateEventView.OnWidgetEventListener() {
            @Override
            public void onUpdateByCall() {
            }

            @Override
            public void onUpdateBySMS() {
                // Choosing SMS starts the SMS state service, and choosing no event stops it.
                SMSStateService.startSMSStateService(getContext().getApplicationContext());
            }

            @Override
            public void onNoUpdateByEvent() {
                SMSStateService.stopSMSStateService(getContext().getApplicationContext());
            }
        });
        view.findViewById(R.id.widgetUpdateEventContainer)
                .setOnClickListener((v -> eventUpdateContainer.toggleWithAnimate()));
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.widgetUpdateEventButton));
    }

    private void inflateWidgetTimePeriodUpdate(View view) {
        WidgetUpdateTimeView timePeriodUpdateContainer =
                (WidgetUpdateTimeView) view.findViewById(R.id.widgetTimePeriodUpdateContainer);
        timePeriodUpdateContainer.setOnWidgetTimeListener(new WidgetUpdateTimeView.OnWidgetTimeListener() {
            @Override
            public void onUpdateByTime(long time) {
                // Schedules periodic widget updates with the chosen period and records that
                // time-based updates are on. Turning them off stops the alarm and clears the flag.
                AlarmHelper.startWidgetUpdate(time);
                settingsManager.setStartWidgetUpdate(true);
            }

            @Override
            public void onNoUpdateByTime() {
                AlarmHelper.stopWidgetUpdate();
                settingsManager.setStartWidgetUpdate(false);
            }
        });
        view.findViewById(R.id.widgetUpdatePeriodContainer)
                .setOnClickListener((v -> timePeriodUpdateContainer.toggleWithAnimate()));
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.widgetUpdatePeriodButton));
    }

    private void inflateChangePassword(View view) {
        ChangePasswordView changePasswordContainer =
                (ChangePasswordView) view.findViewById(R.id.changePasswordCardContainer);
        changePasswordContainer.setOnChangePasswordListener(this::changePassword);
        view.findViewById(R.id.changePasswordContainer)
                .setOnClickListener((v -> changePasswordContainer.toggleWithAnimate()));
        AnimationUtils.getInstance().createCircularRevealAnim(view.findViewById(R.id.changePasswordButton));
    }

    private void showSimInfo() {
        startActivity(new Intent(getActivity(), SimInfoActivity.class));
    }

    /**
     * Takes only the first emission of the balances stream and passes it to the settings view. A
     * null list is skipped, but the progress bar is still hidden.
     */
    private void getSelectedBalances() {
        subscription.add(
                repository.getBalances().first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(balances -> {
                            if (balances != null) {
                                appWidgetSettingsView.addSelectedBalances(balances);
                            }
                            hideProgressBar();

                        }, this::checkRequestError)
        );
    }

    /**
     * Reads the LANGUAGE_ID attribute from the subscriber summary to preselect the current
     * language. Missing attributes or a missing LANGUAGE_ID entry leave the language view
     * unchanged.
     */
    private void getSummaryData() {
        subscription.add(
                repository.getSummaryData().first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber -> {
                            if (subscriber != null) {
                                List<Attribute> attributes = subscriber.getAttributesList();
                                if (attributes != null) {
                                    Attribute language = Attribute.getAttribute(attributes, "LANGUAGE_ID");
                                    if (language != null) {
                                        languageViewContainer.setSelectedLanguage(language.getValue());
                                    }
                                }
                                hideProgressBar();
                            }
                        }, this::checkRequestError)
        );
    }

    /**
     * Sends the chosen language code. On success it shows a confirmation and sends a broadcast
     * asking the balances screen to reload summary data. Otherwise it shows the server's error
     * message. The progress bar is hidden in both cases.
     */
    private void changeLanguage(String code) {
        showProgressBar();
        subscription.add(
                repository.changeLanguages(code).first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccessful()) {
                                Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(),
                                        getString(R.string.snackbar_language_changed), Snackbar.LENGTH_SHORT).show();
                                BalancesFragment.sendBroadcastUpdateSummaryData();
                            } else {
                                Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(),
                                        response.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                            }
                            hideProgressBar();
                        }, this::checkRequestError)
        );
    }


    /**
     * A successful change does not keep the user signed in. Once the confirmation snackbar is
     * dismissed, clearSubscriber wipes local data and opens the login screen. A failed change only
     * shows the server's message.
     */
    private void changePassword(String currentPassword, String newPassword) {
        showProgressBar();

        subscription.add(
                repository.changeSuperPassword(currentPassword, newPassword).first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.isSuccessful()) {
                                Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(),
                                        getString(R.string.snackbar_superpassword_changed), Snackbar.LENGTH_SHORT)
                                        .addCallback(new Snackbar.Callback() {
                                            @Override
                                            public void onDismissed(Snackbar snackbar, int event) {
                                                super.onDismissed(snackbar, event);
                                                clearSubscriber();
                                            }
                                        })
                                        .show();
                            } else {
                                Utils.showCustomSnackbar(getView(), getContext().getApplicationContext(),
                                        response.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                            }
                            hideProgressBar();
                        }, this::checkRequestError)
        );
    }

    /**
     * A SecurityException is only logged, so a failure here does not stop the logout steps in
     * clearSubscriber.
     */
    private void removeContactIntegration() {
        try {
            AccountAuthenticatorService.deleteAccount(getActivity());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared error handler for every request here: it shows an error snackbar through the activity
     * and hides the progress bar.
     */
    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(getActivity(), throwable, null);
        hideProgressBar();
    }

    /**
     * Runs once the repository data is cleared. In order, it wipes settings, stops scheduled
     * widget updates, refreshes the widget, stops the SMS service, removes the contact account and
     * finally opens the login screen.
     */
    private void clearSubscriber() {
        subscription.add(
                repository.clearData().first()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            clearSettings();
                            AlarmHelper.stopWidgetUpdate();
                            BalanceAppWidget.notifyWidgetIfNeed(getContext().getApplicationContext());
                            SMSStateService.stopSMSStateService(getContext().getApplicationContext());
                            removeContactIntegration();
                            Utils.startLoginActivity(getActivity());
                        }, this::checkRequestError)
        );
    }

    private void clearSettings() {
        AppSettingsManager appSettingsManager = AppSettingsManager.getInstance();
        appSettingsManager.clearAllData();
    }

    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
