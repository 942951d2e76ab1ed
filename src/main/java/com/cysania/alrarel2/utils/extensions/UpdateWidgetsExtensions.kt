/*
 * Keeps the app's home-screen widgets in sync and builds the intents that widget taps launch. Each
 * `updateWidgetProviderNxN` asks `AppWidgetManager` for every placed instance of one widget size
 * and hands each id to the matching `refresherWidgetNxN`. That function queues work on the size's
 * `JobIntentService`, carrying the id in the intent's data URI. The three `*PendingIntent`
 * builders make tap targets that open an activity over its parent back stack. They put the widget
 * id into the data URI so that intents for different widgets stay distinct.
 */
package com.cysania.alrarel2.utils.extensions

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Provider
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Provider
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Provider
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Provider
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Provider
import android.annotation.SuppressLint
import androidx.core.app.JobIntentService
import com.cysania.alrarel2.ui.widget_1x1.Widget1x1Service
import com.cysania.alrarel2.ui.widget_2x1.Widget2x1Service
import com.cysania.alrarel2.ui.widget_3x1.Widget3x1Service
import com.cysania.alrarel2.ui.widget_4x1.Widget4x1Service
import com.cysania.alrarel2.ui.widget_5x1.Widget5x1Service

/**
 * Refreshes every placed 1x1 widget without asking for authorization. This overrides the
 * refresher's default of `true`.
 */
fun Context.updateWidgetProvider1x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget1x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    // Returns an empty array when no widget of this provider is placed, so nothing is queued.
    val allIds = appWidgetManager.getAppWidgetIds(thisWidget)
    if (allIds.isNotEmpty()) {
        allIds.forEach {
            refresherWidget1x1(
                isNeedAuthorization = false,
                widgetId = it
            )
        }
    }
}

fun Context.updateWidgetProvider2x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget2x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    val allIds = appWidgetManager.getAppWidgetIds(thisWidget)
    if (allIds.isNotEmpty()) allIds.forEach {
        refresherWidget2x1(
            isNeedAuthorization = false,
            widgetId = it
        )
    }
}

fun Context.updateWidgetProvider3x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget3x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    val allIds = appWidgetManager.getAppWidgetIds(thisWidget)
    if (allIds.isNotEmpty()) allIds.forEach {
        refresherWidget3x1(
            isNeedAuthorization = false,
            widgetId = it
        )
    }
}

fun Context.updateWidgetProvider4x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget4x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    val allIds = appWidgetManager.getAppWidgetIds(thisWidget)
    if (allIds.isNotEmpty()) allIds.forEach {
        refresherWidget4x1(
            isNeedAuthorization = false,
            widgetId = it
        )
    }
}

fun Context.updateWidgetProvider5x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget5x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    val allIds = appWidgetManager.getAppWidgetIds(thisWidget)
    if (allIds.isNotEmpty()) allIds.forEach {
        refresherWidget5x1(
            isNeedAuthorization = false,
            widgetId = it
        )
    }
}


/**
 * Queues a refresh for every placed widget of all five sizes, in order from 1x1 to 5x1.
 */
fun Context.updateWidgets() {
    updateWidgetProvider1x1()
    updateWidgetProvider2x1()
    updateWidgetProvider3x1()
    updateWidgetProvider4x1()
    updateWidgetProvider5x1()
}



/**
 * Builds the tap target that opens `MainActivity` for one widget, with the account's phone, name
 * and widget type as extras. The activity can tell widget launches apart through `FROM_WIDGET`.
 */
fun mainPendingIntent(
    context: Context,
    appWidgetId: Int,
    phoneNumber: String,
    name: String?,
    widgetType: Int
): PendingIntent? {
    val intent = Intent(context, MainActivity::class.java)
        .apply {
            putExtra("selected_widget_type", widgetType)
            putExtra("widgetId", appWidgetId)
            putExtra("add_user", false)
            putExtra("selected_phone", phoneNumber)
            putExtra("selected_name", name)
            putExtra("is_need_auth", false)
            putExtra("FROM_WIDGET", true)
            // Intent equality ignores extras but compares data, so the widget id here keeps each
            // widget's `PendingIntent` separate even though all use request code 0.
            data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
        }

    return TaskStackBuilder.create(context).run {
        // Also pushes the parent activities declared in the manifest, so Back from the opened
        // screen returns into the app rather than to the launcher.
        addNextIntentWithParentStack(intent)
        // With `FLAG_UPDATE_CURRENT`, a second call for the same widget id reuses the existing
        // `PendingIntent` and replaces its extras with the new ones.
        getPendingIntent(0, immutablePendingIntentFlag)
    }

}

/**
 * Builds the tap target that opens `WidgetAccountSelectionActivity` for one widget. `IS_ONE_USER`
 * is always `true` here.
 */
fun widgetAccountPendingIntent(
    context: Context,
    appWidgetId: Int,
    phoneNumber: String,
    name: String?,
    widgetType: Int
): PendingIntent? {
    val intent = Intent(context, WidgetAccountSelectionActivity::class.java).apply {
        putExtra("widgetId", appWidgetId)
        putExtra("widgetType", widgetType)
        putExtra("phoneNumber", phoneNumber)
        putExtra("IS_ONE_USER", true)
        putExtra("name", name)
        data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
    }

    val pendingIntent =
        TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(0, immutablePendingIntentFlag)
        }

    return pendingIntent
}

