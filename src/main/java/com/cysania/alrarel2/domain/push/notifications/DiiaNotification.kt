/*
 * Handles the "diia" push type and chooses how to surface it based on whether the app is in the
 * foreground. In the background it only forwards id 1 and fixed extras to onShow. In the
 * foreground it skips onShow entirely and drives the current activity directly. If the user is
 * already on the Diia loading screen, it swaps straight to the accept screen; otherwise it shows a
 * bottom popup and swaps only after the popup reports success. Both foreground routes pass the
 * notification's otp, or an empty string when the otp is null.
 */
package com.cysania.alrarel2.domain.push.notifications

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.push.actions.DiiaAction
import com.cysania.alrarel2.domain.push.base.BaseAction
import com.cysania.alrarel2.domain.push.base.PushBaseHandler
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated

class DiiaNotification : PushBaseHandler() {

    override val pushType: String
        get() = "diia"

    override fun getNotificationActions(notification: NotificationEntity): List<BaseAction> {
        return listOf(
            DiiaAction()
        )
    }

    override fun showNotification(
        notification: NotificationEntity,
        onShow: (notificationId: Int, intentExtras: Map<String, String>) -> Unit,
        onSendFeedback: (String) -> Unit
    ) {
        if (isApplicationInForeground()) {
            // The context is cast to AlrarelApp, and the cast throws if it is any other type. The
            // check compares the current fragment against the fully qualified class name of
            // DiiaLoadingFragment.
            if ((context as AlrarelApp).isCurrentFragmentIs(DiiaLoadingFragment::class.java.name)) {
                (context as AlrarelApp).getCurrentActivity()?.let {
                    // Fragment changes must happen on the main thread, so the swap is posted
                    // through runOnUiThread. When there is no current activity, the let block is
                    // skipped and nothing is shown.
                    it.runOnUiThread {
                        it.replaceFragmentInActivityAnimated(
                            R.id.container,
                            DiiaAcceptFragment.newInstance(
                                "pushRegistration",
                                notification.otp ?: ""
                            )
                        )
                    }
                }
            } else {
                (context as AlrarelApp).getCurrentActivity()?.apply {
                    runOnUiThread {
                        // the popup result key is the name of the calling method
                        val tag = Thread.currentThread().stackTrace.getOrNull(1)?.methodName ?: "popup"

                        // The listener is registered before the popup is built and uses the same
                        // tag, so the popup's result is delivered here. It is bound to this
                        // activity's lifecycle. Bundle.getBoolean returns false for a missing key,
                        // so any result without IS_SUCCESSFUL set to true leaves the screen
                        // unchanged.
                        supportFragmentManager.setFragmentResultListener(
                            tag, this
                        ) { _, bundle ->
                            if (bundle.getBoolean("IS_SUCCESSFUL")) {

                                replaceFragmentInActivityAnimated(
                                    R.id.container,
                                    DiiaAcceptFragment.newInstance(
                                        "pushRegistration",
                                        notification.otp ?: ""
                                    )
                                )
                            }
                        }
                        // The popup is built with the same tag as the listener, and its title,
                        // hint and both button labels come from string resources.
                        PopupBottomFragment.Builder(tag, supportFragmentManager).run {
                            title(context.getString(R.string.diia_to_finish_registration_popup_title))
                            hint(context.getString(R.string.diia_to_finish_registration_popup_description))
                            cancelable(false)
                            actionSubmit(context.getString(R.string.continue_txt))
                            actionCancel(context.getString(R.string.diia_to_finish_registration_cancel))
                            buildAndShow()
                        }
                    }
                } ?: Unit
            }
        } else {
            // The background path touches no UI, and its extras do not include the otp.
            onShow.invoke(
                1,
                mapOf(
                    "action" to "diia",
                    "action_type" to "pushDetailed",
                    "pushType" to pushType,
                )
            )
        }
    }


}
