/*
 * Drives the settings and about screens as a user would: it signs in, acts, then checks both the
 * screen and the line held in the test server's store. Every settings test opens the page through
 * the settings helper, which waits for the progress bar to leave before returning so that taps
 * don't land on a page still loading. Readability is judged as a contrast ratio against 4.5:1.
 * Before each contrast check, assertReads scrolls the text into view so the measured pixels are
 * the ones a user would see.
 */
package ua.com.alrarel.mylifecell;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget4x1;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.about.AboutActivity;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;
import ua.com.alrarel.mylifecell.ui.settings.SelectBalancesAppWidgetActivity;
import ua.com.alrarel.mylifecell.ui.settings.SettingsActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings (language, super-password, the widgets' balances), about and rate. */
public class SettingsTest extends ProgramTest {

    @Test
    public void changesTheLanguageOfTheOperatorsMessages() {
        // The language change takes three taps: open the section, pick English, then press the
        // section's button.
        SettingsActivity settings = settings(signedIn());
        tap(settings, app.getString(R.string.settings_language));
        tap(settings, app.getString(R.string.language_en));
        tap(settings, app.getString(R.string.settings_language_button));
        // The snackbar is awaited before the store is read, so the request has been answered by
        // the time the language is compared.
        waitForText(settings, app.getString(R.string.snackbar_language_changed));
        assertEquals("en", server.getStore().line(MSISDN).getLanguage());
    }

    @Test
    public void changesTheSuperPasswordThenSignsInAgain() {
        SettingsActivity settings = settings(signedIn());
        tap(settings, app.getString(R.string.settings_change_password));
        type(settings, R.id.currentPassword, PASSWORD);
        type(settings, R.id.newPassword, "2222");
        type(settings, R.id.confirmNewPassword, "2222");
        // Each digit box is measured with its own current text colour against its own background,
        // so a theme that dims the digits fails here.
        for (int box : new int[]{R.id.currentPassword, R.id.newPassword, R.id.confirmNewPassword}) {
            TextView digits = settings.findViewById(box);
            assertTrue("digits", contrast(digits.getCurrentTextColor(), digits) >= 4.5);
        }
        tap(settings, app.getString(R.string.settings_change_password_button));
        waitForText(settings, app.getString(R.string.snackbar_superpassword_changed));
        assertEquals("2222", server.getStore().line(MSISDN).getPassword());
        // A changed super-password ends the session: the login screen comes next and the saved
        // token is emptied.
        next(LoginActivity.class);
        assertEquals("", AppSettingsManager.getInstance().getToken());
    }

    @Test
    public void choosesTheBalancesTheWidgetShows() {
        AlrarelActivity main = signedIn();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Robolectric's shadow manager creates a 4x1 balance widget with the sign-in layout. Its
        // id is kept so the widget's views can be read after the choice is saved.
        int wide = widgets.createWidget(BalanceAppWidget4x1.class, R.layout.app_widget_sign_in_4_1);
        SettingsActivity settings = settings(main);
        tap(settings, app.getString(R.string.settings_widget_add_balance));
        SelectBalancesAppWidgetActivity choice = next(SelectBalancesAppWidgetActivity.class);
        waitForText(choice, app.getString(R.string.check_measure_money));
        // The money measure is chosen before the balance named Main is tapped. The saved list then
        // holds that balance's key, Line_Main.
        tap(choice, app.getString(R.string.check_measure_money));
        tap(choice, "Main");
        tap(choice, app.getString(R.string.app_widget_balances_done));
        assertEquals(List.of("Line_Main"), AppSettingsManager.getInstance().getAppWidgetBalancesList());
        // The widget updates asynchronously, so the test polls until its views show 120.5, the
        // amount the main screen shows as 120.50.
        waitFor(() -> texts(widgets.getViewFor(wide)).contains("120.5"));
        // Settings opened anew shows the chosen balance among the widget section's texts.
        SettingsActivity again = settings(main);
        // Each label of the widget section is scrolled to and measured on its own. "0 %" is the
        // transparency value shown there.
        for (String text : new String[]{app.getString(R.string.settings_widget_balances), "Main",
                app.getString(R.string.settings_widget_text_color), app.getString(R.string.settings_widget_transparency), "0 %"}) {
            assertReads(again, text);
        }
    }

    @Test
    public void asksToAddTheWidgetReadably() {
        // With no widget created, the section shows its not-added prompt, which must still read at
        // 4.5:1.
        assertReads(settings(signedIn()), app.getString(R.string.settings_widget_not_added));
    }

    @Test
    public void aboutRatesTheAppInTheStore() throws Exception {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_about));
        AboutActivity about = next(AboutActivity.class);
        // The about page shows the app name with its version as one text.
        assertTrue(texts(about).contains("My Alrarel 3.1.9"));
        tap(about, app.getString(R.string.about_rate));
        ((RatingBar) ((ViewGroup) about.findViewById(R.id.rateContainerView)).getChildAt(0)).setRating(5);
        waitForText(about, app.getString(R.string.snackbar_rate_text));
        // The snackbar's button and its message are each measured on the whole window's decor
        // view, found by their text.
        assertTrue("Rate", contrast(about.getWindow().getDecorView(), app.getString(R.string.snackbar_rate_button)) >= 4.5);
        assertTrue("the bar's message", contrast(about.getWindow().getDecorView(), app.getString(R.string.snackbar_rate_text)) >= 4.5);
        tap(about, app.getString(R.string.snackbar_rate_button));
        Intent store = nextIntent();
        assertEquals("https://play.google.com/store/apps/details?id=com.life.my&hl=ua", store.getDataString());
        tap(about, app.getString(R.string.about_user_agreement));
        // The user agreement opens as a web page at the link held in a string resource, and the
        // page served there must carry its title.
        assertEquals(app.getString(R.string.user_agreement_link), webPage());
        assertTrue(page(app.getString(R.string.user_agreement_link)).contains("Terms of use"));
    }

    /** [text] on the settings page, scrolled to as the user scrolls, reads at 4.5:1 or more. */
    private void assertReads(SettingsActivity settings, String text) {
        ArrayList<View> found = new ArrayList<>();
        // When no view carries the text, the list stays empty and get(0) throws, so a text missing
        // from the page fails the test.
        settings.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // With immediate set to true, the scrolling parents are asked to bring the first match
        // fully on screen. Only the first match is used.
        found.get(0).requestRectangleOnScreen(new Rect(0, 0, found.get(0).getWidth(), found.get(0).getHeight()), true);
        // The condition is already true, so this call only gives the scroll a turn to take effect
        // before the pixels are measured.
        waitFor(() -> true);
        double contrast = contrast(settings.getWindow().getDecorView(), text);
        assertTrue(text + " reads at " + contrast + ":1", contrast >= 4.5);
    }

    private SettingsActivity settings(AlrarelActivity main) {
        drawer(main, app.getString(R.string.nav_settings));
        SettingsActivity settings = next(SettingsActivity.class);
        // Settings hide the progress bar once loaded; rows tapped before that may not yet exist.
        waitFor(() -> settings.findViewById(R.id.progressBar).getVisibility() != android.view.View.VISIBLE);
        return settings;
    }
}
