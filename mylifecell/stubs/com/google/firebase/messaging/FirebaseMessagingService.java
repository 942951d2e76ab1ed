// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// served by no registry here): a push arrives as the intent that starts the service, which hands it
// to handleIntent, as the messaging library of the older app's time did.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleIntent(Intent intent) {
        onMessageReceived(new RemoteMessage(intent.getExtras()));
    }

    public void onMessageReceived(RemoteMessage message) {}
}
