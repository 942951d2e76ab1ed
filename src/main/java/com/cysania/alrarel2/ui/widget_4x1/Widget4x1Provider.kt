/*
 * Drives a 4x1 home-screen balance widget: it builds RemoteViews from one layout and pushes them
 * to the AppWidgetManager for one widget id at a time. Most companion functions render one state
 * each: live balances with a grid fed by Widget4x1GridService, an offline copy of the last
 * balances, or a prompt panel (authorization, settings, migration) that hides the content and
 * makes the whole panel tappable. updateWidgetBalances stores the list, time and main amount per
 * widget id in companion maps, and setErrorView reads them back, so an offline render needs an
 * earlier online render in the same process. onUpdate, onEnabled and the refresh broadcast all
 * call refresherWidget4x1 with a widget id. onReceive handles the refresh and top-up broadcasts,
 * onDeleted clears stored data, and every activity link is a TaskStackBuilder pending intent whose
 * data carries the widget id.
 */
package com.cysania.alrarel2.ui.widget_4x1

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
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
import com.cysania.alrarel2.utils.extensions.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getDarkWidgetTheme
import com.cysania.alrarel2.utils.extensions.getWidgetTransparency
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.removeLastWidgetLine
import com.cysania.alrarel2.utils.extensions.removeWidgetInfo
import com.cysania.alrarel2.utils.extensions.refresherWidget4x1
import com.cysania.alrarel2.utils.extensions.immutablePendingIntentFlag
import com.cysania.alrarel2.utils.extensions.mainPendingIntent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Hilt supplies the base class. Each override below ends with its super call, so the base receiver
 * handling still runs after the local work.
 */
@AndroidEntryPoint
class Widget4x1Provider : Hilt_Widget4x1Provider() {
    /**
     * Set by Hilt through the generated base class. onDeleted reads it, and onDeleted is reached
     * through super.onReceive after injection.
     */
    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    companion object {
        /**
         * Used as the action of the refresh broadcast sent back to this provider and matched in
         * onReceive. The top-up action is a separate string literal that is repeated in both
         * render functions and in onReceive, so those copies must stay equal.
         */
        const val ACTION_REFRESH = "actionRefresh"

        /**
         * These two are shared by every 4x1 widget and are overwritten on each
         * updateWidgetBalances call. The per-id maps below are what the offline view actually
         * reads.
         */
        var updateLastTime: String = ""
        var balancesList: List<BalanceMapModel>? = arrayListOf()
        /**
         * Held only in process memory. If the process is gone, setErrorView finds no entry and
         * falls back to needAuthNoBalances.
         */
        private val balancesListById = HashMap<Int, List<BalanceMapModel>>()
        /**
         * The time text of the last online render per widget id. setErrorView shows it so the user
         * sees how old the offline data is.
         */
        private val updateLastTimeById = HashMap<Int, String>()
        /**
         * The main amount as it was last displayed, after the thousands rounding. It can hold null
         * when updateWidgetBalances got a null mainBalance.
         */
        private val mainBalanceById = HashMap<Int, String?>()
        /**
         * This is read when the companion is first used, so AlrarelApp.context must already be
         * set by then.
         */
        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)


        /**
         * Getters that return drawable ids, used by setupDarkTheme and setupLightTheme for the
         * background image.
         */
        private val darkBackgroundWidgetResource get() = R.drawable.ic_bg_widget_dark
        private val lightBackgroundWidgetResource get() = R.drawable.ic_bg_widget_light

        /**
         * Switches the layout to the big prompt panel with only a text line. Unlike
         * setBigSettingImg and setUpdateImg, it hides the settings image.
         */
        private fun setAuthRequired(views: RemoteViews) {
            // The text is chosen by the app language first and falls back to the device language.
            // Any other code gets the English text, and "ru" and "uk" map to the same text.
            val str = when (sharedPreferences.getAppLanguage()) {
                "ru" -> "Необхідна авторизація"
                "uk" -> "Необхідна авторизація"
                "en" -> "Authorization required"
                else -> {
                    when (sharedPreferences.getDeviceLanguage()) {
                        "ru" -> "Необхідна авторизація"
                        "uk" -> "Необхідна авторизація"
                        "en" -> "Authorization required"
                        else -> "Authorization required"
                    }
                }
            }

            views.setTextViewText(R.id.tvSettings4x1, str)
            // The layout's prompt panel and the content area are shown in turn, one at a time.
            // Every prompt helper hides rlContent4x1 so the panel replaces the balances.
            views.setViewVisibility(R.id.ivSettingsBig, View.GONE)
            views.setViewVisibility(R.id.llSettingBig4x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent4x1, View.GONE)

        }

