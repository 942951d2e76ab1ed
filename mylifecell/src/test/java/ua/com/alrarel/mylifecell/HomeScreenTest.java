/*
 * Robolectric tests of the app's home-screen pieces: the dial shortcut, the three balance widget
 * sizes, a push notification's buttons, and the refresh alarm. Most tests start from ProgramTest's
 * signedIn(), which stores a session in AppSettingsManager and opens the main screen. They then
 * set amounts in the in-process server's store and poll with waitFor until a widget's views show
 * the expected text. onTheHomeScreen sizes a widget view from its provider's XML info and hosts it
 * in an Activity so it gets laid out. assertWholeAndRead then walks every text view, checking its
 * bounds, line breaks, overlap with icons and a contrast of at least 4.5:1.
 */
package ua.com.alrarel.mylifecell;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.graphics.ColorUtils;
import android.telephony.TelephonyManager;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/** The balance widgets, a push's notification, the dial shortcut. */
public class HomeScreenTest extends ProgramTest {

    /** On a phone (Robolectric's device has no telephony: the Application starts again on one) the app adds it. */
    @Test
    public void dialShortcutCallsTheOperator() {
        // The Application is created once before the test, so the feature is set first and
        // onCreate is called again. RxJava's plugins are reset before it, because onCreate
        // registers its handlers again and RxJava 1 rejects a second registration.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        RxJavaPlugins.getInstance().reset();
        app.onCreate();
        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly one dynamic shortcut is expected, and its intent must be a dial action carrying
        // a tel: URI.
        assertEquals(1, shortcuts.size());
        Intent dial = shortcuts.get(0).getIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5433", dial.getDataString());
    }

    @Test
    public void widgetsShowTheChosenBalancesAndRefreshOnTheirAlarm() {
        signedIn();
        // Two balances are chosen. The 1x1 widget shows only the first, while the 2x1 and 4x1 show
        // both, as the assertions below check.
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main", "Bundle_Gprs_All_CMS"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(BalanceAppWidget1x1.class, R.layout.app_widget_sign_in_1_1);
        int middle = widgets.createWidget(BalanceAppWidget2x1.class, R.layout.app_widget_sign_in_2_1);
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        // Each widget waits on a sign of its own. The 1x1 waits only for "120.5" because it never
        // shows the second balance's "10.00".
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("10.00") && texts(widgets.getViewFor(middle)).contains("10.00")
                && texts(widgets.getViewFor(small)).contains("120.5"));
        // The first argument prints the wide widget's texts if the check fails. Widgets format the
        // amount as "120.5", while the main screen shows "120.50".
        assertTrue(texts(widgets.getViewFor(wide)).toString(), texts(widgets.getViewFor(wide)).containsAll(List.of("120.5", "UAH", "GB")));
        assertTrue(texts(widgets.getViewFor(middle)).containsAll(List.of("120.5", "10.00")));
        assertTrue(texts(widgets.getViewFor(small)).contains("120.5") && !texts(widgets.getViewFor(small)).contains("10.00"));

        // The amount changes only on the server, so the widget can show "99.0" only after a fresh
        // load.
        server.getStore().line(MSISDN).balance("Line_Main").setAmount(99);
        // ENABLED is sent straight to the 4x1 provider. waitFor returns once an alarm is
        // scheduled, and firing that alarm must refresh the widget.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, BalanceAppWidget4x1.class));
        waitFor(() -> shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        shadowOf(app.getSystemService(AlarmManager.class)).fireAlarm(shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
        // An amount of 99 is shown with one decimal, as "99.0".
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("99.0"));
    }

    @Test
    public void theSmallWidgetShowsItsBalanceInTheCellALauncherGivesIt() throws Exception {
        signedIn();
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int small = widgets.createWidget(BalanceAppWidget1x1.class, R.layout.app_widget_sign_in_1_1);
        waitFor(() -> texts(widgets.getViewFor(small)).contains("120.5"));
        // The launcher shows it in its provider's minimum size, one cell of 40 x 40 dp.
        View widget = onTheHomeScreen(widgets.getViewFor(small), BalanceAppWidget1x1.class);
        // The balance's icon, amount (on one line) and unit and the two buttons each whole in the cell, none over another.
        List<Rect> shown = new ArrayList<>();
        // The five controls are checked in turn, and each visible rect is compared with every
        // earlier one. That makes ten pairwise overlap checks in all.
        for (int id : new int[]{R.id.balanceWidgetIcon, R.id.balanceWidgetAmount, R.id.balanceWidgetMeasure, R.id.widgetRefreshButton, R.id.widgetSettingsButton}) {
            View view = widget.findViewById(id);
            Rect at = new Rect();
            // getGlobalVisibleRect is false when the view is fully hidden. Equal width and height
            // mean no edge is clipped by the 40 x 40 dp cell.
            assertTrue(view + " " + at, view.getGlobalVisibleRect(at) && at.width() == view.getWidth() && at.height() == view.getHeight());
            shown.forEach(other -> assertFalse(view + " over " + other, Rect.intersects(at, other)));
            shown.add(at);
        }
        // The amount must take a single line, because a wrapped amount could still fit inside its
        // own view.
        assertEquals(1, ((TextView) widget.findViewById(R.id.balanceWidgetAmount)).getLineCount());
    }

