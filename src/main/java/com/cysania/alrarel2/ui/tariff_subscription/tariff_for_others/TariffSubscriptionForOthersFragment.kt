/*
 * Lets the user subscribe another phone number to the tariff service passed in the fragment
 * arguments. newInstance supplies the service, an optional prefilled number and a FROM_MASTER
 * flag, and onViewCreated uses them to fill the toolbar and header and to wire the action button.
 * Pressing the button checks the entered number against the user's stored number, then shows a
 * bottom popup. A fragment result listener, keyed like that popup, calls
 * presenter.subscribeOnTariff once the user confirms. The presenter, attached in onCreate, answers
 * through the view callbacks, which close the activity, show an error popup or hand off to
 * PayActivity.
 */
package com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionPresenter
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionView
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.getText
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.setText
import com.cysania.alrarel2.utils.extensions.toastCustom
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class TariffSubscriptionForOthersFragment :
    Hilt_TariffSubscriptionForOthersFragment(),
    TariffSubscriptionView {

    @Inject lateinit var presenter: TariffSubscriptionPresenter

    var serviceEntity: ServiceEntity? = null
    /**
     * Falls back to an empty string when the key is missing or is not a String; an empty value
     * leaves the number field untouched in onViewCreated.
     */
    private val phoneNumber by lazy { arguments?.get("phoneNumber") as? String ?: "" }
    /**
     * Defaults to false when absent and is passed unchanged to subscribeOnTariff.
     */
    private val fromMaster by lazy { arguments?.get("FROM_MASTER") as? Boolean ?: false }

    override val analyticsScreenName: String
        get() = TAG

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, means the presenter already holds this view when
        // onViewCreated calls setSubscriptionType.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null result leaves the toolbar title unset, and the button then does nothing because
        // its handler acts only through let.
        serviceEntity = arguments?.getParcelable(SUBS_TAG)
        presenter.setSubscriptionType(TariffSubscriptionType.FOR_OTHERS)
        binding.phoneToolbar.title = serviceEntity?.name
        // The service name is substituted into the resource string as its format argument.
        binding.tvHeader.text = getString(R.string.subs_for_others_title).format(serviceEntity?.name)
        binding.btnAction.setOnClickListener {
            serviceEntity?.let { showActivateSubscriptionInfo(it) }
        }
        binding.phoneAppBar.visibility = View.VISIBLE
        binding.phoneToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        if (phoneNumber.isNotEmpty()) setSelectedNumber(phoneNumber)
    }

    private fun navigateBackToMobileCare() {
        requireActivity().run {
            // RESULT_OK tells the launching activity that the flow ended successfully, and finish
            // closes this screen.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun badToken() {
        activity?.finish()
        MainActivity.start(requireActivity())
    }

    /**
     * Вывод диалогового окна с подтверждением подключения подписки
     */
    override fun showActivateSubscriptionInfo(subscription: ServiceEntity) {
        val phone = binding.tiPhoneNumber.getText()
        requireActivity().hideKeyboard()
        val myPhoneNumber = presenter.sharedPreferences.getUserPhoneNumber()
        // Plain string equality decides the branch, so the same number written in another format
        // counts as a different subscriber.
        if (phone != myPhoneNumber) {
            val msgText = "${getString(R.string.activate_service)} " +
                "${subscription.name}${getString(R.string.activate_service_for_other_subscriber_middle)}$phone" +
                getString(R.string.activate_service_for_other_subscriber_end)
            // The listener is registered before the popup is shown, and its key matches the
            // builder's key. Subscription starts only when IS_SUCCESSFUL is true; a missing flag
            // reads as false.
            setFragmentResultListener("offerActivationSubmit") { _, bundle ->
                val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
                if (isSuccessful) {
                    presenter.subscribeOnTariff(subscription, phone, fromMaster)
                }
            }
            PopupBottomFragment.Builder("offerActivationSubmit", parentFragmentManager)
                .title(msgText)
                .actionSubmit(getString(R.string.activation))
                .actionCancel(getString(R.string.cancel))
                .buildAndShow()
        } else {
            // A random request key gives this informational popup its own result channel, separate
            // from the "offerActivationSubmit" listener.
            val rn = Random().nextInt().toString()
            setFragmentResultListener(rn) { _, bundle ->
                bundle.getBoolean("IS_SUCCESSFUL")
            }
            PopupBottomFragment.Builder(rn, parentFragmentManager)
                .title(getString(R.string.entered_yours_number))
                .actionSubmit(getString(R.string.ok))
                .buildAndShow()
        }
    }

    override fun showOkOfferDialog(resultText: String) {
        navigateBackToMobileCare()
        // Clears the number field after the activity has been asked to finish.
        binding.tiPhoneNumber.setText("")
    }

    override fun showFailedDialog(resultText: String, responseCode: Int) {
        val rn = Random().nextInt().toString()
        setFragmentResultListener(rn) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        // When resultText is empty, the title comes from transformResponseCodeToMessage for the
        // given responseCode.
        PopupBottomFragment.Builder(rn, parentFragmentManager)
            .title(resultText.ifEmpty { transformResponseCodeToMessage(responseCode, requireContext()) })
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showInfo(resource: Int) {
        activity?.toastCustom(getString(resource))
    }

    override fun showOplataLight(
        oplataLink: ServiceOplataEntity,
        serviceEntity: ServiceEntity,
        msisdnB: String?
    ) {
        requireContext().run {
            // A null msisdnB is passed to PayActivity as an empty string.
            val msisdn = msisdnB ?: ""
            PayActivity.start(
                ctx = this,
                payType = PayActivity.PayType.OPLATA_LIGHT,
                orderId = oplataLink.orderId,
                offerName = oplataLink.offerName,
                offerDescription = oplataLink.offerDescription,
                serviceEntity = serviceEntity.apply {
                    type = "OFFER_FOR_ANOTHER_SUBSCRIBER"
                    servicePrice = oplataLink.price
                },
                phoneNumber = msisdn
            )
            // The hosting activity is finished right after PayActivity starts, so leaving the
            // payment screen does not return here.
            requireActivity().finish()
        }
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        // not implemented
    }

    companion object {

        const val TAG = "TariffSubscriptionForOthersFragment"
        const val SUBS_TAG = "SUBS_TAG"

        @JvmStatic
        fun newInstance(
            serviceEntity: ServiceEntity,
            phoneNumber: String,
            fromMaster: Boolean
        ) = TariffSubscriptionForOthersFragment().apply {
            // These keys must match the ones read by the lazy properties and by onViewCreated, or
            // the values fall back to their defaults.
            arguments = bundleOf(
                SUBS_TAG to serviceEntity,
                "phoneNumber" to phoneNumber,
                "FROM_MASTER" to fromMaster
            )
        }
    }
}
