// Stand-in for com.google.firebase.crash.FirebaseCrash (Firebase Crash Reporting, long withdrawn and
// served by no registry): a reported error goes to the log, not to a server.
package com.google.firebase.crash;

import android.util.Log;

public final class FirebaseCrash {

    private FirebaseCrash() {}

    public static void report(Throwable throwable) {
        Log.e("FirebaseCrash", "report", throwable);
    }
}
