/*
 * Implements the app's Analytics interface by forwarding each event tag and optional bundle to the
 * Firebase Analytics instance obtained for the given context.
 */
package com.cysania.alrarel2.data.analytics

import android.content.Context
import android.os.Bundle

import com.cysania.alrarel2.domain.analytics.Analytics
import com.google.firebase.analytics.FirebaseAnalytics

class AppAnalytics(var context: Context) : Analytics {


    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(tag: String, bundle: Bundle?) {
        firebaseAnalytics.logEvent(tag, bundle)
    }

}
