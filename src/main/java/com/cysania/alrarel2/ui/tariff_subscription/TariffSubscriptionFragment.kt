/*
 * Shows the tariff subscriptions a user can order, either for themselves or for another number,
 * and passes each choice to the injected presenter, which calls back into this fragment through
 * the view interface. The presenter is attached in onCreate. onViewCreated then reads the
 * subscription type from the arguments to start loading the list and the cashback promo. After a
 * subscription is picked, the presenter's callbacks open a confirmation sheet, the payment screen,
 * a form for another number or a result dialog. The bundle keys written by newInstance must match
 * the ones read back by the lazy fields and onViewCreated.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTariffSubscriptionBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.ServiceOplataEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others.TariffSubscriptionForOthersFragment
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.extensions.showToastWideYellow
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class TariffSubscriptionFragment :
    Hilt_TariffSubscriptionFragment(),
    TariffSubscriptionView {

    @Inject
    lateinit var presenter: TariffSubscriptionPresenter

    /**
     * Read once on first use. It falls back to an empty string when there are no arguments, the
     * key is absent or the value is not a String, and it is only passed on to the for-others form.
     */
    private val phoneNumber: String by lazy {
        arguments?.get("phoneNumber") as? String ?: ""
    }

    /**
     * Read once on first use, and false unless the arguments hold a Boolean under this key.
     */
    private val fromMaster: Boolean by lazy {
        arguments?.get("FROM_MASTER") as? Boolean ?: false
    }

    override val analyticsScreenName: String
        get() = TAG

    override val binding: FragmentTariffSubscriptionBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_tariff_subscription

    override val baseContent: ViewGroup?
        get() = binding.content

    override val basePresenter: BasePresenter?
        get() = presenter

    override val progressBar: ProgressBar?
        get() = binding.progressBarSubs

    /**
     * Ends the host activity and opens MainActivity. finish only schedules the activity's end, so
     * requireActivity still returns it on the next line.
     */
    override fun badToken() {
        activity?.finish()
        MainActivity.start(requireActivity())
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        // Each time the progress bar hides, the promo is checked again through the presenter's
        // no-argument overload.
        presenter.checkCashbackPromo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated calls into the presenter, gives the presenter a
        // view to call back into.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                activity?.finish()
            }
        }
        // Requires arguments built by newInstance, which stores the enum as a Serializable. A
        // missing or differently typed value makes this cast throw.
        val subsType = arguments?.getSerializable(SUBS_TYPE_TAG) as TariffSubscriptionType
        presenter.initTariffSubscriptionAbility(subsType)
        presenter.checkCashbackPromo(subsType)
    }

    override fun showActivateSubscriptionInfo(subscription: ServiceEntity) {
        // Registered under the same request key the sheet is built with, so only a positive answer
        // subscribes; any other answer does nothing. Registering again replaces the earlier
        // listener for this key, so only the latest subscription is acted on.
        setFragmentResultListener("offerActivation") { _, requestBundle ->
            val isSuccessful = requestBundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                presenter.subscribeOnTariff(subscription)
            }
        }
        PopupBottomFragment.Builder("offerActivation", parentFragmentManager)
            .title(getString(R.string.activate_service) + ' ' + subscription.name)
            .actionSubmit(getString(R.string.activation))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        if (available) {
            binding.tvCashback.show()
            // The percent sign is added here, so "5" becomes "5%". The result is inserted into the
            // resource string and parsed as HTML in legacy mode.
            binding.tvCashback.text = HtmlCompat.fromHtml(
                getString(R.string.cashback_promo_tariff_subscription_text, cashbackSize + "%"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvCashback.hide()
        }
    }

    override fun showFailedDialog(resultText: String, responseCode: Int) {
        // A fresh random request key for each dialog keeps this listener apart from
        // "offerActivation" and from earlier failure dialogs.
        val tag = Random().nextInt().toString()
        setFragmentResultListener(tag) { _, result ->
            val booleanResult = result.getBoolean("IS_SUCCESSFUL")
        }
        // When resultText is empty, the title falls back to a message derived from the response
        // code.
        PopupBottomFragment.Builder(tag, parentFragmentManager)
            .title(resultText.ifEmpty { transformResponseCodeToMessage(responseCode, requireContext()) })
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showForOthersInfo(title: String) {
        binding.subTitle.text = title
    }

    override fun showForYourselfInfo(title: String) {
        binding.subTitle.text = title
    }

    override fun showInfo(textRes: Int) {
        this.activity?.showToastWideYellow(getString(textRes))
    }

    /**
     * resultText is not shown; success leads back to MainActivity in the same way as badToken.
     */
    override fun showOkOfferDialog(resultText: String) {
        activity?.finish()
        MainActivity.start(requireActivity())
    }

    override fun showOplataLight(
        oplataLink: ServiceOplataEntity,
        serviceEntity: ServiceEntity,
        msisdnB: String?
    ) {
        // Opens the payment screen with the order id and offer texts, then finishes this activity
        // so Back does not return here.
        PayActivity.start(
            ctx = requireContext(),
            payType = PayActivity.PayType.OPLATA_LIGHT,
            orderId = oplataLink.orderId,
            offerName = oplataLink.offerName,
            offerDescription = oplataLink.offerDescription,
            serviceEntity = serviceEntity
        )
        requireActivity().finish()
    }

    override fun showOrderTariffSubsForOthers(subscription: ServiceEntity) {
        // Adds the for-others form over R.id.container with slide animations and puts it on the
        // back stack, so Back returns to this list. If the activity is null, nothing happens.
        TariffSubscriptionForOthersFragment.newInstance(
            serviceEntity = subscription,
            phoneNumber = phoneNumber,
            fromMaster = fromMaster
        ).let { fragment ->
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.slide_in, R.anim.slide_out)
                ?.add(R.id.container, fragment, "TariffSubscriptionForOthersFragment")
                ?.addToBackStack("TariffSubscriptionForOthersFragment")
                ?.commit()
        }
    }

    override fun showTariffSubscriptions(
        subs: List<ServiceEntity>,
        isSubscriptionAvailable: Boolean
    ) {
        // Each call sets a new layout manager and adapter. Taps forward the tapped entity to the
        // presenter.
        binding.subsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        TariffSubscriptionAdapter(subs, isSubscriptionAvailable) {
            presenter.selectSubscription(it)
        }.also {
            binding.subsRecyclerView.adapter = it
        }
    }

    companion object {
        const val SUBS_TYPE_TAG = "SUBS_TYPE_TAG"
        const val SUBS_SERVICES_TAG = "SUBS_SERVICES_TAG"
        const val TAG = "TariffSubscriptionFragment"

        /**
         * All four values go into one bundle under the keys the fragment reads back; phoneNumber
         * and fromMaster default to "" and false.
         */
        @JvmStatic
        fun newInstance(
            tariffSubscriptionType: TariffSubscriptionType,
            services: List<ServiceAuthResponse.Services>,
            phoneNumber: String = "",
            fromMaster: Boolean = false
        ) = TariffSubscriptionFragment().apply {
            arguments = bundleOf(
                SUBS_TYPE_TAG to tariffSubscriptionType,
                SUBS_SERVICES_TAG to services,
                "phoneNumber" to phoneNumber,
                "FROM_MASTER" to fromMaster
            )
        }
    }
}
