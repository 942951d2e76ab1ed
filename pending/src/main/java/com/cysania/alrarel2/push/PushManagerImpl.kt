/*
 * Asks Firebase Messaging for the current registration token and, only when the task succeeds,
 * hands it to the caller's callback, with a null result turned into an empty string.
 */
package com.cysania.alrarel2.push

import android.content.Context
import com.cysania.alrarel2.domain.push.PushManager
import com.google.firebase.messaging.FirebaseMessaging

class PushManagerImpl : PushManager {
    override fun getPushToken(context: Context, onCompleteListener: (String) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            // On failure the callback is never called, so callers cannot tell a failure from a
            // reply that is still pending.
            if (!it.isSuccessful) {
                return@addOnCompleteListener
            } else {
                val token = it.result
                onCompleteListener.invoke(token ?: "")
            }
        }
    }
}
