/*
 * Bottom sheet that presents one in-app message: its title, text, an image and up to two action
 * buttons. The message entity travels in the arguments bundle, while the view used for error
 * dialogs is held only in a field set by newInstance. Each button click is checked against the
 * message's expiry date. A live message turns a known action into an intent for
 * NotificationServiceActivity carrying the message's ids, the action and the button's parameter.
 * An expired message shows an error dialog instead, and the sheet closes in both cases.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.InAppBottomSheetBinding
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.domain.entities.NotificationButtonEntity
import com.cysania.alrarel2.mvp.commons.BaseBottomSheetFragment
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isDateAfterCurrent
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class InAppBottomSheetFragment: BaseBottomSheetFragment() {

    /**
     * Set only in newInstance and not kept in the arguments, so a sheet rebuilt by the system has
     * null here and shows no expiry dialog.
     */
    private var baseView: BaseView? = null
    /**
     * Reads the key that newInstance writes; when it is absent, an empty InAppEntity() is used.
     */
    private val inApp by lazy { arguments?.get("IN_APP_ARG") as? InAppEntity ?: InAppEntity() }

    private val layoutId = R.layout.in_app_bottom_sheet

    override val binding: InAppBottomSheetBinding by viewBinding<InAppBottomSheetBinding>()

    override val layout: Int
        get() {
            return layoutId
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvTitle.text = inApp.title
            tvText.text = inApp.text

            // The same default image stands in while loading and when loading fails; ALL caches
            // both source and transformed images on disk.
            Glide.with(requireActivity()).load(inApp.image).apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.default_image_new)
                    .placeholder(R.drawable.default_image_new)
            ).into(image)

            // Each button shows only when the entity has a matching entry and is hidden otherwise.
            // The submit entry drives btnSecond and is reported as button 1.
            inApp.buttonSubmit?.let {
                btnSecond.text = it.name
                btnSecond.setOnClickListener {
                    handleButton(inApp.buttonSubmit!!, 1)
                    dismiss()
                }
            } ?: btnSecond.hide()

            // The cancel entry drives btnFirst and is reported as button 2.
            inApp.buttonCancel?.let {
                btnFirst.text = it.name
                btnFirst.setOnClickListener {
                    handleButton(inApp.buttonCancel!!, 2)
                    dismiss()
                }
            } ?: btnFirst.hide()
        }
    }

    private fun handleButton(button: NotificationButtonEntity, buttonNumber: Int) {
        // Comparing with true sends both false and null results, such as for an unparsable date,
        // to the expired branch.
        if (inApp.expiredDate.isDateAfterCurrent("yyyy-MM-dd'T'HH:mm:ssXXX") == true) {
            // An action outside these six does nothing, though the click handler still dismisses
            // the sheet.
            when (button.action) {
                "openDeeplink" -> openNotificationService("openDeeplink", "openDeeplink", button.parameter, buttonNumber)

                "oplata" -> openNotificationService("oplata", "oplata", button.parameter, buttonNumber)

                "openLink" -> openNotificationService("openLink", "openLink", button.parameter, buttonNumber)

                "openTariff" -> openNotificationService("openTariff", "openTariff", button.parameter, buttonNumber)

                "noInterest" -> openNotificationService("noInterest", "noInterest", button.parameter, buttonNumber)

                "openService" -> openNotificationService("openService", "openService", button.parameter, buttonNumber)
            }
        } else {
            baseView?.showErrorDialogDefaults(R.string.expired_in_app_error)
        }
    }

    private fun openNotificationService(notificationAction: String, notificationActionType: String, parameter: String, buttonNumber: Int) {
        val intent = Intent(context, NotificationServiceActivity::class.java)
            .putExtra("notificationId", inApp.notificationId)
            .putExtra("notification_code", inApp.pushCode)
            .putExtra("phoneNumber", inApp.msisdn)
            .putExtra("action", notificationAction)
            .putExtra("action_type", "inAppButton${buttonNumber}${"_"}${notificationActionType}")
            .putExtra("cvm_params_value", parameter)
            .putExtra("pushType", "CVM_inapp")
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(intent)
    }

    companion object {
        private const val IN_APP_ARG = "IN_APP_ARG"

        @JvmStatic
        fun newInstance(baseView: BaseView, inApp: InAppEntity) = InAppBottomSheetFragment().apply {
            arguments = bundleOf(IN_APP_ARG to inApp)
            this.baseView = baseView
        }
    }
}