    /** Each widget at its provider's size, signed out, then in Blue and White before and after balances are chosen: its words whole and read. */
    @Test
    public void theWidgetsWordsShowWholeAndReadAtTheirProvidersSize() throws Exception {
        // Signed out, each provider is placed once and checked at once, without waiting for
        // balances.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        List<Class<? extends AppWidgetProvider>> providers = List.of(BalanceAppWidget1x1.class, BalanceAppWidget2x1.class, BalanceAppWidget4x1.class);
        for (Class<? extends AppWidgetProvider> provider : providers) {
            assertWholeAndRead(onTheHomeScreen(widgets.getViewFor(widgets.createWidget(provider, R.layout.app_widget_sign_in_1_1)), provider));
        }
        signedIn();
        // Each colour setting is checked with no balances chosen and with four balances. With
        // three providers, that gives 12 widgets on top of the 3 signed-out ones.
        for (int colour : new int[]{0, 1}) { // Blue, White
            AppSettingsManager.getInstance().setAppWidgetTextColor(colour);
            for (List<String> chosen : List.of(List.<String>of(), List.of("Line_Main", "Bundle_Gprs_All_CMS", "Line_Bonus", "Bundle_Voice_Onnet"))) {
                AppSettingsManager.getInstance().setAppWidgetBalancesList(chosen);
                // With nothing chosen, the widget is expected to show the app's empty-widget
                // string. Otherwise it waits for the first balance's "120.5".
                String shown = chosen.isEmpty() ? app.getString(R.string.widget_empry_text) : "120.5";
                for (Class<? extends AppWidgetProvider> provider : providers) {
                    // A new widget is created each round so it is built with the settings just
                    // stored.
                    int widget = widgets.createWidget(provider, R.layout.app_widget_sign_in_1_1);
                    waitFor(() -> texts(widgets.getViewFor(widget)).contains(shown));
                    assertWholeAndRead(onTheHomeScreen(widgets.getViewFor(widget), provider));
                }
            }
        }
    }

    /** [widget] on a home screen in the minimum size its [provider]'s info asks of the launcher. */
    private View onTheHomeScreen(View widget, Class<? extends AppWidgetProvider> provider) throws Exception {
        // The provider's receiver metadata holds the resource id of its appwidget-provider XML.
        Bundle meta = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA).metaData;
        XmlResourceParser info = app.getResources().getXml(meta.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        while (info.next() != XmlResourceParser.START_TAG) ;
        // Index 0 is minWidth and index 1 is minHeight. A missing attribute gives 0 px.
        TypedArray size = app.obtainStyledAttributes(info, new int[]{android.R.attr.minWidth, android.R.attr.minHeight});
        FrameLayout home = new FrameLayout(app);
        home.addView(widget, new FrameLayout.LayoutParams(size.getDimensionPixelSize(0, 0), size.getDimensionPixelSize(1, 0)));
        // Hosting the FrameLayout in an Activity gives the widget a window. One looper round
        // (waitFor(() -> true), 20 ms) then lets measure and layout run.
        open(Activity.class, new Intent()).setContentView(home);
        waitFor(() -> true);
        return widget;
    }

