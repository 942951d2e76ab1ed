/*
 * Shows the services of one service group as a vertical list sorted by orderNo, and opens
 * OfferActivationFragment for a chosen service in the activity's container. The group, phone
 * number and fromMaster flag are set by newInstance and passed unchanged to that next screen. The
 * injected presenter is attached in onCreate and handed to the list adapter. Once the view is
 * built, the presenter is asked about a cashback promo, and it answers through showCashbackPromo.
 */
package com.cysania.alrarel2.ui.fragment.offer

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentServiceGroupGiftBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.offer.OfferActivationGroupPresenter
import com.cysania.alrarel2.mvp.view.OfferActivationGroupView
import com.cysania.alrarel2.ui.adapter.OfferActivationGroupAdapter
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import com.cysania.alrarel2.utils.args
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfferActivationGroupFragment : Hilt_OfferActivationGroupFragment(), OfferActivationGroupView {

    override val analyticsScreenName: String get() = "OfferActivationGroupFragment"

    override val binding: FragmentServiceGroupGiftBinding by viewBinding()
    override val progressBar: ProgressBar? get() = binding.offerActivationGroupProgressBar
    override val baseContent: ViewGroup? get() = binding.offerActivationGroupContent
    override val layout: Int = R.layout.fragment_service_group_gift
    override val basePresenter: BasePresenter? get() = presenter

    @Inject
    lateinit var presenter: OfferActivationGroupPresenter

    /**
     * These three values are set once in newInstance and read in onViewCreated and
     * onServiceClicked.
     */
    private var serviceGroup by args<ServiceAuthResponse.ServiceGroup>()

    private var phoneNumber by args<String>()

    private var fromMaster by args<Boolean>()

    companion object {

        @JvmStatic
        fun newInstance(
            serviceGroup: ServiceAuthResponse.ServiceGroup,
            phoneNumber: String,
            fromMaster: Boolean
        ) = OfferActivationGroupFragment().apply {
            // The this@apply qualifier is needed because the function parameters shadow the
            // properties of the same names.
            this@apply.serviceGroup = serviceGroup
            this@apply.phoneNumber = phoneNumber
            this@apply.fromMaster = fromMaster
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here gives the presenter its view before onViewCreated calls
        // checkCashbackPromo.
        presenter.attach(this)
    }

    override fun onServiceClicked(service: ServiceAuthResponse.Services) {
        val nextFragment = OfferActivationFragment.newInstance(
            serviceGroup = serviceGroup,
            services = service,
            phoneNumber = phoneNumber,
            fromMaster = fromMaster,
        )

        // The next screen receives the same group, phone number and flag, plus the clicked
        // service.
        requireActivity().addFragmentToActivityAnimated(R.id.container, nextFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // only for Platinum Gift Preorder condition
        if (savedInstanceState == null &&
            requireActivity().intent.extras?.getBoolean("O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER") == true
        ) {
            // The savedInstanceState null check keeps the preorder service from opening a second
            // time after the fragment is recreated. If no service in the group has that code,
            // nothing opens and only the list is shown.
            serviceGroup.services.find { it.code == "O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER" }?.let {
                onServiceClicked(it)
            }
        }
        // sortedBy is stable, so services with equal orderNo keep their original relative order.
        val sortedServices = serviceGroup.services.sortedBy { it.orderNo }
        val adapter = OfferActivationGroupAdapter(sortedServices, presenter)

        binding.offerActivationGroupRecyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity()).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            this.adapter = adapter
        }

        binding.offerActivationGroupToolbar?.apply {
            title = serviceGroup.name
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }

        // The answer arrives later through showCashbackPromo.
        presenter.checkCashbackPromo(serviceGroup.id)
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        if (available) {
            binding.tvCashback.show()
            // A percent sign is appended to cashbackSize, so "5" becomes "5%". The formatted
            // resource string is parsed as HTML so that its markup renders in the TextView.
            binding.tvCashback.text = HtmlCompat.fromHtml(
                getString(R.string.cashback_promo_service_text, "$cashbackSize%"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            // The promo label stays hidden whenever the presenter reports no available cashback.
            binding.tvCashback.hide()
        }
    }
}
