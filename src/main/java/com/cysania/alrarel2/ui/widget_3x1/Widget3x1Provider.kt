/*
 * Draws and refreshes a home-screen balance widget laid out as 3x1. The provider callbacks hand
 * each widget id to refresherWidget3x1. The companion functions each inflate a fresh RemoteViews
 * from the same layout for one state: settings prompt, authorization prompt, migration prompt,
 * loading, balances or offline error. Each then pushes it through AppWidgetManager. Clicks are
 * PendingIntents: activities open through TaskStackBuilder, while refresh and top-up are
 * broadcasts back to this provider, handled in onReceive. updateWidgetBalances keeps per-widget
 * copies of the last balances, update time and main balance in process memory, and setErrorView
 * redraws from them when there is no network.
 */
package com.cysania.alrarel2.ui.widget_3x1

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.utils.IntentHelper
import com.cysania.alrarel2.utils.extensions.createIntentWidgetData
import com.cysania.alrarel2.utils.extensions.getCurrentTime
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDarkWidgetTheme
import com.cysania.alrarel2.utils.extensions.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getWidgetTransparency
import com.cysania.alrarel2.utils.extensions.immutablePendingIntentFlag
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.mainPendingIntent
import com.cysania.alrarel2.utils.extensions.refresherWidget3x1
import com.cysania.alrarel2.utils.extensions.removeLastWidgetLine
import com.cysania.alrarel2.utils.extensions.removeWidgetInfo

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Hilt makes this receiver an injection target for roomDaoWidget. All drawing lives in the
 * companion, so it can be called with only a Context, an AppWidgetManager and a widget id, without
 * a provider instance.
 */
@AndroidEntryPoint
class Widget3x1Provider : Hilt_Widget3x1Provider() {

    /**
     * Used only by onDeleted, to remove the stored row for a widget that was taken off the home
     * screen.
     */
    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    /**
     * Redraws every widget id the system asks for. An empty array draws nothing and still reaches
     * the super call.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {
        if (appWidgetIds.isNotEmpty())
            for (widget in appWidgetIds) {
                // Makes the same refresher call, with false as its first argument, that the
                // refresh button triggers in onReceive.
                context.refresherWidget3x1(false, widget)
            }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Handles the two custom click actions built by updateWidgetBalances and setErrorView. A null
     * context skips them, but the intent still goes to super.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            when (intent?.getAction()) {
                ACTION_REFRESH -> {
                    AnalyticsHelper.getInstance().logEvent("Widget_Refresh_btn")
                    // The data of the refresh intent is the widget path, for example "/42";
                    // removing the slash leaves "42", which becomes 42. Missing data throws a
                    // NullPointerException here, and a non-numeric path throws
                    // NumberFormatException.
                    val id = intent?.dataString?.replace("/", "")!!.toInt()
                    context.refresherWidget3x1(false, id)
                }
                ACTION_TOP_UP -> {
                    AnalyticsHelper.getInstance().logEvent("Widget_TopUp_btn")
                    // The widget id arrives as a String extra because the top-up intent stores it
                    // with toString. FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context
                    // is not an Activity.
                    context.startActivity(
                        IntentHelper.buildPaymentIntent(intent?.getStringExtra("widgetId"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
        // AppWidgetProvider.onReceive turns the framework widget broadcasts into onUpdate,
        // onDeleted and onEnabled, and does nothing for the two custom actions handled above.
        super.onReceive(context, intent)
    }

    /**
     * appWidgetIds must be non-null. For each removed widget it deletes the database row and its
     * two preference entries.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        for (widgetId in appWidgetIds!!) {
            // The delete runs on the io scheduler and its result is discarded. Nothing waits for
            // it, so the preference removal below goes ahead at once, usually before the row is
            // gone.
            Observable.fromCallable {
                roomDaoWidget.deleteWidgetBySystemId(widgetId)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

            // Only the stored preferences are cleared here. The companion's per-id maps keep any
            // entry for this id until the process ends.
            sharedPreferences!!.removeLastWidgetLine(widgetId)
            sharedPreferences!!.removeWidgetInfo(widgetId)
        }
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Called when the first widget of this provider is placed. It looks up every id currently
     * bound to this component and redraws each one. context must be non-null.
     */
    override fun onEnabled(context: Context?) {
        val thisWidget = ComponentName(context!!, Widget3x1Provider::class.java);
        val appWidgetManager = AppWidgetManager.getInstance(context);
        val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        for (widgetId in allWidgetIds) {
            context.refresherWidget3x1(false, widgetId)
        }

        super.onEnabled(context)
    }

