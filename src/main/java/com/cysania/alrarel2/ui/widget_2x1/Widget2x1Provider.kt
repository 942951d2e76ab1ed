/*
 * Drives a 2x1 home-screen widget of balances. Each internal companion method builds a fresh
 * RemoteViews from one layout, chooses which panel is visible, wires click PendingIntents and
 * pushes the result through AppWidgetManager. The provider callbacks onUpdate and onEnabled, and
 * the refresh broadcast handled in onReceive, all pass each widget id to refresherWidget2x1. The
 * private per-id maps are written only by updateWidgetBalances; setErrorView reads them back to
 * redraw the last list for that widget. showLoading is a partial update layered on the current
 * view, while every other render method replaces the whole view.
 */
package com.cysania.alrarel2.ui.widget_2x1

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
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
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.activity.WidgetBalancesActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.utils.extensions.createIntentWidgetData
import com.cysania.alrarel2.utils.extensions.getCurrentTime
import com.cysania.alrarel2.utils.extensions.refresherWidget2x1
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
 * Hilt generates the Hilt_Widget2x1Provider base class and injects roomDaoWidget when a broadcast
 * arrives, so the field is ready before onDeleted uses it.
 */
@AndroidEntryPoint
class Widget2x1Provider : Hilt_Widget2x1Provider() {

    companion object {
        /**
         * This is the custom action of the broadcast wired to the refresh icon and the update-time
         * text; onReceive matches on it.
         */
        const val ACTION_REFRESH = "actionRefresh"
        /**
         * This is process-wide and shared by every 2x1 widget id, so the last updateWidgetBalances
         * call wins. setErrorView renders the copy kept for its widget id. It is gone once the
         * process ends.
         */
        var balancesList: List<BalanceMapModel>? = mutableListOf()
        /**
         * This is the process-wide time string of the latest updateWidgetBalances call, for any
         * widget. The time used for redraws is the per-id copy below.
         */
        var updateLastTime: String = ""
        /**
         * Each entry holds the list most recently passed to updateWidgetBalances for one widget
         * id. setErrorView reads it, and an empty or missing entry sends it to the settings panel.
         */
        private val balancesListById = HashMap<Int, List<BalanceMapModel>>()
        /**
         * This holds the time taken at the start of updateWidgetBalances for each widget id.
         * setErrorView shows it, or an empty string when no entry exists.
         */
        private val updateLastTimeById = HashMap<Int, String>()
        /**
         * This is read from AlrarelApp.context when the companion is first touched. That context
         * must be set before any widget code runs.
         */
        var sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)

        private fun getDarkBackgroundWidgetResource(): Int {
            return R.drawable.ic_bg_widget_dark
        }

        private fun getLightBackgroundWidgetResource(): Int {
            return R.drawable.ic_bg_widget_light
        }

