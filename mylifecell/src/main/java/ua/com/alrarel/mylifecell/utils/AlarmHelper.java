package ua.com.alrarel.mylifecell.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget4x1;

public class AlarmHelper {

    private static final int ALARM_ID = 1004;
    public static final String ALARM_WIDGET_UPDATE = "ua.com.alrarel.APPWIDGET_UPDATE";

    /**
     * Starts alarm for Balance Widget updating.
     * It needed to update widget in some period of time.
     *
     * @param delay the time after widget will be updated.
     */
    public static void startWidgetUpdate(final long delay) {
        Calendar calendar = Calendar.getInstance();
        // The delay is cast to int, so it must stay below Integer.MAX_VALUE milliseconds, about
        // 24.8 days.
        calendar.add(Calendar.MILLISECOND, (int) delay);

        Context context = AlrarelApplication.getInstance().getApplicationContext();

        PendingIntent pIntent = getPendingIntent(context);

        AlarmManager magrAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancelling first leaves a single repeating alarm. The same ALARM_ID and action always
        // yield the same PendingIntent.
        magrAlarm.cancel(pIntent);
        // RTC does not wake the device. The first update fires after delay, then every delay.
        magrAlarm.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), delay, pIntent);
    }

    /**
     * Stops alarm for Balance Widget updating.
     */
    public static void stopWidgetUpdate() {
        Context context = AlrarelApplication.getInstance().getApplicationContext();
        AlarmManager magrAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        magrAlarm.cancel(getPendingIntent(context));
        getPendingIntent(context).cancel();
    }

    /**
     * Checks is alarm is already working.
     *
     * @param context the application context.
     * @return true if alarm is already working.
     */
    public static boolean isWorking(final Context context) {
        Intent intent = new Intent(context, BalanceAppWidget4x1.class);
        intent.setAction(ALARM_WIDGET_UPDATE);
        // FLAG_NO_CREATE returns null instead of creating an intent, so this only detects one
        // built by getPendingIntent.
        return PendingIntent.getBroadcast(context, ALARM_ID, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }

    /**
     * The intent class, action and ALARM_ID must match isWorking so that all three methods refer
     * to the same alarm.
     */
    private static PendingIntent getPendingIntent(final Context context) {
        Intent intent = new Intent(context, BalanceAppWidget4x1.class);
        intent.setAction(ALARM_WIDGET_UPDATE);
        return PendingIntent.getBroadcast(context, ALARM_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
