// Stand-in for com.google.firebase.crashlytics.ktx (Firebase Crashlytics Kotlin extensions, served
// by no registry here): Firebase.crashlytics.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
