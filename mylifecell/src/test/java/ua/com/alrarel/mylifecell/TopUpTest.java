/*
 * Drives the top-up flows on Robolectric, starting each from a signed-in main activity. It moves
 * through the screens by taps, menu items and drawer entries, then checks three things: the shown
 * texts, the server store's balance and the requests it recorded by name and query. Several tests
 * also check that text colors reach a contrast of at least 4.5:1. The nested PhoneBook is an
 * in-memory SQLite content provider registered under the contacts authority. The contacts sync
 * test builds it before signing in, so that the sync adapter writes its action rows there and the
 * test can look them up by name and label.
 */
package ua.com.alrarel.mylifecell;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.ISyncAdapter;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowContentResolver;

import java.time.LocalDate;
import java.util.List;

import ua.com.alrarel.mylifecell.contactsmanager.AccountAuthenticatorService;
import ua.com.alrarel.mylifecell.contactsmanager.ContactsSyncAdapterService;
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

/** Payments, expenses, refill, ask for a top-up, call me back, contacts. */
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
        // Balances are doubles, so the main balance of MSISDN is compared with a tolerance of
        // 0.001.
        assertEquals(170.5, server.getStore().line(MSISDN).balance("Line_Main").getAmount(), 0.001);

        drawer(main, app.getString(R.string.nav_payments));
        PaymentsActivity payments = next(PaymentsActivity.class);
        waitForText(payments, "Scratch card");
        assertShownWhole(payments, app.getString(R.string.activity_payments_title)); // beside the month picker
        // containsAll passes whatever the order of the texts, and the message prints every shown
        // text if today's date or the 50 UAH amount is missing.
        assertTrue(texts(payments).toString(), texts(payments).containsAll(List.of(LocalDate.now().toString(), "50 UAH")));
        ((Spinner) payments.findViewById(R.id.paymentsSpinner)).setSelection(1);
        waitForText(payments, app.getString(R.string.payments_error));
    }

    @Test
    public void bankCardTopUpOpensThePaymentPage() throws Exception {
        AlrarelActivity main = signedIn();
        tap(main, app.getString(R.string.refill_button));
        RefillActivity refill = next(RefillActivity.class);
        // Nothing is read or typed until the fill button is enabled.
        waitFor(() -> refill.findViewById(R.id.fillButton).isEnabled());
        // 4.5 is the WCAG AA minimum contrast ratio for normal-size text.
        assertTrue("Phone number", labelContrast(refill, R.id.bankNumberType) >= 4.5);
        assertTrue("Sum, UAH", labelContrast(refill, R.id.bankAmount) >= 4.5);
        type(refill, R.id.bankAmount, "100");
        tap(refill, app.getString(R.string.refill_fill));
        Intent page = nextIntent();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page must carry the agreement number, the typed amount of 100 and the language, in
        // that query order.
        assertEquals("https://pay.operator.example/refill?agreement=1001&amount=100&lang=en", page.getDataString());
    }

    @Test
    public void expensesOfTheMonthByGroup() {
        AlrarelActivity main = signedIn();
        drawer(main, app.getString(R.string.nav_expenses));
        ExpensesActivity expenses = next(ExpensesActivity.class);
        // The test waits for a group name to appear before the texts are read, so the month's data
        // is on screen.
        waitForText(expenses, "Smart");
        assertShownWhole(expenses, app.getString(R.string.activity_expenses_title));
        assertTrue(texts(expenses).toString(), texts(expenses).containsAll(List.of("Services", "150 ₴")));
        // The selected tab's title reads on the tab drawn behind it, the others' white on the bar (4.5:1).
        TabLayout tabs = expenses.findViewById(R.id.tabs);
        press(tabs, "Services");
        // Tab 0's custom view is the TextView that holds its title.
        TextView selected = (TextView) tabs.getTabAt(0).getCustomView();
        Rect tab = new Rect();
        // An empty Rect offset from the tab's view into the bar's coordinates ends up holding that
        // tab's top-left corner within the bar.
        tabs.offsetDescendantRectToMyCoords((View) selected.getParent(), tab);
        Bitmap bar = Bitmap.createBitmap(tabs.getWidth(), tabs.getHeight(), Bitmap.Config.ARGB_8888);
        tabs.draw(new Canvas(bar));
        // The pixel one step inside that corner gives the color drawn behind the selected title.
        int behind = bar.getPixel(tab.left + 1, tab.top + 1);
        assertTrue("selected tab", ColorUtils.calculateContrast(selected.getCurrentTextColor(), behind) >= 4.5);
        // The cast requires the bar's background to be a plain ColorDrawable, or the test throws.
        int others = ((ColorDrawable) tabs.getBackground()).getColor(); // the bar, behind the other tabs
        assertTrue("other tabs", ColorUtils.calculateContrast(ContextCompat.getColor(app, R.color.colorWhite), others) >= 4.5);
        ((Spinner) expenses.findViewById(R.id.paymentsSpinner)).setSelection(1);
        waitForText(expenses, app.getString(R.string.expenses_error));
    }

    @Test
    public void asksAnotherLineToTopUp() {
        AlrarelActivity main = signedIn();
        shadowOf(main).clickMenuItem(R.id.action_request_transfer);
        RequestTransferActivity request = next(RequestTransferActivity.class);
        type(request, R.id.editContactPhone, "380630009999"); // a number the operator doesn't know: the bar's OK reads
        tap(request, app.getString(R.string.transfer_send));
        waitForText(request, app.getString(R.string.snackbar_tariff_ok));
        // The OK action's contrast is measured against what the decor view draws behind it.
        assertTrue("OK", contrast(request.getWindow().getDecorView(), app.getString(R.string.snackbar_tariff_ok)) >= 4.5);
        // Tapping OK dismisses the bar before the menu item opens a new request screen.
        tap(request, app.getString(R.string.snackbar_tariff_ok));
        shadowOf(main).clickMenuItem(R.id.action_request_transfer);
        request = next(RequestTransferActivity.class);
        type(request, R.id.editContactPhone, "380630000002");
        tap(request, app.getString(R.string.transfer_send));
        waitForText(request, app.getString(R.string.snackbar_request_transfer_sent));
        // Index 1 is read, because the attempt with the unknown number is also recorded under this
        // request name.
        assertEquals("380630000002", requests("requestBalanceTransfer").get(1).getQuery().get("msisdnB"));
    }

    @Test
    public void asksAPickedContactToCallBack() {
        // A provider under the contacts authority holds one row with a number in data1 and a
        // display name, which is what the pick result below points at.
        TableProvider contacts = TableProvider.of("com.android.contacts", "data1", "display_name");
        contacts.rows.addRow(new Object[]{"+38 063 000 00 02", "Taras"});
        AlrarelActivity main = signedIn();
        shadowOf(main).clickMenuItem(R.id.action_call_me_back);
        CallMeBackActivity callMe = next(CallMeBackActivity.class);
        tap(callMe, app.getString(R.string.contacts_button));
        // The picker intent is taken from the activities started for a result, then answered with
        // RESULT_OK and a data row URI.
        Intent pick = shadowOf(callMe).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(callMe).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/data/1")));
        // The stored number "+38 063 000 00 02" shows as "380630000002", with the plus sign and
        // the spaces dropped.
        assertEquals("380630000002", ((TextView) callMe.findViewById(R.id.editContactPhone)).getText().toString());
        tap(callMe, app.getString(R.string.call_me_send));
        waitForText(callMe, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals("380630000002", requests("callMeBack").get(0).getQuery().get("msisdnB"));
    }

    /**
     * Android syncs the app's account: the phone book's operator numbers, written as people write them, get its action
     * rows, and a row opens its request with the contact's number, picked on the number chooser when the contact has two.
     */
    @Test
    public void contactsActionRowsSendTheirRequests() throws Exception {
        // The constructor registers the provider, so it must exist before sign-in and the sync
        // read the contacts.
        PhoneBook book = new PhoneBook();
        book.add("Taras", "063 000 00 02");
        // A contact with two numbers makes the action screen offer a number chooser later on.
        book.add("Olena", "+38 063 000 00 03", "093 000 5555");
        signIn(start(), MSISDN, PASSWORD);
        // Index 0 requires sign-in to have added an account of the app's type.
        Account account = AccountManager.get(app).getAccountsByType(AccountAuthenticatorService.ACCOUNT_TYPE)[0];
        assertTrue(ContentResolver.getSyncAutomatically(account, ContactsContract.AUTHORITY));
        Intent bind = new Intent("android.content.SyncAdapter").setPackage(app.getPackageName());
        // The manifest must route the SyncAdapter action to this app's sync service.
        assertEquals(ContactsSyncAdapterService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        // The sync call is made with the system uid as the caller, as when the platform's sync
        // manager starts it.
        ShadowBinder.setCallingUid(Process.SYSTEM_UID);
        ISyncAdapter.Stub.asInterface(service(ContactsSyncAdapterService.class, bind).get().onBind(bind))
                .startSync(null, ContactsContract.AUTHORITY, account, new Bundle());

        // waitFor keeps checking until the sync has written the first contact's balance-request
        // row. That row, typed with the request MIME type, opens the action screen.
        open(ContactActionActivity.class, view(waitFor(() -> book.row("Taras", app.getString(R.string.contactsRequestBalanceLabel))),
                R.string.contactsRequestBalanceMimeType));
        RequestTransferActivity request = next(RequestTransferActivity.class);
        // The contact's local form "063 000 00 02" arrives filled in as "380630000002", with the
        // 38 added.
        assertEquals("380630000002", ((TextView) request.findViewById(R.id.editContactPhone)).getText().toString());
        press(request, app.getString(R.string.transfer_send));
        waitForText(request, app.getString(R.string.snackbar_request_transfer_sent));
        assertEquals("380630000002", requests("requestBalanceTransfer").get(0).getQuery().get("msisdnB"));

        ContactActionActivity action = open(ContactActionActivity.class,
                view(book.row("Olena", app.getString(R.string.contactsCallBackLabel)), R.string.contactsCallBackMimeType));
        // Pressing the second number on the chooser picks it over the first.
        press(action, "093 000 5555");
        press(action, app.getString(R.string.contact_action_title));
        CallMeBackActivity callMe = next(CallMeBackActivity.class);
        press(callMe, app.getString(R.string.call_me_send));
        waitForText(callMe, app.getString(R.string.snackbar_request_transfer_sent));
        // "093 000 5555" is sent as "380930005555".
        assertEquals("380930005555", requests("callMeBack").get(0).getQuery().get("msisdnB"));
    }

    /** The phone book's view of a contact's data [row] (its type, the row's MIME type [type]): the app's screen opens it. */
    private Intent view(Uri row, int type) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(row, app.getString(type));
        // resolveActivity returns null when nothing matches, so a type the manifest does not route
        // fails here.
        assertEquals(ContactActionActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        return view;
    }

    /** The phone's contacts provider: raw contacts and their data rows; a contact is the raw contacts of one name. */
    public static class PhoneBook extends ContentProvider {
        /**
         * create(null) opens an in-memory database, which lasts only as long as this object.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        PhoneBook() {
            db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, account_name, account_type, sync1)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id, mimetype, data1, data2, data3)");
            // The view joins each data row to the StructuredName row of its raw contact, so
            // display_name and lookup both carry the name. The LEFT JOIN keeps data rows without a
            // name row, with their name null.
            db.execSQL("CREATE VIEW contact_data AS SELECT d.*, n.data1 AS display_name, n.data1 AS lookup FROM data d LEFT JOIN data n"
                    + " ON n.raw_contact_id = d.raw_contact_id AND n.mimetype = '" + StructuredName.CONTENT_ITEM_TYPE + "'");
            ProviderInfo info = new ProviderInfo();
            info.authority = ContactsContract.AUTHORITY;
            // Attaching the info gives the provider the contacts authority. Registering it with
            // the shadow resolver sends ContentResolver calls for that authority here.
            attachInfo(RuntimeEnvironment.getApplication(), info);
            ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, this);
        }

        /** A contact the user saved with these numbers. */
        void add(String name, String... numbers) {
            // The ContentValues are empty, so "sync1" is the null-column hack: SQLite needs one
            // named column and gets a NULL in sync1.
            long id = db.insert("raw_contacts", "sync1", new ContentValues());
            String insert = "INSERT INTO data (raw_contact_id, mimetype, data1) VALUES (?, ?, ?)";
            db.execSQL(insert, new Object[]{id, StructuredName.CONTENT_ITEM_TYPE, name});
            // Each number becomes its own Phone row with the number in data1 and data2 left empty.
            for (String number : numbers) db.execSQL(insert, new Object[]{id, Phone.CONTENT_ITEM_TYPE, number});
        }

        /** The contact's data row that shows [label], if any. */
        Uri row(String name, String label) {
            // Only rows whose data2 equals the label match, which means the action rows the sync
            // writes. The try-with-resources closes the cursor, and null comes back when no row
            // matches.
            try (Cursor row = db.rawQuery("SELECT _id FROM contact_data WHERE display_name = ? AND data2 = ?", new String[]{name, label})) {
                return row.moveToFirst() ? ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, row.getLong(0)) : null;
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<String> path = uri.getPathSegments();
            // A null selection becomes "1", so the clauses added below always have a left side.
            // The parentheses keep an OR in the caller's selection from binding to them: "a=? OR
            // b=?" with id 5 gives "(a=? OR b=?) AND _id = 5".
            String where = "(" + (selection == null ? "1" : selection) + ")";
            // A path such as data/phones keeps Phone rows only. Otherwise a second segment is a
            // row id, so data/1 adds "_id = 1".
            if (path.contains("phones")) where += " AND mimetype = '" + Phone.CONTENT_ITEM_TYPE + "'";
            else if (path.size() > 1) where += " AND _id = " + ContentUris.parseId(uri);
            // Reads of "data" go to the contact_data view so that display_name can be selected.
            // Any other first segment is used as a table name.
            return db.query(path.get(0).equals("data") ? "contact_data" : path.get(0), projection, where, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Rows go into the table named by the first path segment, and the returned URI ends in
            // the new row's id.
            return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(0), null, values));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            String table = uri.getPathSegments().get(0);
            // A URI with an id deletes that one row. Otherwise the caller's selection and
            // arguments decide.
            return uri.getPathSegments().size() > 1 ? db.delete(table, "_id = " + ContentUris.parseId(uri), null) : db.delete(table, selection, args);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** A backspace on the prefix's last digit puts the prefix back and leaves the number's own digits, a 38 among them, as they were. */
    @Test
    public void bankCardTopUpByNumberKeepsItsDigitsWhenThePrefixIsErased() {
        AlrarelActivity main = signedIn();
        tap(main, app.getString(R.string.refill_button));
        RefillActivity refill = next(RefillActivity.class);
        waitFor(() -> refill.findViewById(R.id.fillButton).isEnabled());
        tap(refill, app.getString(R.string.bank_card_by_phone));
        type(refill, R.id.bankNumberType, "380633812345");
        EditText number = refill.findViewById(R.id.bankNumberType);
        number.requestFocus();
        // Cursor at 3 sits just after the "380" prefix, so the backspace targets the prefix's last
        // digit, the 0.
        number.setSelection(3);
        number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        number.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        waitFor(() -> true);
        // Deleting that 0 would leave "38633812345", so the field must put the prefix back and the
        // text must read as before.
        assertEquals("380633812345", number.getText().toString());
        type(refill, R.id.bankAmount, "100");
        tap(refill, app.getString(R.string.refill_fill));
        String page = nextIntent().getDataString();
        // The page carries the number in its local form, without the 38, followed by the amount.
        assertTrue(page, page.contains("msisdn=0633812345&amount=100"));
    }
}
