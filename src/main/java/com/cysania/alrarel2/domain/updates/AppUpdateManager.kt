/*
 * Checks for a newer app version by callback and starts the update.
 */
package com.cysania.alrarel2.domain.updates

import android.app.Activity

interface AppUpdateManager {
    fun checkNewAppVersion(updateAvailable: () -> Unit)
    fun updateApp(activity: Activity, requestCode: Int)
}
