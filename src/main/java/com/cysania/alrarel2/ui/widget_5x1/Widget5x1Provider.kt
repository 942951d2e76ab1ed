/*
 * Runs a 5x1 home-screen widget that shows a grid of balances, a main balance with a currency
 * label, the last update time, and buttons for refresh, top-up and settings. System callbacks pass
 * each widget id to refresherWidget5x1. The refresh and top-up buttons broadcast back into
 * onReceive. The companion functions each build a fresh RemoteViews from one layout and push it
 * for one id, in one of several states: balances, error, settings panel, authorization needed,
 * migration or loading. updateWidgetBalances records the list, time and main balance per id in
 * process memory, and setErrorView can only redraw content for an id after that has happened.
 */
package com.cysania.alrarel2.ui.widget_5x1

import android.annotation.SuppressLint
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

import androidx.annotation.DrawableRes

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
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
import com.cysania.alrarel2.utils.extensions.refresherWidget5x1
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

import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class Widget5x1Provider : Hilt_Widget5x1Provider() {

    /**
     * Set by Hilt through the generated base class; onDeleted is the only reader here.
     */
    @Inject lateinit var roomDaoWidget: RoomDaoWidget


    /**
     * Each id the system asks to update gets one analytics event and is then passed to
     * refresherWidget5x1 with isNeedAuthorization false, which handles the redraw.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (id in appWidgetIds) {
            AppAnalytics(context).logEvent("update5x1Widget", bundleOf("update5x1Widget" to "update5x1Widget"))
            context.refresherWidget5x1(isNeedAuthorization = false, widgetId = id)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }


    /**
     * onEnabled receives no ids, so the ids of every placed instance of this provider are looked
     * up through its ComponentName. Each one is then refreshed as in onUpdate. context is taken as
     * non-null here.
     */
    override fun onEnabled(context: Context?) {
        val componentName = ComponentName(context!!, Widget5x1Provider::class.java)
        val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
        for (id in appWidgetIds) {
            AppAnalytics(context).logEvent("enable5x1Widget", bundleOf("enable5x1Widget" to "enable5x1Widget"))
            context.refresherWidget5x1(isNeedAuthorization = false, widgetId = id)
        }
        super.onEnabled(context)
    }


    /**
     * For each removed widget, the Room row for its system id is deleted on the io scheduler
     * without being awaited. The per-widget preference entries are removed straight away on the
     * calling thread.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        appWidgetIds!!.forEach {
            Observable.fromCallable {
                roomDaoWidget.deleteWidgetBySystemId(it)
            }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
            sharedPreferences.removeLastWidgetLine(it)
            sharedPreferences.removeWidgetInfo(it)
        }
        super.onDeleted(context, appWidgetIds)
    }


    /**
     * Only the two actions set on this widget's own buttons are matched. super.onReceive runs
     * afterwards in every case; it dispatches the standard widget actions to onUpdate, onEnabled
     * and onDeleted, and finds nothing to match for the custom ones.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            val actionId = intent?.action
            if (actionId != null)
                when (actionId) {
                    ACTION_REFRESH -> {
                        AnalyticsHelper.getInstance().logEvent("Widget_Refresh_btn")
                        // The widget id travels as the intent data, built by appending the id to
                        // an empty Uri. Removing slashes leaves the digits, so a data string of
                        // /42 gives id 42. The data must be present and numeric.
                        context.refresherWidget5x1(isNeedAuthorization = false, widgetId = intent.dataString?.replace("/", "")!!.toInt())
                    }
                    ACTION_TOP_UP -> {
                        AnalyticsHelper.getInstance().logEvent("Widget_TopUp_btn")
                        // Unlike refresh, top-up reads the id from the widgetId string extra.
                        // FLAG_ACTIVITY_NEW_TASK is added because a receiver's context has no
                        // activity task to start into.
                        val intentTopUp = IntentHelper.buildPaymentIntent(
                            widgetId = intent.getStringExtra("widgetId")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intentTopUp)
                    }
                }
        }
        super.onReceive(context, intent)
    }


    /**
     * Holds the rendering functions and state. Everything here is shared by all provider instances
     * and lasts only as long as the process.
     */
    companion object {
        /**
         * Public, unlike ACTION_TOP_UP. Both values are set on the broadcast intents built in
         * setErrorView and updateWidgetBalances and matched in onReceive.
         */
        const val ACTION_REFRESH = "actionRefresh"
        private const val ACTION_TOP_UP = "actiontTopUp"

        /**
         * Shared mutable state for all instances: the last balances list and update time written
         * by updateWidgetBalances. setErrorView reads the per-widget copies kept below.
         */
        var balancesList: List<BalanceMapModel>? = ArrayList()
        var updateLastTime = ""
        /**
         * Per-widget copies written by updateWidgetBalances and read by setErrorView. They are
         * kept in memory only, so in a new process setErrorView finds nothing and draws
         * needAuthNoBalances instead.
         */
        private val balancesListById = HashMap<Int, List<BalanceMapModel>>()
        private val updateLastTimeById = HashMap<Int, String>()
        /**
         * Holds the main balance text as displayed, after the rounding in updateWidgetBalances, or
         * null when no balance was given.
         */
        private val mainBalanceById = HashMap<Int, String?>()
        /**
         * Read once when the companion object is first used, from the application context returned
         * by AlrarelApp.
         */
        var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AlrarelApp.getContext())

        /**
         * Shows the settings panel with an update label. The whole panel opens
         * MigrationMultiAccountActivity with widget type 5, the widget id and the phone. No theme
         * is applied.
         */
        internal fun showMigration(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            phoneNumber: String
        ){
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            setUpdateImg(views)
            val mainWidgetIntent = Intent(context, MigrationMultiAccountActivity::class.java)
            mainWidgetIntent.putExtra("selected_widget_type", 5)
            mainWidgetIntent.putExtra("selected_widget_id", appWidgetId)
            mainWidgetIntent.putExtra("selected_phone", phoneNumber)
            // Android treats two intents as the same PendingIntent when action, data, type,
            // component and categories match, ignoring extras. Since request code 0 is used
            // throughout, this per-id data is what stops one widget's click from reusing another
            // widget's extras.
            mainWidgetIntent.data = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString())
            // addNextIntentWithParentStack adds the activity's declared parent chain, so Back from
            // the opened screen leads to that parent.
            val mainWidgetPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(mainWidgetIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig5x1, mainWidgetPendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }

        /**
         * Redraws a widget after a failed or offline refresh. When content is stored for widgetId,
         * the full balances view is rebuilt from that copy. Otherwise the function returns after
         * needAuthNoBalances. The name and phone passed in set the click targets.
         */
        internal fun setErrorView(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int,
            name: String?,
            phoneNumber: String,
            countUser: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            // These locals shadow the companion's global balancesList and updateLastTime, so only
            // this widget's stored values are read.
            val balancesList = balancesListById[widgetId]
            val updateLastTime = updateLastTimeById[widgetId] ?: ""

            // With a stored list, the last content is redrawn with error styling. With none, the
            // settings panel is shown instead, with its click.
            if (!balancesList.isNullOrEmpty()) {
                views.setViewVisibility(R.id.llSettingBig5x1, View.GONE)
                views.setViewVisibility(R.id.rlContent5x1, View.VISIBLE)
                views.setViewVisibility(R.id.pb_update5x1, View.GONE)
                views.setViewVisibility(R.id.ivUpdate5x1, View.VISIBLE)
                val imageData = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                // The grid adapter intent comes from createIntentWidgetData built from the stored
                // list, not from the hand-built intent that updateWidgetBalances uses.
                val srcLabelsAdapter = context.createIntentWidgetData(
                    balancesList!!,
                    Widget5x1GridService::class.java,
                    widgetId
                )
                views.setRemoteAdapter(R.id.gvBalances5x1, srcLabelsAdapter)
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.gvBalances5x1)
                // In this state, grid item clicks open WidgetSettingsActivity with IS_ONE_USER
                // true. In the normal view they open WidgetBalancesActivity.
                val intent = Intent(context, WidgetSettingsActivity::class.java)
                intent.putExtra("widgetId", widgetId)
                intent.putExtra("widgetType", 5) // 5 - is stable for widget5x1
                intent.putExtra("phoneNumber", phoneNumber)
                intent.putExtra("IS_ONE_USER", true)
                intent.putExtra("FROM_WIDGET", true)
                intent.putExtra("name", name)
                intent.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setPendingIntentTemplate(R.id.gvBalances5x1, pendingIntent)
                views.setOnClickPendingIntent(R.id.ivBg5x1, mainPendingIntent(context, widgetId, phoneNumber, name, 5))

                // With exactly one user, the settings and profile icons reuse the grid's settings
                // PendingIntent. With zero or several users, they open
                // WidgetAccountSelectionActivity, which receives no phone number.
                if (countUser == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings5x1, pendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon5x1, pendingIntent)
                } else {
                    val intentSettings = Intent(
                        context,WidgetAccountSelectionActivity::class.java
                    )
                    intentSettings.data = imageData
                    intentSettings.putExtra("widgetType", 5)
                    intentSettings.putExtra("widgetId", widgetId)
                    intentSettings.putExtra("FROM_WIDGET", true)
                    intentSettings.putExtra("name", name)
                    val pendingIntentSettings = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(intentSettings)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings5x1, pendingIntentSettings)
                    views.setOnClickPendingIntent(R.id.profileIcon5x1, pendingIntentSettings)
                }

                val intentRefresher = Intent(context, Widget5x1Provider::class.java)
                intentRefresher.action = ACTION_REFRESH
                intentRefresher.data = imageData
                // Refresh and top-up both use request code 1, but their actions differ, so they
                // stay two separate PendingIntents; the id in the data separates widgets. Both
                // broadcasts come back to this provider's onReceive.
                val pendingIntentRefresher = PendingIntent.getBroadcast(
                    context, 1, intentRefresher, immutablePendingIntentFlag
                )
                // Here the refresh click sits on updateLayout5x1. The normal view puts it on
                // ivUpdate5x1 and on the update time text.
                views.setOnClickPendingIntent(R.id.updateLayout5x1, pendingIntentRefresher)

                val intentTopUp = Intent(context, Widget5x1Provider::class.java)
                intentTopUp.action = ACTION_TOP_UP
                intentTopUp.data = imageData
                // The id is put in as a string because onReceive reads it with getStringExtra.
                intentTopUp.putExtra("widgetId", widgetId.toString())

                val pendingIntentTopUp = PendingIntent.getBroadcast(
                    context, 1, intentTopUp, immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivTopUp5x1, pendingIntentTopUp)

                // Shows the time of the last successful draw for this id, or empty text if none
                // was stored.
                views.setTextViewText(R.id.tvUpdateTime5x1, updateLastTime)
                views.setTextViewText(R.id.tvMainBalances5x1, mainBalanceById[widgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances5x1, pendingIntentTopUp)
                // The currency label is chosen by the app language code first. The device language
                // is used only when the app code is none of the three listed. Any other device
                // code gets the same text as en.
                val res = when (sharedPreferences.getAppLanguage()) {
                        "uk" -> "грн"
                        "ru" -> "грн"
                        "en" -> "UAH"
                        else -> when (sharedPreferences.getDeviceLanguage()) {
                            "uk" -> "грн"
                            "ru" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                }
                views.setTextViewText(R.id.tvMainBalancesCurrency5x1, res)
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency5x1, pendingIntentTopUp)
                // Shows the first character of the name. A null name sets null text, and an empty
                // name empty text.
                views.setTextViewText(R.id.tvFirstLetterName5x1, name?.take(1))
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.gvBalances5x1)

                if (!balancesList.isNullOrEmpty()) {
                    // Only the first entry's theme and transparency style the whole widget. A
                    // theme other than dark or light leaves the layout's own background and
                    // colours.
                    if (balancesList!![0].theme == "dark") setupDarkTheme(views, balancesList!![0].transperency, context) else if (balancesList!![0].theme == "light") setupLightTheme(views, balancesList!![0].transperency, context)
                }
                // First push, with normal colours. The else returns early, so the error styling
                // below runs only after this branch.
                appWidgetManager.updateAppWidget(widgetId, views)
            } else return needAuthNoBalances(context, appWidgetManager, widgetId, phoneNumber, name, countUser)
            // The widget is pushed again so the error colour and refresh icon replace the normal
            // ones.
            views.setTextColor(R.id.tvUpdateTime5x1, context.resources.getColor(R.color.error_update_widget))
            views.setImageViewResource(R.id.ivUpdate5x1, R.drawable.ic_refresh_error)
            appWidgetManager.updateAppWidget(widgetId, views)
        }

        /**
         * Swaps the refresh icon for the progress spinner on one widget. The next full draw
         * through setDefaultView or setErrorView hides the spinner again.
         */
        internal fun showLoading(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int
        ) {
            // A partial update applies only the spinner change. Texts and click targets set
            // earlier stay until the next full update.
            val remoteViews = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            remoteViews.setViewVisibility(R.id.ivUpdate5x1, View.GONE)
            remoteViews.setViewVisibility(R.id.pb_update5x1, View.VISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(widgetId, remoteViews)
        }


        /**
         * Draws the normal balances state for one widget and records its list, time and main
         * balance per id for setErrorView. When isNetConnect is false, nothing is drawn directly;
         * setErrorView draws instead, using the list just stored.
         */
        @SuppressLint("RemoteViewLayout")
        internal fun updateWidgetBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int,
            widgetList: List<BalanceMapModel>,
            balance: String?,
            name: String?,
            phoneNumber: String,
            countUser: Int,
            isNetConnect: Boolean = true
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            // Stored in the companion object, and also kept per widget id so that setErrorView
            // later draws the list stored for its own widget id.
            balancesList = widgetList
            updateLastTime = getCurrentTime()
            balancesListById[widgetId] = widgetList
            updateLastTimeById[widgetId] = updateLastTime

            if (isNetConnect) {
                setDefaultView(views, context)
                // Item i of each list comes from widgetList[i], so the grid service can read
                // amount, measure, theme and code at the same index. An empty widgetList gives
                // empty lists and an empty grid.
                val mAmount: ArrayList<String?> = arrayListOf()
                val mMeasure: ArrayList<String?> = arrayListOf()
                val mTheme: ArrayList<String> = arrayListOf()
                val mCode: ArrayList<String> = arrayListOf()
                widgetList.forEach {
                    mAmount.add(it.amount)
                    mMeasure.add(it.measure)
                    mTheme.add(it.theme)
                    mCode.add(it.code)
                }

                val imageData = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                // The data embeds the id and the printed amount, measure and theme lists; for
                // example, id 7 with amounts 5 and 3 starts with 7[5, 3]. Hosts compare adapter
                // intents by intent equality, which includes data but not extras. So changed
                // values give an intent that no longer matches the cached adapter.
                val imageDataGrid = Uri.withAppendedPath(
                    Uri.parse(""),
                    widgetId.toString() + mAmount + mMeasure + mTheme
                )
                val intent = Intent(context, Widget5x1GridService::class.java)
                intent.data = imageDataGrid
                intent.putStringArrayListExtra("amount", mAmount)
                intent.putStringArrayListExtra("measure", mMeasure)
                intent.putStringArrayListExtra("theme", mTheme)
                intent.putStringArrayListExtra("code", mCode)
                views.setRemoteAdapter(R.id.gvBalances5x1, intent)
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.gvBalances5x1)
                // Grid item clicks open WidgetBalancesActivity. With one user, the same
                // PendingIntent also serves the settings and profile icons.
                val intentWidget = Intent(context, WidgetBalancesActivity::class.java)
                intentWidget.putExtra("widgetId", widgetId)
                intentWidget.putExtra("widgetType", 5) // 5 - is stable for widget5x1
                intentWidget.putExtra("phoneNumber", phoneNumber)
                intentWidget.putExtra("name", name)
                intentWidget.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentWidget)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setPendingIntentTemplate(R.id.gvBalances5x1, pendingIntent)
                views.setOnClickPendingIntent(R.id.ivBg5x1, mainPendingIntent(context, widgetId, phoneNumber, name, 5))

                if (countUser == 1) {
                    views.setOnClickPendingIntent(R.id.ivSettings5x1, pendingIntent)
                    views.setOnClickPendingIntent(R.id.profileIcon5x1, pendingIntent)
                } else {
                    val intentSettings = Intent(
                        context,
                        WidgetAccountSelectionActivity::class.java
                    )
                    intentSettings.data = imageData
                    intentSettings.putExtra("widgetType", 5)
                    intentSettings.putExtra("widgetId", widgetId)
                    intentSettings.putExtra("FROM_WIDGET", true)
                    intentSettings.putExtra("name", name)
                    val pendingIntentSettings = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(intentSettings)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.ivSettings5x1, pendingIntentSettings)
                    views.setOnClickPendingIntent(R.id.profileIcon5x1, pendingIntentSettings)
                }
                val intentRefresher = Intent(context, Widget5x1Provider::class.java)
                intentRefresher.action = ACTION_REFRESH
                intentRefresher.data = imageData
                val pendingIntentRefresher = PendingIntent.getBroadcast(
                    context, 1, intentRefresher, immutablePendingIntentFlag
                )

                // Refresh is wired to the icon here and, further down, to the update time text.
                // Both broadcast ACTION_REFRESH back to onReceive.
                views.setOnClickPendingIntent(R.id.ivUpdate5x1, pendingIntentRefresher)

                val intentTopUp = Intent(context, Widget5x1Provider::class.java)
                intentTopUp.action = ACTION_TOP_UP
                intentTopUp.data = imageData
                intentTopUp.putExtra("widgetId", widgetId.toString())

                val pendingIntentTopUp = PendingIntent.getBroadcast(
                    context, 1, intentTopUp, immutablePendingIntentFlag
                )
                views.setOnClickPendingIntent(R.id.ivTopUp5x1, pendingIntentTopUp)
                // Stored again per id so that setErrorView later shows the time of this draw.
                updateLastTime = getCurrentTime()
                updateLastTimeById[widgetId] = updateLastTime
                views.setTextViewText(R.id.tvUpdateTime5x1, getCurrentTime())
                views.setOnClickPendingIntent(R.id.tvUpdateTime5x1, pendingIntentRefresher)

                // The text shown is kept for setErrorView.
                val localeBalance = balance?.toDouble()
                // A non-null balance must parse as a double. Values above 999.99 drop their
                // decimals with half-up rounding, so 1234.56 becomes 1235 and 999.995 becomes
                // 1000. Values of 999.99 and below keep the text as passed, so 500.5 stays 500.5.
                if (localeBalance != null && localeBalance > 999.99) mainBalanceById[widgetId] =
                    String.format("%.0f", balance!!.toDouble())
                else mainBalanceById[widgetId] = balance
                views.setTextViewText(R.id.tvMainBalances5x1, mainBalanceById[widgetId])
                views.setOnClickPendingIntent(R.id.tvMainBalances5x1, pendingIntentTopUp)
                // Same currency label choice as in setErrorView.
                val res = when (sharedPreferences.getAppLanguage()) {
                        "uk" -> "грн"
                        "ru" -> "грн"
                        "en" -> "UAH"
                        else -> when (sharedPreferences.getDeviceLanguage()) {
                            "uk" -> "грн"
                            "ru" -> "грн"
                            "en" -> "UAH"
                            else -> "UAH"
                        }
                }
                views.setTextViewText(R.id.tvMainBalancesCurrency5x1, res)
                views.setOnClickPendingIntent(R.id.tvMainBalancesCurrency5x1, pendingIntentTopUp)
                views.setTextViewText(
                    R.id.tvFirstLetterName5x1,
                    name?.take(1)
                )
                // The theme comes only from the first entry. With an empty list, no theme is set
                // and the layout defaults stay.
                if (!widgetList.isNullOrEmpty()) {
                    if (widgetList[0].theme == "dark") setupDarkTheme(
                        views,
                        widgetList[0].transperency,
                        context
                    ) else if (widgetList[0].theme == "light") setupLightTheme(
                        views,
                        widgetList[0].transperency,
                        context
                    )
                }
                appWidgetManager.updateAppWidget(widgetId, views)

            } else {
                // Offline, the error view shows the list stored for this widget id, which was set
                // to widgetList just above, so it shows the list passed in with error colours
                // rather than an older cached one.
                setErrorView(
                    context, appWidgetManager, widgetId, name, phoneNumber, countUser
                )
            }
        }


        /**
         * Shows the settings panel without content; setErrorView uses it when no list is stored
         * for the id. With exactly one user, the panel opens WidgetSettingsActivity with the
         * phone; otherwise it opens WidgetAccountSelectionActivity without the phone. No theme is
         * set, so the layout defaults apply.
         */
        internal fun needAuthNoBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int,
            phoneNumber: String,
            name: String?,
            countUser: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            setBigSettingImg(views)

            if (countUser == 1) {
                val intentSettings = Intent(context, WidgetSettingsActivity::class.java)
                intentSettings.putExtra("widgetId", widgetId)
                intentSettings.putExtra("widgetType", 5) // 5 - is stable for widget5x1
                intentSettings.putExtra("phoneNumber", phoneNumber)
                intentSettings.putExtra("IS_ONE_USER", true)
                intentSettings.putExtra("FROM_WIDGET", true)
                intentSettings.putExtra("name", name)
                intentSettings.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntentSettings = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentSettings)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig5x1, pendingIntentSettings)
            } else {
                    val intentSettings = Intent(
                        context,
                        WidgetAccountSelectionActivity::class.java
                    )
                    intentSettings.putExtra("widgetType", 5)
                    intentSettings.putExtra("widgetId", widgetId)
                    intentSettings.putExtra("FROM_WIDGET", true)
                    intentSettings.putExtra("name", name)
                    intentSettings.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                    val pendingIntentSettings = TaskStackBuilder.create(context).run {
                        addNextIntentWithParentStack(intentSettings)
                        getPendingIntent(0, immutablePendingIntentFlag)
                    }
                    views.setOnClickPendingIntent(R.id.llSettingBig5x1, pendingIntentSettings)
            }

            appWidgetManager.updateAppWidget(widgetId, views)
        }


        /**
         * Shows the settings panel for a single user. If the preferences say no user is logged in,
         * the panel opens MainActivity with is_need_auth true, the phone and the name. Otherwise
         * it opens WidgetSettingsActivity. The theme is dark only when the per-widget preference
         * says so, else light, with the stored transparency.
         */
        internal fun oneUserAddBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int,
            phoneNumber: String,
            name: String
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            setBigSettingImg(views)

            if (!sharedPreferences.isUserLogin()) {
                val mainWidgetIntent = Intent(context, MainActivity::class.java)
                mainWidgetIntent.putExtra("selected_widget_type", 5)
                mainWidgetIntent.putExtra("widgetId", widgetId)
                mainWidgetIntent.putExtra("add_user", false)
                mainWidgetIntent.putExtra("selected_phone", phoneNumber)
                mainWidgetIntent.putExtra("selected_name", name)
                mainWidgetIntent.putExtra("is_need_auth", true)
                mainWidgetIntent.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val mainWidgetPendingIntent = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(mainWidgetIntent)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig5x1, mainWidgetPendingIntent)
            } else {
                val intentSettings = Intent(context, WidgetSettingsActivity::class.java)
                intentSettings.putExtra("widgetId", widgetId)
                intentSettings.putExtra("widgetType", 5) // 5 - is stable for widget5x1
                intentSettings.putExtra("phoneNumber", phoneNumber)
                intentSettings.putExtra("IS_ONE_USER", true)
                intentSettings.putExtra("FROM_WIDGET", true)
                intentSettings.putExtra("name", name)
                intentSettings.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntentSettings = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentSettings)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig5x1, pendingIntentSettings)
            }

            if (sharedPreferences.getDarkWidgetTheme(widgetId))
                setupDarkTheme(views, sharedPreferences.getWidgetTransparency(widgetId), context)
            else setupLightTheme(views, sharedPreferences.getWidgetTransparency(widgetId), context)
            appWidgetManager.updateAppWidget(widgetId, views)
        }


        /**
         * Authorization-required state: the panel hides the gear icon and opens MainActivity with
         * add_user true, carrying only the widget type and id.
         */
        internal fun noUserInApp(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            setAuthRequired(views)

            val mainWidgetIntent = Intent(context, MainActivity::class.java)
            mainWidgetIntent.putExtra("selected_widget_type", 5)
            mainWidgetIntent.putExtra("widgetId", widgetId)
            mainWidgetIntent.putExtra("add_user", true)
            mainWidgetIntent.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
            val mainWidgetPendingIntent = TaskStackBuilder.create(context).run {
                addNextIntentWithParentStack(mainWidgetIntent)
                getPendingIntent(0, immutablePendingIntentFlag)
            }
            views.setOnClickPendingIntent(R.id.llSettingBig5x1, mainWidgetPendingIntent)
            appWidgetManager.updateAppWidget(widgetId, views)
        }


        /**
         * Shows the settings panel, with clicks routed by user count as in needAuthNoBalances. The
         * theme follows the first entry of widgetList when the list is non-empty. Otherwise it
         * follows the per-widget preferences.
         */
        internal fun needAddedBalances(
            context: Context,
            appWidgetManager: AppWidgetManager,
            widgetId: Int,
            widgetList: List<BalanceMapModel>,
            name: String?,
            countUser: Int,
            phoneNumber: String,
            isNetConnect: Boolean = true
        ) {
            val views = RemoteViews(context.packageName, R.layout.widget5x1_provider)
            setBigSettingImg(views)

            if (countUser == 1) {
                val intentSettings = Intent(context, WidgetSettingsActivity::class.java)
                intentSettings.putExtra("widgetId", widgetId)
                intentSettings.putExtra("widgetType", 5) // 5 - is stable for widget5x1
                intentSettings.putExtra("phoneNumber", phoneNumber)
                intentSettings.putExtra("IS_ONE_USER", true)
                intentSettings.putExtra("FROM_WIDGET", true)
                intentSettings.putExtra("name", name)
                intentSettings.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntentSettings = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentSettings)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig5x1, pendingIntentSettings)
            } else {
                val intentSettings = Intent(
                    context,
                    WidgetAccountSelectionActivity::class.java
                )
                intentSettings.putExtra("widgetType", 5)
                intentSettings.putExtra("widgetId", widgetId)
                intentSettings.putExtra("FROM_WIDGET", true)
                intentSettings.putExtra("name", name)
                intentSettings.data = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
                val pendingIntentSettings = TaskStackBuilder.create(context).run {
                    addNextIntentWithParentStack(intentSettings)
                    getPendingIntent(0, immutablePendingIntentFlag)
                }
                views.setOnClickPendingIntent(R.id.llSettingBig5x1, pendingIntentSettings)
            }

            if (!widgetList.isNullOrEmpty()) {
                if (widgetList[0].theme == "dark") setupDarkTheme(
                    views,
                    widgetList[0].transperency,
                    context
                ) else if (widgetList[0].theme == "light") setupLightTheme(
                    views,
                    widgetList[0].transperency,
                    context
                )
            } else {
                if (sharedPreferences.getDarkWidgetTheme(widgetId)) {
                    setupDarkTheme(views, sharedPreferences.getWidgetTransparency(widgetId), context)
                } else {
                    setupLightTheme(views, sharedPreferences.getWidgetTransparency(widgetId), context)
                }
            }
            appWidgetManager.updateAppWidget(widgetId, views)
        }


        /**
         * Shared by the settings-panel states: shows the gear icon and the panel and hides the
         * balances content. The label is chosen by app language, then device language, with en's
         * text for any other code.
         */
        private fun setBigSettingImg(views: RemoteViews) {
            val res = when (sharedPreferences.getAppLanguage()) {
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
            views.setTextViewText(R.id.tvSettings5x1, res)
            views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
            views.setViewVisibility(R.id.llSettingBig5x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent5x1, View.GONE)
        }

        /**
         * Restores the normal look that setErrorView changes: spinner hidden, refresh icon shown,
         * update time in the normal grey, and the normal refresh drawable. updateWidgetBalances
         * calls it first, so later calls on the same views still take effect.
         */
        private fun setDefaultView(views: RemoteViews, context: Context) {
            views.setViewVisibility(R.id.llSettingBig5x1, View.GONE)
            views.setViewVisibility(R.id.rlContent5x1, View.VISIBLE)
            views.setViewVisibility(R.id.pb_update5x1, View.GONE)
            views.setViewVisibility(R.id.ivUpdate5x1, View.VISIBLE)
            views.setTextColor(R.id.tvUpdateTime5x1, context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivUpdate5x1, R.drawable.ic_refresh_dark_widget_png)
        }

        /**
         * Alpha is computed from a percentage. A value of 50 gives 255*50/100 = 127 with integer
         * division, 0 gives fully transparent, and 100 gives 255 on either path. Values outside 0
         * to 100 are passed on unclamped.
         */
        private fun setupDarkTheme(views: RemoteViews, value: Int, context: Context) {
            views.setTextColor(R.id.tvSettings5x1, context.resources.getColor(R.color.trans_white_value))
            views.setImageViewResource(R.id.ivBg5x1, getDarkBackgroundWidgetResource())
            if (value != 100)
                views.setInt(R.id.ivBg5x1, "setImageAlpha", (255 * value) / 100)
            else views.setInt(R.id.ivBg5x1, "setImageAlpha", 255)
        }

        /**
         * Same as setupDarkTheme, but with the light background and grey settings text.
         */
        private fun setupLightTheme(views: RemoteViews, value: Int, context: Context) {
            views.setTextColor(R.id.tvSettings5x1, context.resources.getColor(R.color.dark_grey_currency))
            views.setImageViewResource(R.id.ivBg5x1, getLightBackgroundWidgetResource())
            if (value != 100)
                views.setInt(R.id.ivBg5x1, "setImageAlpha", (255 * value) / 100)
            else views.setInt(R.id.ivBg5x1, "setImageAlpha", 255)
        }

        @DrawableRes
        private fun getLightBackgroundWidgetResource() = R.drawable.ic_bg_widget_light

        @DrawableRes
        private fun getDarkBackgroundWidgetResource() = R.drawable.ic_bg_widget_dark

        /**
         * Like setBigSettingImg, but with an authorization label and the gear icon hidden.
         */
        private fun setAuthRequired(views: RemoteViews) {
            val res = when (sharedPreferences.getAppLanguage()) {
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
            views.setTextViewText(R.id.tvSettings5x1, res)
            views.setViewVisibility(R.id.ivSettingsBig, View.GONE)
            views.setViewVisibility(R.id.llSettingBig5x1, View.VISIBLE)
            views.setViewVisibility(R.id.rlContent5x1, View.GONE)
        }

        /**
         * Same panel as setBigSettingImg with an update label; showMigration is its only caller.
         */
        private fun setUpdateImg(views: RemoteViews) {
                val res = when (sharedPreferences.getAppLanguage()) {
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
                views.setTextViewText(R.id.tvSettings5x1, res)
                views.setViewVisibility(R.id.ivSettingsBig, View.VISIBLE)
                views.setViewVisibility(R.id.llSettingBig5x1, View.VISIBLE)
                views.setViewVisibility(R.id.rlContent5x1, View.GONE)
            }
    }
}