/**
 * Builds exactly the same intent as `widgetAccountPendingIntent`. For the same widget id, both
 * therefore resolve to one shared `PendingIntent`, whose extras the latest call sets.
 */
fun widgetSettingsPendingIntent(
    context: Context,
    appWidgetId: Int,
    phoneNumber: String,
    name: String?,
    widgetType: Int
): PendingIntent? {
    val intent = Intent(context, WidgetAccountSelectionActivity::class.java).apply {
        putExtra("widgetId", appWidgetId)
        putExtra("widgetType", widgetType)
        putExtra("phoneNumber", phoneNumber)
        putExtra("IS_ONE_USER", true)
        putExtra("name", name)
        data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
    }

    val pendingIntent =
        TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(0, immutablePendingIntentFlag)
        }

    return pendingIntent
}

/**
 * From Android 12 (API 31) a `PendingIntent` must declare its mutability, so `FLAG_IMMUTABLE` is
 * added there. Older versions get only `FLAG_UPDATE_CURRENT`.
 */
val immutablePendingIntentFlag: Int get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT

/**
 * Refreshes all widgets, then relaunches the app's launcher activity. When `languageChange` is
 * true, it passes a `LANGUAGE_CHANGE` extra.
 */
fun Context.restartApp(languageChange: Boolean = false) {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    // `CLEAR_TOP` finishes the activities above an existing instance of the launch activity
    // instead of stacking a new copy on top.
    launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    if (languageChange) launchIntent?.putExtra("LANGUAGE_CHANGE", true)
    updateWidgetProvider1x1()
    updateWidgetProvider2x1()
    updateWidgetProvider3x1()
    updateWidgetProvider4x1()
    updateWidgetProvider5x1()
    startActivity(launchIntent)
}

/**
 * Maps the widget type used in the intent extras (1 to 5, for 1x1 to 5x1) to its refresher. Any
 * other value is ignored without error.
 */
fun Context.refreshWidgetById(
    widgetType: Int,
    widgetId: Int,
    isNeedAuthorization: Boolean = false
) {
    when (widgetType) {
        1 -> this.refresherWidget1x1(isNeedAuthorization, widgetId)
        2 -> this.refresherWidget2x1(isNeedAuthorization, widgetId)
        3 -> this.refresherWidget3x1(isNeedAuthorization, widgetId)
        4 -> this.refresherWidget4x1(isNeedAuthorization, widgetId)
        5 -> this.refresherWidget5x1(isNeedAuthorization, widgetId)
    }
}

/**
 * Queues a background refresh of one 1x1 widget on `Widget1x1Service`. Unlike the bulk update, it
 * asks for authorization by default.
 */
@SuppressLint("BinaryOperationInTimber")
fun Context.refresherWidget1x1(isNeedAuthorization: Boolean = true, widgetId: Int) {
    // The widget id is carried only as a path segment appended to the data URI, not as an extra.
    val uri = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
    val updateIntent = Intent()
    updateIntent.putExtra("isNeedAuthorization", isNeedAuthorization)
    updateIntent.action = "refresher_1x1"
    updateIntent.data = uri
    // `JobIntentService` requires the same job id on every call for a given service, so each
    // widget size uses its own fixed id.
    JobIntentService.enqueueWork(
        this,
        Widget1x1Service::class.java,
        10,
        updateIntent
    )
}

@SuppressLint("BinaryOperationInTimber")
fun Context.refresherWidget2x1(isNeedAuthorization: Boolean = true, widgetId: Int) {
    val uri = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
    val updateIntent = Intent()
    updateIntent.putExtra("isNeedAuthorization", isNeedAuthorization)
    updateIntent.action = "refresher_2x1"
    updateIntent.data = uri
    JobIntentService.enqueueWork(
        this,
        Widget2x1Service::class.java,
        20,
        updateIntent
    )
}

@SuppressLint("BinaryOperationInTimber")
fun Context.refresherWidget3x1(isNeedAuthorization: Boolean = true, widgetId: Int) {
    val uri = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
    val updateIntent = Intent()
    updateIntent.putExtra("isNeedAuthorization", isNeedAuthorization)
    updateIntent.action = "refresher_3x1"
    updateIntent.data = uri
    JobIntentService.enqueueWork(
        this,
        Widget3x1Service::class.java,
        30,
        updateIntent
    )
}

@SuppressLint("BinaryOperationInTimber")
fun Context.refresherWidget4x1(isNeedAuthorization: Boolean = true, widgetId: Int) {
    val uri = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
    val updateIntent = Intent()
    updateIntent.putExtra("isNeedAuthorization", isNeedAuthorization)
    updateIntent.action = "refresher_4x1"
    updateIntent.data = uri
    JobIntentService.enqueueWork(
        this,
        Widget4x1Service::class.java,
        40,
        updateIntent
    )
}

@SuppressLint("BinaryOperationInTimber")
fun Context.refresherWidget5x1(isNeedAuthorization: Boolean = true, widgetId: Int) {
    val uri = Uri.withAppendedPath(Uri.parse(""), widgetId.toString())
    val updateIntent = Intent()
    updateIntent.putExtra("isNeedAuthorization", isNeedAuthorization)
    updateIntent.action = "refresher_5x1"
    updateIntent.data = uri
    JobIntentService.enqueueWork(
        this,
        Widget5x1Service::class.java,
        50,
        updateIntent
    )
}
