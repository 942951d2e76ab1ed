/*
 * Draws the home-screen balance widgets in three sizes, where balanceLimit (1, 2 or 4) picks the
 * size-specific layouts and caps how many balance rows appear. A redraw starts at the public
 * updateWidget: signed-out users get a sign-in layout on every instance. Otherwise each instance
 * gets its own container and its own fetch of balances on the io scheduler, and results come back
 * on the main thread to fillBalances or, on failure, fillError. The static receivedBalances list
 * is shared state between those two paths, so a failed fetch can still show the last data.
 * Separate helpers detect which sizes are placed, push a loading view, start the update alarm and
 * announce the widget state through a local broadcast.
 */
package ua.com.alrarel.mylifecell.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;
import ua.com.alrarel.mylifecell.ui.settings.SettingsActivity;
import ua.com.alrarel.mylifecell.utils.AlarmHelper;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.ConvertUtils;
import ua.com.alrarel.mylifecell.utils.Utils;

public class BalanceAppWidget {

    /**
     * Used only as the log tag in checkStartUpdateWidgetIfNeed.
     */
    private static final String TAG = BalanceAppWidget.class.getSimpleName();

    /**
     * Action of the broadcast sent by each widget's refresh button; getRefreshBroadcastIntent
     * pairs it with an explicit provider component so only that widget class receives it.
     */
    public static final String REFRESH_ACTION = "ua.com.alrarel.appwidget.action.REFRESH";

    /**
     * Boolean extra attached to WIDGET_STATE_ACTION broadcasts by sendBroadcastWidgetState,
     * carrying whatever value the caller passed in.
     */
    public static final String EXTRA_WIDGET_STATE = "ua.com.alrarel.appwidget.extra.WIDGET_STATE";
    public static final String WIDGET_STATE_ACTION = "ua.com.alrarel.appwidget.action.WIDGET_STATE";

    /**
     * Last list handed to fillBalances; being static, it is shared by every size and every
     * instance in the process. It is null until the first successful fetch, and fillError tests it
     * to decide between redrawing old rows and showing the error alone. Because fillBalances sorts
     * the same object in place, the cache holds the sorted list.
     */
    private static List<Balance> receivedBalances;

    /**
     * Looks up every placed instance of the given provider class and redraws them all with the
     * given balanceLimit; an empty id array means nothing is drawn.
     */
    public static void updateWidget(Context context, Class<? extends AppWidgetProvider> widgetClass, int balanceLimit) {
        ComponentName thisWidget = new ComponentName(context, widgetClass);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        updateWidget(context, appWidgetManager, appWidgetIds, balanceLimit, widgetClass);
    }