    companion object {

        /**
         * Set to the list from the most recent updateWidgetBalances call, whatever the widget.
         * setErrorView shadows this name with a local read from balancesListById, so it never
         * draws from this field.
         */
        var balancesList: List<BalanceMapModel>? = arrayListOf()
        /**
         * Time text from the most recent online draw of any widget, empty until then. setErrorView
         * uses updateLastTimeById instead.
         */
        var updateLastTime = ""
        /**
         * The last list passed to updateWidgetBalances for each system widget id, stored even when
         * offline. setErrorView reads it to restore the grid.
         */
        private val balancesListById = HashMap<Int, List<BalanceMapModel>>()
        /**
         * Written only on an online draw. An id missing here makes setErrorView show an empty
         * update time.
         */
        private val updateLastTimeById = HashMap<Int, String>()
        /**
         * Holds the exact main-balance text last shown for each widget, after the thousands
         * rounding, so the offline view shows the same string. The value can be null.
         */
        private val mainBalanceById = HashMap<Int, String?>()
        /**
         * Read when the companion is first touched, so AlrarelApp.context must already be set by
         * then.
         */
        var sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)
        /**
         * These strings are matched in onReceive and stored inside broadcast PendingIntents
         * already placed on widgets. Changing one breaks clicks on widgets drawn before the change
         * until they are redrawn.
         */
        const val ACTION_REFRESH = "actionRefresh"
        const val ACTION_TOP_UP = "actiontTopUp"

        /**
         * The two background drawables that setupDarkTheme and setupLightTheme choose between.
         */
        private val darkBackgroundWidgetResource: Int
            get() = R.drawable.ic_bg_widget_dark

        private val lightBackgroundWidgetResource: Int
            get() = R.drawable.ic_bg_widget_light

