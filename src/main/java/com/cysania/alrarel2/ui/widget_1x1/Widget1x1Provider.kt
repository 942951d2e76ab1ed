/*
 * Draws a 1x1 home-screen widget with RemoteViews and responds to the launcher's widget callbacks.
 * onUpdate, onEnabled and the refresh broadcast handled in onReceive pass each widget id to
 * refresherWidget1x1. The companion's internal functions render each visible state: the settings
 * prompt, the sign-in prompt, the migration prompt, the loading spinner, the balance grid and the
 * offline fallback. They share the companion's preferences, which hold each widget's theme and
 * transparency. They also share a per-id balance cache that updateWidgetBalances writes first and
 * setErrorView reads afterwards. onDeleted removes each deleted widget's database row and
 * preference entries.
 */
package com.cysania.alrarel2.ui.widget_1x1

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import android.view.View
import android.widget.RemoteViews

import androidx.compose.runtime.internal.StabilityInferred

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
import com.cysania.alrarel2.utils.extensions.createIntentWidgetData
import com.cysania.alrarel2.utils.extensions.getCurrentTime
import com.cysania.alrarel2.utils.extensions.refresherWidget1x1
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDarkWidgetTheme
import com.cysania.alrarel2.utils.extensions.getDeviceLanguage
import com.cysania.alrarel2.utils.extensions.getWidgetTransparency
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.removeLastWidgetLine
import com.cysania.alrarel2.utils.extensions.removeWidgetInfo
import com.cysania.alrarel2.utils.extensions.immutablePendingIntentFlag
import com.cysania.alrarel2.utils.extensions.mainPendingIntent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Hilt injects roomDaoWidget into each provider instance, and onDeleted uses it. Every rendering
 * helper lives in the companion, so other code can redraw a widget without holding a provider
 * instance, as long as it has a Context and an AppWidgetManager.
 */
