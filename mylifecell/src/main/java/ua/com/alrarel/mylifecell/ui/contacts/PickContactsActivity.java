/*
 * Serves as a base for screens that let the user pick a phone number from the system contacts and
 * receive it, with the contact name, through pickContactComplete. A subclass calls pickContact,
 * which opens the contacts picker on phone rows with request code 101. onActivityResult passes the
 * URI from a successful result to processPickContactResult. That method first reads the number and
 * name straight from the returned row; if a needed column is missing, it reads the URI as a
 * contact row instead and looks up that contact's phone rows by contact id. Each number passes
 * through ContactPhoneHelper.format before it is delivered.
 */
package ua.com.alrarel.mylifecell.ui.contacts;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.utils.ContactPhoneHelper;

public abstract class PickContactsActivity extends AnalyticsActivity {
    /**
     * Request code matched in onActivityResult. Any other code, and any non-OK result for this
     * one, is ignored after the superclass call.
     */
    private static final int PICK_CONTACT_CODE = 101;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT_CODE:
                if (resultCode == RESULT_OK) {
                    final Uri resultUri = data.getData();
                    processPickContactResult(resultUri);
                }
                break;
        }
    }

    /**
     * Read contact number from Uri
     *
     * @param contactUri The pick contact uri
     */
    private void processPickContactResult(final Uri contactUri) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the returned row lacks a
        // requested column, and that exception sends the read to the contact-level fallback.
        try {
            readContactFromUri(contactUri);
        } catch (final IllegalArgumentException e) {
            readCompatibilityContactFromUri(contactUri);
        }
    }

    /**
     * Treats the URI as a single phone data row and reads the number and display name from its
     * first row, so it delivers at most one contact. A null or empty cursor delivers nothing.
     */
    private void readContactFromUri(final Uri contactUri) {
        final String phoneColumn = ContactsContract.CommonDataKinds.Phone.NUMBER;
        final String nameColumn = ContactsContract.Contacts.DISPLAY_NAME;
        final String[] projection = new String[]{phoneColumn, nameColumn};
        final ContentResolver contentResolver = getContentResolver();
        final Cursor cursor = contentResolver.query(contactUri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    final int numberColumnIndex = cursor.getColumnIndexOrThrow(phoneColumn);
                    final String contactNumber = cursor.getString(numberColumnIndex);
                    final String formattedContactNumber = ContactPhoneHelper.format(contactNumber);
                    final int nameColumnIndex = cursor.getColumnIndexOrThrow(nameColumn);
                    final String contactName = cursor.getString(nameColumnIndex);

                    pickContactComplete(new AndroidContact(contactName, formattedContactNumber));
                }
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Treats the URI as a contact row. If the contact has a phone, this queries every phone row
     * whose contact id matches and calls pickContactComplete once per number, in the order the
     * provider returns them. A subclass may therefore receive several contacts with the same name
     * from one pick. A contact without a phone delivers nothing.
     */
    private void readCompatibilityContactFromUri(final Uri contactUri) {
        final String idColumnName = ContactsContract.Contacts._ID;
        final String nameColumnName = ContactsContract.Contacts.DISPLAY_NAME;
        final String hasPhoneColumnName = ContactsContract.Contacts.HAS_PHONE_NUMBER;
        final String[] projection = new String[]{idColumnName, nameColumnName, hasPhoneColumnName};
        final ContentResolver contentResolver = getContentResolver();
        final Cursor contactCursor = contentResolver.query(contactUri, projection, null, null, null);
        if (contactCursor != null) {
            if (contactCursor.moveToFirst()) {
                final int idColumnIndex = contactCursor.getColumnIndexOrThrow(idColumnName);
                final int nameColumnIndex = contactCursor.getColumnIndexOrThrow(nameColumnName);
                final int hasPhoneColumnIndex = contactCursor.getColumnIndexOrThrow(hasPhoneColumnName);
                final String contactId = contactCursor.getString(idColumnIndex);
                final String contactName = contactCursor.getString(nameColumnIndex);
                final String hasPhoneValue = contactCursor.getString(hasPhoneColumnIndex);
                // The provider stores this flag as "1" / "0"
                if ("1".equals(hasPhoneValue) || Boolean.parseBoolean(hasPhoneValue)) {
                    final Uri contactPhoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
                    final String phoneNumberColumn = ContactsContract.CommonDataKinds.Phone.NUMBER;
                    final String contactIdName = ContactsContract.CommonDataKinds.Phone.CONTACT_ID;
                    final String selection = contactIdName + " = " + contactId;
                    final String[] projections = new String[]{phoneNumberColumn};
                    final Cursor phoneCursor = contentResolver.query(contactPhoneUri, projections, selection, null, null);
                    if (phoneCursor != null) {
                        while (phoneCursor.moveToNext()) {
                            final int numberColumnIndex = phoneCursor.getColumnIndexOrThrow(phoneNumberColumn);
                            final String contactNumber = phoneCursor.getString(numberColumnIndex);
                            final String formattedContactNumber = ContactPhoneHelper.format(contactNumber);

                            pickContactComplete(new AndroidContact(contactName, formattedContactNumber));
                        }
                        phoneCursor.close();
                    }
                }
            }
            contactCursor.close();
        }
    }

    /**
     * Opens the picker on phone data rows, so the returned URI is expected to name a single number
     * that readContactFromUri can read directly.
     */
    protected void pickContact() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(pickContactIntent, PICK_CONTACT_CODE);
    }

    /**
     * Receives the name and the formatted number. The fallback path may call this more than once
     * for one pick, and it is not called at all if no number is found.
     */
    public abstract void pickContactComplete(AndroidContact androidContact);

    /**
     * Holds a picked name and number. Either may be null, since both come from Cursor.getString.
     */
    public static class AndroidContact {
        private String name;
        private String number;

        public AndroidContact(final String name, final String number) {
            this.name = name;
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        @Override
        public String toString() {
            return "AndroidContact{" +
                    "name='" + name + '\'' +
                    ", number='" + number + '\'' +
                    '}';
        }
    }
}