    /**
     * Each text [widget] shows (but those it lays out in 0 x 0 dp) is whole: its lines, broken at spaces and none cut short,
     * inside its view and the widget and under no icon; and it reads on what is drawn behind them: 4.5:1 or more.
     */
    private static void assertWholeAndRead(View widget) {
        for (View view : views(widget)) {
            // Skips anything that is not a shown, non-empty TextView. It also skips views whose
            // layout params are 0 x 0.
            if (!(view instanceof TextView) || !view.isShown() || ((TextView) view).length() == 0
                    || view.getLayoutParams().width == 0 && view.getLayoutParams().height == 0) continue;
            TextView text = (TextView) view;
            Layout lines = text.getLayout();
            String words = text.getText().toString();
            int[] origin = new int[2];
            text.getLocationInWindow(origin);
            // The box is the text layout's own area in window coordinates: the view's location
            // plus its total padding, and the layout's width and height.
            Rect shown = new Rect(), box = new Rect(origin[0] + text.getTotalPaddingLeft(), origin[1] + text.getTotalPaddingTop(), 0, 0);
            box.right = box.left + lines.getWidth();
            box.bottom = box.top + lines.getHeight();
            text.getGlobalVisibleRect(shown);
            String seen = words + " in " + lines.getLineCount() + " lines at " + box.toShortString() + ", shown at " + shown.toShortString() + " px";
            // The visible rect must hold the whole layout box, so clipping by the view or any
            // parent fails the check.
            assertTrue(seen, shown.contains(box));
            for (int line = 0; line < lines.getLineCount(); line++) {
                // No line may be ellipsized, and each line after the first must start right after
                // a space. A word split as "Inter" / "net" would fail.
                assertTrue(seen, lines.getEllipsisCount(line) == 0 && (line == 0 || words.charAt(lines.getLineStart(line) - 1) == ' '));
            }
            for (View icon : views(widget)) {
                // Any shown ImageView whose visible rect meets the text box fails the check. The
                // shown rect is reused as scratch, since the message was built before this loop.
                assertFalse(seen + " under " + icon, icon instanceof ImageView && icon.isShown() && icon.getGlobalVisibleRect(shown) && Rect.intersects(box, shown));
            }
            // The ground is the colour drawn most often inside the text box, taken from a drawing
            // of the whole window.
            double contrast = ColorUtils.calculateContrast(text.getCurrentTextColor(), ground(text, box));
            // Masking off the alpha prints the text colour as #RRGGBB next to the ratio.
            assertTrue(seen + String.format(" #%06X %.2f:1", text.getCurrentTextColor() & 0xFFFFFF, contrast), contrast >= 4.5);
        }
    }

    /** [view] and all the views inside it. */
    private static List<View> views(View view) {
        List<View> views = new ArrayList<>(List.of(view));
        // Builds a pre-order list: the view first, then each child's whole subtree in child order.
        // A non-group returns only itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views.addAll(views(((ViewGroup) view).getChildAt(i)));
        return views;
    }

    @Test
    public void wideWidgetRefreshesAfterACallAndASentSms() {
        signedIn();
        AppSettingsManager.getInstance().setAppWidgetBalancesList(List.of("Line_Main"));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("120.5"));

        // The server amount changes first. A bare phone-state broadcast must then trigger a reload
        // that shows "88.0".
        server.getStore().line(MSISDN).balance("Line_Main").setAmount(88);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("88.0"));

        // Registers an "sms" provider whose query returns this one row: no protocol, an address, a
        // body, and type 2, which is Telephony's sent-message type.
        TableProvider sms = TableProvider.of("sms", "protocol", "address", "body", "type");
        sms.rows.addRow(new Object[]{null, "380630000002", "Hi", 2});
        // The SMS refresh setting is switched on before the service is created. The service is
        // created with a null intent and is never started with a command.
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
        // The second push reuses the same notification id, so it replaces the first push's
        // notification.
        service(AlrarelFirebaseMessagingService.class, push).startCommand(0, 1);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(AlrarelFirebaseMessagingService.NOTIFICATION_ID);
        // bigContentView is inflated under a FrameLayout parent so its views can be placed on a
        // screen and tapped.
        View big = notification.bigContentView.apply(app, new FrameLayout(app));
        open(Activity.class, new Intent()).setContentView(big); // the notification shade, where the user taps its buttons
        assertTrue(texts(big).toString(), texts(big).containsAll(List.of("Autumn offer", "Double internet this week", "Later")));
        tap(big, "Details");
        // Tapping the left button must open the last push's left-button page, not the one from the
        // first push.
        assertEquals("https://www.operator.example/offer", webPage());
        // The tap must also clear the notification.
        assertNull(shadowOf(manager).getNotification(AlrarelFirebaseMessagingService.NOTIFICATION_ID));
    }

    /** A widget placed again after the last one was removed refreshes on its alarm once more. */
    @Test
    public void aWidgetPlacedAgainAfterTheLastWasRemovedGetsItsAlarmBack() {
        signedIn();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The same ENABLED intent is sent twice, before and after the deletion.
        Intent enabled = new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setClass(app, BalanceAppWidget4x1.class);
        app.sendBroadcast(enabled);
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm());
        // Deleting widget id 1 must cancel the refresh alarm. waitFor polls until no alarm is
        // left.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).setClass(app, BalanceAppWidget4x1.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm() == null);
        app.sendBroadcast(enabled);
        // Enabling again must schedule an alarm anew.
        waitFor(() -> shadowOf(alarms).peekNextScheduledAlarm());
    }
}
