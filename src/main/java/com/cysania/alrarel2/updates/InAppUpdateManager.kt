/*
 * Checks Google Play for an available update and, when one exists, stores its info and invokes a
 * callback. updateApp then starts Play's immediate update flow with that stored info and sends an
 * analytics event. The calls must run in that order, because updateApp depends on info saved by a
 * successful check.
 */
package com.cysania.alrarel2.updates

import android.app.Activity
import android.content.Context
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.updates.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class InAppUpdateManager(
    context: Context
) : AppUpdateManager {

    /**
     * Assigned only when a check reports UPDATE_AVAILABLE; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo
    var context: Context = context

    private val appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager =
        AppUpdateManagerFactory.create(context)

    override fun checkNewAppVersion(updateAvailable: () -> Unit) {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Runs asynchronously once Play answers; the callback fires only for UPDATE_AVAILABLE, not
        // for in-progress or unavailable states.
        appUpdateInfoTask.addOnSuccessListener { info ->
            info.updateAvailability().toString()
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateInfo = info
                updateAvailable()
            }
        }

        // Failures are ignored
        appUpdateInfoTask.addOnFailureListener { exception ->
        }
    }

    override fun updateApp(activity: Activity, requestCode: Int) {
        // The result reaches the activity's onActivityResult under requestCode; the analytics
        // event below is sent as soon as the flow starts, whatever the user then chooses.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            activity,
            requestCode
        )
        AnalyticsHelper.getInstance().sendInAppUpdatesEvent()
    }
}
