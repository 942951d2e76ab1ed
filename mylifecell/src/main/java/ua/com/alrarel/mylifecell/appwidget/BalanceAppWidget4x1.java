/*
 * Home-screen provider for the 4x1 balance widget, handing a limit of 4 to the shared
 * BalanceAppWidget helper. A refresh or update broadcast flags the repository's balance cache
 * dirty, sets the loading view, then redraws; the first enabled widget broadcasts an active state
 * and checks the update schedule, and removing the last one cancels that schedule.
 */
package ua.com.alrarel.mylifecell.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.utils.AlarmHelper;

public class BalanceAppWidget4x1 extends AppWidgetProvider {

    public static final int BALANCE_LIMIT = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // The cache is flagged before updateWidget so the redraw follows it; super.onReceive runs
        // afterwards for every action, so standard widget broadcasts still reach the overridden
        // callbacks.
        if ("ua.com.alrarel.appwidget.action.REFRESH".equals(action) || "ua.com.alrarel.APPWIDGET_UPDATE".equals(action)) {
            AlrarelApplication.getInstance().getRepository().isCacheBalancesDirty(true);
            BalanceAppWidget.setWidgetLoading(context, BalanceAppWidget4x1.class, BALANCE_LIMIT);
            updateWidget(context);
        }
        super.onReceive(context, intent);
    }

    public static void updateWidget(Context context) {
        BalanceAppWidget.updateWidget(context, BalanceAppWidget4x1.class, BALANCE_LIMIT);

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        updateWidget(context);
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Deleting one widget keeps the alarm running while the helper still reports any widget
        // added; only the last removal turns the state broadcast off and stops updates.
        if (!BalanceAppWidget.isAppWidgetAdded(context)) {
            BalanceAppWidget.sendBroadcastWidgetState(false);
            AlarmHelper.stopWidgetUpdate();
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        BalanceAppWidget.sendBroadcastWidgetState(true);
        BalanceAppWidget.checkStartUpdateWidgetIfNeed(context);
    }
}
