/*
 * Asks Firebase Messaging for the current registration token and passes it to the caller's
 * callback once the task completes.
 */
package com.cysania.alrarel2.data.push

import android.content.Context
import com.cysania.alrarel2.domain.push.PushManager
import com.google.firebase.messaging.FirebaseMessaging

class PushManagerImpl : PushManager {

    override fun getPushToken(context: Context, onCompleteListener: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // A failed task never calls the listener, and a successful but null result is
                // passed on as an empty string.
                onCompleteListener.invoke(task.result ?: "")
            }
        }
    }
}