        /**
         * The text is chosen in two steps. The app language comes first, and only uk, ru and en
         * are recognised. Any other value falls back to the device language, and if that is also
         * unrecognised the English text is used. For example, app language "de" with device
         * language "uk" gives the uk text; uk and ru share one string.
         */
        private fun setAuthRequired(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings2x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Необхідна авторизація"
                    "ru" -> "Необхідна авторизація"
                    "en" -> "Authorization required"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "uk" -> "Необхідна авторизація"
                        "ru" -> "Необхідна авторизація"
                        "en" -> "Authorization required"
                        else -> "Authorization required"
                    }
                }
            )
            // This shows the full-size panel with its icon hidden and the balances content hidden,
            // so only the text is visible.
            views.setViewVisibility(R.id.ivSettingsBig, View.GONE)
            views.setViewVisibility(R.id.llSettingBig2x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent2x1, View.GONE)
        }

        /**
         * This uses the same language fallback as setAuthRequired, but the panel keeps its big
         * icon visible and the content hidden. needAddedBalances, needAuthNoBalances and
         * oneUserAddBalances all start from this state.
         */
        private fun setBigSettingImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings2x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Налаштувати"
                    "ru" -> "Налаштувати"
                    "en" -> "Settings"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "uk" -> "Налаштувати"
                        "ru" -> "Налаштувати"
                        "en" -> "Settings"
                        else -> "Settings"
                    }
                }
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig2x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent2x1, View.GONE)
        }

        /**
         * This switches from the panel to the balances content. It resets the refresh icon and the
         * grey update-time colour, which are the counterparts of the error icon and colour set at
         * the end of setErrorView. It also hides the progress bar that showLoading turns on.
         */
        private fun setDefaultView(views: RemoteViews, context: Context) {
            views.setViewVisibility(R.id.llSettingBig2x1, View.GONE)
            views.setViewVisibility(R.id.rlContent2x1, View.VISIBLE)
            views.setViewVisibility(R.id.pb_update2x1, View.GONE)
            views.setViewVisibility(R.id.ivUpdate2x1, View.VISIBLE)
            views.setTextColor(
                R.id.tvUpdateTime2x1,
                context.resources.getColor(R.color.dark_grey_currency)
            )
            views.setImageViewResource(
                R.id.ivUpdate2x1,
                R.drawable.ic_refresh_dark_widget_png
            )
        }

        /**
         * This gives the same visible state as setBigSettingImg and differs only in the text;
         * showMigration uses it.
         */
        private fun setUpdateImg(views: RemoteViews) {
            views.setTextViewText(
                R.id.tvSettings2x1,
                when (sharedPreferences.getAppLanguage()) {
                    "uk" -> "Оновити"
                    "ru" -> "Оновити"
                    "en" -> "Update"
                    else -> when (sharedPreferences.getDeviceLanguage()) {
                        "uk" -> "Оновити"
                        "ru" -> "Оновити"
                        "en" -> "Update"
                        else -> "Update"
                    }
                }
            )
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig2x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent2x1, View.GONE)
        }

        /**
         * The transparency is a percentage turned into an image alpha from 0 to 255 by integer
         * arithmetic. For example, 50 gives 50 * 255 / 100 = 127, and 100 gives 255.
         */
        private fun setupDarkTheme(views: RemoteViews, transparency: Int, context: Context) {
            views.setTextColor(
                R.id.tvSettings2x1,
                context.resources.getColor(R.color.trans_white_value)
            )
            views.setImageViewResource(R.id.ivBg2x1, getDarkBackgroundWidgetResource())
            // The alpha applies only to the background image, so the text and grid stay opaque.
            views.setInt(R.id.ivBg2x1, "setImageAlpha", (transparency * 255) / 100)
        }

        /**
         * The light background uses the dark-grey text colour where the dark theme uses
         * translucent white.
         */
        private fun setupLightTheme(views: RemoteViews, transparency: Int, context: Context) {
            views.setTextColor(
                R.id.tvSettings2x1,
                context.resources.getColor(R.color.dark_grey_currency)
            )
            views.setImageViewResource(R.id.ivBg2x1, getLightBackgroundWidgetResource())
            // The value 100 maps to 255, the same value the formula in the else branch gives.
            if (transparency == 100) {
                views.setInt(R.id.ivBg2x1, "setImageAlpha", 255)
            } else {
                views.setInt(R.id.ivBg2x1, "setImageAlpha", (transparency * 255) / 100)
            }
        }


        /**
         * This shows the settings panel when the widget has no balances chosen yet, and themes it
         * from the first balance item or from the per-widget preferences.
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
            // A fresh RemoteViews starts from the plain layout, and the full update at the end
            // replaces whatever the widget showed before.
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            setBigSettingImg(views)
            // Exactly one user opens the settings screen directly with the phone number. Any other
            // count, including zero, opens account selection first. Both intents are wrapped in a
            // TaskStackBuilder, so the parent activities are on the back stack.
            views.setOnClickPendingIntent(R.id.llSettingBig2x1, if (counterUsers == 1) {
                Intent(context, WidgetSettingsActivity::class.java).apply {
                    putExtra("widgetId", appWidgetId)
                    putExtra("widgetType", 2)
                    putExtra("phoneNumber", phoneNumber)
                    putExtra("IS_ONE_USER", true)
                    putExtra("FROM_WIDGET", true)
                    putExtra("name", name)
                    // PendingIntents are matched by Intent.filterEquals, which compares data but
                    // not extras. Putting the widget id in the data keeps each widget from reusing
                    // another widget's PendingIntent under the same request code 0.
                    data = Uri.withAppendedPath(
                        Uri.parse(""),
                        appWidgetId.toString()
                    )
                }.let {
                    TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(it)
                        .getPendingIntent(0, immutablePendingIntentFlag)
                }

            } else {
                TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(context, WidgetAccountSelectionActivity::class.java).apply {
                        putExtra("widgetType", 2)
                        putExtra("widgetId", appWidgetId)
                        putExtra("FROM_WIDGET", true)
                        putExtra("name", name)
                        data = Uri.withAppendedPath(
                            Uri.parse(""),
                            appWidgetId.toString()
                        )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
            })
            // Only the first item's theme decides. The value must be exactly "dark" or "light",
            // otherwise no theme call is made and the layout's own background stays. An empty list
            // falls back to the preferences stored for this widget id.
            if (widgetList.isNotEmpty()) {
                if (widgetList[0].theme == "dark") {
                    setupDarkTheme(views, widgetList[0].transperency, context)
                } else if (widgetList[0].theme == "light") {
                    setupLightTheme(views, widgetList[0].transperency, context)
                }
            } else {
                if (sharedPreferences.getDarkWidgetTheme(appWidgetId)
                ) {
                    setupDarkTheme(
                        views, sharedPreferences.getWidgetTransparency(appWidgetId), context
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
         * This draws the same panel and click as needAddedBalances but applies no theme, so the
         * background and text colour are the ones the layout declares.
         */
        internal fun needAuthNoBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String?,
            counterUsers: Int,
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            setBigSettingImg(views)
            // The counterUsers rule and the per-widget data URI are the same as in
            // needAddedBalances, so the two screens behave alike on tap.
            views.setOnClickPendingIntent(R.id.llSettingBig2x1, if (counterUsers == 1) {
                Intent(context, WidgetSettingsActivity::class.java).apply {
                    putExtra("widgetId", appWidgetId)
                    putExtra("widgetType", 2)
                    putExtra("phoneNumber", phoneNumber)
                    putExtra("IS_ONE_USER", true)
                    putExtra("FROM_WIDGET", true)
                    putExtra("name", name)
                    data = Uri.withAppendedPath(
                        Uri.parse(""),
                        appWidgetId.toString()
                    )
                }.let {
                    TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(it)
                        .getPendingIntent(0, immutablePendingIntentFlag)
                }
            } else {
                TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(context, WidgetAccountSelectionActivity::class.java).apply {
                        putExtra("widgetType", 2)
                        putExtra("widgetId", appWidgetId)
                        putExtra("FROM_WIDGET", true)
                        putExtra("name", name)
                        data = Uri.withAppendedPath(
                            Uri.parse(""),
                            appWidgetId.toString()
                        )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
            })

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * This is shown when the app has no user. Tapping opens MainActivity with add_user set and
         * the widget type and id, so that screen can tie the new user to this widget.
         */
        internal fun noUserInApp(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            setAuthRequired(views)
            views.setOnClickPendingIntent(
                R.id.llSettingBig2x1, TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(context, MainActivity::class.java).apply {
                        putExtra("selected_widget_type", 2)
                        putExtra("selected_widget_id", appWidgetId)
                        putExtra("add_user", true)
                        data = Uri.withAppendedPath(
                            Uri.parse(""),
                            appWidgetId.toString()
                        )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }


        /**
         * This is used when one known user has no balances on the widget yet, and the click target
         * depends on whether that user is logged in.
         */
        internal fun oneUserAddBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String,
            name: String
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            setBigSettingImg(views)

            views.setOnClickPendingIntent(
                R.id.llSettingBig2x1, if (!sharedPreferences.isUserLogin()) {
                    TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(Intent(
                            context,
                            MainActivity::class.java
                        ).apply {
                            putExtra("selected_widget_type", 2)
                            putExtra(
                                "widgetId",
                                appWidgetId
                            )
                            putExtra("add_user", false)
                            putExtra("selected_phone", phoneNumber)
                            putExtra("selected_name", name)
                            putExtra("is_need_auth", true)
                            data = Uri.withAppendedPath(
                                Uri.parse(""),
                                appWidgetId.toString()
                            )
                        }).getPendingIntent(0, immutablePendingIntentFlag)
                } else {
                    // When the user is logged in, the tap opens the settings screen with the same
                    // extras that needAddedBalances sends for a single user.
                    TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(Intent(
                            context,
                            WidgetSettingsActivity::class.java
                        ).apply {
                            putExtra("widgetId", appWidgetId)
                            putExtra("widgetType", 2)
                            putExtra("phoneNumber", phoneNumber)
                            putExtra("IS_ONE_USER", true)
                            putExtra("FROM_WIDGET", true)
                            putExtra("name", name)
                            data = Uri.withAppendedPath(
                                Uri.parse(""),
                                appWidgetId.toString()
                            )
                        }).getPendingIntent(0, immutablePendingIntentFlag)
                }
            )
            // No balance items are passed in, so the theme always comes from the per-widget
            // preferences.
            if (sharedPreferences.getDarkWidgetTheme(
                    appWidgetId
                )
            ) {
                setupDarkTheme(
                    views, sharedPreferences.getWidgetTransparency(appWidgetId), context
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
         * This redraws a widget after a failed or offline refresh, using only what
         * updateWidgetBalances stored for this widget id, never the process-wide balancesList.
         */
        internal fun setErrorView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            name: String?,
            phoneNumber: String,
            counterUsers: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            // These locals shadow the companion fields of the same names, so every later use in
            // this method refers to this widget's copy.
            val balancesList = balancesListById[appWidgetId]
            val updateLastTime = updateLastTimeById[appWidgetId] ?: ""

            // With a stored list, the last balances are redrawn with their refresh and settings
            // clicks, then go on to the error tint and icon below and push again. Without one, the
            // settings panel is shown with its click.
            if (!balancesList.isNullOrEmpty()) {
                views.setViewVisibility(R.id.llSettingBig2x1, View.GONE)
                views.setViewVisibility(R.id.rlContent2x1, View.VISIBLE)
                views.setViewVisibility(R.id.pb_update2x1, View.GONE)
                views.setViewVisibility(R.id.ivUpdate2x1, View.VISIBLE)
                // The refresh broadcast and account selection share this URI, which carries the
                // widget id that onReceive parses back out.
                val uri = Uri.withAppendedPath(
                    Uri.parse(""),
                    appWidgetId.toString()
                )
                val svcIntent = Intent(
                    context,
                    Widget2x1GridService::class.java
                ).setData(uri)

                // The adapter intent is rebuilt from the stored list, so the grid shows the last
                // balances that arrived rather than an empty grid.
                val svcIntent2 = context.createIntentWidgetData(
                    list = balancesList!!,
                    gridClass = Widget2x1GridService::class.java,
                    appWidgetId = appWidgetId
                )

                views.setRemoteAdapter(R.id.gvBalances, svcIntent2)
                // Notifying the grid makes the host reload its items from the adapter service
                // instead of keeping cached rows.
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances)

                // As a template, this PendingIntent is merged with the fill-in intent of the
                // tapped grid item. The same PendingIntent is also used directly for the settings
                // and profile icons when there is one user.
                val pendingIntent = TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(
                        context,
                        WidgetSettingsActivity::class.java
                    ).apply {
                        putExtra("widgetId", appWidgetId)
                        putExtra("widgetType", 2)
                        putExtra("phoneNumber", phoneNumber)
                        putExtra("IS_ONE_USER", true)
                        putExtra("FROM_WIDGET", true)
                        putExtra("name", name)
                        data =
                            Uri.withAppendedPath(
                                Uri.parse(""),
                                appWidgetId.toString()
                            )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
                views.setPendingIntentTemplate(R.id.gvBalances, pendingIntent)
                views.setOnClickPendingIntent(
                    R.id.ivSettings2x1,
                    mainPendingIntent(
                        context, appWidgetId, phoneNumber, name, 2
                    )
                )
                // This uses the same single-user rule as the other methods: exactly one user opens
                // settings, and any other count opens account selection.
                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings2x1, pendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon2x1, pendingIntent)
                } else {
                    val accountPendingIntent = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(Intent(
                            context,
                            WidgetAccountSelectionActivity::class.java
                        ).apply {
                            data = uri
                            putExtra("widgetType", 2)
                            putExtra("widgetId", appWidgetId)
                            putExtra("FROM_WIDGET", true)
                            putExtra("name", name)
                        }).getPendingIntent(0, immutablePendingIntentFlag)
                    views.setOnClickPendingIntent(R.id.ivSettings2x1, accountPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon2x1, accountPendingIntent)
                }

                // The broadcast goes back to this provider. It uses request code 1, unlike the 0
                // of the activity PendingIntents.
                val refreshIntent = Intent(
                    context,
                    Widget2x1Provider::class.java
                ).setAction(ACTION_REFRESH).setData(uri)
                val refreshPendingIntent =
                    PendingIntent.getBroadcast(
                        context, 1, refreshIntent, immutablePendingIntentFlag
                    )
                views.setOnClickPendingIntent(R.id.ivUpdate2x1, refreshPendingIntent)

                TaskStackBuilder.create(context).addNextIntentWithParentStack(Intent(
                    context,
                    WebActivity::class.java
                ).apply {
                    data = uri
                    putExtra("title", context.getString(R.string.topup))
                    putExtra("link", "0")
                    putExtra("linkNoParam", "")
                }).getPendingIntent(2, immutablePendingIntentFlag)
                // The time shown is when balances last arrived for this widget, so it stays as it
                // was after a failed refresh.
                views.setTextViewText(R.id.tvUpdateTime2x1, updateLastTime)
                views.setOnClickPendingIntent(R.id.tvUpdateTime2x1, refreshPendingIntent)

                // The language is read here but does not change any view
                when (sharedPreferences.getAppLanguage()) {
                    "uk", "ru", "en" -> Unit
                    else -> sharedPreferences.getDeviceLanguage()
                }

                // A null name sets null text and an empty name an empty one.
                views.setTextViewText(
                    R.id.tvFirstLetterName2x1, name?.take(1)
                )
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances)
                // The theme comes from the first stored item, with the same dark or light rule as
                // in updateWidgetBalances.
                if (balancesList!!.isNotEmpty()) {
                    if (balancesList!![0].theme == "dark") {
                        setupDarkTheme(views, balancesList!![0].transperency, context)
                    } else if (balancesList!![0].theme == "light") {
                        setupLightTheme(views, balancesList!![0].transperency, context)
                    }
                }
                // This first push shows the restored list in its normal state. The following lines
                // then add the error colour and icon on the same views, and the update at the end
                // sends them.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else return needAuthNoBalances(context, appWidgetManager, appWidgetId, phoneNumber, name, counterUsers)
            // The error colour and icon go out in the final updateAppWidget, after the normal view
            // pushed above.
            views.setTextColor(
                R.id.tvUpdateTime2x1,
                context.resources.getColor(R.color.error_update_widget)
            )
            // The error icon replaces the normal refresh icon until a later updateWidgetBalances
            // call runs setDefaultView again.
            views.setImageViewResource(R.id.ivUpdate2x1, R.drawable.ic_refresh_error)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * The partial update changes only these two views and keeps the rest of the current
         * widget, including its click handlers. It swaps the refresh icon for a progress bar, and
         * setDefaultView or setErrorView swaps them back.
         */
        internal fun showLoading(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            views.setViewVisibility(R.id.ivUpdate2x1, View.GONE)
            views.setViewVisibility(R.id.pb_update2x1, View.VISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views)
        }

        /**
         * The panel shows the update text, and a tap opens the multi-account migration screen with
         * this widget's type, id and phone.
         */
        internal fun showMigration(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)
            setUpdateImg(views)
            views.setOnClickPendingIntent(
                R.id.llSettingBig2x1, TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(
                        context,
                        MigrationMultiAccountActivity::class.java
                    ).apply {
                        putExtra("selected_widget_type", 2)
                        putExtra("selected_widget_id", appWidgetId)
                        putExtra("selected_phone", phoneNumber)
                        data = Uri.withAppendedPath(
                            Uri.parse(""),
                            appWidgetId.toString()
                        )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * This renders the balances for one widget. When the network is down it hands off to
         * setErrorView, which then shows this same list with the error styling.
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

            // Both the process-wide fields and the per-id copies are written before the branch. On
            // the offline path, setErrorView therefore reads the widgetList just passed in, and an
            // empty list leads it to needAuthNoBalances.
            balancesList = widgetList
            updateLastTime = getCurrentTime()
            balancesListById[appWidgetId] = widgetList
            updateLastTimeById[appWidgetId] = updateLastTime

            val views = RemoteViews(context.packageName, R.layout.widget2x1_provider)

            // isNetworkConnected chooses between the full content view and the error view.
            if (isNetworkConnected) {
                setDefaultView(views, context)

                // The four lists are filled in the same order, so index i in each one describes
                // widgetList[i].
                val amountList = arrayListOf<String>()
                val measureList = arrayListOf<String>()
                val codeList = arrayListOf<String>()
                val themeList = arrayListOf<String>()
                widgetList.forEach {
                    amountList.add(it.amount)
                    measureList.add(it.measure)
                    themeList.add(it.theme)
                    codeList.add(it.code)
                }
                val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())

                // The data is built from the id and the lists' toString output. For id 7 and one
                // item with amount 10, measure GB and theme dark, the appended text is
                // 7[10][GB][dark]. New contents give new data, so the adapter intent does not
                // match the previous one under Intent.filterEquals. Codes are not part of it, so
                // lists that differ only in code give the same data.
                val svcUri =
                    Uri.withAppendedPath(
                        Uri.parse(""),
                        "" + appWidgetId + amountList + measureList + themeList
                    )

                val svcIntent = Intent(context, Widget2x1GridService::class.java)
                svcIntent.data = svcUri
                // The lists travel as string-array extras under the keys amount, measure, theme
                // and code, and the grid service reads them back.
                svcIntent.putStringArrayListExtra(
                    "amount",
                    amountList
                )
                svcIntent.putStringArrayListExtra(
                    "measure", measureList
                )
                svcIntent.putStringArrayListExtra(
                    "theme", themeList
                )
                svcIntent.putStringArrayListExtra(
                    "code", codeList
                )
                // The adapter is attached before the notify that follows, so the host reloads the
                // grid from this intent.
                views.setRemoteAdapter(R.id.gvBalances, svcIntent)

                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gvBalances)

                // Tapping a grid item, or the icons when there is one user, opens the balances
                // screen for this widget rather than the settings screen used in setErrorView.
                val pendingIntent = TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(Intent(
                        context,
                        WidgetBalancesActivity::class.java
                    ).apply {
                        putExtra("widgetId", appWidgetId)
                        putExtra("widgetType", 2)
                        putExtra("phoneNumber", phoneNumber)
                        putExtra("name", name)
                        data =
                            Uri.withAppendedPath(
                                Uri.parse(""),
                                appWidgetId.toString()
                            )
                    }).getPendingIntent(0, immutablePendingIntentFlag)
                views.setPendingIntentTemplate(R.id.gvBalances, pendingIntent)
                views.setOnClickPendingIntent(
                    R.id.ivSettings2x1,
                    mainPendingIntent(
                        context, appWidgetId, phoneNumber, name, 2
                    )
                )
                // As in the other methods, exactly one user gets the balances screen and any other
                // count gets account selection.
                if (counterUsers == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings2x1, pendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon2x1, pendingIntent)
                } else {
                    val accountPendingIntent = TaskStackBuilder.create(context)
                        .addNextIntentWithParentStack(Intent(
                            context,
                            WidgetAccountSelectionActivity::class.java
                        ).apply {
                            data = uri
                            putExtra("widgetType", 2)
                            putExtra("widgetId", appWidgetId)
                            putExtra("FROM_WIDGET", true)
                            putExtra("name", name)
                        }).getPendingIntent(0, immutablePendingIntentFlag)
                    views.setOnClickPendingIntent(R.id.ivSettings2x1, accountPendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon2x1, accountPendingIntent)
                }

                // The refresh broadcast carries the widget id in its data. onReceive removes the
                // slashes and parses the id to refresh only this widget.
                val refreshIntent = Intent(
                    context,
                    Widget2x1Provider::class.java
                ).setAction(ACTION_REFRESH).setData(uri)
                val refreshPendingIntent =
                    PendingIntent.getBroadcast(
                        context, 1, refreshIntent, immutablePendingIntentFlag
                    )
                views.setOnClickPendingIntent(R.id.ivUpdate2x1, refreshPendingIntent)

                // The time shown is read again here, while the per-id entry keeps the value taken
                // at the start of this call.
                updateLastTime = getCurrentTime()
                views.setTextViewText(R.id.tvUpdateTime2x1, getCurrentTime())
                views.setOnClickPendingIntent(R.id.tvUpdateTime2x1, refreshPendingIntent)

                // Only the first character of the name is shown, and a null name sets null text.
                views.setTextViewText(
                    R.id.tvFirstLetterName2x1, name?.take(1)
                )

                if (widgetList.isNotEmpty()) {
                    if (widgetList[0].theme == "dark") {
                        setupDarkTheme(views, widgetList[0].transperency, context)
                    } else if (widgetList[0].theme == "light") {
                        setupLightTheme(views, widgetList[0].transperency, context)
                    }
                }
                appWidgetManager.updateAppWidget(appWidgetId, views)
            } else {
                // Offline example: with a two-item widgetList, the per-id entry now holds those
                // two items. setErrorView redraws them and then sends the error colour and icon.
                // With an empty widgetList, it shows the settings panel instead.
                setErrorView(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    name,
                    phoneNumber,
                    counterUsers
                )
            }
        }
    }

    @Inject
    lateinit var roomDaoWidget: RoomDaoWidget

    /**
     * For each removed widget, the Room row is deleted on the io scheduler without waiting for the
     * result, and the preference entries for that id are removed right away. A null array throws
     * on the non-null assertion.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        appWidgetIds!!.forEach {
            Observable.fromCallable {
                roomDaoWidget.deleteWidgetBySystemId(it)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

            sharedPreferences.removeLastWidgetLine(it)
            sharedPreferences.removeWidgetInfo(it)
        }
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * This runs when the first widget of this provider is placed. It refreshes every id the
     * manager already lists for this provider, without requiring authorisation.
     */
    override fun onEnabled(context: Context?) {
        AppWidgetManager.getInstance(context!!).getAppWidgetIds(
            ComponentName(
                context, Widget2x1Provider::class.java
            )
        ).forEach {
            context.refresherWidget2x1(isNeedAuthorization = false, widgetId = it)
        }
        super.onEnabled(context)
    }

    /**
     * Only ACTION_REFRESH is handled here, and everything is then passed to the base class, which
     * dispatches the standard widget actions to onUpdate, onDeleted and onEnabled.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_REFRESH) {
            if (context != null) {
                // The analytics event is logged once for each tap on the refresh icon or the
                // update-time text.
                AnalyticsHelper.getInstance().logEvent(
                    "Widget_Refresh_btn"
                )
            }
            if (context != null) {
                // The id is parsed from the data string with every slash removed. Data that is
                // missing or not an integer throws here instead of refreshing.
                context.refresherWidget2x1(
                    isNeedAuthorization = false,
                    widgetId = intent?.dataString?.replace("/", "")!!.toInt()
                )

            }
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each id the system asks to update is refreshed on its own, without requiring
        // authorisation.
        appWidgetIds.forEach {
            context.refresherWidget2x1(isNeedAuthorization = false, widgetId = it)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

}
