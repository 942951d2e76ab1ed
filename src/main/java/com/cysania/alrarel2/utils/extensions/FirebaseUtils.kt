/*
 * Requests a push token asynchronously and stores each delivered token in the given
 * SharedPreferences.
 */
package com.cysania.alrarel2.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.data.push.PushManagerImpl

fun receiveFcmToken(context: Context, preferences: SharedPreferences) {
	val pushManager = PushManagerImpl()
	pushManager.getPushToken(context) { pushToken ->
		preferences.setNewFcmToken(pushToken)
	}
}
