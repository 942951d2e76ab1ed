/*
 * Wraps the Play Core update client. checkNewAppVersion fetches update info asynchronously and,
 * only when an update is available, stores that info and runs the caller's callback. updateApp
 * then starts an immediate update with the stored info and logs an analytics event.
 */
package com.cysania.alrarel2.data.updates

import android.app.Activity
import android.content.Context

import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.updates.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(var context: Context) : AppUpdateManager {

    private val appUpdateManager = AppUpdateManagerFactory.create(context)
    /**
     * Set only when an update is found, so calling updateApp before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo

    override fun checkNewAppVersion(updateAvailable: () -> Unit) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                appUpdateInfo.updateAvailability().toString()
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    this.appUpdateInfo = appUpdateInfo
                    updateAvailable()
                }
            }
            .addOnFailureListener {
            }
    }

    override fun updateApp(activity: Activity, requestCode: Int) {
        // Play delivers the outcome of this flow to the activity's onActivityResult under this
        // requestCode.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            requestCode
        )

        AnalyticsHelper.getInstance().sendInAppUpdatesEvent()
    }
}
