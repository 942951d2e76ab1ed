// Stand-in for com.google.firebase.analytics.ktx (Firebase Analytics Kotlin extensions, served by
// no registry here): Firebase.analytics.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
