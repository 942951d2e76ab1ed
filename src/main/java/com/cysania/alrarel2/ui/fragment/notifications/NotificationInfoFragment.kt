/*
 * Shows one notification in detail inside NotificationsInfoActivity and turns its type into up to
 * two action buttons. When the view is created, the id from the arguments goes to the presenter
 * and the matching system notification is cancelled. The loaded entity arrives through
 * receiveNotification, which stores it, picks a display routine from its type string and marks it
 * read when it is unread. Click handlers send an analytics callback through the presenter and then
 * open payment, tariff, service, web or card screens. Popups use a random request key that
 * setFragmentResultListener and PopupBottomFragment share on the parent fragment manager.
 */
package com.cysania.alrarel2.ui.fragment.notifications

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentNotificationsInfoBinding
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.domain.entities.NotificationEntity.NotificationButton
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.mvp.presenter.NotificationInfoPresenter
import com.cysania.alrarel2.mvp.view.NotificationInfoView
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity
import com.cysania.alrarel2.ui.activity.ReorderActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.getServiceGroupId
import com.cysania.alrarel2.utils.mapReorderForSubscriberCode
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentTariffPeriod
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.mapForPeriod
import com.cysania.alrarel2.utils.extensions.mapToAppLanguage
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale
import java.util.Random

import javax.inject.Inject

/**
 * Implements NotificationInfoView, so the presenter drives it through the overridden callbacks.
 * Most private helpers read the notification field, which is only set inside receiveNotification.
 */
@AndroidEntryPoint
class NotificationInfoFragment : Hilt_NotificationInfoFragment(), NotificationInfoView {
    override val analyticsScreenName = "NotificationInfoFragment"
    override val binding: FragmentNotificationsInfoBinding by viewBinding<FragmentNotificationsInfoBinding>()

    @Inject
    lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var notificationManager: NotificationManagerCompat

    @Inject
    lateinit var presenter: NotificationInfoPresenter

