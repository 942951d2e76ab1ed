/*
 * Reads contact details from the Android contacts provider through the application's
 * ContentResolver: the lookup key behind a picked URI, the distinct phone numbers stored under
 * such a key, and the MIME type of a picked data row. The key returned by getPhoneLookUpKey is the
 * input that getContactPhoneNumber queries the phone table with. Every method closes its cursor
 * before returning.
 */
package ua.com.alrarel.mylifecell.contactsmanager;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class ContactAccessor {

    public static String getPhoneLookUpKey(Context applicationContext, Uri uri) {
        Cursor cursor = applicationContext.getContentResolver().query(uri, null, null, null, null);
        String key = null;
        try {
            // Only the first row is read; when the query returns no rows the key stays null.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(ContactsContract.Data.LOOKUP_KEY);
                key = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return key;
    }

    public static List<String> getContactPhoneNumber(Context applicationContext, String lookUpKey) {
        ContentResolver cr = applicationContext.getContentResolver();
        final Uri phoneContentUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        // The lookup key is bound as a selection argument instead of being joined into the SQL
        // text.
        final String selection = ContactsContract.CommonDataKinds.Phone.LOOKUP_KEY + " = ?";
        final String[] selectionArgs = {lookUpKey};
        final Cursor cursor =
                cr.query(phoneContentUri, null, selection, selectionArgs, null);
        final int phoneNumberColumnId = cursor
                .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
        List<String> phoneNumberList = new ArrayList<>();
        // Duplicates are dropped by exact string match, keeping first-seen order; for example rows
        // "123", "123", "456" give ["123", "456"], and no rows give an empty list.
        while (cursor.moveToNext()) {
            final String contactNumber = cursor.getString(phoneNumberColumnId);
            boolean isContainNumber = phoneNumberList.contains(contactNumber);
            if (!isContainNumber) {
                phoneNumberList.add(contactNumber);
            }
        }
        cursor.close();
        return phoneNumberList;
    }

    public static String readContactMimeType(Context applicationContext, Uri uri, String mimeType) {
        // A non-null mimeType is returned unchanged with no query; otherwise it comes from the
        // first row's MIMETYPE column and stays null when the URI yields no rows.
        if (mimeType == null) {
            Cursor mTempCursor = applicationContext.getContentResolver().query(uri, null, null, null, null);
            try {
                if (mTempCursor.moveToFirst()) {
                    int typeColumnIndex = mTempCursor.getColumnIndex(ContactsContract.Data.MIMETYPE);
                    mimeType = mTempCursor.getString(typeColumnIndex);
                }
            } finally {
                if (mTempCursor != null) {
                    mTempCursor.close();
                }
            }
        }
        return mimeType;
    }
}
