/*
 * Adds the CALLER_IS_SYNCADAPTER query parameter, set to true, to a content URI, so the contacts
 * provider treats requests as sync-adapter writes.
 */
package ua.com.alrarel.mylifecell.contactsmanager;

import android.net.Uri;
import android.provider.ContactsContract;

public class UriHelper {

    private UriHelper() {
    }

    public static Uri appendCallerIsSyncAdapter(Uri uri) {
        return uri.buildUpon().appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build();
    }
}
