package ua.com.alrarel.mylifecell.contactsmanager;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

/**
 * The contacts sync adapter of the app's account (res/xml/syncadapter.xml): each sync of the contacts
 * authority gives the phone book's operator numbers their action rows (ContactsManager).
 */
public class ContactsSyncAdapterService extends Service {

    private ContactsSyncAdapter syncAdapter;

    @Override
    public IBinder onBind(Intent intent) {
        if (syncAdapter == null) syncAdapter = new ContactsSyncAdapter(getApplicationContext());
        return syncAdapter.getSyncAdapterBinder();
    }

    private static class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {

        ContactsSyncAdapter(Context context) {
            super(context, true);
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
            new ContactsManager(getContext(), account, provider).perfomContactsSync();
        }
    }
}