        /**
         * Draws the settings prompt in place of the balance content. The prompt's click depends on
         * counterUsers, and the background comes from the first balance's theme or, for an empty
         * list, from the widget's stored preferences. isNetworkConnected does not change anything
         * here.
         */
        internal fun needAddedBalances(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int, widgetList: List<BalanceMapModel>, name: String?,
            counterUsers: Int,
            phoneNumber: String,
            isNetworkConnected: Boolean = true
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            setBigSettingImg(views)


            // Exactly one account opens the single-account settings screen with the phone number
            // and IS_ONE_USER. Zero or several accounts open account selection instead.
            if (counterUsers == 1) {
                val mainIntent = Intent(context, WidgetSettingsActivity::class.java)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("widgetType", 3)
                mainIntent.putExtra("phoneNumber", phoneNumber)
                mainIntent.putExtra("IS_ONE_USER", true)
                mainIntent.putExtra("FROM_WIDGET", true)
                mainIntent.putExtra("name", name)
                // All activity PendingIntents here use request code 0. They stay separate per
                // widget because each intent's data holds the widget id, and PendingIntent
                // matching compares data but not extras.
                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            } else {
                val mainIntent =
                    Intent(context, WidgetAccountSelectionActivity::class.java)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                mainIntent.putExtra("widgetType", 3)
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("FROM_WIDGET", true)
                mainIntent.putExtra("name", name)
                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            }

            // Only the first balance's theme is read. A value other than "dark" or "light" sets no
            // background, so the one from the layout stays.
            if (widgetList.isNotEmpty()) {
                if (widgetList[0].theme == "dark") {
                    setupDarkTheme(
                        views,
                        widgetList[0].transperency, context
                    )
                } else if (widgetList[0].theme == "light") {
                    setupLightTheme(
                        views,
                        widgetList[0].transperency, context
                    )
                }
            } else {
                // With no balances to read a theme from, the theme and transparency come from the
                // preferences stored under this widget id.
                if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                    setupDarkTheme(
                        views,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context
                    )
                } else {
                    setupLightTheme(
                        views,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context
                    )
                }
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Draws the same settings prompt and clicks as needAddedBalances. It sets no background or
         * transparency, so the widget keeps the layout's background.
         */
        internal fun needAuthNoBalances(
            context: Context, appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String?,
            counterUsers: Int
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            setBigSettingImg(views)


            if (counterUsers == 1) {
                val mainIntent = Intent(context, WidgetSettingsActivity::class.java)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("widgetType", 3)
                mainIntent.putExtra("phoneNumber", phoneNumber)
                mainIntent.putExtra("IS_ONE_USER", true)
                mainIntent.putExtra("FROM_WIDGET", true)
                mainIntent.putExtra("name", name)
                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            } else {
                val mainIntent =
                    Intent(context, WidgetAccountSelectionActivity::class.java)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                mainIntent.putExtra("widgetType", 3)
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("FROM_WIDGET", true)
                mainIntent.putExtra("name", name)
                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Draws the authorization prompt for a widget when there is no user. Tapping it opens
         * MainActivity with add_user true and the widget type 3 and id, so that screen can link
         * the new user to this widget.
         */
        internal fun noUserInApp(
            context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            setAuthRequired(views)

            val mainIntent = Intent(context, MainActivity::class.java)
            mainIntent.data = Uri.withAppendedPath(Uri.parse(""), ("$appWidgetId"))
            mainIntent.putExtra("selected_widget_type", 3)
            mainIntent.putExtra("widgetId", appWidgetId)
            mainIntent.putExtra("add_user", true)
            val mainpending = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(mainIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainpending)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Draws the update prompt. Tapping it opens the multi-account migration screen with this
         * widget's type, id and phone, under extra keys different from the settings intents.
         */
        internal fun showMigration(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            setUpdateImg(views)

            val mainIntent =
                Intent(context, MigrationMultiAccountActivity::class.java)
            mainIntent.data = Uri.withAppendedPath(Uri.parse(""), ("$appWidgetId"))
            mainIntent.putExtra("selected_widget_type", 3)
            mainIntent.putExtra("selected_widget_id", appWidgetId)
            mainIntent.putExtra("selected_phone", phoneNumber)
            val mainpending = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(mainIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainpending)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Draws the settings prompt for a single account. The click depends on whether the stored
         * preferences show a logged-in user, and the background always comes from this widget's
         * stored theme and transparency.
         */
        internal fun oneUserAddBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int, phoneNumber: String, name: String
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            setBigSettingImg(views)

            // Without a login, the prompt opens MainActivity with is_need_auth true and add_user
            // false, carrying this account's phone and name so it can sign in to that account
            // rather than add a new one.
            if (!sharedPreferences.isUserLogin()) {
                val mainIntent = Intent(context, MainActivity::class.java)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                mainIntent.putExtra("selected_widget_type", 3)
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("add_user", false)
                mainIntent.putExtra("selected_phone", phoneNumber)
                mainIntent.putExtra("selected_name", name)
                mainIntent.putExtra("is_need_auth", true)

                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            } else {
                val mainIntent = Intent(context, WidgetSettingsActivity::class.java)
                mainIntent.putExtra("widgetId", appWidgetId)
                mainIntent.putExtra("widgetType", 3)
                mainIntent.putExtra("phoneNumber", phoneNumber)
                mainIntent.putExtra("IS_ONE_USER", true)
                mainIntent.putExtra("FROM_WIDGET", true)
                mainIntent.putExtra("name", name)
                mainIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                val mainPending = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig3x1, mainPending)
            }
            // Unlike the list-based draws, there is no balance here to read a theme from, so the
            // preferences alone decide dark or light.
            if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                setupDarkTheme(
                    views,
                    sharedPreferences.getWidgetTransparency(appWidgetId),
                    context
                )
            } else {
                setupLightTheme(
                    views,
                    sharedPreferences.getWidgetTransparency(appWidgetId),
                    context
                )
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Swaps the refresh icon for the progress bar while a refresh runs. setDefaultView and
         * setErrorView switch them back on the next full draw.
         */
        internal fun showLoading(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            // A partial update changes only these two views and keeps the rest of the last full draw.
            views.setViewVisibility(R.id.ivUpdate3x1, View.GONE)
            views.setViewVisibility(R.id.pb_update3x1, View.VISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * Draws the full balance view for one widget: the grid of balances, main balance,
         * currency, update time, initial of the name, theme and every click target. When
         * isNetworkConnected is false, it only stores widgetList and hands off to setErrorView.
         */
        internal fun updateWidgetBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            widgetList: List<BalanceMapModel>,
            mainBalance: String?,
            name: String?,
            phoneNumber: String,
            counterUsers: Int,
            isNetworkConnected: Boolean = true
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            // Stored before the network check, so setErrorView always draws from the list passed
            // to this call, through the copy kept per widget id. This companion state is shared by
            // every 3x1 widget in the process and is lost when the process ends.
            balancesList = widgetList
            balancesListById[appWidgetId] = widgetList
            if (isNetworkConnected) {
                // Sets the normal update-time colour and refresh icon explicitly, so the error
                // colour and icon set by setErrorView do not carry over into an online draw.
                setDefaultView(views, context)
                val amounts = ArrayList<String>()
                val measures = ArrayList<String>()
                val themes = ArrayList<String>()
                val codes = ArrayList<String>()
                // Splits the balances into four parallel lists. Index i of each list belongs to
                // the same balance, and Widget3x1GridService receives them under the extra keys
                // used below.
                for (balance in widgetList) {
                    amounts.add(balance.amount)
                    measures.add(balance.measure)
                    themes.add(balance.theme)
                    codes.add(balance.code)
                }

                // For widget 42, this is "/42". The account-selection, refresh and top-up intents
                // share it, so their PendingIntents are told apart per widget.
                val widget_uri = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                // The balances are part of the data so the adapter intent changes whenever they do
                val uri = Uri.withAppendedPath(
                    Uri.parse(""), "$appWidgetId" +
                            "" + amounts + measures + themes
                )
                // For widget 42 with two balances, the data reads like "/42[10, 20][GB, min][dark,
                // dark]". The codes travel only as an extra and are not part of this string.
                val adapter = Intent(
                    context, Widget3x1GridService::class.java
                ).run {
                    data = uri
                    putStringArrayListExtra("amount", amounts)
                    putStringArrayListExtra("measure", measures)
                    putStringArrayListExtra("theme", themes)
                    putStringArrayListExtra("code", codes)
                    this
                }

                // Asks the collection to reload from its factory for this widget, as well as
                // binding the adapter intent.
                views.setRemoteAdapter(R.id.gvBalances3x1, adapter)
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances3x1)

                // The balances screen serves as the grid item template and, with one account, as
                // the settings and profile click.
                val clickIntent = Intent(context, WidgetBalancesActivity::class.java)
                clickIntent.putExtra("widgetId", appWidgetId)
                clickIntent.putExtra("widgetType", 3)
                clickIntent.putExtra("phoneNumber", phoneNumber)
                clickIntent.putExtra("name", name)
                clickIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                val clickPIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(clickIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                // Grid items can only launch through this template, merged with whatever fill-in
                // intent each item sets.
                views.setPendingIntentTemplate(R.id.gvBalances3x1, clickPIntent)

                // A tap on the background goes to the PendingIntent built by the mainPendingIntent
                // extension for this widget, phone, name and type 3.
                views.setOnClickPendingIntent(
                    R.id.ivBg3x1, mainPendingIntent(
                        context, appWidgetId, phoneNumber, name, 3
                    )
                )
                // With exactly one account, settings and profile open the balances screen.
                // Otherwise they open account selection, through a second pair of locals that
                // shadow clickIntent and clickPIntent.
                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings3x1, clickPIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon3x1, clickPIntent)
                } else {
                    val clickIntent = Intent(context, WidgetAccountSelectionActivity::class.java)
                    clickIntent.data = widget_uri
                    clickIntent.putExtra("widgetType", 3)
                    clickIntent.putExtra("widgetId", appWidgetId)
                    clickIntent.putExtra("FROM_WIDGET", true)
                    clickIntent.putExtra("name", name)
                    val clickPIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(clickIntent)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings3x1, clickPIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon3x1, clickPIntent)
                }
                val updateIntent = Intent(context, Widget3x1Provider::class.java).run {
                    action = ACTION_REFRESH
                    data = widget_uri
                    this
                }

                // The refresh and top-up broadcasts both use request code 1. They do not collide
                // because their actions differ, and the widget path in the data keeps them apart
                // across widgets.
                val updatePIntent = PendingIntent.getBroadcast(
                    context, 1, updateIntent,
                    immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivUpdate3x1, updatePIntent)

                val topUpIntent = Intent(context, Widget3x1Provider::class.java).run {
                    action = ACTION_TOP_UP
                    data = widget_uri
                    putExtra("widgetId", appWidgetId.toString())
                    this
                }

                val topUpPIntent = PendingIntent.getBroadcast(
                    context, 1, topUpIntent,
                    immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivTopUp3x1, topUpPIntent)

                // The stored time is what setErrorView shows later, offline, for this widget.
                updateLastTime = getCurrentTime()
                updateLastTimeById[appWidgetId] = updateLastTime
                views.setTextViewText(R.id.tvUpdateTime3x1, getCurrentTime())
                views.setOnClickPendingIntent(R.id.tvUpdateTime3x1, updatePIntent)

                // Values above 999.99 drop their decimals to fit: "1234.56" shows as "1235".
                // Values up to 999.99 are shown exactly as passed, and null as no amount. A
                // non-numeric string throws here. The text shown is kept for setErrorView.
                if (mainBalance != null && mainBalance.toDouble() > 999.99) {
                    mainBalanceById[appWidgetId] = String.format("%.0f", mainBalance.toDouble())
                } else {
                    mainBalanceById[appWidgetId] = mainBalance
                }
                views.setTextViewText(R.id.tvMainBalances3x1, mainBalanceById[appWidgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances3x1, topUpPIntent)
                // The app language is checked first and the device language second. "ru" and "uk"
                // both get the Cyrillic label, and every other language gets "UAH".
                views.setTextViewText(
                    R.id.tvMainBalancesCurrency3x1,
                    when (sharedPreferences.getAppLanguage()) {
                        "ru", "uk" -> "грн"
                        "en" -> "UAH"
                        else -> when (sharedPreferences.getDeviceLanguage()) {
                            "ru", "uk" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                    }
                )
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency3x1, topUpPIntent)
                // Shows the first character of the name. An empty name leaves the text empty, and a
                // null name leaves it null.
                views.setTextViewText(R.id.tvFirstLetterName3x1, name?.take(1))

                // An empty list sets no theme here, so the layout's background stays;
                // needAddedBalances falls back to the stored preferences instead.
                if (widgetList.isNotEmpty()) {
                    if (widgetList[0].theme == "dark") {
                        setupDarkTheme(
                            views,
                            widgetList[0].transperency, context
                        )
                    } else if (widgetList[0].theme == "light") {
                        setupLightTheme(
                            views,
                            widgetList[0].transperency, context
                        )
                    }
                }
                // Sends the whole RemoteViews, replacing the widget's previous state, including
                // the loading view from showLoading.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                setErrorView(context, appWidgetManager, appWidgetId, name, phoneNumber, counterUsers)
            }
        }



        /**
         * Redraws the widget in its error state from balancesList, updateLastTime and the main
         * balance last shown. With no stored balances, it shows the settings prompt instead. Here
         * the single-account settings and profile open WidgetSettingsActivity, not the balances
         * screen.
         */
        internal fun setErrorView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            name: String?,
            phoneNumber: String,
            counterUsers: Int
        ) {
            val views =
                RemoteViews(context.packageName, R.layout.widget3x1_provider)
            // These locals shadow the companion fields of the same names and read the copies kept
            // for this widget id.
            val balancesList = balancesListById[appWidgetId]
            // Empty when the widget has never had an online draw, for example when the first
            // update happened without a network.
            val updateLastTime = updateLastTimeById[appWidgetId] ?: ""
            // A null or empty list has nothing to restore, so the settings prompt is shown, with its
            // click, as when the widget has no balances.
            if (balancesList == null || balancesList!!.isEmpty()) {
                return needAuthNoBalances(context, appWidgetManager, appWidgetId, phoneNumber, name, counterUsers)
            } else {
                // These match setDefaultView's visibility changes but leave out its colour and
                // icon, since the error colour and icon are set at the end.
                views.setViewVisibility(R.id.llSettingBig3x1, View.GONE)
                views.setViewVisibility(R.id.rlContent3x1, View.VISIBLE)
                views.setViewVisibility(R.id.pb_update3x1, View.GONE)
                views.setViewVisibility(R.id.ivUpdate3x1, View.VISIBLE)



                val uri = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                // The adapter intent comes from the extension and the stored list, where
                // updateWidgetBalances builds its intent inline.
                val adapter = context.createIntentWidgetData(
                    balancesList!!, Widget3x1GridService::class.java, appWidgetId
                )

                views.setRemoteAdapter(R.id.gvBalances3x1, adapter)
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances3x1)

                val clickIntent = Intent(context, WidgetSettingsActivity::class.java)
                clickIntent.putExtra("widgetId", appWidgetId)
                clickIntent.putExtra("widgetType", 3)
                clickIntent.putExtra("phoneNumber", phoneNumber)
                clickIntent.putExtra("IS_ONE_USER", true)
                clickIntent.putExtra("FROM_WIDGET", true)
                clickIntent.putExtra("name", name)
                clickIntent.data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
                val clickPIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(clickIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setPendingIntentTemplate(R.id.gvBalances3x1, clickPIntent)

                views.setOnClickPendingIntent(
                    R.id.ivBg3x1, mainPendingIntent(
                        context, appWidgetId, phoneNumber, name, 3
                    )
                )
                // Same account rule as the online view: one account opens WidgetSettingsActivity,
                // and any other count opens account selection.
                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings3x1, clickPIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon3x1, clickPIntent)
                } else {
                    val clickIntent = Intent(context, WidgetAccountSelectionActivity::class.java)
                    clickIntent.data = uri
                    clickIntent.putExtra("widgetType", 3)
                    clickIntent.putExtra("widgetId", appWidgetId)
                    clickIntent.putExtra("FROM_WIDGET", true)
                    clickIntent.putExtra("name", name)
                    val clickPIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(clickIntent)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings3x1, clickPIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon3x1, clickPIntent)
                }

                val updateIntent = Intent(context, Widget3x1Provider::class.java).run {
                    action = ACTION_REFRESH
                    data = uri
                    this
                }

                // The same refresh and top-up broadcasts as the online view, so a tap while
                // offline triggers a new refresh through onReceive.
                val updatePIntent = PendingIntent.getBroadcast(
                    context, 1, updateIntent,
                    immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivUpdate3x1, updatePIntent)
                views.setTextViewText(R.id.tvUpdateTime3x1, updateLastTime)
                views.setOnClickPendingIntent(R.id.tvUpdateTime3x1, updatePIntent)

                val topUpIntent = Intent(context, Widget3x1Provider::class.java).run {
                    action = ACTION_TOP_UP
                    data = uri
                    putExtra("widgetId", appWidgetId.toString())
                    this
                }

                val topUpPIntent = PendingIntent.getBroadcast(
                    context, 1, topUpIntent,
                    immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivTopUp3x1, topUpPIntent)
                views.setTextViewText(R.id.tvUpdateTime3x1, updateLastTime)
                // Null when this widget has never had an online draw, for example when only
                // offline updates have happened since the process started.
                views.setTextViewText(R.id.tvMainBalances3x1, mainBalanceById[appWidgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances3x1, topUpPIntent)
                views.setTextViewText(
                    R.id.tvMainBalancesCurrency3x1,
                    when (sharedPreferences.getAppLanguage()) {
                        "ru", "uk" -> "грн"
                        "en" -> "UAH"
                        else -> when (sharedPreferences.getDeviceLanguage()) {
                            "ru", "uk" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                    }
                )
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency3x1, topUpPIntent)
                views.setTextViewText(R.id.tvFirstLetterName3x1, name?.take(1))
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances3x1)

                // Theme from the first stored balance, with the same "dark"/"light" rule as
                // updateWidgetBalances. Any other value keeps the layout's background.
                if (balancesList!!.isNotEmpty()) {
                    if (balancesList!![0].theme == "dark") {
                        setupDarkTheme(
                            views,
                            balancesList!![0].transperency, context
                        )
                    } else if (balancesList!![0].theme == "light") {
                        setupLightTheme(
                            views,
                            balancesList!![0].transperency, context
                        )
                    }
                }
                // This push shows the restored balances with the normal colours; the push at the
                // end sends the same views with the error marks added.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
            // Pushes the restored balances again, now with the error colour and icon.
            views.setTextColor(R.id.tvUpdateTime3x1, context.resources.getColor(R.color.error_update_widget))
            views.setImageViewResource(R.id.ivUpdate3x1, R.drawable.ic_refresh_error)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }





