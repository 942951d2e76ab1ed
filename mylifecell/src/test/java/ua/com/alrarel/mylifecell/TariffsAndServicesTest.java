/*
 * Walks through tariffs and services as a signed-in user: changing the tariff, viewing the
 * subscriber's own tariff, switching a service on and off, and the services grid with its extra
 * choose-number tile. Actions run through the detail screens and their confirm dialogs. Results
 * are checked on the screen and in the line held in the test server's store, whose main balance
 * starts at 120.5. Two tests change the store's service list or read its recorded requests to
 * check how the app asks for and lays out the groups.
 */
package ua.com.alrarel.mylifecell;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import selfcare.Line;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.services.AlrarelGroupServicesActivity;
import ua.com.alrarel.mylifecell.ui.services.AlrarelServicesActivity;
import ua.com.alrarel.mylifecell.ui.services.DetailAlrarelServiceActivity;
import ua.com.alrarel.mylifecell.ui.services.my.MyAlrarelServicesActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.AvailableTariffsActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.DetailAvailableTariffActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.SubscriberTariffActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tariffs and services. */
public class TariffsAndServicesTest extends ProgramTest {

    @Test
    public void changesTheTariffFromTheAvailableList() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_tariffs));
        AvailableTariffsActivity tariffs = next(AvailableTariffsActivity.class);
        waitForText(tariffs, "Start");
        // The list marks the current tariff, Smart, as active and also offers Max.
        assertTrue(texts(tariffs).toString(), texts(tariffs).containsAll(List.of("Smart", app.getString(R.string.service_state_active), "Max")));
        tap(tariffs, "Start");
        DetailAvailableTariffActivity detail = next(DetailAvailableTariffActivity.class);
        // The detail screen shows the 90 UAH cost of changing before the subscribe button is used.
        waitForText(detail, "Changing costs 90 UAH");
        assertTrue(texts(detail).contains("5 GB, 100 minutes"));
        tap(detail, app.getString(R.string.tariff_subscribe));
        tapOnDialog(app.getString(R.string.dialog_ok));
        waitForText(detail, app.getString(R.string.snackbar_tariff_changed));
        Line line = server.getStore().line(MSISDN);
        assertEquals("TARIFF_START", line.getTariff());
        // 120.5 less the 90 UAH change leaves 30.5; the 0.001 delta absorbs double rounding.
        assertEquals(30.5, line.balance("Line_Main").getAmount(), 0.001);
    }

    @Test
    public void showsTheSubscribersOwnTariff() throws Exception {
        AlrarelActivity main = signedIn();
        // Tapping the tariff name on the main screen opens the subscriber's own tariff rather than
        // the list.
        tap(main, "Smart");
        SubscriberTariffActivity own = next(SubscriberTariffActivity.class);
        waitForText(own, "20 GB, 300 minutes");
        tap(own, app.getString(R.string.tariff_details));
        // The details page address ends in the tariff's code, TARIFF_SMART.
        assertEquals("https://www.operator.example/tariffs/TARIFF_SMART", webPage());
        assertTrue(page("https://www.operator.example/tariffs/TARIFF_SMART").contains("<h1>Smart</h1>"));
    }

    @Test
    public void switchesAServiceOnFromItsGroup() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_services));
        AlrarelGroupServicesActivity groups = next(AlrarelGroupServicesActivity.class);
        waitForText(groups, "Internet");
        assertTrue(texts(groups).toString(), texts(groups).containsAll(List.of("International", "Calls")));
        tap(groups, "Internet");
        AlrarelServicesActivity services = next(AlrarelServicesActivity.class);
        tap(services, "Extra 5 GB");
        DetailAlrarelServiceActivity detail = next(DetailAlrarelServiceActivity.class);
        assertTrue(texts(detail).toString(), texts(detail).containsAll(List.of("5 GB for 7 days", "50 UAH / 7 days")));
        tap(detail, app.getString(R.string.service_button_activate));
        tapOnDialog(app.getString(R.string.dialog_ok));
        waitForText(detail, app.getString(R.string.snackbar_response_service_activated));
        Line line = server.getStore().line(MSISDN);
        assertEquals("active", line.getServices().get("SERVICE_GB_5"));
        // 120.5 less the 50 UAH service price leaves 70.5.
        assertEquals(70.5, line.balance("Line_Main").getAmount(), 0.001);
    }

    /** Each of the grid's tiles shows its group's picture; the last, after the six groups, opens the choose-number page. */
    @Test
    public void choosesANumberFromTheServicesGrid() throws Exception {
        drawer(signedIn(), app.getString(R.string.nav_services));
        AlrarelGroupServicesActivity groups = next(AlrarelGroupServicesActivity.class);
        RecyclerView grid = groups.findViewById(R.id.servicesGridView);
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        // Six groups plus the choose-number tile make seven items.
        assertEquals(7, grid.getAdapter().getItemCount());
        List<String> pictured = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int position = i;
            // RecyclerView binds only holders near the screen, so each position is scrolled to and
            // its holder awaited. position is an effectively final copy of i for the lambda.
            grid.scrollToPosition(position);
            View tile = waitFor(() -> grid.findViewHolderForAdapterPosition(position)).itemView;
            // Only tiles whose image holds a drawable add their first text, so a tile without a
            // picture drops its name and the list comparison fails.
            if (((ImageView) tile.findViewById(R.id.serviceGroupImage)).getDrawable() != null) pictured.add(texts(tile).get(0));
        }
        assertEquals(List.of("International", "Internet", "SIM and number", "Finances", "SMS", "Calls",
                app.getString(R.string.service_choose_number_title)), pictured);
        // The choose-number tile opens a web page at its string-resource link rather than another
        // activity.
        press(groups, app.getString(R.string.service_choose_number_title));
        assertEquals(app.getString(R.string.service_choose_number_link), webPage());
        assertTrue(page(app.getString(R.string.service_choose_number_link)).contains("<h1>Choose a number</h1>"));
    }

    @Test
    public void switchesOneOfMyServicesOff() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_my_services));
        MyAlrarelServicesActivity mine = next(MyAlrarelServicesActivity.class);
        waitForText(mine, "VoLTE");
        // Only switched-on services are listed: Extra 5 GB, which is offered in the Internet
        // group, is absent here.
        assertTrue(texts(mine).toString(), texts(mine).contains("Roaming") && !texts(mine).contains("Extra 5 GB"));
        tap(mine, "VoLTE");
        DetailAlrarelServiceActivity detail = next(DetailAlrarelServiceActivity.class);
        tap(detail, app.getString(R.string.service_button_deactivate));
        tapOnDialog(app.getString(R.string.dialog_ok));
        waitForText(detail, app.getString(R.string.snackbar_response_service_deactivated));
        assertEquals("inactive", server.getStore().line(MSISDN).getServices().get("SERVICE_VOLTE"));
        // The detail screen finishes itself after switching off. Robolectric delivers no result
        // between activities by itself, so the detail's result code is passed to the list with
        // receiveResult.
        waitFor(detail::isFinishing);
        shadowOf(mine).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), null);
        // Given the result, the list reloads and drops VoLTE while Roaming stays.
        waitFor(() -> texts(mine).contains("Roaming") && !texts(mine).contains("VoLTE"));
    }

    /** The services list is asked for as every other call: its OS type under osType. */
    @Test
    public void asksForTheServicesWithItsOsType() {
        drawer(signedIn(), app.getString(R.string.nav_services));
        waitForText(next(AlrarelGroupServicesActivity.class), "Internet");
        // The first getServices request the server recorded must carry ANDROID under osType.
        assertEquals("ANDROID", requests("getServices").get(0).getQuery().get("osType"));
    }

    /** With five groups the choose-number tile is the sixth, and it still opens the choose-number page. */
    @Test
    public void choosesANumberWhenTheServerHasFiveGroups() {
        // Removing the SMS group leaves five groups, so the grid holds six items with the
        // choose-number tile at position 5.
        server.getStore().getServices().removeIf(s -> s.getGroupName().equals("SMS"));
        drawer(signedIn(), app.getString(R.string.nav_services));
        AlrarelGroupServicesActivity groups = next(AlrarelGroupServicesActivity.class);
        RecyclerView grid = groups.findViewById(R.id.servicesGridView);
        waitFor(() -> grid.getAdapter().getItemCount() == 6);
        // Position 5 is scrolled to and its holder awaited, so the tile exists before it is
        // pressed.
        grid.scrollToPosition(5);
        waitFor(() -> grid.findViewHolderForAdapterPosition(5));
        press(groups, app.getString(R.string.service_choose_number_title));
        assertEquals(app.getString(R.string.service_choose_number_link), webPage());
    }

    /** Once switched off, the service's status no longer reads as on while the button offers to switch it on. */
    @Test
    public void aSwitchedOffServiceNoLongerReadsAsOn() {
        drawer(signedIn(), app.getString(R.string.nav_my_services));
        MyAlrarelServicesActivity mine = next(MyAlrarelServicesActivity.class);
        waitForText(mine, "VoLTE");
        tap(mine, "VoLTE");
        DetailAlrarelServiceActivity detail = next(DetailAlrarelServiceActivity.class);
        // Before switching off, the detail shows the active status text.
        assertTrue(texts(detail).contains(app.getString(R.string.service_state_active_desc)));
        tap(detail, app.getString(R.string.service_button_deactivate));
        tapOnDialog(app.getString(R.string.dialog_ok));
        waitForText(detail, app.getString(R.string.snackbar_response_service_deactivated));
        // After the snackbar, the button offers to switch the service on and the active status
        // text is gone from the screen.
        assertTrue(texts(detail).contains(app.getString(R.string.service_button_activate)));
        assertTrue(texts(detail).toString(), !texts(detail).contains(app.getString(R.string.service_state_active_desc)));
    }
}
