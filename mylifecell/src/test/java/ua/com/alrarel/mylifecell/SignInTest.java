package ua.com.alrarel.mylifecell;

import org.junit.Test;

import java.util.List;

import selfcare.Request;
import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** O1: sign-in from the launcher. */
public class SignInTest extends ProgramTest {

    @Test
    public void signInWithNumberAndSuperPasswordAfterAWrongOne() {
        LoginActivity login = start();
        type(login, R.id.editNumber, MSISDN);
        type(login, R.id.editPassword, "9999");
        tap(login, app.getString(R.string.login_sign_in));
        waitForText(login, app.getString(R.string.response_code_7));
        type(login, R.id.editPassword, PASSWORD);
        tap(login, app.getString(R.string.login_sign_in));
        AlrarelActivity main = next(AlrarelActivity.class);
        waitForText(main, "120.50");
        assertTrue(texts(main).toString(), texts(main).contains("Smart"));
        List<Request> signIns = requests("signIn");
        assertEquals(2, signIns.size());
        assertEquals(PASSWORD, signIns.get(1).getQuery().get("superPassword"));
    }
}