        /**
         * Shows the authorization text in the prompt area, hiding the big settings icon and the
         * balance content. The label follows the same app-then-device language rule as the
         * currency.
         */
        private fun setAuthRequired(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings3x1,
                when (sharedPreferences.getAppLanguage()) {
                    "ru", "uk" -> "Необхідна авторизація"
                    "en" -> "Authorization required"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "ru", "uk" -> "Необхідна авторизація"
                        "en" -> "Authorization required"
                        else -> "Authorization required"
                    }
                }
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.GONE)
            views.setViewVisibility(R.id.llSettingBig3x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent3x1, View.GONE)


        }

        /**
         * Shows the update text with the big icon visible and the balance content hidden. It is
         * used only by showMigration.
         */
        private fun setUpdateImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings3x1,
                when (sharedPreferences.getAppLanguage()) {
                    "ru", "uk" -> "Оновити"
                    "en" -> "Update"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "ru", "uk" -> "Оновити"
                        "en" -> "Update"
                        else -> "Update"
                    }
                }
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig3x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent3x1, View.GONE)


        }

        /**
         * Shows the settings text with the big icon visible and the balance content hidden. The
         * settings-prompt draws use it before they attach their click.
         */
        private fun setBigSettingImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings3x1,
                when (sharedPreferences.getAppLanguage()) {
                    "ru", "uk" -> "Налаштувати"
                    "en" -> "Settings"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "ru", "uk" -> "Налаштувати"
                        "en" -> "Settings"
                        else -> "Settings"
                    }
                }
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig3x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent3x1, View.GONE)
        }

        /**
         * Shows the balance content with the refresh icon instead of the progress bar, and
         * restores the normal update-time colour and refresh drawable.
         */
        private fun setDefaultView(views: RemoteViews, context: Context) {
            views.setViewVisibility(R.id.llSettingBig3x1, View.GONE)
            views.setViewVisibility(R.id.rlContent3x1, View.VISIBLE)
            views.setViewVisibility(R.id.pb_update3x1, View.GONE)
            views.setViewVisibility(R.id.ivUpdate3x1, View.VISIBLE)
            views.setTextColor(R.id.tvUpdateTime3x1,context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivUpdate3x1, R.drawable.ic_refresh_dark_widget_png)
        }


        /**
         * Sets the light label colour and the dark background, then sets the background's image
         * alpha from transparency.
         */
        private fun setupDarkTheme(views: RemoteViews, transparency: Int, context: Context) {
            views.setTextColor(R.id.tvSettings3x1, context.resources.getColor(R.color.trans_white_value))
            views.setImageViewResource(
                R.id.ivBg3x1, darkBackgroundWidgetResource
            )
            // transparency is treated as a percentage of 255 with integer division: 100 gives 255,
            // 50 gives 12750 / 100 = 127, and 0 gives 0, which hides the background image.
            if (transparency == 100) {
                views.setInt(R.id.ivBg3x1, "setImageAlpha", 255)
            } else {
                views.setInt(R.id.ivBg3x1, "setImageAlpha", (transparency * 255 / 100))
            }

        }

        /**
         * Same as setupDarkTheme, with the dark-grey label colour, the light background drawable
         * and the same percentage-to-alpha rule.
         */
        private fun setupLightTheme(views: RemoteViews, transparency: Int, context: Context) {
            views.setTextColor(R.id.tvSettings3x1, context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(
                R.id.ivBg3x1, lightBackgroundWidgetResource
            )
            if (transparency == 100) {
                views.setInt(R.id.ivBg3x1, "setImageAlpha", 255)
            } else {
                views.setInt(R.id.ivBg3x1, "setImageAlpha", (transparency * 255 / 100))
            }
        }
    }
}
