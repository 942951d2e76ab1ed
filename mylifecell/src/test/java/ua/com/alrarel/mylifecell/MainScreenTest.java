/*
 * Robolectric tests of the signed-in main screen: its balances, tariff and banners, the LTE
 * readiness banner, SIM info from the drawer's number, sign-out followed by another line's
 * sign-in, the web shop, and token renewal. Each test drives the UI through ProgramTest's helpers,
 * such as drawer, tap and next, then checks what the screens show. Several tests also count the
 * requests the in-process server served, by call name, oldest first.
 */
package ua.com.alrarel.mylifecell;

import android.support.v4.view.ViewPager;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import selfcare.Line;
import selfcare.Request;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.features.lte.LteReadinessActivity;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;
import ua.com.alrarel.mylifecell.ui.settings.SimInfoActivity;
import ua.com.alrarel.mylifecell.ui.tariffs.AvailableTariffsActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The main screen and its banners, LTE readiness, SIM info, sign-out, web pages; token renewal. */
public class MainScreenTest extends ProgramTest {

    @Test
    public void balancesTariffAndBanners() {
        AlrarelActivity main = signedIn();
        List<String> texts = texts(main);
        // The main screen shows amounts with two decimals, such as "120.50", and tariff and
        // package names beside their values.
        assertTrue(texts.toString(), texts.containsAll(List.of("120.50", "10.00", "Smart", "Internet", "10.00 GB", "Minutes", "300")));
        ViewPager banners = main.findViewById(R.id.viewpager);
        assertEquals(4, banners.getAdapter().getCount());
        // Jumps to the fourth banner (index 3) without animation. One looper round then lets the
        // pager lay it out.
        banners.setCurrentItem(3, false);
        waitFor(() -> true);
        // A ViewPager's children are not kept in page order. Only the child whose left edge equals
        // the pager's scroll offset is the page on screen, and that one is clicked.
        for (int i = 0; i < banners.getChildCount(); i++) {
            if (banners.getChildAt(i).getLeft() == banners.getScrollX()) banners.getChildAt(i).performClick();
        }
        assertEquals(app.getString(R.string.link_banner_fizy), webPage());
    }

    /** The sign-in reads the line's phone readiness from its summary (the SIM is no USIM): the shops page. */
    @Test
    public void lteReadinessFromItsBanner() throws Exception {
        // Signs in through the sign-in screen rather than signedIn(), so the real sign-in request
        // runs first.
        AlrarelActivity main = signIn(start(), MSISDN, PASSWORD);
        // findViewById returns the first bannerImage in the view tree.
        main.findViewById(R.id.bannerImage).performClick();
        LteReadinessActivity lte = next(LteReadinessActivity.class);
        assertTrue(texts(lte).contains(app.getString(R.string.lte_readiness_text_phone_yes_sim_no)));
        tap(lte, app.getString(R.string.lte_readiness_button_real_shop));
        assertEquals(app.getString(R.string.lte_readiness_link_real_shop), webPage());
        assertTrue(page(app.getString(R.string.lte_readiness_link_real_shop)).contains("Shops"));
    }

    @Test
    public void simInfoFromTheDrawersNumber() {
        AlrarelActivity main = signedIn();
        drawerNumber(main);
        SimInfoActivity sim = next(SimInfoActivity.class);
        // Waiting for the date text ensures the SIM data has loaded before the texts are read.
        waitForText(sim, "01.01.2020");
        List<String> texts = texts(sim);
        assertTrue(texts.toString(), texts.containsAll(List.of(MSISDN, app.getString(R.string.line_state_active),
                app.getString(R.string.language_ua), app.getString(R.string.sim_type_sim))));
        // The line's SIM codes and numbers and its phone, each beside its label.
        Line line = server.getStore().line(MSISDN);
        Map<Integer, String> shown = Map.of(R.string.sim_pin1, line.getPin(), R.string.sim_pin2, line.getPin2(),
                R.string.sim_puk2, line.getPuk2(), R.string.sim_imsi, line.getImsi(), R.string.sim_iccid, line.getIccid(),
                R.string.sim_phone_model, line.getDeviceName());
        // texts() lists texts in screen order, so each label's value is the entry right after it.
        // A missing label gives index -1 + 1 = 0, which fails with the whole list printed.
        shown.forEach((label, value) -> assertEquals(texts.toString(), value, texts.get(texts.indexOf(app.getString(label)) + 1)));
    }

    /** Signed out, the next subscriber (line 3, typed in) sees only their own data: line 1's tariffs are gone. */
    @Test
    public void signOutClearsTheDataAndReturnsToSignIn() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_tariffs));
        waitForText(next(AvailableTariffsActivity.class), "Max");
        drawer(main, app.getString(R.string.nav_exit));
        tapOnDialog(app.getString(R.string.dialog_ok));
        LoginActivity login = next(LoginActivity.class);
        // Exactly one signOut call is expected. The server must hold no sessions, and the stored
        // token must be empty with remember-me off.
        assertEquals(1, requests("signOut").size());
        assertTrue(server.getStore().getSessions().isEmpty());
        assertEquals("", AppSettingsManager.getInstance().getToken());
        assertFalse(AppSettingsManager.getInstance().isRememberUser());
        assertTrue(texts(login).contains(app.getString(R.string.login_remember)));

        drawer(signIn(login, "380630000003", "3333"), app.getString(R.string.nav_tariffs));
        AvailableTariffsActivity tariffs = next(AvailableTariffsActivity.class);
        waitForText(tariffs, "Smart");
        assertEquals(List.of("Max", app.getString(R.string.service_state_active)), texts(tariffs).subList(1, 3));
        assertEquals("380630000003", requests("getAvailableTariffs").get(1).getQuery().get("msisdn"));
    }

    @Test
    public void webShopFromTheDrawer() throws Exception {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_web_shop));
        assertEquals(app.getString(R.string.link_web_shop), webPage());
        assertTrue(page(app.getString(R.string.link_web_shop)).contains("Online shop"));
    }

    /** A call answered -12 (token expired) gets a new token for the line's number and subscriber id, then is made again. */
    @Test
    public void expiredTokenIsRenewedAndTheCallMadeAgain() {
        AlrarelActivity main = signedIn();
        server.getStore().expireTokens(MSISDN);
        drawer(main, app.getString(R.string.nav_tariffs));
        AvailableTariffsActivity tariffs = next(AvailableTariffsActivity.class);
        waitForText(tariffs, "Max");
        assertEquals(1, requests("getToken").size());
        List<Request> calls = requests("getAvailableTariffs");
        // Two tariff requests are expected: the rejected one and the retry. They must carry
        // different tokens.
        assertEquals(2, calls.size());
        assertNotEquals(calls.get(0).getQuery().get("token"), calls.get(1).getQuery().get("token"));
    }

    private void drawerNumber(AlrarelActivity main) {
        android.support.v4.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opens the drawer without animation. One looper round then lays it out, so the number's
        // contrast can be measured.
        drawer.openDrawer(android.support.v4.view.GravityCompat.START, false);
        waitFor(() -> true);
        double contrast = contrast(main.findViewById(R.id.nav_view), MSISDN);
        assertTrue("the drawer's number reads " + contrast + ":1", contrast >= 4.5);
        // press, unlike tap, presses the number's clickable ancestor at that ancestor's own centre
        // rather than at the label's centre.
        press(main.findViewById(R.id.nav_view), MSISDN);
    }
}
