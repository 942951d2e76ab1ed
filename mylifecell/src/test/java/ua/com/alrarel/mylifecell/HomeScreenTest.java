package ua.com.alrarel.mylifecell;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import android.graphics.Rect;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaPlugins;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget1x1;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget2x1;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget4x1;
import ua.com.alrarel.mylifecell.services.AlrarelFirebaseMessagingService;
import ua.com.alrarel.mylifecell.services.SMSStateService;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O15 the balance widgets, O16 a push's notification, O18 the dial shortcut. */
public class HomeScreenTest extends ProgramTest {

    /** On a phone (Robolectric's device has no telephony: the Application starts again on one) the app adds it. */
    @Test
    public void dialShortcutCallsTheOperator() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        RxJavaPlugins.getInstance().reset();
        app.onCreate();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        Intent dial = shortcuts.get(0).getIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5433", dial.getDataString());
    }

    @Test
    public void widgetsShowTheChosenBalancesAndRefreshOnTheirAlarm() {
        signedIn();
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main", "Bundle_Gprs_All_CMS"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(BalanceAppWidget1x1.class, R.layout.app_widget_sign_in_1_1);
        int middle = widgets.createWidget(BalanceAppWidget2x1.class, R.layout.app_widget_sign_in_2_1);
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("10.00") && texts(widgets.getViewFor(middle)).contains("10.00")
                && texts(widgets.getViewFor(small)).contains("120.5"));
        assertTrue(texts(widgets.getViewFor(wide)).toString(), texts(widgets.getViewFor(wide)).containsAll(List.of("120.5", "UAH", "GB")));
        assertTrue(texts(widgets.getViewFor(middle)).containsAll(List.of("120.5", "10.00")));
        assertTrue(texts(widgets.getViewFor(small)).contains("120.5") && !texts(widgets.getViewFor(small)).contains("10.00"));

        server.getStore().line(MSISDN).balance("Line_Main").setAmount(99);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, BalanceAppWidget4x1.class));
        waitFor(() -> shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("99.0"));
    }

    @Test
    public void theSmallWidgetShowsItsBalanceInTheCellALauncherGivesIt() {
        signedIn();
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(BalanceAppWidget1x1.class, R.layout.app_widget_sign_in_1_1);
        waitFor(() -> texts(widgets.getViewFor(small)).contains("120.5"));
        // The launcher shows it in its provider's minimum size, one cell of 40 x 40 dp.
        View widget = onTheHomeScreen(widgets.getViewFor(small), 40, 40);
        // The balance's icon, amount (on one line) and unit and the two buttons each whole in the cell, none over another.
        List<Rect> shown = new ArrayList<>();
        for (int id : new int[]{R.id.balanceWidgetIcon, R.id.balanceWidgetAmount, R.id.balanceWidgetMeasure, R.id.widgetRefreshButton, R.id.widgetSettingsButton}) {
            View view = widget.findViewById(id);
            Rect at = new Rect();
            assertTrue(view + " " + at, view.getGlobalVisibleRect(at) && at.width() == view.getWidth() && at.height() == view.getHeight());
            shown.forEach(other -> assertFalse(view + " over " + other, Rect.intersects(at, other)));
            shown.add(at);
        }
        assertEquals(1, ((TextView) widget.findViewById(R.id.balanceWidgetAmount)).getLineCount());
        assertRead(widget, R.id.balanceWidgetAmount, R.id.balanceWidgetMeasure);
    }

    /** In the default Blue the wide widget's words read on its ground: the call to choose balances, then the chosen one and its time. */
    @Test
    public void theWideWidgetsWordsReadOnItsGround() {
        signedIn();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int empty = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        waitFor(() -> texts(widgets.getViewFor(empty)).contains(app.getString(R.string.widget_empry_text)));
        assertRead(onTheHomeScreen(widgets.getViewFor(empty), 250, 40), R.id.widgetText);
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main"));
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("120.5"));
        assertRead(onTheHomeScreen(widgets.getViewFor(wide), 250, 40), R.id.widgetTimeUpdateValue, R.id.balanceWidgetAmount, R.id.balanceWidgetMeasure);
    }

    /** [widget] on a home screen in the [width] x [height] dp its launcher gives it. */
    private View onTheHomeScreen(View widget, int width, int height) {
        FrameLayout home = new FrameLayout(app);
        float dp = app.getResources().getDisplayMetrics().density;
        home.addView(widget, new FrameLayout.LayoutParams(Math.round(width * dp), Math.round(height * dp)));
        open(Activity.class, new Intent()).setContentView(home);
        waitFor(() -> true);
        return widget;
    }

    /** The texts [ids] of [widget] read on its ground: 4.5:1 or more. */
    private static void assertRead(View widget, int... ids) {
        for (int id : ids) {
            TextView text = widget.findViewById(id);
            double contrast = contrast(text.getCurrentTextColor(), text);
            assertTrue(text.getText() + String.format(" #%06X %.2f:1", text.getCurrentTextColor() & 0xFFFFFF, contrast), contrast >= 4.5);
        }
    }

    @Test
    public void wideWidgetRefreshesAfterACallAndASentSms() {
        signedIn();
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("120.5"));

        server.getStore().line(MSISDN).balance("Line_Main").setAmount(88);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("88.0"));

        TableProvider sms = TableProvider.of("sms", "protocol", "address", "body", "type");
        sms.rows.addRow(new Object[]{null, "380630000002", "Hi", 2});
        AppSettingsManager.getInstance().setWidgetUpdateEventSMS(true);
        service(SMSStateService.class, null);
        server.getStore().line(MSISDN).balance("Line_Main").setAmount(77);
        app.getContentResolver().notifyChange(Uri.parse("content://sms"), null);
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("77.0"));
    }

    @Test
    public void pushWithTwoButtonsOpensTheButtonsPage() {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message_title", "Autumn offer")
                .putExtra("message_body", "Double internet this week").putExtra("button_left_title", "Details")
                .putExtra("button_right_title", "Later").putExtra("button_left_action", "https://www.operator.example/offer")
                .putExtra("button_right_action", "https://www.operator.example/");
        // An earlier push's buttons are replaced by the last one's.
        service(AlrarelFirebaseMessagingService.class, new Intent(push).putExtra("button_left_action", "https://www.operator.example/bonus")).startCommand(0, 1);
        service(AlrarelFirebaseMessagingService.class, push).startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(AlrarelFirebaseMessagingService.NOTIFICATION_ID);
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        open(Activity.class, new Intent()).setContentView(big); // the notification shade, where the user taps its buttons
        assertTrue(texts(big).toString(), texts(big).containsAll(List.of("Autumn offer", "Double internet this week", "Later")));
        tap(big, "Details");
        assertEquals("https://www.operator.example/offer", webPage());
        assertNull(shadowOf(manager).getNotification(AlrarelFirebaseMessagingService.NOTIFICATION_ID));
    }
}
