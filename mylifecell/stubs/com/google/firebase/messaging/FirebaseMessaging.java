// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, served by
// no registry here): keeps the topics the app subscribes to; no push server is reachable.
package com.google.firebase.messaging;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    /** The topics subscribed to. */
    public final Set<String> topics = new CopyOnWriteArraySet<>();

    private FirebaseMessaging() {}

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
