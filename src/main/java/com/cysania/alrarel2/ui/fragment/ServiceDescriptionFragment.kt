/*
 * Shows the detail screen for one service or offer and lets the user activate, deactivate, pay for
 * or check it, as the view side of an MVP pair with ServiceDescriptionPresenter. The service comes
 * either as a parcelable argument or, when only a code is given, is loaded by the presenter and
 * handed back through receiveService. In both cases initView builds the screen from the service
 * state. Presenter results arrive through the ServiceDescriptionView overrides, which show bottom
 * popups whose answers come back as fragment results under a random key. Those answers lead to
 * activateDeactivateService, to navigation to the main screen, or to the phone picker registered
 * in onCreate, whose result reloads the service.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentServiceDescriptionBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.OplataLinkResponse
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse.Services
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter
import com.cysania.alrarel2.mvp.view.ServiceDescriptionView
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectPhoneActivityContract
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.formatErrorResponseMessage
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.getStringOrDefault
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign
import com.cysania.alrarel2.utils.extensions.toDoubleOrZero
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isRatingApp
import com.cysania.alrarel2.utils.extensions.isShowReferralDialog
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.util.Locale
import java.util.Random
import javax.inject.Inject

@AndroidEntryPoint
class ServiceDescriptionFragment : Hilt_ServiceDescriptionFragment(), ServiceDescriptionView {

    @Inject
    lateinit var presenter: ServiceDescriptionPresenter
    /**
     * Holds null until it is read from the arguments in onCreate or set by receiveService. Every
     * method that uses it returns early through a safe call while it is null.
     */
    private var service: Services? = null
    /**
     * Passed unchanged to presenter.activateDeactivateService. It is also read by nothing else
     * here, and it is replaced whenever receiveService delivers a new value.
     */
    private var action: String = ""
    private var serviceCode: String = ""
    /**
     * Filled only by the newInstance overload that takes a phone number. It is empty otherwise,
     * and it is used only for the payment-link requests.
     */
    private var phoneNumber: String = ""
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")
    /**
     * Phone picked in the picker. Empty means no pick yet, and most callers then fall back to the
     * stored user phone. activateDeactivateService passes it as is, so there it is empty until a
     * number is picked.
     */
    private var selectedMsisdn: String = ""

    /**
     * Lazy, so arguments are read on first use, which is after they have been set.
     */
    private val navigateFrom: String by lazy {
        // Falls back to "NAVIGATE_FROM_APP" when the key is missing or not a String. Only the
        // value "NAVIGATE_FROM_WEB" changes behaviour, in showPopUpChangingService.
        arguments?.get(ServiceDescriptionActivity.NAVIGATE_FROM) as? String ?: "NAVIGATE_FROM_APP"
    }
    /**
     * Set after a phone change triggers a reload, so that the next initView calls
     * presenter.checkAccounts() once and restarts the change flow without another tap.
     */
    private var isNeedShowPopUp: Boolean = false

    override val layout = R.layout.fragment_service_description
    override val analyticsScreenName: String get() = "ServiceDescriptionFragment"
    override val baseContent: ViewGroup? get() = binding.content
    override val progressBar: ProgressBar? get() = binding.pBar
    override val basePresenter: BasePresenter? get() = presenter
    /**
     * Must be assigned in onCreate before any popup answer calls SelectAccountPhoneActivity.start
     * with it. Otherwise the lateinit access throws.
     */
    private lateinit var changePhoneResult: ActivityResultLauncher<Unit>

    override val binding: FragmentServiceDescriptionBinding by viewBinding()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before anything else, so later presenter calls can reach this
        // view.
        presenter.attach(this)
        // Values are re-read from the arguments even when newInstance already set the fields,
        // because the bundle is what survives when the system re-creates the fragment. The
        // overloads that omit a key leave that field as the empty default.
        arguments?.let {
            service = it.getParcelable(ServiceDescriptionActivity.SERVICE)
            action = it.getStringOrDefault(ServiceDescriptionActivity.ACTION, "")
            phoneNumber = it.getStringOrDefault(ARG_PHONE_NUMBER, "")
            serviceCode = it.getStringOrDefault(ARG_SERVICE_CODE, "")
        }
        // The picker opens with its title and with the stored user phone marked as current.
        val phoneResult =
            SelectPhoneActivityContract.Builder().titleRes(R.string.select_phone_page_title)
                .currentPhone(presenter.sharedPreferences.getUserPhoneNumber()).build()
        // The result launcher is registered in onCreate because AndroidX requires registration
        // before the fragment is started. A null result (picker closed) keeps the previous
        // selectedMsisdn, but services are still reloaded: the shown service's, or the one asked
        // for by code when it was unavailable for the line.
        changePhoneResult = registerForActivityResult(phoneResult) {
            // The same code reaches the presenter either from the loaded service or from the
            // requested code. The code from the request is used only when it is non-empty; when
            // neither exists, nothing is reloaded and no popup is scheduled.
            it?.let { msisdn ->
                selectedMsisdn = msisdn
            }
            (service?.code ?: serviceCode.ifEmpty { null })?.let { code ->
                val msisdn = if (selectedMsisdn.isEmpty()) presenter.sharedPreferences.getUserPhoneNumber()
                else selectedMsisdn
                // The reload ends in receiveService and then initView, where isNeedShowPopUp makes
                // initView call checkAccounts once.
                presenter.loadServices(code, msisdn)
                isNeedShowPopUp = true
            }
        }
    }

    /**
     * The rating flag is checked before the referral flag, so the referral extra is never sent
     * while rating is on. For example, rating on with responseCode 0 opens main with
     * "isRatingApp"="true", and any other code opens main plainly. With rating off and referral
     * on, main gets the boolean referral extra.
     */
    override fun navigateMain(responseCode: Int) {
        if (presenter.sharedPreferences.isRatingApp()) {
            if (responseCode == 0) {
                val mainIntent = Intent(requireActivity(), MainActivity::class.java)
                mainIntent.putExtra("isRatingApp", "true")
                startActivity(mainIntent)
            } else {
                MainActivity.start(requireActivity())
            }
        } else {
            if (presenter.sharedPreferences.isShowReferralDialog()) {
                val mainIntent = Intent(requireActivity(), MainActivity::class.java)
                mainIntent.putExtra("NEED_TO_SHOW_REFERRAL_PROGRAM_DIALOG", true)
                startActivity(mainIntent)
            } else {
                MainActivity.start(requireActivity())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A service passed in the arguments is drawn at once. Otherwise only serviceCode is known,
        // and the screen waits for the presenter to answer through receiveService.
        if (service != null) {
            initView()
        } else {
            // At this point selectedMsisdn is normally still empty, so the stored user phone is
            // used.
            val msisdn = if (selectedMsisdn.isEmpty()) presenter.sharedPreferences.getUserPhoneNumber()
            else selectedMsisdn
            presenter.loadServices(serviceCode, msisdn)
        }
    }

    /**
     * Called with the loaded service. It replaces both service and action before rebuilding the
     * views, so initView and later activation calls use the new values.
     */
    override fun receiveService(service: Services, action: String) {
        this.service = service
        this.action = action
        initView()
    }

    /**
     * Only action "1" has a special case: for the VoLTE/VoWiFi name, the title is the formatted
     * VoLTE success text. Actions "0" and "2" give the deactivated title, and any other value
     * gives the activated title.
     */
    override fun serviceActivatedSuccess(responseCode: Int, name: String, action: String) {
        val title = when (action) {
            "0" -> {
                getString(R.string.select_phone_service_deactivated, name)
            }

            "1" -> {
                if (name == VO_LTE_VO_WIFI) formatErrorResponseMessage(getString(R.string.response_code_success_volte))
                else getString(R.string.select_phone_service_activated, name)
            }

            "2" -> {
                getString(R.string.select_phone_service_deactivated, name)
            }

            else -> {
                getString(R.string.select_phone_service_activated, name)
            }
        }
        // Each popup gets a fresh random key. The listener, registered on the parent fragment
        // manager by this extension, then reacts only to the popup built with that same key and
        // manager.
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL")) {
                // Pressing OK, reported as IS_SUCCESSFUL true, leaves for the main screen. Any
                // other result keeps the user here.
                navigateMain(responseCode)
            }
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(title)
            .actionSubmit(getString(R.string.ok))
            .apply {
                // Only the VoLTE/VoWiFi text is centred. Other titles keep the popup's default
                // alignment.
                if (name == VO_LTE_VO_WIFI) {
                    textAlignment(View.TEXT_ALIGNMENT_CENTER)
                }
            }
            .buildAndShow()
    }

    /**
     * Same OK-to-main flow as serviceActivatedSuccess, with the offer-activated title and no
     * special cases.
     */
    override fun offerActivatedSuccess(responseCode: Int, name: String) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL")) {
                navigateMain(responseCode)
            }
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(
                getString(R.string.select_phone_offer_activated, name)
            )
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * Same OK-to-main flow, always titled as deactivated whatever the service name.
     */
    override fun serviceDeactivatedSuccess(responseCode: Int, name: String) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL")) {
                navigateMain(responseCode)
            }
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(
                getString(R.string.select_phone_service_deactivated, name)
            )
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * The message comes from the response code. For VoLTE/VoWiFi, OK does not leave the screen,
     * and the text is formatted and centred. For every other service, OK goes to main through
     * navigateMain.
     */
    override fun showOkServiceDialog(responseCode: Int) {
        val message = transformResponseCodeToMessage(responseCode, requireActivity())
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL") && service?.name != VO_LTE_VO_WIFI) navigateMain(
                responseCode
            )
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        )
            .apply {
                if (service?.name == VO_LTE_VO_WIFI) {
                    title(formatErrorResponseMessage(message))
                    textAlignment(View.TEXT_ALIGNMENT_CENTER)
                    actionSubmit(getString(R.string.ok))
                } else {
                    title(message)
                    actionSubmit(getString(R.string.ok))
                }
            }
            .buildAndShow()
    }

    /**
     * Shows the given text with a single OK button. Closing it leaves the fragment as it is.
     */
    override fun showFailedDialog(resultText: String) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            result.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(resultText)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * The popup reports its answer under IS_SUCCESSFUL_FLAG, not IS_SUCCESSFUL. Submit closes this
     * screen and opens main. Any other answer opens the phone picker, whose result reloads the
     * service for the chosen number.
     */
    override fun showUnavailableService(showNumber: Boolean) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL_FLAG")) {
                // finish() only asks for the activity to close, so requireActivity() is still
                // usable for the start call that follows.
                requireActivity().finish()
                MainActivity.start(requireActivity())
            } else {
                SelectAccountPhoneActivity.start(changePhoneResult)
            }
        }
        // The cancel label is the select-phone text only when showNumber is true, and it is an
        // empty string otherwise.
        LifUPopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(getString(R.string.promo_company_service_unavailable))
            .actionSubmit(getString(R.string.ok)).actionCancel(
                if (showNumber) getString(R.string.select_phone_btn)
                else ""
            )
            .buildAndShow()
    }

    /**
     * Shows the roaming error text with a single OK button. The answer does not change any state.
     */
    override fun showRoamingServiceError(message: String) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            result.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(message)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * Closes the current screen and opens the web page. The name and both URLs are passed through
     * unchanged.
     */
    override fun openWebActivity(name: String, wvUrl: String, webviewUrl: String) {
        requireActivity().finish()
        WebActivity.start(requireActivity(), name, wvUrl, webviewUrl)
    }

    override fun showOkOfferDialog(responseCode: Int, resultText: String) {
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            if (result.getBoolean("IS_SUCCESSFUL")) {
                navigateMain(responseCode)
            }
        }
        PopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(resultText)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * Opens the payment screen with the OPLATA_LIGHT type and the order data from the response,
     * then closes this screen. Going back therefore does not return here.
     */
    override fun receiveOplataLink(
        oplataLinkResponse: OplataLinkResponse, serviceEntity: ServiceEntity
    ) {
        PayActivity.start(
            requireContext(),
            PayActivity.PayType.OPLATA_LIGHT,
            oplataLinkResponse.orderId,
            oplataLinkResponse.offerName,
            oplataLinkResponse.offerDescription,
            serviceEntity
        )
        requireActivity().finish()
    }

    /**
     * Ignored while no service is loaded. Otherwise it requests a payment link, using the phone
     * number from the arguments, which may be empty.
     */
    override fun onInsufficientFundsService(code: String, type: String, state: String) {
        service?.apply {
            presenter.getOplataLink(code, state, type, phoneNumber, this)
        }
    }

    /**
     * Does nothing without a service. Without a network, it only shows a toast. Types other than
     * "OFFER" and "SERVICE" fall through the when and send nothing.
     */
    private fun activateDeactivateService() {
        service?.apply {
            if (requireActivity().isNetworkAvailable()) {
                when (this.type) {
                    "OFFER" -> {
                        presenter.offerActivation(this.code, selectedMsisdn, this.name)
                    }

                    "SERVICE" -> {
                        // A service waiting in "preprocessing" is removed from that queue instead
                        // of being toggled. The action field matters only for the plain
                        // activate/deactivate call.
                        if (this.serviceState == "preprocessing") {
                            presenter.removeFromPreprocessing(
                                this.code,
                                selectedMsisdn,
                                this.name
                            )
                        } else {
                        presenter.activateDeactivateService(
                            action,
                            this.name,
                            this.code,
                            this.serviceState,
                            this.type,
                            this.oplata,
                            selectedMsisdn
                        )
                        }
                    }
                }
            } else {
                requireActivity().toast(getString(R.string.internet_connection))
            }
        }
    }

    /**
     * Picks a popup from serviceState. Active VoLTE/VoWiFi asks for its status instead of offering
     * a change. "inactive" offers activation. Every other state, including "active",
     * "preprocessing" and "grace", offers deactivation.
     */
    override fun showPopUpChangingService(showNumber: Boolean) {
        service?.apply {
            var msisdn = selectedMsisdn
            if (msisdn.isEmpty()) {
                msisdn = presenter.sharedPreferences.getUserPhoneNumber()
            }
            // The price is parsed to a double, or zero when it cannot be parsed, before being
            // formatted for display.
            val servicePriceShow =
                requireContext().toAmountAppDesign(this.servicePrice.toDoubleOrZero())
            if (this.serviceState == "active" && this.name == VO_LTE_VO_WIFI) {
                if (requireActivity().isNetworkAvailable()) {
                    presenter.getVoLteStatus(msisdn)
                } else {
                    requireActivity().toast(getString(R.string.internet_connection))
                }
            } else if (this.serviceState == "inactive") {
                val title =
                    getString(R.string.select_phone_change_service_activate_title, this.name)
                // With showNumber, the message names the phone on one line and the fee on the
                // next. Without it, the message shows only the fee.
                val message = if (showNumber) {
                    getString(
                        R.string.select_phone_change_service_activate_for_number,
                        msisdn
                    ) + " \n" + getString(
                        R.string.select_phone_change_service_activate_fee,
                        servicePriceShow
                    )
                } else {
                    getString(
                        R.string.select_phone_change_service_activate_fee,
                        servicePriceShow
                    )
                }
                popUpActivation(
                    title,
                    message,
                    getString(R.string.activation),
                    if (showNumber) getString(R.string.select_phone_btn) else ""
                )
            } else {
                // When opened from the web with showNumber, deactivation uses popUpActivation.
                // Submit then deactivates and cancel opens the picker, the reverse of
                // popUpDeactivation.
                if (showNumber
                    && navigateFrom.isNotEmpty() && navigateFrom == "NAVIGATE_FROM_WEB"
                ) {
                    val title =
                        getString(R.string.select_phone_change_service_deactivate_title, this.name)
                    popUpActivation(
                        title,
                        getString(R.string.select_phone_change_service_deactivate_for_number, msisdn),
                        getString(R.string.select_phone_deactivate_service_btn),
                        if (navigateFrom.isNotEmpty() && navigateFrom == "NAVIGATE_FROM_WEB") getString(
                            R.string.select_phone_btn
                        ) else ""
                    )
                } else {
                    val title =
                        getString(R.string.select_phone_change_service_deactivate_title, this.name)

                    // In popUpDeactivation the deactivate label is passed as the cancel action,
                    // which is the one that runs activateDeactivateService. The accept button is
                    // cancel, or select phone when opened from the web with showNumber.
                    popUpDeactivation(
                        title, when (this.id) {
                            // The fix-internet add-on is matched by id and always gets its own
                            // message. Other services show the phone line only when showNumber is
                            // true, and an empty message otherwise.
                            S_VAS_FIX_INET_ADDON -> {
                                getString(R.string.fix_internet_deactivation_message)
                            }

                            else -> {
                                if (showNumber) getString(
                                    R.string.select_phone_change_service_deactivate_for_number, msisdn
                                )
                                else ""
                            }
                        },
                        if (showNumber && navigateFrom.isNotEmpty() && navigateFrom == "NAVIGATE_FROM_WEB") getString(
                            R.string.select_phone_btn
                        ) else getString(
                            R.string.select_phone_cancel_btn
                        ),
                        getString(R.string.select_phone_deactivate_service_btn)
                    )
                }
            }
        }
    }

    /**
     * Rebuilds every view from the current service. It is called from onViewCreated and from
     * receiveService, so each branch sets the button text, colour and background itself.
     */
    private fun initView() {
        service?.apply {
            // The same default drawable is used while the image loads and when it fails.
            Glide.with(requireActivity())
                .load(this.pictureUrl)
                .apply(
                    RequestOptions()
                        .error(R.drawable.default_image_new)
                        .placeholder(R.drawable.default_image_new)
                )
                .into(binding.ivServiceDescription)
            // States outside the four handled here leave the button with its layout defaults.
            when (this.serviceState) {
                "inactive" -> {
                    binding.btnChange.setText(getString(R.string.activation))
                    binding.btnChange.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.black_trans80
                        )
                    )
                    binding.btnChange.setBackgroundResource(R.drawable.rounded_button_yellow)
                }
                "active" -> {
                    // VoLTE/VoWiFi, matched by name, and the fix-internet add-on, matched by id,
                    // keep the yellow button. VoLTE shows "check status" and the add-on shows
                    // "deactivate".
                    if (this.name == VO_LTE_VO_WIFI ||
                        this.id == S_VAS_FIX_INET_ADDON
                    ) {
                        binding.btnChange.setText(
                            getString(
                                if (this.name == VO_LTE_VO_WIFI) {
                                    R.string.check_status
                                } else {
                                    R.string.deactivate
                                }
                            )
                        )
                        binding.btnChange.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.black_trans80
                            )
                        )
                        binding.btnChange.setBackgroundResource(R.drawable.rounded_button_yellow)
                    } else {
                        // The button is hidden for this one promo code, so the active service
                        // cannot be changed from here.
                        if (this.code == S_VAS_XPR_MEGOGO_PROMO2025) {
                            binding.btnChange.hide()
                        } else {
                            binding.btnChange.setText(getString(R.string.deactivate))
                            binding.btnChange.setTextColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.dark_grey_currency
                                )
                            )
                            binding.btnChange.setBackgroundColor(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    android.R.color.transparent
                                )
                            )
                        }
                    }
                    // Upper-casing with Locale.ROOT makes the match independent of the device
                    // language. Values not listed leave tvDateTo untouched.
                    when (this.paidPeriodEndAlgoritm.uppercase(Locale.ROOT)) {
                        "PARTIAL", "AUTOPROLONG", "OTF", "CLASSIC" -> {
                            // The date is parsed by Joda's DateTime string constructor, which
                            // expects ISO-8601 text, and printed with the dd.MM.yyyy pattern.
                            if (this.nextPaymentDate.isNotEmpty()) {
                                binding.tvDateTo.visibility = View.VISIBLE
                                binding.tvDateTo.text = requireContext().getString(
                                    R.string.next_payment_service
                                ) + " ${
                                    dateTimeFormatter.print(DateTime(this.nextPaymentDate))
                                }"
                            } else {
                                binding.tvDateTo.visibility = View.GONE
                            }
                        }

                        "TARIFF" -> {
                            binding.tvDateTo.visibility = View.VISIBLE
                            binding.tvDateTo.text =
                                requireContext().getString(R.string.service_included_tariff)
                        }

                        "FREE", "REVOLVER" -> {
                            // Only the text is cleared, so tvDateTo keeps whatever visibility it
                            // had.
                            binding.tvDateTo.text = ""
                        }

                        "" -> {
                            binding.tvDateTo.text = ""
                        }
                    }
                }
                "preprocessing" -> {
                    binding.btnChange.text = getString(R.string.deactivate)
                    binding.btnChange.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.dark_grey_currency
                        )
                    )
                    binding.btnChange.setBackgroundColor(resources.getColor(android.R.color.transparent))
                    // dateTo is shown as received, without reformatting. With no date, INVISIBLE
                    // keeps the row's space, unlike the GONE used for active services.
                    if (this.dateTo.isNotEmpty()) {
                        binding.tvDateTo.visibility = View.VISIBLE
                        binding.tvDateTo.text =
                            requireContext().getString(
                                R.string.service_is_waiting_for_payment
                            ) + " ${this.dateTo}"
                    } else {
                        binding.tvDateTo.visibility = View.INVISIBLE
                    }
                    // The pay button appears only when oplata is "1". It is never hidden again
                    // here once shown.
                    if (this.oplata == "1") {
                        binding.btnPayNow.show()
                        binding.btnPayNow.setOnClickListener {
                            presenter.getOplataLink(
                                this.code,
                                this.serviceState,
                                this.type,
                                phoneNumber, this
                            )
                        }
                    }
                }
                "grace" -> {
                    binding.btnChange.setText(getString(R.string.deactivate))
                    binding.btnChange.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.dark_grey_currency
                        )
                    )
                    binding.btnChange.setBackgroundColor(resources.getColor(android.R.color.transparent))
                    if (this.oplata == "1") {
                        binding.btnPayNow.show()
                        binding.btnPayNow.setOnClickListener {
                            presenter.getOplataLink(
                                this.code,
                                this.serviceState,
                                this.type,
                                phoneNumber, this
                            )
                        }
                    }
                    // waitingTill is parsed and printed the same way as nextPaymentDate. When it
                    // is empty, tvDateTo is left as it was.
                    if (this.waitingTill.isNotEmpty()) {
                        binding.tvDateTo.visibility = View.VISIBLE
                        binding.tvDateTo.text =
                            requireContext().getString(
                                R.string.my_service_grace
                            ) + " ${dateTimeFormatter.print(DateTime(this@apply.waitingTill))}"
                    }
                }
            }
            // Description and service info are HTML and are rendered as styled text.
            binding.tvDescription.text = Html.fromHtml(this.description)
            // A non-empty ssiLink replaces the info text with an underlined link that opens the
            // details page.
            if (this.ssiLink.isNotEmpty()) {
                setupServiceDetailsLink()
                binding.serviceLink.visibility = View.VISIBLE
                binding.serviceInfoText.visibility = View.GONE
            } else {
                binding.serviceLink.visibility = View.GONE
                binding.serviceInfoText.visibility = View.VISIBLE
                binding.serviceInfoText.text = Html.fromHtml(this.serviceInfo)
            }
            // The same presenter call is made here and after a phone change through
            // isNeedShowPopUp.
            binding.btnChange.setOnClickListener {
                presenter.checkAccounts()
            }
            (requireActivity() as BaseActivity).toolbar?.let { toolbar ->
                toolbar.setToolbarTitle(this.name)
                // The host activity must be a BaseActivity or this cast throws. A missing toolbar
                // is simply skipped.
                toolbar.setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            }
            if (isNeedShowPopUp) {
                presenter.checkAccounts()
                // Cleared at once, so later rebuilds do not reopen the flow on their own.
                isNeedShowPopUp = false
            }
        }
    }

    private fun setupServiceDetailsLink() {
        service?.let { service ->
            binding.serviceLink.setOnClickListener {
                // The link is rebuilt from ssiLink on every tap. The last argument is passed as an
                // empty string.
                WebActivity.start(
                    requireContext(),
                    service.name,
                    createServiceLink(service.ssiLink), ""
                )
            }
            val serviceDetailsLinkText = getString(R.string.service_details_link_text)
            val content = SpannableString(serviceDetailsLinkText)
            // The underline covers the whole label, from index 0 to its length.
            content.setSpan(UnderlineSpan(), 0, serviceDetailsLinkText.length, 0)
            binding.serviceLink.text = content
        }
    }

    // Ensures a scheme and appends the osType query parameter
    private fun createServiceLink(serviceInfo: String): String {
        var value = serviceInfo
        if (!serviceInfo.contains("http")) {
            value = "https://$serviceInfo"
        }
        val sb = StringBuilder(value)
        if (value.contains("?")) {
            sb.append("&")
        } else if (value.contains("/?") && value.contains("&")) {
            sb.append("&")
        } else {
            sb.append("/?")
        }
        sb.append("osType=ANDROID")
        return sb.toString()
    }

    private fun popUpActivation(
        title: String,
        message: String,
        btnAccept: String,
        btnDecline: String
    ) {
        // Submit, reported as IS_SUCCESSFUL_FLAG true, runs the change. Any other answer opens the
        // phone picker, even when the cancel label is empty.
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            val answer = result.getBoolean("IS_SUCCESSFUL_FLAG")
            if (answer) {
                activateDeactivateService()
            } else {
                SelectAccountPhoneActivity.start(changePhoneResult)
            }
        }
        LifUPopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(title)
            .message(message)
            .actionSubmit(btnAccept)
            .actionCancel(btnDecline)
            .buildAndShow()
    }

    // Here the cancel action is the one that deactivates the service
    private fun popUpDeactivation(
        title: String,
        message: String,
        btnAccept: String,
        btnDecline: String
    ) {
        // Only a false IS_SUCCESSFUL_FLAG runs the change. The accept button only closes the
        // popup.
        val resultKey = Random().nextInt().toString()
        setFragmentResultListener(resultKey) { requestKey, result ->
            val answer = result.getBoolean("IS_SUCCESSFUL_FLAG")
            if (!answer) {
                activateDeactivateService()
            }
        }
        LifUPopupBottomFragment.Builder(
            resultKey,
            parentFragmentManager
        ).title(title)
            .message(message)
            .actionSubmit(btnAccept)
            .actionCancel(btnDecline)
            .buildAndShow()
    }

    companion object {
        /**
         * Compared with service.id in initView and showPopUpChangingService.
         */
        private const val S_VAS_FIX_INET_ADDON = "S_VAS_FIX_INET_ADDON"
        /**
         * Compared with the service name, not its code, in every check here.
         */
        private const val VO_LTE_VO_WIFI = "VoLTE/VoWiFi"
        /**
         * Compared with service.code only, to hide the change button for active services.
         */
        private const val S_VAS_XPR_MEGOGO_PROMO2025 = "S_VAS_XPR_MEGOGO_PROMO2025"
        /**
         * Both argument keys carry the class name as a prefix.
         */
        private const val ARG_PHONE_NUMBER = "ServiceDescriptionFragment.PHONE_NUMBER"
        private const val ARG_SERVICE_CODE = "ServiceDescriptionFragment.SERVICE_CODE"

        /**
         * Leaves phoneNumber and serviceCode empty, so payment-link requests send an empty phone.
         */
        fun newInstance(
            service: Services,
            action: String,
            navigateFrom: String = "NAVIGATE_FROM_APP"
        ) = ServiceDescriptionFragment().apply {
            arguments = bundleOf(
                ServiceDescriptionActivity.SERVICE to service,
                ServiceDescriptionActivity.ACTION to action,
                ServiceDescriptionActivity.NAVIGATE_FROM to navigateFrom
            )
        }

        fun newInstance(
            service: Services,
            action: String,
            phoneNumber: String,
            navigateFrom: String = "NAVIGATE_FROM_APP"
        ) = ServiceDescriptionFragment().apply {
            // phoneNumber is set on the instance and also kept in the arguments bundle.
            this.phoneNumber = phoneNumber
            arguments = bundleOf(
                ServiceDescriptionActivity.SERVICE to service,
                ServiceDescriptionActivity.ACTION to action,
                ServiceDescriptionActivity.NAVIGATE_FROM to navigateFrom,
                ARG_PHONE_NUMBER to phoneNumber
            )
        }

        /**
         * Passes no service, so onViewCreated loads it by code. If the service is unavailable, the
         * phone picker can reload it by this same code.
         */
        fun newInstance(
            serviceCode: String,
            navigateFrom: String = "NAVIGATE_FROM_APP"
        ) = ServiceDescriptionFragment().apply {
            // Set directly and also placed in the bundle. onCreate then reads it back from the
            // bundle.
            this.serviceCode = serviceCode
            arguments = bundleOf(
                ServiceDescriptionActivity.NAVIGATE_FROM to navigateFrom,
                ARG_SERVICE_CODE to serviceCode
            )
        }
    }
}
