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

fun Context.updateWidgetProvider1x1() {
    val thisWidget: ComponentName = ComponentName(applicationContext, Widget1x1Provider::class.java)
    val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
    // Only the ids of instances of this provider currently on the home screen are returned. If
    // none are placed, nothing is refreshed.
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
 * Refreshes every placed widget of all five sizes, each as a non-button refresh.
 */
fun Context.updateWidgets() {
    updateWidgetProvider1x1()
    updateWidgetProvider2x1()
    updateWidgetProvider3x1()
    updateWidgetProvider4x1()
    updateWidgetProvider5x1()
}



/**
 * The widgetId extra, the URI and the request code must stay consistent across calls for the same
 * widget. Only then does an existing PendingIntent get updated instead of a second one being
 * created.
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
            // The widget id in the data URI keeps each widget's Intent distinct, because extras
            // are ignored when matching PendingIntents. Without it every widget would share the
            // one request-code-0 PendingIntent, and with FLAG_UPDATE_CURRENT the last widget's
            // extras would win.
            data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
        }

    // Builds the back stack from MainActivity's declared parents, so Back from a widget launch
    // follows that hierarchy instead of leaving the app.
    return TaskStackBuilder.create(context).run {
        addNextIntentWithParentStack(intent)
        getPendingIntent(0, immutablePendingIntentFlag)
    }

}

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
        // Same per-widget URI as in mainPendingIntent, so each widget's account selection carries
        // its own extras.
        data = Uri.withAppendedPath(Uri.parse(""), "$appWidgetId")
    }

    val pendingIntent =
        TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    return pendingIntent
}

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
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }

    return pendingIntent
}

/**
 * From Android 12 (API 31) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
 * there. Older versions only get FLAG_UPDATE_CURRENT, which refreshes the extras of a matching
 * PendingIntent.
 */
val immutablePendingIntentFlag: Int get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
