/*
 * Registers a device-only account of ACCOUNT_TYPE and exposes the authenticator that the account
 * manager binds to for that type. registerAccount creates the account only when none of the type
 * exists yet, and then switches on syncing of the contacts authority for it. deleteAccount removes
 * every account of the type. The system reaches the nested Authenticator through onBind, and since
 * the account carries no credentials, the authenticator answers each request with null or by
 * throwing.
 */
package ua.com.alrarel.mylifecell.contactsmanager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.ContactsContract;

import ua.com.alrarel.mylifecell.R;

/**
 * The app's account in the phone's accounts, which the contacts integration (the operator's actions on
 * contacts' numbers) syncs under. The account only exists on the device: it holds no password.
 */
public class AccountAuthenticatorService extends Service {

    /**
     * Type under which the account is created and looked up; registerAccount and deleteAccount
     * both key on it.
     */
    public static final String ACCOUNT_TYPE = "ua.com.alrarel.mylifecell.account";

    /**
     * Created on the first bind and then reused, so every later bind to this service instance
     * returns the same binder.
     */
    private Authenticator authenticator;

    /**
     * Adds the app's account, with contact sync on.
     */
    public static void registerAccount(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        // Returns as soon as any account of the type is present, so calling this more than once
        // never adds a second account.
        if (accountManager.getAccountsByType(ACCOUNT_TYPE).length > 0) return;
        // The account is named after the app's name string.
        Account account = new Account(context.getString(R.string.app_name), ACCOUNT_TYPE);
        // Added with a null password and no user data; the sync settings below are applied only
        // when the add succeeds, so a failed add leaves no sync flags behind.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            // Marks the account syncable (1) for the contacts provider, then lets the framework
            // run its sync automatically.
            ContentResolver.setIsSyncable(account, ContactsContract.AUTHORITY, 1);
            ContentResolver.setSyncAutomatically(account, ContactsContract.AUTHORITY, true);
        }
    }

    public static void deleteAccount(Context context) {
        AccountManager accountManager = AccountManager.get(context);
        // Removes each account of the type, not only the first one found.
        for (Account account : accountManager.getAccountsByType(ACCOUNT_TYPE)) {
            accountManager.removeAccountExplicitly(account);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (authenticator == null) authenticator = new Authenticator(this);
        return authenticator.getIBinder();
    }

    /**
     * The account is added by the app itself; it has no credentials to confirm or renew.
     */
    private static class Authenticator extends AbstractAccountAuthenticator {

        Authenticator(Context context) {
            super(context);
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            // No account is created through this request; registerAccount adds it directly
            // instead.
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            // Any request for a token throws, since the account has none to issue.
            throw new UnsupportedOperationException();
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            throw new UnsupportedOperationException();
        }
    }
}
