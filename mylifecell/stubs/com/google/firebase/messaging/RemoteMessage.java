// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, served by no
// registry here): the push's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
