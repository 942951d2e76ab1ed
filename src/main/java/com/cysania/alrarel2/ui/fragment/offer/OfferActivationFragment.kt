/*
 * Lets the user activate a service offer for another subscriber's number, then shows the outcome
 * in bottom popups. A tap on the action button reads the typed number. If it matches the user's
 * own stored number, an info popup appears. Otherwise a confirm popup appears, and on confirm
 * presenter.offerActivation runs. The presenter answers through the view callbacks below: success,
 * a mapped error message, or insufficient funds, which requests a payment link and opens
 * PayActivity through showTopUp. Each popup reports back through a fragment result keyed by its
 * request key, carrying an "IS_SUCCESSFUL" boolean.
 */
package com.cysania.alrarel2.ui.fragment.offer

import com.cysania.alrarel2.mvp.commons.BaseFragment
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationPresenter
import com.cysania.alrarel2.mvp.view.OfferActivationView
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.args
import com.cysania.alrarel2.utils.mapOfferActivationCode
import com.cysania.alrarel2.utils.mapPlatinumClubActivationCode
import com.cysania.alrarel2.utils.extensions.getText
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.setText
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class OfferActivationFragment : Hilt_OfferActivationFragment(), OfferActivationView {

    /**
     * All four arguments are assigned in newInstance, so create the fragment through it;
     * onViewCreated reads service and phoneNumber, and later callbacks read serviceGroup and
     * fromMaster.
     */
    private var serviceGroup: ServiceAuthResponse.ServiceGroup by args()
    private var service: ServiceAuthResponse.Services by args()
    private var phoneNumber: String by args()
    private var fromMaster: Boolean by args()

    override val analyticsScreenName = "OfferActivationFragment"

    @Inject
    lateinit var presenter: OfferActivationPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before the view exists, and basePresenter hands the same
        // instance to BaseFragment.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is the start string, the service name and the end string, joined with single
        // spaces.
        binding.tvHeader.text = getString(R.string.order_activation_description_start)+ " " + service.name +" "+
        getString(R.string.order_activation_description_end)

        binding.btnAction.setOnClickListener {
            onOfferButtonClicked()
        }

        binding.rootView.setOnClickListener {
            requireActivity().hideKeyboard()
        }

        binding.phoneAppBar.visibility = View.VISIBLE
        // phoneToolbar is nullable on the binding; when it is null, neither the title nor the back
        // handler is set.
        binding.phoneToolbar?.let {
            it.title = service.name
            it.setNavigationOnClickListener {
                requireActivity().onBackPressed()
                requireActivity().hideKeyboard()
            }
        }


        // An empty phoneNumber leaves the field as the layout has it; any other value is
        // pre-filled.
        if (phoneNumber.isNotEmpty())
            setSelectedNumber(phoneNumber)
    }

    private fun onOfferButtonClicked() {
        binding.tiPhoneNumber.getText().also { number ->
            requireActivity().hideKeyboard()
            // This is exact string equality with the stored user number, so the same number typed
            // in another format goes to the confirm branch.
            when (number) {
                presenter.sharedPreferences.getUserPhoneNumber() -> enteredYoursNumber()
                else -> showSubmitPopup(number)
            }
        }
    }

    private fun showSubmitPopup(number: String) {
        val title = getString(R.string.activate_service)
            .plus(" ")
            .plus(service.name)
            .plus(getString(R.string.activate_service_for_other_subscriber_middle))
            .plus(number)
            .plus(getString(R.string.activate_service_for_other_subscriber_end))


        // The key is fixed, so showing the popup again registers a new listener for this key in
        // place of the old one. The lambda captures number, so confirming activates the number
        // named in this popup's title.
        setFragmentResultListener("offerActivationSubmit") { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL"))
                // Activation runs only when the popup returns IS_SUCCESSFUL as true; cancel sends
                // nothing to the presenter.
                presenter.offerActivation(
                    code = service.code,
                    msisdnB = number,
                    fromMaster = fromMaster
                )
        }

        PopupBottomFragment.Builder(
            requestKey = "offerActivationSubmit",
            fragmentManager = parentFragmentManager
        )
            .title(title)
            .actionSubmit(getString(R.string.activation))
            .actionCancel(getString(R.string.cancel))
            .buildAndShow()
    }

    override fun offerSuccessful(msisdnB: String) {
        // The input is cleared once activation succeeds, so pressing the button again does not
        // resubmit the old number.
        binding.tiPhoneNumber.setText("")
        // A random key per popup keeps this popup's result apart from the other popups' results,
        // which use their own keys.
        val key = Random().nextInt().toString()
        setFragmentResultListener(key) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL"))
                // Confirming the success popup closes the whole activity with RESULT_OK.
                navigateBackToMobileCare()
        }

        PopupBottomFragment.Builder(
            requestKey = key,
            fragmentManager = parentFragmentManager
        )
            .title(if(service.code == "O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER"){getString(R.string.offer_platinum_club,msisdnB)}else {getString(R.string.offer_text_start) + " " +
                    service.name +
                    " " + getString(R.string.offer_text_middle) +
                    " " + msisdnB})
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }

    /**
     * Shown when the typed number equals the user's own number; it only informs, and no activation
     * request is sent.
     */
    private fun enteredYoursNumber() {
        val key = Random().nextInt().toString()
        setFragmentResultListener(key) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {

            }
        }

        PopupBottomFragment.Builder(
            requestKey = key,
            fragmentManager = parentFragmentManager
        )
            .title(getString(R.string.entered_yours_number))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        // The response code is turned into a user message by mapOfferActivationCode and shown with
        // a single OK button.
        mapOfferActivationCode(requireActivity(), responseCode).also { message ->
            val key = Random().nextInt().toString()
            setFragmentResultListener(key) { _, bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL")) {

                }
            }

            PopupBottomFragment.Builder(
                requestKey = key,
                fragmentManager = parentFragmentManager
            )
                .title(message)
                .actionSubmit(getString(R.string.ok))
                .buildAndShow()
        }
    }

    override fun onInsufficientFundsService(msisdn: String, fromMaster: Boolean) {
        // The stored serviceGroup and service go with the callback's msisdn and fromMaster. The
        // presenter is expected to answer through showTopUp.
        presenter.getOplataLink(serviceGroup, service, msisdn, fromMaster)
    }

    override fun showTopUp(
        oplataLinkResponse: ServiceOplataEntity,
        serviceEntity: ServiceEntity,
        msisdn: String
    ) {
        // The payment screen gets the order id, offer name and description from the payment-link
        // response, plus the service and the target number.
        PayActivity.start(
            ctx = requireActivity(),
            payType = PayActivity.PayType.OPLATA_LIGHT,
            orderId = oplataLinkResponse.orderId,
            offerName = oplataLinkResponse.offerName,
            offerDescription = oplataLinkResponse.offerDescription,
            serviceEntity = serviceEntity,
            phoneNumber = msisdn
        )
    }

    override fun onInvalidResponseCodePlatinumClub(responseCode: Int, msisdn: String) {
        // Same as onInvalidResponseCode, but the platinum-club mapping also receives msisdn to
        // build its message.
        mapPlatinumClubActivationCode(requireActivity(), responseCode, msisdn).also { message ->
            val key = Random().nextInt().toString()
            setFragmentResultListener(key) { _, bundle ->
                if (bundle.getBoolean("IS_SUCCESSFUL")) {

                }
            }

            PopupBottomFragment.Builder(
                requestKey = key,
                fragmentManager = parentFragmentManager
            )
                .title(message)
                .actionSubmit(getString(R.string.ok))
                .buildAndShow()
        }
    }

    private fun navigateBackToMobileCare() {
        // The result is set before finish so the calling activity receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    companion object {

        /**
         * services is stored in the service property; the other three keep their names.
         */
        fun newInstance(
            serviceGroup: ServiceAuthResponse.ServiceGroup,
            services: ServiceAuthResponse.Services,
            phoneNumber: String,
            fromMaster: Boolean
        ): OfferActivationFragment =
            OfferActivationFragment().apply {
                this.serviceGroup = serviceGroup
                this.service = services
                this.phoneNumber = phoneNumber
                this.fromMaster = fromMaster

            }
    }
}