        /**
         * Prompt panel with the settings image and the settings label. The caller attaches the
         * click target to llSettingBig4x1.
         */
        private fun setBigSettingImg(views: RemoteViews) {
            val str = when (sharedPreferences.getAppLanguage()) {
                "ru" -> "Налаштувати"
                "uk" -> "Налаштувати"
                "en" -> "Settings"
                else -> {
                    when (sharedPreferences.getDeviceLanguage()) {
                        "ru" -> "Налаштувати"
                        "uk" -> "Налаштувати"
                        "en" -> "Settings"
                        else -> "Settings"
                    }
                }
            }

            views.setTextViewText(R.id.tvSettings4x1, str)
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig4x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent4x1, View.GONE)

        }

        /**
         * Full updates that use the same layout can be reapplied onto existing views. So the error
         * colour and icon set by setErrorView, and the spinner from showLoading, are reset here
         * explicitly.
         */
        private fun setDefaultView(views: RemoteViews, context: Context) {
            views.setViewVisibility(R.id.llSettingBig4x1, View.GONE)
            views.setViewVisibility(R.id.rlContent4x1, View.VISIBLE)
            views.setViewVisibility(R.id.pb_update4x1, View.GONE)
            views.setViewVisibility(R.id.ivUpdate4x1, View.VISIBLE)
            views.setTextColor(R.id.tvUpdateTime4x1,
                context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivUpdate4x1, R.drawable.ic_refresh_dark_widget_png)
        }

        /**
         * Same panel layout as setBigSettingImg, but with the update label. showMigration uses it.
         */
        private fun setUpdateImg(views: RemoteViews) {
            val str = when (sharedPreferences.getAppLanguage()) {
                "ru" -> "Оновити"
                "uk" -> "Оновити"
                "en" -> "Update"
                else -> {
                    when (sharedPreferences.getDeviceLanguage()) {
                        "ru" -> "Оновити"
                        "uk" -> "Оновити"
                        "en" -> "Update"
                        else -> "Update"
                    }
                }
            }

            views.setTextViewText(R.id.tvSettings4x1, str)
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig4x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent4x1, View.GONE)

        }

        /**
         * Renders live balances for one widget, or the offline view when isNetworkConnected is
         * false. First it stores widgetList and the current time per widget id. Then it fills the
         * grid adapter, click targets, update time, main amount, currency, initial and theme, and
         * pushes a full update. counterUsers decides whether the settings and profile taps open
         * the balances screen directly (exactly 1) or account selection (any other count).
         */
        @SuppressLint("UnspecifiedImmutableFlag", "CommitPrefEdits")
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
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            // This companion state is shared by every 4x1 widget, so the last call wins; setErrorView
            // reads the copies kept per widget id. It is set before the network check, so the
            // offline branch below shows this same list through setErrorView.
            balancesList = widgetList
            balancesListById[appWidgetId] = widgetList

            updateLastTime = getCurrentTime()
            updateLastTimeById[appWidgetId] = updateLastTime

            if (isNetworkConnected) {
                setDefaultView(views, context)

                // The four lists are index-aligned: position i in each describes widgetList[i].
                // They travel as separate string-array extras.
                val amountBalances = arrayListOf<String>()
                val measureBalances = arrayListOf<String>()
                val themeBalances = arrayListOf<String>()
                val codeBalances = arrayListOf<String>()
                widgetList.forEach {
                    amountBalances.add(it.amount)
                    measureBalances.add(it.measure)
                    themeBalances.add(it.theme)
                    codeBalances.add(it.code)
                }

                // The widget id in the data makes intents for different widgets compare unequal.
                // Otherwise pending intents and click targets with the same component would be
                // shared across widgets.
                val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                // The balance contents are folded into the data, so the adapter intent compares
                // unequal whenever amounts, measures or themes change. The codes are not part of
                // it.
                val uriBalances = Uri.withAppendedPath(Uri.parse(""),
                    "$appWidgetId$amountBalances$measureBalances$themeBalances")

                // The grid service gets the balances only through these extras, so it must read
                // them under these same keys.
                val intent = Intent(context, Widget4x1GridService::class.java)
                intent.data = uriBalances
                intent.putStringArrayListExtra("amount", amountBalances)
                intent.putStringArrayListExtra("measure", measureBalances)
                intent.putStringArrayListExtra("theme", themeBalances)
                intent.putStringArrayListExtra("code", codeBalances)
                views.setRemoteAdapter(R.id.gvBalances4x1, intent)

                // Asks the host to reload the grid items even when the adapter intent did not
                // change.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances4x1)

                // Used as the template for grid item taps and, for a single user, for the settings
                // and profile taps. Grid item clicks need a template, because RemoteViews
                // collection items cannot carry their own pending intents.
                val configIntent = Intent(context, WidgetBalancesActivity::class.java)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("phoneNumber", phoneNumber)
                configIntent.putExtra("name", name)
                configIntent.data = uri
                // Request code 0 is used for every activity pending intent here. They stay
                // separate because the target component or the data differs.
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setPendingIntentTemplate(R.id.gvBalances4x1, configPendingIntent)

                // A tap on the background opens the intent built by mainPendingIntent with widget
                // type 4.
                views.setOnClickPendingIntent(R.id.ivBg4x1,
                    mainPendingIntent(context, appWidgetId, phoneNumber, name, 4))

                // With exactly one user, the settings and profile icons go straight to the
                // balances screen. With zero or several users they open account selection with
                // FROM_WIDGET set.
                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings4x1, configPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon4x1, configPendingIntent)
                } else {
                    val emptyIntent = Intent(context,
                        WidgetAccountSelectionActivity::class.java)
                    emptyIntent.data = uri
                    emptyIntent.putExtra("widgetType", 4)
                    emptyIntent.putExtra("widgetId", appWidgetId)
                    emptyIntent.putExtra("FROM_WIDGET", true)
                    emptyIntent.putExtra("name", name)
                    val emptyPendingIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(emptyIntent)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings4x1, emptyPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon4x1, emptyPendingIntent)
                }

                // Sends the refresh back to this provider. onReceive recovers the widget id from
                // this data string.
                val refreshIntent = Intent(context, Widget4x1Provider::class.java)
                refreshIntent.action = ACTION_REFRESH
                refreshIntent.data = uri
                // Refresh and top-up both use request code 1. They stay separate pending intents
                // because the actions differ.
                val refreshPendingIntent =
                    PendingIntent.getBroadcast(context,
                        1,
                        refreshIntent,
                        immutablePendingIntentFlag)

                views.setOnClickPendingIntent(R.id.ivUpdate4x1, refreshPendingIntent)

                // The id goes in as a String because onReceive reads it with getStringExtra and
                // passes it on to the payment intent.
                val topUpIntent = Intent(context, Widget4x1Provider::class.java)
                topUpIntent.action = "actiontTopUp"
                topUpIntent.data = uri
                topUpIntent.putExtra("widgetId",appWidgetId.toString())
                val topUpPendingIntent =
                    PendingIntent.getBroadcast(context,
                        1,
                        topUpIntent,
                        immutablePendingIntentFlag)

                views.setOnClickPendingIntent(R.id.ivTopUp4x1, topUpPendingIntent)

                updateLastTime = getCurrentTime()
                views.setTextViewText(R.id.tvUpdateTime4x1, getCurrentTime())
                views.setOnClickPendingIntent(R.id.tvUpdateTime4x1, refreshPendingIntent)

                // A null mainBalance shows no amount. Text that is not a number throws
                // NumberFormatException.
                val balInDouble = mainBalance?.toDouble()
                // Amounts of 1000 and up drop their decimals to save width. For example, "1234.56"
                // becomes "1235". Smaller amounts are shown exactly as received. The text shown is
                // kept for setErrorView.
                if (balInDouble != null && balInDouble > 999.99) {
                    val balOfMainAmount = kotlin.String.format("%.0f", balInDouble)
                    mainBalanceById[appWidgetId] = balOfMainAmount
                } else {
                    mainBalanceById[appWidgetId] = mainBalance
                }
                views.setTextViewText(R.id.tvMainBalances4x1, mainBalanceById[appWidgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances4x1, topUpPendingIntent)

                // The same language fallback as the prompt helpers, with "UAH" as the default.
                val currency = when (sharedPreferences.getAppLanguage()) {
                    "ru" -> "грн"
                    "uk" -> "грн"
                    "en" -> "UAH"
                    else -> {
                        when (sharedPreferences.getDeviceLanguage()) {
                            "ru" -> "грн"
                            "uk" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                    }
                }
                views.setTextViewText(R.id.tvMainBalancesCurrency4x1, currency)
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency4x1, topUpPendingIntent)

                // A null or empty name leaves the initial blank.
                views.setTextViewText(R.id.tvFirstLetterName4x1, name?.take(1))

                // Only the first balance sets the theme and alpha. An empty list, or a theme other
                // than "dark" or "light", keeps the layout's default background.
                if (widgetList.isNotEmpty()) {
                    if (widgetList[0].theme == "dark") {
                        setupDarkTheme(views, widgetList[0].transperency, context)
                    } else if (widgetList[0].theme == "light") {
                        setupLightTheme(views, widgetList[0].transperency, context)
                    }
                }
                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)

            } else {
                // Offline: the list and time stored above are shown without rebuilding links here,
                // and setErrorView applies the error styling.
                setErrorView(context, appWidgetManager, appWidgetId, name, phoneNumber, counterUsers)
            }
        }


        /**
         * Renders the last stored balances for the widget in error style. It uses the list, time
         * and main amount kept per id by updateWidgetBalances. With no stored list, or an empty
         * one, it hands off to needAuthNoBalances instead. The settings and profile taps go to the
         * settings screen with IS_ONE_USER true, not to the balances screen.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        internal fun setErrorView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            name: String?,
            phoneNumber: String,
            counterUsers: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)
            // This local name shadows the shared companion field, so only this widget's own copy
            // is used.
            val balancesList = balancesListById[appWidgetId]
            // A missing time shows as empty text.
            val updateLastTime = updateLastTimeById[appWidgetId] ?: ""

            if (balancesList != null && balancesList!!.isNotEmpty()) {
                views.setViewVisibility(R.id.llSettingBig4x1, View.GONE)
                views.setViewVisibility(R.id.rlContent4x1, View.VISIBLE)
                views.setViewVisibility(R.id.pb_update4x1, View.GONE)
                views.setViewVisibility(R.id.ivUpdate4x1, View.VISIBLE)

                val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())

                // Builds the grid adapter intent from the stored list for this widget id.
                val intent = context.createIntentWidgetData(balancesList!!,
                    Widget4x1GridService::class.java,
                    appWidgetId)
                views.setRemoteAdapter(R.id.gvBalances4x1, intent)

                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances4x1)

                // IS_ONE_USER is always true here, even when counterUsers is not 1. In that case
                // this intent is still the grid item template.
                val configIntent = Intent(context, WidgetSettingsActivity::class.java)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("phoneNumber", phoneNumber)
                configIntent.putExtra("IS_ONE_USER", true)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = uri
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }

                views.setPendingIntentTemplate(R.id.gvBalances4x1, configPendingIntent)

                views.setOnClickPendingIntent(R.id.ivBg4x1,
                    mainPendingIntent(context, appWidgetId, phoneNumber, name, 4))

                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings4x1, configPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon4x1, configPendingIntent)
                } else {
                    val emptyIntent = Intent(context,
                        WidgetAccountSelectionActivity::class.java)
                    emptyIntent.data = uri
                    emptyIntent.putExtra("widgetType", 4)
                    emptyIntent.putExtra("widgetId", appWidgetId)
                    emptyIntent.putExtra("FROM_WIDGET", true)
                    emptyIntent.putExtra("name", name)
                    val emptyPendingIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(emptyIntent)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings4x1, emptyPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon4x1, emptyPendingIntent)
                }

                val refreshIntent = Intent(context, Widget4x1Provider::class.java)
                refreshIntent.action = ACTION_REFRESH
                refreshIntent.data = uri
                val refreshPendingIntent =
                    PendingIntent.getBroadcast(context,
                        1,
                        refreshIntent,
                        immutablePendingIntentFlag)

                views.setOnClickPendingIntent(R.id.ivUpdate4x1, refreshPendingIntent)

                val topUpIntent = Intent(context, Widget4x1Provider::class.java)
                topUpIntent.action = "actiontTopUp"
                topUpIntent.data = uri
                topUpIntent.putExtra("widgetId", appWidgetId.toString())
                val topUpPendingIntent =
                    PendingIntent.getBroadcast(context,
                        1,
                        topUpIntent,
                        immutablePendingIntentFlag)
                views.setOnClickPendingIntent(R.id.ivTopUp4x1, topUpPendingIntent)

                // The stored time is shown, not the current time, so the text tells the age of the
                // offline data.
                views.setTextViewText(R.id.tvUpdateTime4x1, updateLastTime)
                views.setOnClickPendingIntent(R.id.tvUpdateTime4x1, refreshPendingIntent)

                val currency = when (sharedPreferences.getAppLanguage()) {
                    "ru" -> "грн"
                    "uk" -> "грн"
                    "en" -> "UAH"
                    else -> {
                        when (sharedPreferences.getDeviceLanguage()) {
                            "ru" -> "грн"
                            "uk" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                    }
                }
                views.setTextViewText(R.id.tvMainBalancesCurrency4x1, currency)
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency4x1, topUpPendingIntent)
                // If no online render has stored a main amount, this sets null text.
                views.setTextViewText(R.id.tvMainBalances4x1, mainBalanceById[appWidgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances4x1, topUpPendingIntent)


                // A null or empty name leaves the initial unchanged.
                if (!name.isNullOrEmpty())
                    // The guard above means substring cannot fail on an empty name.
                    views.setTextViewText(R.id.tvFirstLetterName4x1, name.substring(0, 1))

                if (balancesList!!.isNotEmpty()) {
                    if (balancesList!![0].theme == "dark") {
                        setupDarkTheme(views, balancesList!![0].transperency, context)
                    } else if (balancesList!![0].theme == "light") {
                        setupLightTheme(views, balancesList!![0].transperency, context)
                    }
                }

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                // The error styling below is skipped on this path.
                return needAuthNoBalances(context, appWidgetManager, appWidgetId, phoneNumber, name, counterUsers)
            }
            // The update time and refresh icon turn to the error style.
            views.setTextColor(R.id.tvUpdateTime4x1,
                context.resources.getColor(R.color.error_update_widget))

            // Only the non-empty branch reaches this point. The views already pushed above are
            // pushed again with the error colour and icon, so the host ends on the error look.
            views.setImageViewResource(R.id.ivUpdate4x1, R.drawable.ic_refresh_error)

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Callers use this to show the spinner while a refresh runs. A later full update hides it
         * again through setDefaultView or setErrorView.
         */
        internal fun showLoading(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            // This builds fresh views holding only the spinner switch. A partial update applies
            // just that switch, so the other content of the last full update stays.
            views.setViewVisibility(R.id.ivUpdate4x1, View.GONE)
            views.setViewVisibility(R.id.pb_update4x1, View.VISIBLE)

            // Instruct the widget manager to update the widget
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }


        /**
         * Shown when no user is in the app. The whole prompt panel opens MainActivity with
         * add_user true and this widget's id. No theme is applied, so the layout defaults stay.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        internal fun noUserInApp(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            setAuthRequired(views)


            val configIntent = Intent(context, MainActivity::class.java)
            configIntent.putExtra("selected_widget_type", 4)
            configIntent.putExtra("widgetId", appWidgetId)
            configIntent.putExtra("add_user", true)
            configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
            val configPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(configIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }


        /**
         * Prompt for a single known user with no balances chosen. If the user is not logged in,
         * the panel opens MainActivity asking for auth for that phone. Otherwise it opens the
         * widget settings screen. The theme comes from per-widget preferences, because no balance
         * list is available here.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        internal fun oneUserAddBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            setBigSettingImg(views)

            // add_user false together with is_need_auth true marks a re-login for an existing
            // phone, not adding a new user.
            if (!sharedPreferences.isUserLogin()) {
                val i = Intent(context, MainActivity::class.java)
                i.putExtra("selected_widget_type", 4)
                i.putExtra("widgetId", appWidgetId)
                i.putExtra("add_user", false)
                i.putExtra("selected_phone", phoneNumber)
                i.putExtra("selected_name", name)
                i.putExtra("is_need_auth", true)
                i.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val pendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(i)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, pendingIntent)
            } else {
                val configIntent = Intent(context, WidgetSettingsActivity::class.java)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("phoneNumber", phoneNumber)
                configIntent.putExtra("IS_ONE_USER", true)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            }


            // The dark flag and the transparency percent are read from preferences stored per
            // widget id.
            if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                setupDarkTheme(views, sharedPreferences.getWidgetTransparency(appWidgetId),
                    context)
            } else {
                setupLightTheme(views, sharedPreferences.getWidgetTransparency(appWidgetId),
                    context)
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Prompt shown when balances still have to be picked. With exactly one user, the panel
         * opens settings. With any other count, it opens account selection. The theme comes from
         * the first list item if there is one, and otherwise from per-widget preferences.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        internal fun needAddedBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            widgetList: List<BalanceMapModel>,
            name: String?,
            counterUsers: Int,
            phoneNumber: String,
            isNetworkConnected: Boolean = true,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            setBigSettingImg(views)

            if (counterUsers == 1) {
                val configIntent = Intent(context, WidgetSettingsActivity::class.java)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("phoneNumber", phoneNumber)
                configIntent.putExtra("IS_ONE_USER", true)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            } else {
                val configIntent = Intent(context,
                    WidgetAccountSelectionActivity::class.java)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            }
            // A non-empty list whose first theme is neither "dark" nor "light" applies no theme.
            // Preferences are read only when the list is empty.
            if (widgetList.isNotEmpty()) {
                if (widgetList[0].theme == "dark") {
                    setupDarkTheme(views, widgetList[0].transperency, context)
                } else if (widgetList[0].theme == "light") {
                    setupLightTheme(views, widgetList[0].transperency, context)
                }
            } else {
                if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                    setupDarkTheme(views,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context)
                } else {
                    setupLightTheme(views,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context)
                }
            }
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Prompt that sends the user to the multi-account migration screen for this widget. No
         * theme is applied.
         */
        internal fun showMigration(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            setUpdateImg(views)

            // This screen takes the widget id under "selected_widget_id", not under "widgetId" as
            // the other screens do.
            val configIntent = Intent(context, MigrationMultiAccountActivity::class.java)
            configIntent.putExtra("selected_widget_type", 4)
            configIntent.putExtra("selected_widget_id", appWidgetId)
            configIntent.putExtra("selected_phone", phoneNumber)
            configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
            val configPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(configIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Fallback prompt when there is nothing to show, and also setErrorView's exit when it has
         * no stored list. Links match needAddedBalances for the same counterUsers. No theme is
         * set, so the layout's background stays.
         */
        @SuppressLint("UnspecifiedImmutableFlag")
        internal fun needAuthNoBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String?,
            counterUsers: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget4x1_provider)

            setBigSettingImg(views)

            if (counterUsers == 1) {
                val configIntent = Intent(context, WidgetSettingsActivity::class.java)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("phoneNumber", phoneNumber)
                configIntent.putExtra("IS_ONE_USER", true)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            } else {
                val configIntent = Intent(context, WidgetAccountSelectionActivity::class.java)
                configIntent.putExtra("widgetType", 4)
                configIntent.putExtra("widgetId", appWidgetId)
                configIntent.putExtra("FROM_WIDGET", true)
                configIntent.putExtra("name", name)
                configIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                val configPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(configIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig4x1, configPendingIntent)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }


        /**
         * Dark background with light settings text. transperency is a percent that becomes the
         * image alpha.
         */
        private fun setupDarkTheme(
            views: RemoteViews,
            transperency: Int,
            context: Context,
        ) {
            views.setTextColor(R.id.tvSettings4x1,
                context.resources.getColor(R.color.trans_white_value))
            views.setImageViewResource(R.id.ivBg4x1, darkBackgroundWidgetResource)

            // The percent maps to alpha by integer math. For example, 50 gives 50*255/100 = 127
            // and 0 gives 0. 100 is written out as full 255, the same value the formula gives.
            if (transperency == 100) {
                views.setInt(R.id.ivBg4x1, "setImageAlpha", 255)
            } else {
                views.setInt(R.id.ivBg4x1,
                    "setImageAlpha",
                    transperency * 255 / 100)
            }
        }

        /**
         * Light background with dark settings text. The alpha rule is the same as in
         * setupDarkTheme.
         */
        private fun setupLightTheme(
            views: RemoteViews,
            transperency: Int,
            context: Context,
        ) {
            views.setTextColor(R.id.tvSettings4x1,
                context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivBg4x1, lightBackgroundWidgetResource)

            if (transperency == 100) {
                views.setInt(R.id.ivBg4x1, "setImageAlpha", 255)
            } else {
                views.setInt(R.id.ivBg4x1,
                    "setImageAlpha",
                    transperency * 255 / 100)
            }
        }
    }

    /**
     * Runs for widgets removed from the home screen. A null id array throws because of the !!.
     */
    @SuppressLint("CheckResult")
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {

        appWidgetIds!!.forEach {
            // The database delete runs on the io scheduler, and nothing waits for it. The
            // subscription result is not kept or observed.
            Observable.fromCallable { roomDaoWidget.deleteWidgetBySystemId(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            // The preference cleanup runs right away on the calling thread, before the database
            // delete has finished.
            sharedPreferences.removeLastWidgetLine(it)
            sharedPreferences.removeWidgetInfo(it)
        }

        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Called when the first instance of this widget is added. It refreshes every id the manager
     * currently lists for this provider.
     */
    override fun onEnabled(context: Context?) {
        val thisWidget = ComponentName(context!!,
            Widget4x1Provider::class.java)

        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.getAppWidgetIds(thisWidget).forEach { widgetId ->
            context.refresherWidget4x1(false, widgetId)
        }

        super.onEnabled(context)
    }

    /**
     * Handles the two click broadcasts built in the render functions. super.onReceive is called
     * afterwards for every action, so standard widget broadcasts still reach onUpdate, onDeleted
     * and onEnabled.
     */
    override fun onReceive(context: Context?, intent: Intent?) {

        context?.let {
            when (intent?.action) {
                ACTION_REFRESH -> {
                    AnalyticsHelper.getInstance().logEvent("Widget_Refresh_btn")

                    // The id is rebuilt by removing the slashes from the data string set on
                    // refreshIntent. Null data throws through the !!, and text that is not digits
                    // throws NumberFormatException.
                    context.refresherWidget4x1(false, intent?.dataString
                        ?.replace("/", "")
                        ?.toInt()!!)
                }
                "actiontTopUp" -> {
                    AnalyticsHelper.getInstance().logEvent("Widget_TopUp_btn")

                    // The new-task flag is needed because a broadcast receiver context has no
                    // activity task to start into.
                    context.startActivity(IntentHelper
                        .buildPaymentIntent(intent?.getStringExtra("widgetId"))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
        }

        super.onReceive(context, intent)
    }

    /**
     * The manager calls this for periodic and explicit updates. Each id gets its own refresh with
     * the same false flag as the other callers.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (appWidgetId in appWidgetIds) {
            context.refresherWidget4x1(false, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