    /**
     * Assigned at the start of receiveNotification. Any display routine or button handler that
     * reads it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var notification: NotificationEntity

    /**
     * Read lazily from the arguments that newInstance sets. The !! throws when the fragment was
     * built without a "notificationId" string, so newInstance is the required way to create it.
     */
    private val notificationId: String by lazy {
        arguments?.getString("notificationId")!!
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started. The launch happens later, from the referral button.
     */
    private val referralLauncher: ActivityResultLauncher<ReferralInput> =
        registerForActivityResult(ReferralActivityContract()) { }

    /**
     * These overrides give the base fragment class its content container, presenter, progress bar
     * and layout resource.
     */
    override val baseContent: ViewGroup
        get() = binding.contentNotifications
    override val basePresenter: BasePresenter
        get() = presenter
    override val progressBar: ProgressBar
        get() = binding.pBarNotifications
    override val layout: Int
        get() = R.layout.fragment_notifications_info

    companion object {
        @JvmStatic
        fun newInstance(notificationId: String) = NotificationInfoFragment().apply {
            arguments = bundleOf("notificationId" to notificationId)
        }
    }

    /**
     * Content and progress bar are kept mutually exclusive, and showProgressBar sets the opposite
     * pair.
     */
    override fun hideProgressBar() {
        binding.pBarNotifications.isVisible = false
        binding.contentNotifications.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate registers the view before onViewCreated asks the presenter to load
        // the notification.
        presenter.attach(this)
    }

    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        // The popup title is built from the response code and the number by
        // mapReorderForSubscriberCode.
        val message = mapReorderForSubscriberCode(responseCode, msisdn, requireActivity())
        // A fresh random integer, as text, serves as the request key, so only the listener
        // registered just below receives this popup's result.
        val result: String = Random().nextInt().toString()
        // The ktx setFragmentResultListener registers on parentFragmentManager. The popup is built
        // with that same manager, which is what lets its result reach this listener.
        setFragmentResultListener(result) { requestKey, bundle ->
            when {
                bundle.getBoolean("IS_SUCCESSFUL") -> {
                }
                else -> {

                }
            }
        }
        // Only an OK action is added here, unlike the reorder confirmation, which also has a
        // cancel action.
        PopupBottomFragment
            .Builder(result, parentFragmentManager)
            .title(message)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun onNotificationRead() {
        // Local broadcast with action "notification_action" and no extras, for receivers
        // registered on the same LocalBroadcastManager.
        broadcastManager.sendBroadcast(Intent("notification_action"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here rather than in onCreate, because the display routines write into
        // binding views that exist only after the view is created.
        presenter.loadNotification(notificationId)
        // Cancels by notificationId.hashCode(), so it only removes a system notification that was
        // posted with that same integer id.
        removeFromNotificationCenter()
    }

    override fun openService(service: ServiceAuthResponse.Services, action: String) {
        // finish() only schedules the end of the activity, so requireActivity() still returns it
        // for the start call on the next line. The service description screen thus replaces this
        // one.
        requireActivity().finish()
        ServiceDescriptionActivity.start(requireActivity(), service, action)
    }

    /**
     * Unlike openService and openWebActivity, this does not finish the hosting activity. Tariff
     * fields are passed as separate extras under plain string keys, which TariffsActivity must
     * read with the same keys.
     */
    override fun openTariff(tariff: TariffAuthResponse.Tariffs, action: String) {
        Intent(requireActivity(), TariffsActivity::class.java).apply {
            putExtra("name", tariff.name)
            putExtra("description", tariff.description)
            putExtra("image", tariff.picture_url)
            putExtra("price", tariff.cost)
            putExtra("period", tariff.period)
            putExtra("code", tariff.code)
            putExtra("action", action)
            requireActivity().startActivity(this)
        }
    }

    /**
     * Same finish-then-start order as openService. name, wvUrl and webviewUrl are passed through
     * unchanged.
     */
    override fun openWebActivity(name: String, wvUrl: String, webviewUrl: String) {
        requireActivity().finish()
        WebActivity.start(requireActivity(), name, wvUrl, webviewUrl)
    }

    override fun receiveNotification(notification: NotificationEntity) {
        // Stored first because displayManageServiceNotification, the button handlers and the
        // helpers read this field rather than a parameter.
        this.notification = notification
        // An exact, case-sensitive match on the type string. An unknown type matches no branch, so
        // the buttons keep whatever state the layout gives them. "service_upcoming_payment" and
        // "threshold_service" share one routine. For "CVM_push" no button is set here; the entity
        // goes to presenter.handleCvmNotification instead.
        when (notification.type) {
            "autopay_reminder" -> displayAutoPayNotification(notification)
            "expcard" -> displayCardExpirationNotification(notification)
            "lbn_active" -> displayLbnActiveNotification(notification)
            "lbn_inactive" -> displayLbnInactiveNotification(notification)
            "lbn_unavailable" -> displayLbnUnavailableNotification(notification)
            "manage_service" -> displayManageServiceNotification()
            "nomoney_service" -> displayNoMoneyServiceNotification(notification)
            "operation_result" -> displayOperationResult()
            "referral_bonus_granted" -> displayReferralNotification(notification)
            "reminder" -> displayReminderNotification(notification)
            "service_upcoming_payment" -> displayServiceWithPaymentNotification(notification)
            "threshold" -> displayThresholdNotification(notification)
            "threshold_service" -> displayServiceWithPaymentNotification(notification)
            "CVM_push" -> presenter.handleCvmNotification(notification)
        }
        // Description and toolbar title are applied for every type, after the type-specific
        // buttons.
        binding.notificationDescription.text = notification.description
        (requireActivity() as NotificationsInfoActivity).setToolbarTitle(notification.title)
        // Only unread notifications send the "appDetailed" callback and the read request, so
        // reopening a notification that is already read sends neither. The callback goes first,
        // then readNotification with the id from the arguments.
        if (notification.isUnread) {
            presenter.sendCallback("appDetailed", notification)
            presenter.readNotification(notificationId)
        }
    }

    /**
     * A null or empty list hides both buttons, and a single entry shows only the first button.
     * Entries after the second are ignored. setButton configures each shown button and hides it
     * when its action is unknown. Example: actions "oplata" and "foo" leave only the first button
     * visible.
     */
    override fun showCvmPush(buttons: List<NotificationButton>?) {
        val firstButton = buttons?.getOrNull(0)
        if (firstButton != null) {
            setButton(
                binding.btnActionFirst, firstButton, 1
            )
            buttons.getOrNull(1)?.let {
                setButton(
                    binding.btnActionSecond, it, 2
                )
            }
                ?: binding.btnActionSecond.hide()
        } else {
            hideButtons()
        }
    }

    /**
     * After the base class shows its error, only the progress bar is hidden. Content visibility is
     * left as it was, so after showProgressBar the content stays hidden.
     */
    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
        super.showErrorMessageByResponseCode(responseCode, listener)
        binding.pBarNotifications.hide()
    }

    /**
     * Shown when an "openLink" button carries a parameter that URLUtil.isValidUrl rejects. It uses
     * the same OK-only popup pattern as onInvalidResponseCode.
     */
    override fun showNotAvailableOption() {
        val message = getString(R.string.cvm_push_option_is_not_available)
        val result: String = Random().nextInt().toString()
        setFragmentResultListener(result) { requestKey, bundle ->
            when {
                bundle.getBoolean("IS_SUCCESSFUL") -> {
                }
                else -> {

                }
            }
        }
        PopupBottomFragment
            .Builder(result, getParentFragmentManager())
            .title(message)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showProgressBar() {
        binding.pBarNotifications.isVisible = true
        binding.contentNotifications.isVisible = false
    }

    /**
     * mapForPeriod runs twice on the same period: once as the format argument of
     * native_oplata_light_title and once as a separate argument.
     */
    override fun showTopUp(orderId: String, tariffPeriod: String, serviceEntity: ServiceEntity) {
        PayActivity.start(
            requireActivity(),
            PayActivity.PayType.OPLATA_LIGHT,
            orderId,
            getString(R.string.native_oplata_light_title, tariffPeriod.mapForPeriod(requireActivity())),
            tariffPeriod.mapForPeriod(requireActivity()),
            serviceEntity
        )
    }

    /**
     * A confirmation popup with a single OK action, whose result listener takes no further step.
     */
    override fun tariffReordered() {
        val message = getString(R.string.tariff_reordered)
        val result: String = Random().nextInt().toString()
        setFragmentResultListener(result) { requestKey, bundle ->
            when {
                bundle.getBoolean("IS_SUCCESSFUL") -> {
                }
                else -> {

                }
            }
        }
        PopupBottomFragment
            .Builder(result, getParentFragmentManager())
            .title(message)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * Sends the "checkBalance" callback before leaving for the account balances screen in
     * MainActivity.
     */
    private fun checkBalance() {
        presenter.sendCallback("checkBalance", notification)
        MainActivity.startWithAccountBalances(requireActivity())
    }

    /**
     * Both action buttons are hidden. Within this fragment, only showReorderButton calls show(),
     * and only on the first button.
     */
    private fun displayAutoPayNotification(notification: NotificationEntity) {
        binding.btnActionFirst.hide()
        binding.btnActionSecond.hide()
    }

    /**
     * The label comes from LocalHelper.getLocalizedString, using the language that
     * mapToAppLanguage derives from notification.language and the app language preference. Every
     * display routine below follows this pattern. The button does nothing when
     * presenter.isCardSavingAvailable() returns false.
     */
    private fun displayCardExpirationNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.show_card_list, notification.language.mapToAppLanguage(presenter.sharedPreferences.getAppLanguage())
        )
        binding.btnActionFirst.setOnClickListener {
            if (presenter.isCardSavingAvailable()) openCardList()
        }
        binding.btnActionSecond.hide()
    }

    /**
     * Both buttons call openTopUp with no amount, and each sends the "refill" callback. They
     * differ only in their labels.
     */
    private fun displayLbnActiveNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_bonuses_button_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener {
            openTopUp()
        }
        binding.btnActionSecond.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_card_button_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionSecond.setOnClickListener {
            openTopUp()
        }
    }

    /**
     * The first button sends "activateService" and asks the presenter to check activation of
     * notification.serviceCode. The second button opens top-up.
     */
    private fun displayLbnInactiveNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.activate_service_button_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener {
            presenter.sendCallback("activateService", notification)
            presenter.checkActivationService(notification.serviceCode)
        }
        binding.btnActionSecond.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionSecond.setOnClickListener {
            openTopUp()
        }
    }

