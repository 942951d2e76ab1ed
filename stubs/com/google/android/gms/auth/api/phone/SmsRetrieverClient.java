// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (Google Play services
// auth-api-phone, served by no registry here): consent starts; no SMS is ever read.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;

public class SmsRetrieverClient {

    SmsRetrieverClient() {}

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Task.forResult(null);
    }
}
