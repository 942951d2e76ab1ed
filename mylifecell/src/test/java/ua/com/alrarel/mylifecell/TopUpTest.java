package ua.com.alrarel.mylifecell;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

import ua.com.alrarel.mylifecell.ui.AlrarelActivity;
import ua.com.alrarel.mylifecell.ui.callmeback.CallMeBackActivity;
import ua.com.alrarel.mylifecell.ui.contacts.ContactActionActivity;
import ua.com.alrarel.mylifecell.ui.expenses.ExpensesActivity;
import ua.com.alrarel.mylifecell.ui.payments.PaymentsActivity;
import ua.com.alrarel.mylifecell.ui.refill.RefillActivity;
import ua.com.alrarel.mylifecell.ui.transfer.RequestTransferActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** O5 payments, O6 expenses, O7 refill, O8 ask for a top-up, O9 call me back, O17 contacts. */
public class TopUpTest extends ProgramTest {

    @Test
    public void scratchCardTopUpShowsInTheMonthsPayments() {
        AlrarelActivity main = signedIn();
        tap(main, app.getString(R.string.refill_button));
        RefillActivity refill = next(RefillActivity.class);
        tap(refill, app.getString(R.string.refill_scratch));
        ((TextView) ((ViewGroup) refill.findViewById(R.id.refillType)).getChildAt(0)).setText("12345678901234");
        tap(refill, app.getString(R.string.refill_fill));
        waitForText(refill, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals(170.5, server.getStore().line(MSISDN).balance("Line_Main").getAmount(), 0.001);

        drawer(main, app.getString(R.string.nav_payments));
        PaymentsActivity payments = next(PaymentsActivity.class);
        waitForText(payments, "Scratch card");
        assertTrue(texts(payments).toString(), texts(payments).containsAll(List.of(LocalDate.now().toString(), "50 UAH")));
        ((Spinner) payments.findViewById(R.id.paymentsSpinner)).setSelection(1);
        waitForText(payments, app.getString(R.string.payments_error));
    }

    @Test
    public void bankCardTopUpOpensThePaymentPage() {
        AlrarelActivity main = signedIn();
        tap(main, app.getString(R.string.refill_button));
        RefillActivity refill = next(RefillActivity.class);
        waitFor(() -> refill.findViewById(R.id.fillButton).isEnabled());
        type(refill, R.id.bankAmount, "100");
        tap(refill, app.getString(R.string.refill_fill));
        Intent page = nextIntent();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://pay.operator.example/refill?agreement=1001&amount=100&lang=en", page.getDataString());
    }

    @Test
    public void expensesOfTheMonthByGroup() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_expenses));
        ExpensesActivity expenses = next(ExpensesActivity.class);
        waitForText(expenses, "Smart");
        assertTrue(texts(expenses).toString(), texts(expenses).containsAll(List.of("Services", "150 ₴")));
        ((Spinner) expenses.findViewById(R.id.paymentsSpinner)).setSelection(1);
        waitForText(expenses, app.getString(R.string.expenses_error));
    }

    @Test
    public void asksAnotherLineToTopUp() {
        AlrarelActivity main = signedIn();
        shadowOf(main).clickMenuItem(R.id.action_request_transfer);
        RequestTransferActivity request = next(RequestTransferActivity.class);
        type(request, R.id.editContactPhone, "380630000002");
        tap(request, app.getString(R.string.transfer_send));
        waitForText(request, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals("380630000002", requests("requestBalanceTransfer").get(0).getQuery().get("msisdnB"));
    }

    @Test
    public void asksAPickedContactToCallBack() {
        TableProvider contacts = TableProvider.of("com.android.contacts", "data1", "display_name");
        contacts.rows.addRow(new Object[]{"+38 063 000 00 02", "Taras"});
        AlrarelActivity main = signedIn();
        shadowOf(main).clickMenuItem(R.id.action_call_me_back);
        CallMeBackActivity callMe = next(CallMeBackActivity.class);
        tap(callMe, app.getString(R.string.contacts_button));
        Intent pick = shadowOf(callMe).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(callMe).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        assertEquals("380630000002", ((TextView) callMe.findViewById(R.id.editContactPhone)).getText().toString());
        tap(callMe, app.getString(R.string.call_me_send));
        waitForText(callMe, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals("380630000002", requests("callMeBack").get(0).getQuery().get("msisdnB"));
    }

    @Test
    public void contactsTopUpRequestForTheChosenNumber() {
        TableProvider contacts = TableProvider.of("com.android.contacts", "lookup", "data1");
        contacts.rows.addRow(new Object[]{"taras", "+38 063 000 00 02"});
        contacts.rows.addRow(new Object[]{"taras", "+38 063 000 00 03"});
        signedIn();
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("content://com.android.contacts/data/7"),
                app.getString(R.string.contactsRequestBalanceMimeType));
        ContactActionActivity action = open(ContactActionActivity.class, view);
        tap(action, "+38 063 000 00 03");
        tap(action, app.getString(R.string.contact_action_title));
        RequestTransferActivity request = next(RequestTransferActivity.class);
        assertEquals("380630000003", ((TextView) request.findViewById(R.id.editContactPhone)).getText().toString());
        tap(request, app.getString(R.string.transfer_send));
        waitForText(request, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals("380630000003", requests("requestBalanceTransfer").get(0).getQuery().get("msisdnB"));
    }
}