    /**
     * Shows a single top-up button.
     */
    private fun displayLbnUnavailableNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener {
            openTopUp()
        }
        binding.btnActionSecond.hide()
    }

    /**
     * Takes no parameter and reads the notification field. It relies on receiveNotification
     * assigning that field before dispatching.
     */
    private fun displayManageServiceNotification() {
        binding.btnActionFirst.hide()
        binding.btnActionSecond.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionSecond.setOnClickListener {
            openTopUp()
        }
    }

    /**
     * When showOplata is true there are two buttons. The first opens AllServicesActivity for the
     * group id that getServiceGroupId derives from serviceType, and the second opens top-up. When
     * showOplata is false, only the first button remains, labelled as pay for service.
     */
    private fun displayNoMoneyServiceNotification(notification: NotificationEntity) {
        if (notification.showOplata) {
            binding.btnActionFirst.text = LocalHelper.getLocalizedString(
                requireActivity(), R.string.control_service_button_notification, notification.language.mapToAppLanguage(
                    presenter.sharedPreferences.getAppLanguage()
                )
            )
            binding.btnActionFirst.setOnClickListener { onAddServiceClicked(getServiceGroupId(notification.serviceType)) }
            binding.btnActionSecond.text = LocalHelper.getLocalizedString(
                requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                    presenter.sharedPreferences.getAppLanguage()
                )
            )
            binding.btnActionSecond.setOnClickListener {
                openTopUp()
            }
        } else {
            binding.btnActionSecond.hide()
            binding.btnActionFirst.text = LocalHelper.getLocalizedString(
                requireActivity(), R.string.pay_for_service_button_notification, notification.language.mapToAppLanguage(
                    presenter.sharedPreferences.getAppLanguage()
                )
            )
            // A null or empty oplataLight falls back to plain top-up. Otherwise the value is
            // opened as a URL, and a missing browser produces only a toast.
            if (notification.oplataLight.isNullOrEmpty()) {
                binding.btnActionFirst.setOnClickListener {
                    openTopUp()
                }
            } else {
                binding.btnActionFirst.setOnClickListener {
                    openOplataLight(notification.oplataLight)
                }
            }
        }
    }

    /**
     * Operation results offer no actions.
     */
    private fun displayOperationResult() {
        binding.btnActionFirst.hide()
        binding.btnActionSecond.hide()
    }

    /**
     * The invite button starts the referral screen through the launcher registered at
     * construction. No analytics callback is sent from here.
     */
    private fun displayReferralNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.invite, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener {
            referralLauncher.launch(ReferralInput())
        }
        binding.btnActionSecond.hide()
    }

    /**
     * The first button becomes the reorder action when reorderAvailable is true. The second button
     * always opens top-up.
     */
    private fun displayReminderNotification(notification: NotificationEntity) {
        if (notification.reorderAvailable) {
            showReorderButton()
        } else {
            binding.btnActionFirst.hide()
        }
        binding.btnActionSecond.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionSecond.setOnClickListener {
            openTopUp()
        }
    }

    /**
     * Check balance is always the first action, and top-up is the second only when showOplata is
     * true. Used for both "service_upcoming_payment" and "threshold_service".
     */
    private fun displayServiceWithPaymentNotification(notification: NotificationEntity) {
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.check_balance_button_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener { checkBalance() }
        if (notification.showOplata) {
            binding.btnActionSecond.text = LocalHelper.getLocalizedString(
                requireActivity(), R.string.top_up_notification, notification.language.mapToAppLanguage(
                    presenter.sharedPreferences.getAppLanguage()
                )
            )
            binding.btnActionSecond.setOnClickListener {
                openTopUp()
            }
        } else binding.btnActionSecond.hide()
    }

    private fun displayThresholdNotification(notification: NotificationEntity) {
        // Returns before any button is configured. Any non-null value other than "Internet",
        // "Voice" or "SMS" makes getAddServiceButtonText return an empty string.
        if (notification.serviceType == null) return
        // Same reorder rule as for reminders.
        if (notification.reorderAvailable) {
            showReorderButton()
        } else {
            binding.btnActionFirst.hide()
        }
        // Called before getAddServiceButtonText. For an unknown type both return "", so the
        // click listener opens AllServicesActivity with an empty group id.
        val serviceGroupId: String = getAddServiceGroupId()
        // Example: serviceType "Voice" gives group id "3" and a label made of add_service, a
        // space, and minutes_balance in lowercase. "SMS" gives group id "2" and the SMS string
        // unchanged.
        val addServiceButtonText: String = getAddServiceButtonText()
        // The separating space is added even when addServiceButtonText is empty.
        binding.btnActionSecond.text =
            LocalHelper.getLocalizedString(
                requireActivity(), R.string.add_service, notification.language.mapToAppLanguage(
                    presenter.sharedPreferences.getAppLanguage()
                )
            ) + " " + addServiceButtonText
        binding.btnActionSecond.setOnClickListener {
            onAddServiceClicked(serviceGroupId)
        }
    }

    /**
     * Only "Internet", "Voice" and "SMS" are accepted. Any other value, including null, gives "".
     */
    private fun getAddServiceButtonText(): String {
        // These cases must stay in step with getAddServiceGroupId, which maps the same three
        // values to group ids.
        val stringRes: Int = when (notification.serviceType) {
            "Internet" -> R.string.internet_balance
            "Voice" -> R.string.minutes_balance
            "SMS" -> R.string.SMS
            else -> return ""
        }
        var text: String = LocalHelper.getLocalizedString(
            requireActivity(), stringRes, notification.language.mapToAppLanguage(presenter.sharedPreferences.getAppLanguage())
        )
        // Lowercasing uses a Locale built from the mapped language code, so language-specific case
        // rules apply. SMS keeps its original casing.
        if (notification.serviceType != "SMS") {
            text = text.lowercase(Locale(notification.language.mapToAppLanguage(presenter.sharedPreferences.getAppLanguage())))
        }
        return text

    }

    private fun getAddServiceGroupId(): String {
        // Internet gives "1", SMS "2" and Voice "3". Anything else, including null, gives "".
        return when (notification.serviceType) {
            "Internet" -> "1"
            "Voice" -> "3"
            "SMS" -> "2"
            else -> ""
        }
    }

    private fun hideButtons() {
        binding.btnActionFirst.hide()
        binding.btnActionSecond.hide()
    }

    /**
     * Shared by the threshold and no-money routines. It sends "additionalService" before opening
     * AllServicesActivity with groupId, which may be empty.
     */
    private fun onAddServiceClicked(groupId: String) {
        presenter.sendCallback("additionalService", notification)
        AllServicesActivity.start(requireActivity(), groupId)
    }

    /**
     * The "reorder" callback is sent before either branch. A non-empty msisdnSlave goes straight
     * to ReorderActivity for that number; otherwise the user first confirms reordering for their
     * own number.
     */
    private fun onReorderClicked() {
        presenter.sendCallback("reorder", notification)
        if (!notification.msisdnSlave.isNullOrEmpty()) ReorderActivity.start(requireActivity(), notification.msisdnSlave!!)
        else {
            // The message is reorder_for_yourself, then the current tariff period from shared
            // preferences passed through mapForPeriod, then reorder_earlier, joined by single
            // spaces.
            var message = getString(R.string.reorder_for_yourself) + " " + presenter.sharedPreferences.getCurrentTariffPeriod().mapForPeriod(
                requireActivity()
            ) + " " + getString(R.string.reorder_earlier)
            val result: String = Random().nextInt().toString()
            setFragmentResultListener(result) { requestKey, bundle ->
                when {
                    // Only a result bundle with IS_SUCCESSFUL set to true triggers
                    // presenter.reorderTariff(). A false or missing flag does nothing.
                    bundle.getBoolean("IS_SUCCESSFUL") -> {
                        presenter.reorderTariff()
                    }
                    else -> {

                    }
                }
            }
            // Unlike the other popups, this one has both a submit and a cancel action.
            PopupBottomFragment
                .Builder(result, getParentFragmentManager())
                .title(message)
                .actionSubmit(getString(R.string.ok_reorder))
                .actionCancel(getString(R.string.cancel_reorder))
                .buildAndShow()
        }
    }

    private fun openCardList() {
        // Started with FLAG_ACTIVITY_NEW_TASK and a "redirectFlow" extra of "cardExpiredFlow" for
        // BankCardActivity to read.
        Intent(context, BankCardActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            this.putExtras(bundleOf("redirectFlow" to "cardExpiredFlow"))
            requireActivity().startActivity(this)
        }
    }

    /**
     * Tries an external ACTION_VIEW first. If starting it throws, for instance
     * ActivityNotFoundException when no app handles the URL, the link opens in WebActivity with an
     * empty name and the URL for both address arguments.
     */
    private fun openLink(url: String) {
        try {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: Exception) {
            WebActivity.start(requireActivity(), "", url, url)
        }
    }

    /**
     * Sends "payForService" and then opens the URL; a failure is handled by the toast in openUrl.
     */
    private fun openOplataLight(oplataLight: String) {
        presenter.sendCallback("payForService", notification)
        openUrl(oplataLight)
    }

    /**
     * amount goes through toIntOrNull, so "" (the default) or non-numeric text passes null, while
     * "500" passes 500. sendCallback is false only from setButton's "oplata" action, which has
     * already sent its own detailButton event.
     */
    private fun openTopUp(amount: String = "", sendCallback: Boolean = true) {
        if (sendCallback) presenter.sendCallback("refill", notification)
        PayActivity.startTopUp(requireContext(), amount.toIntOrNull())
    }

    /**
     * Differs from openLink only on failure, where it shows a toast saying no browser was found
     * instead of opening an in-app web view.
     */
    private fun openUrl(url: String) {
        try {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: Exception) {
            requireActivity().toast(requireActivity().getString(R.string.browser_not_found))
        }
    }

    private fun removeFromNotificationCenter() = notificationManager.cancel(notificationId.hashCode())

    /**
     * Example: the second button with action "openLink" sends "detailButton2_openLink". Every
     * known action sends its event before acting on parameter. An unknown action hides the button
     * and sets no listener, though its text is still set.
     */
    private fun setButton(button: Button, notificationButton: NotificationButton, buttonNumber: Int) {
        button.text = notificationButton.name
        val analyticsEvent: String = "detailButton" + buttonNumber.toString() + "_" + notificationButton.action
        when (notificationButton.action) {
            "openDeeplink" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                openUrl(notificationButton.parameter)
            }
            "oplata" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                // parameter is used as the top-up amount, and non-numeric text reaches PayActivity
                // as null.
                openTopUp(notificationButton.parameter, false)
            }
            "openLink" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                // Parameters that fail the URL check show the not-available popup instead of being
                // opened.
                if (URLUtil.isValidUrl(notificationButton.parameter)) {
                    openLink(notificationButton.parameter)
                } else {
                    showNotAvailableOption()
                }
            }
            "openTariff" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                // The presenter checks activation for the tariff code carried in parameter.
                presenter.checkActivationTariff(notificationButton.parameter)
            }
            "noInterest" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                // Just closes the hosting activity after sending the event.
                requireActivity().finish()
            }
            "openService" -> button.setOnClickListener {
                presenter.sendCallback(analyticsEvent, notification)
                // The presenter checks activation for the service code carried in parameter.
                presenter.checkActivationService(notificationButton.parameter)
            }
            else -> button.hide()
        }
    }

    /**
     * show() is needed because displayReminderNotification or displayThresholdNotification may
     * have hidden the first button. This is the only show() call in this fragment.
     */
    private fun showReorderButton() {
        binding.btnActionFirst.show()
        binding.btnActionFirst.text = LocalHelper.getLocalizedString(
            requireActivity(), R.string.reorder_tariff_notification, notification.language.mapToAppLanguage(
                presenter.sharedPreferences.getAppLanguage()
            )
        )
        binding.btnActionFirst.setOnClickListener { onReorderClicked() }
    }
}
