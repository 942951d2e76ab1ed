/*
 * Exercises the login screen end to end: a refused and then accepted sign-in, field errors for
 * short input, the super-password requested and filled in by SMS, and how Remember me behaves.
 * Each test starts the launcher activity through start(). Tests check the label and error
 * contrasts, the requests the test server recorded, and the saved preferences. The SMS test sets
 * up telephony, a messaging app for smsto: and an sms table before the login screen starts.
 */
package ua.com.alrarel.mylifecell;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import selfcare.Request;
import ua.com.alrarel.mylifecell.services.SMSStateService;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in from the launcher, the super-password by SMS. */
public class SignInTest extends ProgramTest {

    @Test
    public void signInWithNumberAndSuperPasswordAfterAWrongOne() throws Exception {
        LoginActivity login = start();
        // labelContrast measures each field's label, and the terms link is measured with its link
        // colour rather than its text colour.
        assertTrue("Phone number", labelContrast(login, R.id.editNumber) >= 4.5);
        assertTrue("Super-password", labelContrast(login, R.id.editPassword) >= 4.5);
        TextView terms = login.findViewById(R.id.userAgreementText);
        assertTrue("terms of use", contrast(terms.getLinkTextColors().getDefaultColor(), terms) >= 4.5);
        type(login, R.id.editNumber, MSISDN);
        // 9999 is a wrong super-password, so the first attempt ends with the response-code-7
        // message while the screen stays on login.
        type(login, R.id.editPassword, "9999");
        tap(login, app.getString(R.string.login_sign_in));
        waitForText(login, app.getString(R.string.response_code_7));
        type(login, R.id.editPassword, PASSWORD);
        tap(login, app.getString(R.string.login_sign_in));
        AlrarelActivity main = next(AlrarelActivity.class);
        // Waiting for 120.50, the main balance as the main screen shows it, means the first load
        // has finished before the tariff name is checked.
        waitForText(main, "120.50");
        assertTrue(texts(main).toString(), texts(main).contains("Smart"));
        List<Request> signIns = requests("signIn");
        assertEquals(2, signIns.size());
        // Both tries reached the server, and the second sent the correct password in its
        // superPassword query field.
        assertEquals(PASSWORD, signIns.get(1).getQuery().get("superPassword"));
    }

    /** A short number, then a short super-password: each error and the field's label in error read on the screen. */
    @Test
    public void shortNumberAndSuperPasswordErrorsRead() throws ReflectiveOperationException {
        LoginActivity login = start();
        // 38063 is too short to pass as a number, so the number field's layout shows the
        // invalid-login error.
        type(login, R.id.editNumber, "38063");
        tap(login, app.getString(R.string.login_sign_in));
        assertErrorReads(login, R.id.phoneTextInputLayout, app.getString(R.string.snackbar_invalid_login));
        type(login, R.id.editNumber, MSISDN);
        // With a valid number, the two-digit password 11 is too short and brings up the password
        // field's error instead.
        type(login, R.id.editPassword, "11");
        tap(login, app.getString(R.string.login_sign_in));
        assertErrorReads(login, R.id.passwordTextInputLayout, app.getString(R.string.snackbar_invalid_password));
    }

    /** The error [error] under the field [id] and the field's label, drawn in the error's colour, read 4.5:1 or more. */
    private void assertErrorReads(LoginActivity login, int id, String error) throws ReflectiveOperationException {
        TextInputLayout field = login.findViewById(id);
        // The error text and the field's label, in the colour labelColour reads, are measured
        // separately. Both ratios go into the failure message, so one run shows both.
        double text = contrast(field, error), hint = contrast(labelColour(field), field);
        assertTrue(error + " reads " + text + ":1, the label " + hint + ":1", text >= 4.5 && hint >= 4.5);
    }

    /** Asks for the super-password by SMS; the operator's answer fills the password in. */
    @Test
    public void superPasswordBySms() {
        // Telephony is switched on and a messaging activity is registered for smsto:, so the app
        // finds somewhere to send the SMS intent.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ResolveInfo messages = new ResolveInfo();
        messages.activityInfo = new ActivityInfo();
        messages.activityInfo.packageName = "com.android.messaging";
        messages.activityInfo.name = "ComposeActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), messages);
        // The sms table has these four columns; rows added to it later are what the app reads back
        // from the content resolver.
        TableProvider sms = TableProvider.of("sms", "protocol", "address", "body", "type");
        LoginActivity login = start();
        // The service the login screen started next is handed to the service helper as an
        // SMSStateService.
        service(SMSStateService.class, shadowOf(app).getNextStartedService());
        tap(login, app.getString(R.string.login_fragment_get_password_text));
        tapOnDialog(app.getString(R.string.dialog_password_ok));
        Intent request = nextIntent();
        // The request goes to the short number 5433 with the body PASSWORD.
        assertEquals("smsto:5433", request.getDataString());
        assertEquals("PASSWORD", request.getStringExtra("sms_body"));

        // Values follow the column order: protocol 0, address 5433, the body, and type 1, which
        // Android's sms tables use for inbox messages.
        sms.rows.addRow(new Object[]{"0", "5433", "Your super-password: 4321", 1});
        // The change notice on the inbox uri wakes observers of it; the password field then fills
        // with 4321, the digits in the body.
        app.getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
        waitFor(() -> "4321".equals(((TextView) login.findViewById(R.id.editPassword)).getText().toString()));
    }

    /** Remember me ticked, then the app left before signing in: the next start asks to sign in again. */
    @Test
    public void rememberMeHoldsOnlyAfterASignIn() {
        LoginActivity login = start();
        type(login, R.id.editNumber, MSISDN);
        type(login, R.id.editPassword, PASSWORD);
        press(login.findViewById(R.id.rememberCheckBox));
        // With no sign-in in between, a second start keeps the login screen open: ticking the box
        // alone does not skip sign-in.
        LoginActivity again = start();
        assertFalse(again.isFinishing());
    }

    /** Remember me ticked and signed in: the next start goes on to the main screen, and no super-password is kept on the phone. */
    @Test
    public void rememberMeKeepsNoSuperPassword() {
        LoginActivity login = start();
        type(login, R.id.editNumber, MSISDN);
        type(login, R.id.editPassword, PASSWORD);
        press(login.findViewById(R.id.rememberCheckBox));
        tap(login, app.getString(R.string.login_sign_in));
        AlrarelActivity main = next(AlrarelActivity.class);
        waitFor(() -> texts(main).contains("120.50"));
        // After a remembered sign-in, start() yields a login screen already finishing, meaning the
        // app goes straight on.
        assertTrue(start().isFinishing());
        // Every value in the settings preferences file is checked, so the password stored under
        // any key would fail this.
        assertFalse(app.getSharedPreferences("ua.com.alrarel.settings", Context.MODE_PRIVATE).getAll().containsValue(PASSWORD));
    }

    /** After a refused sign-in, Remember me can be ticked for the next try. */
    @Test
    public void rememberMeCanBeTickedAfterARefusal() {
        LoginActivity login = start();
        type(login, R.id.editNumber, MSISDN);
        type(login, R.id.editPassword, "9999");
        tap(login, app.getString(R.string.login_sign_in));
        waitForText(login, app.getString(R.string.response_code_7));
        CheckBox remember = login.findViewById(R.id.rememberCheckBox);
        press(remember);
        // The tick must hold even though the refusal left the screen showing the response-code-7
        // message.
        assertTrue(remember.isChecked());
    }
}