@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class Widget1x1Provider : Hilt_Widget1x1Provider() {

    companion object {
        /**
         * updateWidgetBalances replaces this on every call. It starts as an empty list.
         */
        var balancesList: List<BalanceMapModel>? = ArrayList<BalanceMapModel>()
        /**
         * updateWidgetBalances sets this to getCurrentTime() each time it runs, whether or not the
         * network is connected.
         */
        var updateLastTime = ""
        /**
         * Maps a widget id to the last list passed to updateWidgetBalances for that id.
         * setErrorView reads it to redraw balances while offline, and setErrorView falls back to
         * the settings prompt when the id has no entry.
         */
        private val balancesListById = HashMap<Int, List<BalanceMapModel>>()

        /**
         * Read once, when the companion is first touched, so AlrarelApp.context must already be
         * set by then.
         */
        var sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)

        /**
         * Returns the dark background drawable id. setupDarkTheme applies it to ivBg1x1.
         */
        private val darkBackgroundWidgetResource: Int get() = R.drawable.ic_bg_widget_dark

        private val lightBackgroundWidgetResource: Int get() = R.drawable.ic_bg_widget_light

        /**
         * The refresh button's broadcast carries this action, and onReceive matches on it to start
         * a refresh.
         */
        const val ACTION_REFRESH = "actionRefresh"

        /**
         * Shows the big settings prompt instead of the balance grid. The click target depends on
         * the account count, and the theme comes from the first balance item or, when the list is
         * empty, from this widget's preferences.
         */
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
            val groupPendingView = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            setBigSettingImg(views = groupPendingView)
            // With exactly one account, the prompt opens the settings screen directly for that
            // phone number. With any other count, including zero, it opens the account picker.
            if (counterUsers == 1) {
                val settingsIntent = Intent(context, WidgetSettingsActivity::class.java)
                settingsIntent.putExtra("widgetId", appWidgetId)
                settingsIntent.putExtra("widgetType", 1)
                settingsIntent.putExtra("phoneNumber", phoneNumber)
                settingsIntent.putExtra("IS_ONE_USER", true)
                settingsIntent.putExtra("FROM_WIDGET", true)
                settingsIntent.putExtra("name", name)
                // The data URI is built from the widget id. Intent.filterEquals compares data but
                // ignores extras, so without this the PendingIntents of two widgets would count as
                // equal.
                settingsIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                // addNextIntentWithParentStack places the parent activities declared in the
                // manifest below the target, so Back returns through the app instead of going to
                // the home screen.
                val settingsPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(settingsIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    settingsPendingIntent,
                )
            } else {
                val dialogIntent = Intent(context, WidgetAccountSelectionActivity::class.java)
                dialogIntent.putExtra("widgetType", 1)
                dialogIntent.putExtra("widgetId", appWidgetId)
                dialogIntent.putExtra("FROM_WIDGET", true)
                dialogIntent.putExtra("name", name)
                dialogIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                val builderDialogBalances = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(dialogIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    builderDialogBalances,
                )
            }
            // Only "dark" and "light" change the look. Any other theme value on the first item
            // leaves the layout's default background and text color in place.
            if (widgetList.isNotEmpty()) {
                if (widgetList[0].theme == "dark") {
                    setupDarkTheme(groupPendingView, widgetList[0].transperency, context)
                } else if (widgetList[0].theme == "light") {
                    setupLightTheme(groupPendingView, widgetList[0].transperency, context)
                }
            } else {
                // Without items, the theme falls back to the values stored per widget id.
                // Transparency comes from the same preferences.
                if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                    setupDarkTheme(
                        groupPendingView,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context,
                    )
                } else {
                    setupLightTheme(
                        groupPendingView,
                        sharedPreferences.getWidgetTransparency(appWidgetId),
                        context,
                    )
                }
            }
            // updateAppWidget replaces the whole widget with this RemoteViews, so the balance grid
            // state from an earlier render is dropped.
            appWidgetManager.updateAppWidget(appWidgetId, groupPendingView)
        }

        /**
         * Produces the same settings prompt and click targets as needAddedBalances but applies no
         * theme, so the layout's default background and text color are used. setErrorView calls
         * this when no balances are cached for the widget.
         */
        internal fun needAuthNoBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String?,
            counterUsers: Int,
        ) {
            val groupPendingView = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            setBigSettingImg(views = groupPendingView)
            // The one-account branch sends IS_ONE_USER and the phone number. The picker branch
            // sends neither, because the user chooses the account there.
            if (counterUsers == 1) {
                val settingsIntent = Intent(context, WidgetSettingsActivity::class.java)
                settingsIntent.putExtra("widgetId", appWidgetId)
                settingsIntent.putExtra("widgetType", 1)
                settingsIntent.putExtra("phoneNumber", phoneNumber)
                settingsIntent.putExtra("IS_ONE_USER", true)
                settingsIntent.putExtra("FROM_WIDGET", true)
                settingsIntent.putExtra("name", name)
                settingsIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                val settingsPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(settingsIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    settingsPendingIntent,
                )
            } else {
                val dialogIntent = Intent(context, WidgetAccountSelectionActivity::class.java)
                dialogIntent.putExtra("widgetType", 1)
                dialogIntent.putExtra("widgetId", appWidgetId)
                dialogIntent.putExtra("FROM_WIDGET", true)
                dialogIntent.putExtra("name", name)
                dialogIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                val builderDialogBalances = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(dialogIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    builderDialogBalances,
                )
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    builderDialogBalances,
                )
            }
            appWidgetManager.updateAppWidget(appWidgetId, groupPendingView)
        }

        /**
         * Shown when the app has no user: the prompt asks for sign-in, and tapping it opens
         * MainActivity with add_user set to true.
         */
        internal fun noUserInApp(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
        ) {
            val groupPendingView = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            // setAuthRequired hides the settings icon, so only the text shows.
            setAuthRequired(views = groupPendingView)
            val authIntent = Intent(context, MainActivity::class.java)
            authIntent.putExtra("selected_widget_type", 1)
            authIntent.putExtra("widgetId", appWidgetId)
            authIntent.putExtra("add_user", true)
            // The widget id becomes the data, so each widget keeps its own PendingIntent for
            // MainActivity.
            authIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
            val authPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(authIntent)
                getPendingIntent(
                    0,
                    immutablePendingIntentFlag,
                )
            }
            groupPendingView.setOnClickPendingIntent(
                R.id.llSettingBig1x1,
                authPendingIntent,
            )
            // The background gets the same sign-in intent, so tapping anywhere on the widget leads
            // to sign-in.
            groupPendingView.setOnClickPendingIntent(
                R.id.ivBg1x1,
                authPendingIntent,
            )
            appWidgetManager.updateAppWidget(appWidgetId, groupPendingView)
        }

        /**
         * Shows the settings prompt for a known phone number. The click target depends on whether
         * the stored session reports a logged-in user.
         */
        internal fun oneUserAddBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String,
        ) {
            val groupPendingView = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            setBigSettingImg(views = groupPendingView)
            // When not logged in, the tap opens MainActivity with is_need_auth and the chosen
            // phone and name, and add_user set to false, so the sign-in continues for this account
            // instead of adding a new one.
            if (!sharedPreferences.isUserLogin()) {
                val authIntent = Intent(context, MainActivity::class.java)
                authIntent.putExtra("selected_widget_type", 1)
                authIntent.putExtra("widgetId", appWidgetId)
                authIntent.putExtra("add_user", false)
                authIntent.putExtra("selected_phone", phoneNumber)
                authIntent.putExtra("selected_name", name)
                authIntent.putExtra("is_need_auth", true)
                authIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                val authPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(authIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    authPendingIntent,
                )
            } else {
                // When logged in, the tap goes straight to the settings screen as a single-user
                // widget.
                val settingsIntent = Intent(context, WidgetSettingsActivity::class.java)
                settingsIntent.putExtra("widgetId", appWidgetId)
                settingsIntent.putExtra("widgetType", 1)
                settingsIntent.putExtra("phoneNumber", phoneNumber)
                settingsIntent.putExtra("IS_ONE_USER", true)
                settingsIntent.putExtra("FROM_WIDGET", true)
                settingsIntent.putExtra("name", name)
                settingsIntent.data = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                )
                val settingsPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(settingsIntent)
                    getPendingIntent(
                        0,
                        immutablePendingIntentFlag,
                    )
                }
                groupPendingView.setOnClickPendingIntent(
                    R.id.llSettingBig1x1,
                    settingsPendingIntent,
                )
            }
            // This path never reads a balance list, so the theme always comes from this widget's
            // preferences.
            if (sharedPreferences.getDarkWidgetTheme(appWidgetId)) {
                setupDarkTheme(
                    groupPendingView,
                    sharedPreferences.getWidgetTransparency(appWidgetId),
                    context,
                )
            } else {
                setupLightTheme(
                    groupPendingView,
                    sharedPreferences.getWidgetTransparency(appWidgetId),
                    context,
                )
            }
            appWidgetManager.updateAppWidget(appWidgetId, groupPendingView)
        }

        /**
         * Shows the prompt text and hides the settings icon, the balance content and the button
         * row, so only the text area is visible.
         */
        private fun setAuthRequired(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings1x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Необхідна авторизація"
                    "ru" -> "Необхідна авторизація"
                    "en" -> "Authorization required"
                    else -> {
                        // When the app language is none of "uk", "ru" or "en", the device language
                        // is checked next. If that also fails, the English text is used. "ru" gets
                        // the same text as "uk".
                        when (sharedPreferences.getDeviceLanguage()) {
                            "uk" -> "Необхідна авторизація"
                            "ru" -> "Необхідна авторизація"
                            "en" -> "Authorization required"
                            else -> "Authorization required"
                        }
                    }
                },
            )
            // ivSettingsBig is hidden here but shown by setBigSettingImg and setUpdateImg. That
            // icon is the only visible difference between the sign-in prompt and the settings
            // prompt.
            views.setViewVisibility(R.id.ivSettingsBig, View.GONE)
            views.setViewVisibility(R.id.llSettingBig1x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent1x1, View.GONE)
            views.setViewVisibility(R.id.buttonsContainer, View.GONE)
        }

        /**
         * Shows the settings prompt: the label in the chosen language, the settings icon, and no
         * balance content or button row. It does not set any click target, so every caller adds
         * one to llSettingBig1x1.
         */
        private fun setBigSettingImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings1x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Налаштувати"
                    "ru" -> "Налаштувати"
                    "en" -> "Settings"
                    else -> {
                        when (sharedPreferences.getDeviceLanguage()) {
                            "uk" -> "Налаштувати"
                            "ru" -> "Налаштувати"
                            "en" -> "Settings"
                            else -> "Settings"
                        }
                    }
                },
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig1x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent1x1, View.GONE)
            views.setViewVisibility(R.id.buttonsContainer, View.GONE)
        }

        /**
         * Shows the update prompt that showMigration uses. Unlike the other prompt helpers, it
         * does not set buttonsContainer, which keeps the visibility from the layout.
         */
        private fun setUpdateImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings1x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Оновити"
                    "ru" -> "Оновити"
                    "en" -> "Update"
                    else -> {
                        when (sharedPreferences.getDeviceLanguage()) {
                            "uk" -> "Оновити"
                            "ru" -> "Оновити"
                            "en" -> "Update"
                            else -> "Update"
                        }
                    }
                },
            )
            // The text resolves the same way as in setBigSettingImg: app language first, then
            // device language, then English.
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig1x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent1x1, View.GONE)
        }

        /**
         * Switches the layout from any prompt to the balance view: content and buttons become
         * visible and the prompt area is hidden.
         */
        private fun setDefaultView(views: RemoteViews, context: Context) {
            views.setViewVisibility(R.id.llSettingBig1x1, View.GONE)
            views.setViewVisibility(R.id.rlContent1x1, View.VISIBLE)
            views.setViewVisibility(R.id.buttonsContainer, View.VISIBLE)
            views.setViewVisibility(R.id.pb_update1x1, View.GONE)
            views.setViewVisibility(R.id.ivUpdate1x1, View.VISIBLE)
            // These steps hide the spinner and restore the normal refresh icon, undoing both
            // showLoading's spinner and the error icon that setErrorView sets.
            views.setImageViewResource(R.id.ivUpdate1x1, R.drawable.ic_refresh_dark_widget_png)
        }

        /**
         * Applies the dark text color and background. The transparency is a percentage from 0 to
         * 100 that becomes an image alpha from 0 to 255.
         */
        private fun setupDarkTheme(
            views: RemoteViews,
            transparency: Int,
            context: Context,
        ) {
            views.setTextColor(R.id.tvSettings1x1, context.resources.getColor(R.color.trans_white_value))
            views.setImageViewResource(R.id.ivBg1x1, this.darkBackgroundWidgetResource)
            // Integer math truncates: 50 gives 50*255/100 = 12750/100 = 127, 100 gives 255, and 0
            // gives a fully transparent background.
            views.setInt(R.id.ivBg1x1, "setImageAlpha", transparency * 255 / 100)
        }

        /**
         * This is the light counterpart of setupDarkTheme and uses the same percent-to-alpha
         * conversion, for example 30 gives 7650/100 = 76.
         */
        private fun setupLightTheme(
            views: RemoteViews,
            transparency: Int,
            context: Context,
        ) {
            views.setTextColor(R.id.tvSettings1x1, context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivBg1x1, this.lightBackgroundWidgetResource)
            views.setInt(R.id.ivBg1x1, "setImageAlpha", transparency * 255 / 100)
        }

        /**
         * Offline rendering: redraws the balances last cached for this widget with their click
         * targets, then marks the refresh icon as failed. With no cached balances, it shows the
         * settings prompt and returns early.
         */
        internal fun setErrorView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            name: String?,
            phoneNumber: String,
            counterUsers: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            // This reads the per-id cache, not the shared balancesList, so a different widget's
            // list is never drawn here.
            val balancesList = balancesListById[appWidgetId]
            when {
                // A null or empty list falls back to the settings prompt, with its click.
                balancesList.isNullOrEmpty() -> {
                    return needAuthNoBalances(context, appWidgetManager, appWidgetId, phoneNumber, name, counterUsers)
                }

                else -> {
                    // These visibility steps match setDefaultView. The normal refresh icon
                    // drawable is not set here, because the failed icon replaces it at the end.
                    views.setViewVisibility(R.id.llSettingBig1x1, View.GONE)
                    views.setViewVisibility(R.id.rlContent1x1, View.VISIBLE)
                    views.setViewVisibility(R.id.buttonsContainer, View.VISIBLE)
                    views.setViewVisibility(R.id.pb_update1x1, View.GONE)
                    views.setViewVisibility(R.id.ivUpdate1x1, View.VISIBLE)
                    val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                    val svcIntent =
                        Intent(context, Widget1x1GridService::class.java).setData(uri)
                    // The adapter intent comes from createIntentWidgetData, built from the cached
                    // list and the widget id. The online path builds its own intent instead.
                    val widgetIntent =
                        context.createIntentWidgetData(
                            balancesList!!,
                            Widget1x1GridService::class.java,
                            appWidgetId,
                        )
                    views.setRemoteAdapter(R.id.gvBalances1x1, widgetIntent)
                    appWidgetManager.notifyAppWidgetViewDataChanged(
                        appWidgetId,
                        R.id.gvBalances1x1,
                    )

                    val settingsIntent = Intent(context, WidgetSettingsActivity::class.java)
                    settingsIntent.putExtra("widgetId", appWidgetId)
                    settingsIntent.putExtra("widgetType", 1)
                    settingsIntent.putExtra("phoneNumber", phoneNumber)
                    settingsIntent.putExtra("IS_ONE_USER", true)
                    settingsIntent.putExtra("FROM_WIDGET", true)
                    settingsIntent.putExtra("name", name)
                    settingsIntent.data = Uri.withAppendedPath(
                        Uri.parse(""),
                        appWidgetId.toString(),
                    )
                    val settingsPendingIntent: PendingIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(settingsIntent)
                        getPendingIntent(
                            0,
                            immutablePendingIntentFlag,
                        )
                    }
                    // Tapping a grid cell here opens the settings screen, while the online path
                    // opens the balances screen. Cells in a collection only respond to clicks
                    // through this template.
                    views.setPendingIntentTemplate(R.id.gvBalances1x1, settingsPendingIntent)
                    // The background tap uses mainPendingIntent with widget type 1, the same as in
                    // updateWidgetBalances.
                    views.setOnClickPendingIntent(
                        R.id.ivBg1x1,
                        mainPendingIntent(context, appWidgetId, phoneNumber, name, 1),
                    )
                    // The settings icon follows the account count: one account opens settings
                    // directly, and any other count opens the account picker.
                    if (counterUsers == 1) {
                        views.setOnClickPendingIntent(
                            R.id.ivSetting1x1,
                            settingsPendingIntent,
                        )
                    } else {
                        val dialogIntent =
                            Intent(context, WidgetAccountSelectionActivity::class.java)
                        dialogIntent.data = uri
                        dialogIntent.putExtra("widgetType", 1)
                        dialogIntent.putExtra("widgetId", appWidgetId)
                        dialogIntent.putExtra("FROM_WIDGET", true)
                        dialogIntent.putExtra("name", name)
                        val builderDialogBalances: PendingIntent = TaskStackBuilder.create(context)
                            .run {
                                addNextIntentWithParentStack(dialogIntent)
                                getPendingIntent(
                                    0,
                                    immutablePendingIntentFlag,
                                )
                            }
                        views.setOnClickPendingIntent(
                            R.id.ivSetting1x1,
                            builderDialogBalances,
                        )
                    }
                    // The refresh button sends a broadcast to this provider. onReceive removes the
                    // "/" characters from the data string and parses what remains as the widget
                    // id.
                    val ibUpdateIntent = Intent(context, Widget1x1Provider::class.java)
                    ibUpdateIntent.action = ACTION_REFRESH
                    ibUpdateIntent.data = uri
                    // getBroadcast gets request code 1 and the widget-id data. Through
                    // filterEquals, each widget gets its own refresh PendingIntent.
                    val ibUpdateBalancesPending: PendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            1,
                            ibUpdateIntent,
                            immutablePendingIntentFlag,
                        )
                    views.setOnClickPendingIntent(
                        R.id.ivUpdate1x1,
                        ibUpdateBalancesPending,
                    )
                    appWidgetManager.notifyAppWidgetViewDataChanged(
                        appWidgetId,
                        R.id.gvBalances1x1,
                    )
                    // The theme again comes from the first cached item. Only "dark" or "light"
                    // change the layout defaults.
                    if (balancesList!!.isNotEmpty()) {
                        if (balancesList!![0].theme == "dark") {
                            setupDarkTheme(views, balancesList!![0].transperency, context)
                        } else if (balancesList!![0].theme == "light") {
                            setupLightTheme(views, balancesList!![0].transperency, context)
                        }
                    }
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }
            }
            // This runs after the restored list and marks the refresh icon as failed. updateAppWidget
            // replaces the widget's views with this RemoteViews as a whole.
            views.setImageViewResource(R.id.ivUpdate1x1, R.drawable.ic_refresh_error)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Main render path. It records the update time and caches the list for this widget, then
         * draws the balance grid when connected and hands off to setErrorView when not.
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
            isNetworkConnected: Boolean = true,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            // The time is taken before the connectivity check, so an offline call also advances
            // updateLastTime.
            updateLastTime = getCurrentTime()
            // This is stored before the connectivity branch, so setErrorView, which reads the copy
            // kept for this widget id, sees this call's list. The companion holds a single list for
            // every widget id, and the latest call overwrites it.
            balancesList = widgetList
            balancesListById[appWidgetId] = widgetList
            when {
                // Offline calls skip all of the drawing below and go to setErrorView in the else
                // branch.
                isNetworkConnected -> {
                    setDefaultView(views, context)
                    val amountList = ArrayList<String>()
                    val measureList = ArrayList<String>()
                    val codeList = ArrayList<String>()
                    val themeList = ArrayList<String>()
                    // The items are split into four parallel string lists in the same order, so
                    // index i in each list describes item i. For example, two items give four
                    // lists of two entries each, passed as extras to the grid service.
                    widgetList.forEach { item ->
                        amountList.add(item.amount)
                        measureList.add(item.measure)
                        themeList.add(item.theme)
                        codeList.add(item.code)
                    }
                    val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
                    // This data includes the widget id together with the amount, measure and theme
                    // lists, so any change in those values gives a new adapter intent under
                    // filterEquals. The code list is not part of it.
                    val uri2 = Uri.withAppendedPath(
                        Uri.parse(""),
                        "" + appWidgetId + amountList + measureList + themeList,
                    )
                    val svcIntent =
                        Intent(context, Widget1x1GridService::class.java).setData(uri2)
                    svcIntent.putStringArrayListExtra("amount", amountList)
                    svcIntent.putStringArrayListExtra("measure", measureList)
                    svcIntent.putStringArrayListExtra("theme", themeList)
                    svcIntent.putStringArrayListExtra("code", codeList)
                    // setRemoteAdapter ties gvBalances1x1 to Widget1x1GridService with the four
                    // lists. notifyAppWidgetViewDataChanged then asks the collection to reload its
                    // data.
                    views.setRemoteAdapter(R.id.gvBalances1x1, svcIntent)
                    appWidgetManager.notifyAppWidgetViewDataChanged(
                        appWidgetId,
                        R.id.gvBalances1x1,
                    )

                    // On the connected path, tapping a balance cell or, for a single account, the
                    // settings icon opens the balances screen for this phone and widget.
                    val balancesIntent = Intent(context, WidgetBalancesActivity::class.java)
                    balancesIntent.putExtra("widgetId", appWidgetId)
                    balancesIntent.putExtra("widgetType", 1)
                    balancesIntent.putExtra("phoneNumber", phoneNumber)
                    balancesIntent.putExtra("name", name)
                    balancesIntent.data = Uri.withAppendedPath(
                        Uri.parse(""),
                        appWidgetId.toString(),
                    )
                    val balancesPendingIntent = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(balancesIntent)
                        getPendingIntent(
                            0,
                            immutablePendingIntentFlag,
                        )
                    }

                    // Collection cells cannot get their own setOnClickPendingIntent, so this
                    // template is the PendingIntent their clicks use.
                    views.setPendingIntentTemplate(R.id.gvBalances1x1, balancesPendingIntent)
                    views.setOnClickPendingIntent(
                        R.id.ivBg1x1,
                        mainPendingIntent(context, appWidgetId, phoneNumber, name, 1),
                    )
                    // One account maps the settings icon to the same balances PendingIntent. More
                    // accounts, or none, open the account picker, whose data URI is built from the
                    // widget id.
                    if (counterUsers == 1) {
                        views.setOnClickPendingIntent(
                            R.id.ivSetting1x1,
                            balancesPendingIntent,
                        )
                    } else {
                        val dialogIntent =
                            Intent(context, WidgetAccountSelectionActivity::class.java)
                        dialogIntent.data = uri
                        dialogIntent.putExtra("widgetType", 1)
                        dialogIntent.putExtra("widgetId", appWidgetId)
                        dialogIntent.putExtra("FROM_WIDGET", true)
                        dialogIntent.putExtra("name", name)

                        val builderDialogBalances: PendingIntent = TaskStackBuilder.create(context)
                            .run {
                                addNextIntentWithParentStack(dialogIntent)
                                getPendingIntent(
                                    0,
                                    immutablePendingIntentFlag,
                                )
                            }
                        views.setOnClickPendingIntent(
                            R.id.ivSetting1x1,
                            builderDialogBalances,
                        )
                    }
                    // This is the same refresh broadcast as in setErrorView, so the button acts
                    // the same whether the widget is online or offline.
                    val ibUpdateIntent = Intent(context, Widget1x1Provider::class.java)
                    ibUpdateIntent.action = ACTION_REFRESH
                    ibUpdateIntent.data = uri
                    val ibUpdateBalancesPending: PendingIntent =
                        PendingIntent.getBroadcast(
                            context,
                            1,
                            ibUpdateIntent,
                            immutablePendingIntentFlag,
                        )
                    views.setOnClickPendingIntent(
                        R.id.ivUpdate1x1,
                        ibUpdateBalancesPending,
                    )
                    // An empty list keeps the layout's default theme, and no preference fallback
                    // is used here.
                    if (widgetList.isNotEmpty()) {
                        if (widgetList[0].theme == "dark") {
                            setupDarkTheme(views, widgetList[0].transperency, context)
                        } else if (widgetList[0].theme == "light") {
                            setupLightTheme(views, widgetList[0].transperency, context)
                        }
                    }
                    // A full update, so it also clears a spinner left by showLoading, because
                    // setDefaultView earlier restored the refresh icon.
                    appWidgetManager.updateAppWidget(appWidgetId, views)
                }

                else -> setErrorView(context, appWidgetManager, appWidgetId, name, phoneNumber, counterUsers)
            }
        }

        /**
         * Swaps the refresh icon for the progress spinner while a refresh runs.
         */
        internal fun showLoading(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            views.setViewVisibility(R.id.ivUpdate1x1, View.GONE)
            views.setViewVisibility(R.id.pb_update1x1, View.VISIBLE)
            // partiallyUpdateAppWidget merges only these two visibility changes into the current
            // views, so the shown balances and click targets stay in place.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * Shows the update prompt, and tapping it opens MigrationMultiAccountActivity with this
         * widget's id, type and phone number.
         */
        internal fun showMigration(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget1x1_provider)
            // The update prompt hides the content but leaves buttonsContainer as the layout sets
            // it.
            setUpdateImg(views = views)
            val intentPrefsActivity =
                Intent(context, MigrationMultiAccountActivity::class.java)
            intentPrefsActivity.putExtra("selected_widget_type", 1)
            intentPrefsActivity.putExtra("selected_widget_id", appWidgetId)
            intentPrefsActivity.putExtra("selected_phone", phoneNumber)
            intentPrefsActivity.setData(
                Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString(),
                ),
            )
            val pendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(intentPrefsActivity)
                getPendingIntent(
                    0,
                    immutablePendingIntentFlag,
                )
            }
            // Only the prompt area gets a click target. The background and the other buttons get
            // none from this call.
            views.setOnClickPendingIntent(R.id.llSettingBig1x1, pendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * Hilt sets this after construction, so it must not be read before the provider is injected.
     */
    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    /**
     * For each removed widget id, deletes the widget's database row and its stored preference
     * entries.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        appWidgetIds!!.forEach {
            // The DAO call runs on the io scheduler. subscribe() is called without handlers, so
            // nothing reacts when the delete finishes.
            Observable.fromCallable {
                roomDaoWidget.deleteWidgetBySystemId(it)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            // These preference removals run on the calling thread right away, without waiting for
            // the database delete above.
            sharedPreferences.removeLastWidgetLine(it)
            sharedPreferences.removeWidgetInfo(it)
        }
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Runs when the first instance of this provider is added. It asks AppWidgetManager for every
     * id bound to this provider and refreshes each one without requiring authorization.
     */
    override fun onEnabled(context: Context?) {
        val thisWidget = ComponentName(context!!, Widget1x1Provider::class.java)
        // The ComponentName limits the lookup to this provider class, so widgets of other sizes
        // are not refreshed here.
        val allWidgetIds: IntArray = AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget)
        allWidgetIds.forEach {
            context.refresherWidget1x1(isNeedAuthorization = false, widgetId = it)
        }
        super.onEnabled(context)
    }

    /**
     * Handles the refresh button's broadcast by logging an analytics event and refreshing the
     * widget whose id is carried in the intent data.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_REFRESH) {
            AnalyticsHelper.getInstance().logEvent("Widget_Refresh_btn")
            context?.refresherWidget1x1(
                isNeedAuthorization = false,
                widgetId = Integer.parseInt(intent?.dataString?.replace("/", "")!!),
            )
        }
        // AppWidgetProvider.onReceive handles the standard widget actions and calls onUpdate,
        // onDeleted or onEnabled, so this super call must stay for those callbacks to run.
        super.onReceive(context, intent)
    }

    /**
     * Called by the system for periodic and requested updates. Each id is passed to
     * refresherWidget1x1 without requiring authorization.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        appWidgetIds.forEach { appWidgetId ->
            context.refresherWidget1x1(false, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }
}
