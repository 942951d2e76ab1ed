/*
 * Contract for fetching a push token, delivered through a callback.
 */
package com.cysania.alrarel2.domain.push

import android.content.Context

interface PushManager {

    fun getPushToken(
            context: Context, onCompleteListener: (String) -> Unit)
}
