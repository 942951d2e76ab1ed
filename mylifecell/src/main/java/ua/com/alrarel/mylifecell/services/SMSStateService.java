package ua.com.alrarel.mylifecell.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget4x1;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class SMSStateService extends Service {
    private static final String TAG = SMSStateService.class.getSimpleName();

    private static final String ADDRESS_COLUMN_NAME = "address";
    private static final String BODY_COLUMN_NAME = "body";
    private static final String TYPE_COLUMN_NAME = "type";
    private static final String PROTOCOL_COLUMN_NAME = "protocol";

    /**
     * These match the SMS provider's type column values for sent and received messages.
     */
    private static final int MESSAGE_TYPE_SENT = 2;
    private static final int MESSAGE_TYPE_RECEIVED = 1;

    /**
     * Local receivers for this action get the extracted password in EXTRA_PASSWORD, which may be
     * null.
     */
    public static final String ACTION_PASSWORD = "alrarel.com.ua.alrarel.ACTION_PASSWORD";
    public static final String EXTRA_PASSWORD = "alrarel.com.ua.alrarel.EXTRA_PASSWORD";

    private static final Uri SMS_CONTENT_URI = Uri.parse("content://sms");
    private static final Uri SMS_SENT_URI = Uri.parse("content://sms/sent");
    private static final Uri SMS_INBOX_URI = Uri.parse("content://sms/inbox");

    private ContentObserver smsContentObserver;

    public static void startSMSStateService(Context context) {
        Intent intent = new Intent(context, SMSStateService.class);
        context.startService(intent);
    }

    public static void stopSMSStateService(Context context) {
        Intent intent = new Intent(context, SMSStateService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (smsContentObserver == null) {
            // The Handler binds to the looper of the thread running onCreate, so onChange runs
            // there. Passing true also reports changes to descendant URIs.
            smsContentObserver = new SmsSendObserver(new Handler());
            getContentResolver().registerContentObserver(SMS_CONTENT_URI, true, smsContentObserver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which registers
        // the observer again in onCreate.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsContentObserver != null) {
            getContentResolver().unregisterContentObserver(smsContentObserver);
            smsContentObserver = null;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private class SmsSendObserver extends ContentObserver {
        private long lastTimeCall = 0;
        private long lastTimeUpdate = 0;
        private long threshold = 1000;

        public SmsSendObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return true;
        }

        private Cursor getSmsContentObserverCursor() {
            String[] projection = null;
            String selection = null;
            String[] selectionArgs = null;
            String sortOrder = null;
            // The query uses all columns, no filter and the provider's default sort; the caller
            // uses only the first row.
            return getContentResolver().query(SMS_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        private Cursor getSmsDetailsCursor(Uri smsUri) {
            return smsUri != null ? getContentResolver().query(smsUri, null, null, null, null) : null;
        }

        private boolean isProtocolForOutgoingSms(String protocol) {
            // A null protocol is taken to mean an outgoing message and selects the sent table; any
            // other value selects the inbox.
            return (protocol == null);
        }

        private Cursor getSmsDetailsCursor(String protocol) {
            Cursor smsCursor;
            if (isProtocolForOutgoingSms(protocol)) {
                smsCursor = getSmsDetailsCursor(SMS_SENT_URI);
            } else {
                smsCursor = getSmsDetailsCursor(SMS_INBOX_URI);
            }
            return smsCursor;
        }

        private void close(Cursor cursor) {
            if (cursor != null) {
                cursor.close();
            }
        }

        private void processSms(Cursor cursor) {
            Cursor smsCursor = null;
            try {
                String protocol = cursor.getString(cursor.getColumnIndex(PROTOCOL_COLUMN_NAME));
                smsCursor = getSmsDetailsCursor(protocol);
                if (smsCursor != null && smsCursor.moveToNext()) {
                    String smsNumber = smsCursor.getString(cursor.getColumnIndex(ADDRESS_COLUMN_NAME));
                    String msg = smsCursor.getString(cursor.getColumnIndex(BODY_COLUMN_NAME));
                    int type = smsCursor.getInt(cursor.getColumnIndex(TYPE_COLUMN_NAME));
                    if (type == MESSAGE_TYPE_SENT && AppSettingsManager.getInstance().isWidgetUpdateEventSMS()) {
                        lastTimeCall = System.currentTimeMillis();
                        // lastTimeUpdate is refreshed after every sent message, whether or not it
                        // caused an update. So sends 600 ms apart at 0, 600 and 1200 update only
                        // at the first, while a send 1500 ms after the last one updates again.
                        if ((lastTimeCall - lastTimeUpdate) > threshold) {
                            Log.e(TAG, "UPDATE BY SMS STATE");
                            tryUpdateWidget();
                        }
                        lastTimeUpdate = System.currentTimeMillis();
                    } else if (type == MESSAGE_TYPE_RECEIVED && smsNumber.trim().equals(getApplicationContext().getString(R.string.sms_number))) {
                        tryFetchPassword(msg);
                    }
                }
            } finally {
                close(smsCursor);
            }
        }

        private void tryFetchPassword(String msg) {
            try {
                String prefixUk = getApplicationContext().getString(R.string.sms_prefix_uk);
                String prefixEn = getApplicationContext().getString(R.string.sms_prefix_en);
                String prefixRu = getApplicationContext().getString(R.string.sms_prefix_ru);
                String prefixTr = getApplicationContext().getString(R.string.sms_prefix_tr);
                String password = null;
                // Prefixes are tried in the order prefixRu, prefixEn, prefixUk, prefixTr, and the
                // first match wins. replace then strips every occurrence of that prefix and every
                // period, so "<prefix> 1234." yields "1234". If nothing matches, the password
                // stays null and is still broadcast.
                if (msg.startsWith(prefixRu)) {
                    password = msg.replace(prefixRu, "").replace(".", "").trim();
                } else if (msg.startsWith(prefixEn)) {
                    password = msg.replace(prefixEn, "").replace(".", "").trim();
                } else if (msg.startsWith(prefixUk)) {
                    password = msg.replace(prefixUk, "").replace(".", "").trim();
                } else if (msg.startsWith(prefixTr)) {
                    password = msg.replace(prefixTr, "").replace(".", "").trim();
                }
                Log.e(TAG, "SMS PASSWORD RECEIVE");
                sendPassword(password);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void sendPassword(String password) {
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_PASSWORD).putExtra(EXTRA_PASSWORD, password));
        }

        private void tryUpdateWidget() {
            // This is the same refresh as the call-end trigger: flag the balance cache dirty, then
            // request a widget update.
            AlrarelApplication.getInstance().getRepository().isCacheBalancesDirty(true);
            BalanceAppWidget4x1.updateWidget(getApplicationContext());
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.e(TAG, "onChange");
            Cursor cursor = null;
            try {
                cursor = getSmsContentObserverCursor();
                // Each notification looks only at the first row of the whole SMS table. The
                // finally block closes the cursor even if processing throws.
                if (cursor != null && cursor.moveToNext()) {
                    processSms(cursor);
                }
            } finally {
                close(cursor);
            }
        }
    }
}
