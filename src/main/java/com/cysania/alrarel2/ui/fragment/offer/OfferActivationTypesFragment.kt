/*
 * Shows the service groups that can be activated for a phone number and opens the screen of the
 * chosen group. One of two factories sets the arguments, which are read lazily on first use. The
 * injected presenter is attached in onCreate, and onViewCreated starts the availability check and
 * the group load. When the presenter reports the loaded groups, this fragment sets each group's
 * icon, builds the adapter with the presenter as its click handler, and then opens the deeplink if
 * one was given.
 */
package com.cysania.alrarel2.ui.fragment.offer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentOfferActivationTypesBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationTypesPresenter
import com.cysania.alrarel2.mvp.view.OfferActivationTypesView
import com.cysania.alrarel2.ui.adapter.OfferActivationTypesAdapter
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.isCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.isOfferActivationEnabled
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfferActivationTypesFragment : Hilt_OfferActivationTypesFragment(),
    OfferActivationTypesView {

    override val analyticsScreenName: String = "OfferActivationTypesFragment"

    override val binding: FragmentOfferActivationTypesBinding by viewBinding()

    @Inject
    lateinit var presenter: OfferActivationTypesPresenter

    override val layout: Int = R.layout.fragment_offer_activation_types

    private var adapter: OfferActivationTypesAdapter? = null

    /**
     * If the argument is missing or is not a String, the value is the empty string; being lazy, it
     * reads the arguments once, on first access.
     */
    private val phoneNumber: String by lazy { arguments?.get("phoneNumber") as? String ?: "" }

    /**
     * The deeplink factory never stores this key, so fragments built that way always read false.
     */
    private val fromMaster: Boolean by lazy { arguments?.get("FROM_MASTER") as? Boolean ?: false }

    private val deeplinkNavigation: String by lazy { arguments?.get("deeplinkNavigation") as? String ?: "" }

    companion object {

        /**
         * Open fragment with service groups
         *
         * @params [phoneNumber] - number that will get service
         * @params [fromMaster] - passed on to the group screen
         *
         */
        @JvmStatic
        fun newInstance(phoneNumber: String, fromMaster: Boolean) = OfferActivationTypesFragment().apply {
            // These keys must match the ones the lazy properties read.
            arguments = bundleOf(
                "phoneNumber" to phoneNumber,
                "FROM_MASTER" to fromMaster
            )
        }

        /**
         * Open fragment with navigation in preselect group
         *
         * @params [deeplinkNavigation] - deeplink opened once the groups are loaded
         * @params [phoneNumber] - number that will get service
         *
         */
        fun newInstance(
            deeplinkNavigation: String,
            phoneNumber: String = ""
        ): OfferActivationTypesFragment {
            // No fromMaster value is stored here.
            val args = Bundle()
            args.putString("deeplinkNavigation", deeplinkNavigation)
            args.putString("phoneNumber", phoneNumber)
            val fragment = OfferActivationTypesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before onViewCreated starts the requests, lets the presenter's callbacks
        // reach this view.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.offerActivationTypesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        binding.offerActivationTypesToolbar?.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Both requests run each time the view is created, so a recreated view loads the groups
        // again.
        presenter.checkAvailableService()
        presenter.getServiceTypes()
    }

    private fun handleNavigation(deeplinkNavigation: String) {
        // An empty string means no deeplink, which is the default from both the factory and the
        // lazy fallback.
        if (deeplinkNavigation.isNotEmpty()) {
            presenter.openDeeplink(deeplinkNavigation)
        }
    }

    override val basePresenter: BasePresenter?
        get() = presenter

    override fun navigateToGroup(serviceGroup: ServiceAuthResponse.ServiceGroup) {
        // The group screen is added to the host activity's container and gets the same phoneNumber
        // and fromMaster values.
        requireActivity().addFragmentToActivityAnimated(R.id.container, OfferActivationGroupFragment.newInstance(serviceGroup, phoneNumber, fromMaster))
    }

    override fun closeUnavailableService() {
        // The not-available message is shown only when the offer activation flag in shared
        // preferences is off; otherwise this call does nothing.
        if (!presenter.sharedPreferences.isOfferActivationEnabled()) {
            showAppLinkIsNotAvailable()
        }
    }

    override val baseContent: ViewGroup?
        get() = binding.offerActivationContent

    override val progressBar: ProgressBar?
        get() = binding.offerActivationTypesProgressBar

    override fun noAvailableServices() {
        // This empty-state layout has its own back button that leaves the screen.
        binding.layoutNoGiftServices.root.isVisible = true
        binding.layoutNoGiftServices.backBtnAllServices.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onServiceGroupsLoaded(serviceGroups: List<ServiceAuthResponse.ServiceGroup>) {
        // The group objects are changed in place, and each icon depends on whether the cashback
        // promo is available.
        serviceGroups.forEach {
            it.icon = it.getIconForNewGroup(
                requireActivity(),
                presenter.sharedPreferences.isCashbackPromoAvailable()
            )
        }
        adapter = OfferActivationTypesAdapter(serviceGroups, presenter)
        binding.offerActivationTypesRecyclerView.adapter = adapter

        // The deeplink is handled only after the adapter is set, because openService acts through
        // the adapter and does nothing while it is still null.
        handleNavigation(deeplinkNavigation)
    }

    override fun openService(groupId: String) {
        adapter?.onClickGroupId(groupId)
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        if (available) {
            binding.tvCashback.show()
            // For example, a cashbackSize of "5" puts "5%" into the string resource, and the
            // result is rendered as legacy-mode HTML.
            binding.tvCashback.text = HtmlCompat.fromHtml(
                getString(R.string.cashback_promo_offer_service_text, "$cashbackSize%"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvCashback.hide()
        }
    }

    override fun hideProgressBar() {
        binding.offerActivationTypesAppBar.show()
        binding.offerActivationTypesRecyclerView.show()
        binding.offerActivationTypesProgressBar.hide()
    }

    override fun showProgressBar() {
        // The cashback text is hidden here, but hideProgressBar does not show it again; only
        // showCashbackPromo decides whether it is visible.
        binding.offerActivationTypesAppBar.hide()
        binding.offerActivationTypesRecyclerView.hide()
        binding.tvCashback.hide()
        binding.offerActivationTypesProgressBar.show()
    }
}
