// Stand-in for com.google.firebase.ktx.Firebase (Firebase common Kotlin extensions, served by no
// registry here): the receiver of Firebase.analytics and Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