    /**
     * Chooses between the sign-in layout and a per-instance asynchronous fill, wiring the refresh
     * button before the fetch so it works even while the request is pending.
     */
    private static void updateWidget(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds,
                                     int balanceLimit, Class<? extends AppWidgetProvider> widgetClass) {

        // Read once here so every instance redrawn in this pass uses the same colour setting.
        int textColor = AppSettingsManager.getInstance().getAppWidgetTextColor();

        if (!isSignedIn()) {

            // Signed-out: one sign-in RemoteViews is pushed to all ids in a single call and no
            // balance fetch is made.
            RemoteViews signInViews = getSignInViews(context, balanceLimit);
            appWidgetManager.updateAppWidget(appWidgetIds, signInViews);

        } else {

            // Each instance triggers its own getBalances subscription, so three placed widgets of
            // one class mean three fetches.
            for (int appWidgetId : appWidgetIds) {

                // A fresh RemoteViews per id is needed because each async callback later mutates
                // and pushes its own object.
                RemoteViews containerViews = getContainerViews(context, balanceLimit, textColor);

                // Request code 0 with FLAG_UPDATE_CURRENT: the component is part of intent
                // matching, so each widget class gets its own pending intent, while instances of
                // the same class share one.
                PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0,
                        getRefreshBroadcastIntent(context, widgetClass), PendingIntent.FLAG_UPDATE_CURRENT);

                containerViews.setOnClickPendingIntent(R.id.widgetRefreshButton, refreshPendingIntent);

                // The fetch runs on the io scheduler and results are delivered on the main thread,
                // where the views are filled and pushed. Success passes error=false so the update
                // time is stored; the error callback ignores the throwable and hands the cached
                // list to fillError instead.
                AlrarelApplication.getInstance().getRepository().getBalances()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                balances -> fillBalances(context, appWidgetManager, containerViews, balances, balanceLimit, appWidgetId, textColor, false),
                                throwable -> fillError(context, appWidgetManager, containerViews, receivedBalances, balanceLimit, appWidgetId, textColor)
                        );
            }
        }
    }

    /**
     * Redraws after a failed fetch. With a cache it redraws the last rows through fillBalances
     * with error=true, leaving the stored update time unchanged; without one it only hides the
     * progress bar. The error view is made visible after fillBalances returns because fillBalances
     * ends by hiding it, and the views are then pushed again.
     */
    private static void fillError(Context context, AppWidgetManager appWidgetManager, RemoteViews containerViews, List<Balance> balances, int balanceLimit,
                                  int appWidgetId, int textColor) {
        addBackground(containerViews, balanceLimit);
        // The test is on the static cache itself; the balances argument is that same cache as
        // passed by updateWidget.
        if (receivedBalances != null) {
            fillBalances(context, appWidgetManager, containerViews, balances, balanceLimit, appWidgetId, textColor, true);
        } else {
            containerViews.setViewVisibility(R.id.progressBar, View.INVISIBLE);
        }
        containerViews.setViewVisibility(R.id.widgetErrorView, View.VISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, containerViews);
    }

    /**
     * Caches and sorts the list, filters it to the codes chosen in settings, clears and refills
     * the row container, wires the settings button, then shows either the empty message or the
     * rows plus the update-time label. It always ends by hiding the error view and pushing the
     * views to the given instance.
     */
    private static void fillBalances(Context context, AppWidgetManager appWidgetManager, RemoteViews containerViews, List<Balance> balances, int balanceLimit,
                                     int appWidgetId, int textColor, boolean error) {
        // Stored before sorting; the sort below then reorders this same cached list.
        receivedBalances = balances;

        // Sorting happens before filtering, so rows appear in Balance's natural order rather than
        // in the order codes were picked in settings.
        Collections.sort(balances);

        List<Balance> balancesToShow = filterSelectedBalances(balances, balanceLimit);

        // Drops any children already inside containerWidget so only the rows added below are
        // shown.
        containerViews.removeAllViews(R.id.containerWidget);
        addBackground(containerViews, balanceLimit);

        // The settings button opens SettingsActivity with CLEAR_TOP; request code 0 and
        // FLAG_UPDATE_CURRENT mean one shared pending intent.
        Intent settingsActivity = new Intent(context, SettingsActivity.class);
        settingsActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, settingsActivity, PendingIntent.FLAG_UPDATE_CURRENT);
        containerViews.setOnClickPendingIntent(R.id.widgetSettingsButton, pendingIntent);

        // If empty
        if (balancesToShow.isEmpty()) {
            // Empty covers both no codes selected in settings and selected codes missing from the
            // fetched list; addEmptyView also hides the refresh button and time label.
            addEmptyView(containerViews, context, textColor);

        } else {
            // The empty branch hides the refresh button and time label, so this branch sets both
            // visible explicitly.
            containerViews.setViewVisibility(R.id.widgetRefreshButton, View.VISIBLE);

            addBalanceView(containerViews, context, balancesToShow, balanceLimit, textColor);

            containerViews.setViewVisibility(R.id.widgetTimeUpdateValue, View.VISIBLE);
            // Only a successful fetch records the current time; when redrawing cached data after
            // an error, the label keeps showing the last successful time.
            if (!error) {
                AppSettingsManager.getInstance().setWidgetUpdateValue(System.currentTimeMillis());
            }

            // Runs after the store above, so on success the label shows the time just saved.
            addAppWidgetUpdateView(context, containerViews, textColor);
        }
        // Hidden on every fill; fillError sets it visible again after this method returns.
        containerViews.setViewVisibility(R.id.widgetErrorView, View.INVISIBLE);
        appWidgetManager.updateAppWidget(appWidgetId, containerViews);
    }

    // Higher transparency values select a more transparent background drawable for the widget size.
    private static void addBackground(RemoteViews containerViews, int balanceLimit) {
        // The setting is expected in steps of 10 from 0 to 100, and the drawable suffix is 100
        // minus the setting: 30 with balanceLimit 2 selects background_widget_2x1_70. Any other
        // value, or a limit other than 1, 2 or 4 below 100, leaves the background untouched. The
        // drawable is applied through the reflective setInt call on setBackgroundResource.
        int transparencyValue = AppSettingsManager.getInstance().getTransparencyValue();
        switch (transparencyValue) {
            case 0:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_100);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_100);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_100);
                        break;
                }
                break;
            case 10:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_90);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_90);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_90);
                        break;
                }
                break;
            case 20:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_80);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_80);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_80);
                        break;
                }
                break;
            case 30:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_70);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_70);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_70);
                        break;
                }
                break;
            case 40:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_60);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_60);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_60);
                        break;
                }
                break;
            case 50:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_50);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_50);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_50);
                        break;
                }
                break;
            case 60:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_40);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_40);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_40);
                        break;
                }
                break;
            case 70:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_30);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_30);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_30);
                        break;
                }
                break;
            case 80:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_20);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_20);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_20);
                        break;
                }
                break;
            case 90:
                switch (balanceLimit) {
                    case 1:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_1x1_10);
                        break;
                    case 2:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_2x1_10);
                        break;
                    case 4:
                        containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", R.drawable.background_widget_4x1_10);
                        break;
                }
                break;
            // Fully transparent uses the platform transparent colour for every size, so
            // balanceLimit is not checked here.
            case 100:
                containerViews.setInt(R.id.widgetContainerRoot, "setBackgroundResource", android.R.color.transparent);
                break;
        }
    }

    /**
     * Colours the update-time label and fills it from the stored timestamp; formatting of the
     * millis is left to Utils, and "%1$s" inserts that string unchanged.
     */
    private static void addAppWidgetUpdateView(Context context, RemoteViews containerViews, int textColor) {
        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
            containerViews.setTextColor(R.id.widgetTimeUpdateValue, ContextCompat.getColor(context, R.color.colorPrimary1));
        } else {
            containerViews.setTextColor(R.id.widgetTimeUpdateValue, ContextCompat.getColor(context, R.color.colorWhite));
        }
        containerViews.setTextViewText(R.id.widgetTimeUpdateValue, String.format(Locale.US, "%1$s",
                Utils.getAppWidgetTimeFromMillis(AppSettingsManager.getInstance().getWidgetUpdateValue())));
    }

    /**
     * For each balance, inflates the size-specific item layout, colours its text, then picks the
     * value format, unit string and icon, first by balance code and otherwise by measure. Every
     * row gets a login click intent and is appended, with a divider between neighbouring rows.
     */
    private static void addBalanceView(RemoteViews containerViews, Context context, List<Balance> balancesToShow, int balanceLimit,
                                       int textColor) {
        for (int i = 0; i < balancesToShow.size(); i++) {

            RemoteViews itemViews = getBalanceItemLayout(context, balanceLimit);

            Balance balance = balancesToShow.get(i);
            // A null entry still produces an appended row with the layout's default content and a
            // click intent; only the content setup is skipped.
            if (balance != null) {

                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                    itemViews.setTextColor(R.id.balanceWidgetAmount, ContextCompat.getColor(context, R.color.colorPrimary1));
                    itemViews.setTextColor(R.id.balanceWidgetMeasure, ContextCompat.getColor(context, R.color.colorPrimary1));
                } else {
                    itemViews.setTextColor(R.id.balanceWidgetAmount, ContextCompat.getColor(context, R.color.colorWhite));
                    itemViews.setTextColor(R.id.balanceWidgetMeasure, ContextCompat.getColor(context, R.color.colorWhite));
                }

                // Known codes take priority; the default branch falls back on the measure so other
                // codes with a recognised unit still render.
                switch (balance.getCode()) {
                    case "Line_Main":
                    case "Line_Debt":
                        // Locale.US keeps a '.' decimal separator on any device locale; "%.1f"
                        // turns 12.345 into "12.3".
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.1f", balance.getAmount()));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_uah)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_main_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_main_white);
                        }
                        break;
                    case "Line_Bonus":
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.1f", balance.getAmount()));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_uah)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_bonus_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_bonus_white);
                        }
                        break;
                    case "Seconds":
                        // Seconds are shown through ConvertUtils.formatSecondsAmount, yet the unit
                        // label is the minutes string.
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.formatSecondsAmount(balance.getAmount(), true));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_min)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_white);
                        }
                        break;
                    case "SMS":
                        // "%.0f" shows a whole count with rounding, so 7.6 would display as "8".
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.0f", balance.getAmount()));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_sms)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_sms_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_sms_white);
                        }
                        break;
                    case "MMS":
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.0f", balance.getAmount()));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_mms)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_mms_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_mms_white);
                        }
                        break;
                    case "Bundle_Internet_VK_FB":
                        // The amount is cast to long before byte formatting, dropping any
                        // fraction; the unit label is always the widget_measure_gb string,
                        // whatever readableByte returns.
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.readableByte((long) balance.getAmount(), true));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_gb)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_social_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_social_white);
                        }
                        break;
                    case "Bytes":
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.readableByte((long) balance.getAmount(), true));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_gb)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_three_g_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_three_g_white);
                        }
                        break;
                    case "Bundle_Gprs_All_CMS":
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.readableByte((long) balance.getAmount(), true));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_gb)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_two_g_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_two_g_white);
                        }
                        break;
                    // All four voice bundle codes share minute formatting and the roaming icon.
                    case "Bundle_Voice_International_CMS":
                    case "Bundle_Voice_Rus_Pstn_CMS":
                    case "Bundle_Voice_Int_Omo_CMS":
                    case "Bundle_Voice_Rus_Omo_CMS":
                        itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.formatMinutesAmount(balance.getAmount(), true));
                        itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_min)));
                        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_roaming_blue);
                        } else {
                            itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_roaming_white);
                        }
                        break;
                    default:
                        // A measure matching none of these cases leaves amount, unit and icon as
                        // the item layout defines them.
                        switch (balance.getMeasure()) {
                            case "Minutes":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.formatMinutesAmount(balance.getAmount(), true));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_min)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_white);
                                }
                                break;
                            case "Seconds":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.formatSecondsAmount(balance.getAmount(), true));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_min)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_phone_white);
                                }
                                break;
                            case "Bytes":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, ConvertUtils.readableByte((long) balance.getAmount(), true));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_gb)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_three_g_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_three_g_white);
                                }
                                break;
                            case "UAH":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.1f", balance.getAmount()));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_uah)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_main_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_main_white);
                                }
                                break;
                            case "SMS":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.0f", balance.getAmount()));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_sms)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_sms_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_sms_white);
                                }
                                break;
                            case "MMS":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.0f", balance.getAmount()));
                                itemViews.setTextViewText(R.id.balanceWidgetMeasure, String.format(Locale.US, "%s", context.getString(R.string.widget_measure_mms)));
                                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_mms_blue);
                                } else {
                                    itemViews.setImageViewResource(R.id.balanceWidgetIcon, R.drawable.icon_mms_white);
                                }
                                break;
                            // Only the amount is set for this measure; the unit text and icon stay
                            // as in the item layout.
                            case "Occurrence":
                                itemViews.setTextViewText(R.id.balanceWidgetAmount, String.format(Locale.US, "%.0f", balance.getAmount()));
                                break;
                        }
                }

            }
            // Tapping any row opens LoginActivity; request code 0 and flags 0 mean all rows share
            // one pending intent.
            Intent loginActivity = new Intent(context, LoginActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, loginActivity, 0);
            itemViews.setOnClickPendingIntent(R.id.containerBalanceItem, pendingIntent);
            containerViews.addView(R.id.containerWidget, itemViews);

            // Dividers go after every row except the last, so three rows give row, divider, row,
            // divider, row.
            if (i != balancesToShow.size() - 1) {
                RemoteViews dividerView = new RemoteViews(context.getPackageName(), R.layout.app_widget_divider_layout);
                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                    dividerView.setImageViewResource(R.id.dividerAppWidget, R.drawable.icon_app_widget_divider_blue);
                } else {
                    dividerView.setImageViewResource(R.id.dividerAppWidget, R.drawable.icon_app_widget_divider_white);
                }
                containerViews.addView(R.id.containerWidget, dividerView);
            }
        }

    }

    /**
     * Hides the time label and refresh button, then appends the message row with the
     * widget_empry_text string.
     */
    private static void addEmptyView(RemoteViews containerViews, Context context, int textColor) {
        containerViews.setViewVisibility(R.id.widgetTimeUpdateValue, View.INVISIBLE);
        containerViews.setViewVisibility(R.id.widgetRefreshButton, View.INVISIBLE);
        addMessageView(containerViews, context, context.getResources().getString(R.string.widget_empry_text), textColor);
    }

    /**
     * Signed in requires both the subscriber-auth flag and a non-empty stored token.
     */
    private static boolean isSignedIn() {
        AppSettingsManager settingsManager = AppSettingsManager.getInstance();
        return settingsManager.isSubscriberAuth() && !settingsManager.getToken().isEmpty();
    }

    /**
     * Builds the size-specific sign-in layout and makes its widgetSignIn view open LoginActivity.
     */
    private static RemoteViews getSignInViews(Context context, int balancesLimit) {
        RemoteViews containerViews = getSignInView(context, balancesLimit);
        addSignInView(containerViews, context);
        return containerViews;
    }

    /**
     * Any limit other than 1 or 2 uses the 4x1 item layout.
     */
    private static RemoteViews getBalanceItemLayout(Context context, int balanceLimit) {
        RemoteViews views;
        switch (balanceLimit) {
            case 1:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_item_balance_1_1);
                break;
            case 2:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_item_balance_2_1);
                break;
            case 4:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_item_balance_4_1);
                break;
            default:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_item_balance_4_1);
                break;
        }
        return views;
    }


    /**
     * As with item layouts, any limit other than 1 or 2 uses the 4x1 sign-in layout.
     */
    private static RemoteViews getSignInView(Context context, int balanceLimit) {
        RemoteViews views;
        switch (balanceLimit) {
            case 1:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_sign_in_1_1);
                break;
            case 2:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_sign_in_2_1);
                break;
            case 4:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_sign_in_4_1);
                break;
            default:
                views = new RemoteViews(context.getPackageName(), R.layout.app_widget_sign_in_4_1);
                break;
        }
        return views;
    }

    /**
     * Picks the container layout for 1, 2 or 4 and sets the refresh and settings icons in the
     * chosen colour. Only the 4x1 layout gets its logo set; any other limit returns null and the
     * icon setup is skipped.
     */
    private static RemoteViews getContainerViews(Context context, int balanceLimit, int textColor) {
        RemoteViews containerViews = null;
        switch (balanceLimit) {
            case 1:
                containerViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_balance_1_1_layout);
                break;
            case 2:
                containerViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_balance_2_1_layout);
                break;
            case 4:
                containerViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_balance_4_1_layout);
                if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                    containerViews.setImageViewResource(R.id.appWidgetLogo, R.drawable.logo_alrarel_small_blue);
                } else {
                    containerViews.setImageViewResource(R.id.appWidgetLogo, R.drawable.logo_alrarel_small_white);
                }
                break;
        }
        if (containerViews != null) {
            if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
                containerViews.setImageViewResource(R.id.widgetRefreshButton, R.drawable.icon_app_widget_refresh_blue);
                containerViews.setImageViewResource(R.id.widgetSettingsButton, R.drawable.icon_app_widget_settings_blue);
            } else {
                containerViews.setImageViewResource(R.id.widgetRefreshButton, R.drawable.icon_app_widget_refresh_white);
                containerViews.setImageViewResource(R.id.widgetSettingsButton, R.drawable.icon_app_widget_settings_white);
            }
        }

        return containerViews;
    }

    /**
     * Request code 0 and flags 0, so this is the same pending intent that addBalanceView attaches
     * to rows.
     */
    private static void addSignInView(RemoteViews containerViews, Context context) {
        Intent loginActivity = new Intent(context, LoginActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, loginActivity, 0);
        containerViews.setOnClickPendingIntent(R.id.widgetSignIn, pendingIntent);
    }

    /**
     * The message text colour and the text itself are both set on the added message row.
     */
    private static void addMessageView(RemoteViews containerViews, Context context, String message, int textColor) {
        RemoteViews messageViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_message_view);
        if (textColor == AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE) {
            messageViews.setTextColor(R.id.widgetText, ContextCompat.getColor(context, R.color.colorPrimary1));
        } else {
            messageViews.setTextColor(R.id.widgetText, ContextCompat.getColor(context, R.color.colorWhite));
        }
        messageViews.setTextViewText(R.id.widgetText, message);
        // Appended after whatever containerWidget already holds; in the empty branch fillBalances
        // has just cleared it, so the message stands alone.
        containerViews.addView(R.id.containerWidget, messageViews);
    }

    /**
     * True when at least one instance of the 4x1 provider is placed; a null id array counts as
     * none.
     */
    private static boolean isAppWidget4x1Added(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BalanceAppWidget4x1.class));
        return ids != null && ids.length > 0;
    }

    private static boolean isAppWidget2x1Added(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BalanceAppWidget2x1.class));
        return ids != null && ids.length > 0;
    }

    private static boolean isAppWidget1x1Added(Context context) {
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, BalanceAppWidget1x1.class));
        return ids != null && ids.length > 0;
    }

    /**
     * True if any of the three sizes has at least one placed instance.
     */
    public static boolean isAppWidgetAdded(Context context) {
        return isAppWidget4x1Added(context) || isAppWidget2x1Added(context) || isAppWidget1x1Added(context);
    }

    /**
     * Each size is refreshed independently and only when it has placed instances, through the
     * provider classes' own updateWidget.
     */
    public static void notifyWidgetIfNeed(Context context) {
        if (isAppWidget4x1Added(context)) {
            BalanceAppWidget4x1.updateWidget(context);
        }
        if (isAppWidget2x1Added(context)) {
            BalanceAppWidget2x1.updateWidget(context);
        }
        if (isAppWidget1x1Added(context)) {
            BalanceAppWidget1x1.updateWidget(context);
        }
    }

    /**
     * Replaces every placed instance of the given class with a container holding only the loading
     * row; no click intents are attached here, so the buttons do nothing until the next full
     * update.
     */
    public static void setWidgetLoading(Context context, Class<? extends AppWidgetProvider> widgetClass, int balanceLimit) {
        int textColor = AppSettingsManager.getInstance().getAppWidgetTextColor();

        ComponentName thisWidget = new ComponentName(context, widgetClass);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        RemoteViews loadingRemoteViews = getLoadingRemoteViews(context, balanceLimit, textColor);
        appWidgetManager.updateAppWidget(appWidgetIds, loadingRemoteViews);
    }

    /**
     * Clears containerWidget before adding the progress row so only the loading indicator shows.
     */
    private static RemoteViews getLoadingRemoteViews(Context context, int balanceLimit, int textColor) {
        RemoteViews containerViews = getContainerViews(context, balanceLimit, textColor);
        containerViews.removeAllViews(R.id.containerWidget);
        addProgressBar(containerViews, context);
        return containerViews;
    }

    private static void addProgressBar(RemoteViews containerViews, Context context) {
        RemoteViews progressViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_loading);
        containerViews.addView(R.id.containerWidget, progressViews);
    }

    /**
     * The explicit component routes the refresh broadcast to the given provider class alone.
     */
    public static Intent getRefreshBroadcastIntent(Context context, Class<? extends AppWidgetProvider> widgetClass) {
        return new Intent(REFRESH_ACTION).setComponent(new ComponentName(context, widgetClass));
    }

    /**
     * Keeps balances whose code is among the first balanceLimit codes selected in settings. Output
     * order follows the sorted balances, not the selection: selected [A, B, C] with limit 2 and
     * balances sorted [C, B, A] gives [B, A]. A null selection yields an empty list, which
     * fillBalances shows as the empty message.
     */
    private static List<Balance> filterSelectedBalances(List<Balance> balances, int balanceLimit) {
        List<String> selectedBalancesCode = AppSettingsManager.getInstance().getAppWidgetBalancesList();

        List<Balance> filteredBalances = new ArrayList<>();

        if (selectedBalancesCode != null) {

            for (Balance balance : balances) {
                for (int i = 0; i < selectedBalancesCode.size(); i++) {
                    // Codes at position balanceLimit and beyond are never compared; the break only
                    // ends the inner loop, so the next balance is still checked.
                    if (i == balanceLimit) {
                        break;
                    }
                    String code = selectedBalancesCode.get(i);
                    // A balance is added once for each selected code it equals, and two balances
                    // with the same code are both kept.
                    if (balance.getCode().equals(code)) {
                        filteredBalances.add(balance);
                    }
                }
            }
        }
        return filteredBalances;
    }

    /**
     * Starts the periodic widget update only when the setting is on and AlarmHelper reports no
     * alarm running, using the update time stored in settings; both outcomes are logged with
     * Log.wtf.
     */
    public static void checkStartUpdateWidgetIfNeed(Context context){
        AppSettingsManager settingsManager = AppSettingsManager.getInstance();
        if ( settingsManager.isStartWidgetUpdate()) {
            if (!AlarmHelper.isWorking(context)) {
                long time = settingsManager.getWidgetUpdateTime();
                AlarmHelper.startWidgetUpdate(time);
                Log.wtf(TAG, "starting alarm manager");
            } else {
                Log.wtf(TAG, "alarm manager started");
            }
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this process see it; the
     * application context is fetched here, so callers need no Context.
     */
    public static void sendBroadcastWidgetState(boolean isAdded) {
        Intent intent = new Intent();
        intent.setAction(WIDGET_STATE_ACTION);
        intent.putExtra(EXTRA_WIDGET_STATE, isAdded);
        LocalBroadcastManager.getInstance(AlrarelApplication.getInstance().getApplicationContext()).sendBroadcast(intent);
    }

}
