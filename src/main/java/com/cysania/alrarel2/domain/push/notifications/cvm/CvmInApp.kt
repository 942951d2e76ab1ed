/*
 * Shows "CVM_inapp" pushes as an in-app message instead of a system notification. After a fixed
 * delay, a foreground app hands an InAppEntity to the current BaseActivity, and a background app
 * stores the notification through pushRepository. Each branch reports its outcome through
 * onSendFeedback, and onShow is never called.
 */
package com.cysania.alrarel2.domain.push.notifications.cvm

import android.os.Handler
import android.os.Looper
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.utils.extensions.isDateAfterCurrent
import io.reactivex.schedulers.Schedulers

class CvmInApp : PushBaseHandler() {

    override val pushType: String = "CVM_inapp"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
       // In-app messages carry no notification buttons.
       return emptyList()
    }

    /**
     * Runs the insert on the io scheduler without blocking, and the caller never sees whether it
     * succeeded.
     */
    private fun saveInApp(notification: NotificationEntity) {
        pushRepository.addNotification(notification)
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                it.localizedMessage
            })
    }

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (Int, Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {

        // Foreground state is checked when the delay ends, not when the push arrives.
        Handler(Looper.getMainLooper()).postDelayed({

            if (isApplicationInForeground()) {

                val isExpires = notification.expiredDate.isDateAfterCurrent("yyyy-MM-dd'T'HH:mm:ssXXX")

                // Only a true result shows the message; false or null skips it and sends no
                // feedback.
                if (isExpires == true) {
                    (context as AlrarelApp).getCurrentActivity()?.let { activity ->
                        activity.runOnUiThread {
                            (activity as BaseActivity).showInApp(InAppEntity.fromNotification(notification))
                        }
                    }
                    onSendFeedback("inAppDisplayed")
                }

            } else {
                onSendFeedback("inAppInBackground")
                saveInApp(notification)
            }

        }, IN_APP_DELAY)


    }

    companion object {
        /**
         * Delay in milliseconds, so the check runs five seconds after showNotification is called.
         */
        private const val IN_APP_DELAY = 5000L
    }
}
