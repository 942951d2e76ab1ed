/*
 * A screen for ordering a tariff for another subscriber's number, driven by ReorderPresenter
 * through the ReorderView callbacks. A button click checks the typed number, then either warns
 * that it is the user's own number or asks for confirmation in a bottom popup. Each popup is
 * paired with a fragment result listener under a random request key, and only the confirmation
 * popup's positive result calls presenter.reorderTariff. The presenter then answers through
 * tariffReordered, onInvalidResponseCode or showTopUp, and cashback text is appended to the header
 * at most once.
 */
package com.cysania.alrarel2.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter
import com.cysania.alrarel2.mvp.view.ReorderView
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isReorderForOthersEnabled
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.mapReorderForSubscriberCode
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject

/**
 * Implements ReorderView, so the presenter attached in onCreate drives this screen's popups,
 * header text and payment launch.
 */
@AndroidEntryPoint
class ReorderFragment : Hilt_ReorderFragment(), ReorderView {

    override val analyticsScreenName: String = "ReorderFragment"

    @Inject
    lateinit var presenter: ReorderPresenter
    /**
     * Read once from the arguments set by newInstance; a missing or non-String value becomes
     * empty, which skips the prefill in onViewCreated.
     */
    private val phoneNumber by lazy { arguments?.get("phoneNumber") as? String ?: "" }
    /**
     * Defaults to false when absent and is passed unchanged to reorderTariff.
     */
    private val fromMaster by lazy { arguments?.get("FROM_MASTER") as? Boolean ?: false }

    /**
     * Keeps the cashback text from being appended again, since checkCashbackPromo runs on view
     * creation and after every hideProgressBar.
     */
    private var promoIsAdded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated, lets the calls to presenter during view setup
        // reach this view.
        presenter.attach(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!presenter.sharedPreferences.isReorderForOthersEnabled()) showAppLinkIsNotAvailable()
        binding.tvHeader.text = getText(R.string.reorder_description)
        with(binding) {
            binding.btnAction.setOnClickListener {
                // Only the length is checked: a 12-character entry proceeds, while 11 or 13
                // characters show the snackbar.
                if (etReorder.text.toString().length == 12) reorder()
                else Snackbar.make(
                    content,
                    getString(R.string.call_back_number_error),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
        presenter.checkCashbackPromo()
        // Prefills the field when the fragment was created with a number.
        if (phoneNumber.isNotEmpty()) setSelectedNumber(phoneNumber)
    }


    private fun reorder() {
        val toMsisdn = binding.etReorder.text.toString()
        // Exact string equality, so the same number typed in another format is treated as a
        // different subscriber.
        if (toMsisdn == presenter.sharedPreferences.getUserPhoneNumber()) {
            enteredYoursNumber()
        } else {
            submitValidNumber(toMsisdn)
        }
    }

    /**
     * The random key ties this listener to this popup, and a result with IS_SUCCESSFUL true starts
     * the reorder for msisdn.
     */
    private fun submitValidNumber(msisdn: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
            if (result)
                presenter.reorderTariff(msisdn, fromMaster)
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title("${getString(R.string.reorder_for_abonent)} $msisdn?")
            .actionSubmit(getString(R.string.ok_reorder)).actionCancel(
                getString(R.string.cancel_reorder)
            )
            .buildAndShow()
    }


    /**
     * Shows a popup that has only an OK action, and no request follows its result.
     */
    private fun enteredYoursNumber() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.entered_yours_number))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * Turns the presenter's response code into message text via mapReorderForSubscriberCode, with
     * the target msisdn, and shows it in an OK popup.
     */
    override fun onInvalidResponseCode(responseCode: Int, msisdn: String) {
        val description =
            mapReorderForSubscriberCode(responseCode, msisdn, requireActivity())
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(description)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        // Repeats the cashback check after each load, and promoIsAdded stops a duplicate append.
        presenter.checkCashbackPromo()
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        // For example, a cashbackSize of "5" becomes "5%" and is placed into the HTML string
        // resource.
        val promo = "$cashbackSize%"
        if (available && !promoIsAdded) {
            promoIsAdded = true
            binding.tvHeader.append(
                HtmlCompat.fromHtml(
                    getString(R.string.cashback_promo_reorder_text, promo),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
    }

    override fun tariffReordered() {
        // Clearing the field and disabling the button before the success popup keeps the same
        // order from being submitted twice.
        binding.etReorder.setText("")
        binding.btnAction.setEnabledStylish(false)
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val result = bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(requestKey, parentFragmentManager)
            .title(getString(R.string.tariff_reordered))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    /**
     * Exposes the injected presenter to the base class.
     */
    override val basePresenter: BasePresenter get() = presenter


    /**
     * Opens payment of type OPLATA_LIGHT for the other subscriber, with msisdn shown in the
     * description and passed along with the order.
     */
    override fun showTopUp(orderId: String, serviceEntity: ServiceEntity, msisdn: String) {
        PayActivity.start(
            requireActivity(),
            PayActivity.PayType.OPLATA_LIGHT,
            orderId,
            getString(R.string.native_oplata_light_for_another_subscriber_title),
            getString(R.string.native_oplata_light_for_another_subscriber_description, msisdn),
            serviceEntity,
            msisdn
        )
    }


    companion object {

        /**
         * Use this to create the fragment, because the lazy fields read their values from these
         * argument keys.
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, fromMaster: Boolean): ReorderFragment = ReorderFragment().apply {
            arguments = bundleOf (
                "phoneNumber" to phoneNumber,
                "FROM_MASTER" to fromMaster
            )
        }
    }

}
