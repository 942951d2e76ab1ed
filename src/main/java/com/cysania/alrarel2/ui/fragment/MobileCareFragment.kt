/*
 * Shows the mobile care menu for one phone number and opens a separate screen for each option the
 * presenter picks. `initItems` builds the entries from a string array and themed icons, then gives
 * a mutable list to the presenter, which filters it by `fromMaster`. The presenter shows results
 * through `setItems` and `showCashbackPromo` and chooses a target through the `navigateTo*`
 * callbacks. `handleNavigation` reads `adapter`, which only `setItems` assigns, so `setItems` must
 * have run by then.
 */
package com.cysania.alrarel2.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMobileCareBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter
import com.cysania.alrarel2.mvp.view.MobileCareView
import com.cysania.alrarel2.ui.activity.CallMeBackActivity
import com.cysania.alrarel2.ui.activity.OfferActivationActivity
import com.cysania.alrarel2.ui.activity.RefillRequestActivity
import com.cysania.alrarel2.ui.activity.ReorderActivity
import com.cysania.alrarel2.ui.adapter.MobileCareAdapter
import com.cysania.alrarel2.ui.adapter.MobileCareItem
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionType
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.show
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MobileCareFragment : Hilt_MobileCareFragment(), MobileCareView {

    override val analyticsScreenName: String = "MobileCareFragment"
    override val binding: FragmentMobileCareBinding by viewBinding()
    override val baseContent: ViewGroup? get() = binding.content
    override val basePresenter: BasePresenter? get() = presenter

    override val layout: Int
        get() = R.layout.fragment_mobile_care
    override val progressBar: ProgressBar?
        get() = binding.mobileCareProgressBar

    @Inject
    lateinit var presenter: MobileCarePresenter

    /**
     * Late-initialised and assigned only in `setItems`. Reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var adapter: MobileCareAdapter

    /**
     * Read once from the arguments. A missing or non-String value becomes an empty string, which
     * `handleNavigation` ignores.
     */
    private val deeplinkNavigation: String by lazy {
        arguments?.get("deeplinkNavigation") as? String ?: ""
    }

    /**
     * Passed unchanged to every screen that is opened. It is empty when no number was supplied.
     */
    private val phoneNumber: String by lazy {
        arguments?.get("phoneNumber") as? String ?: ""
    }

    /**
     * Only the first `newInstance` stores `FROM_MASTER`. The deeplink overload leaves it out, so
     * it falls back to false.
     */
    private val fromMaster: Boolean by lazy {
        arguments?.get("FROM_MASTER") as? Boolean ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before the view exists, lets the presenter accept calls from
        // `onViewCreated`.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initItems()
        presenter.checkCashbackPromo()
        // Must run after `initItems`, because it writes to `adapter`.
        handleNavigation(deeplinkNavigation)
    }

    override fun setItems(items: List<MobileCareItem>) {
        binding.mobileCareRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireActivity()).apply {
                    orientation = RecyclerView.VERTICAL
                }
            // Each call builds a new adapter that replaces the previous one. The fragment keeps a
            // reference so `handleNavigation` can pass the deeplink to it.
            adapter = MobileCareAdapter(items, presenter).also {
                this@MobileCareFragment.adapter = it
            }
        }
    }

    override fun showCashbackPromo(available: Boolean, cashbackSize: String) {
        if (available) {
            binding.tvCashback.show()
            // A size of "5" becomes "5%". It is formatted into the string resource, and the result
            // is parsed as legacy-mode HTML.
            binding.tvCashback.text = HtmlCompat.fromHtml(
                getString(
                    R.string.cashback_promo_mobile_care_text,
                    "${cashbackSize}%"
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            binding.tvCashback.hide()
        }
    }

    override fun navigateToOfferActivation() {
        OfferActivationActivity.start(requireActivity(), phoneNumber, fromMaster)
    }

    override fun navigateToCallMeBack() {
        CallMeBackActivity.start(requireActivity(), phoneNumber, fromMaster)
    }

    override fun navigateToRefill() {
        RefillRequestActivity.start(requireActivity(), phoneNumber, fromMaster)
    }

    override fun navigateToReorder() {
        ReorderActivity.start(requireActivity(), phoneNumber, fromMaster)
    }

    override fun navigateToTariffSubscription() {
        // Opens the subscription screen in `FOR_OTHERS` mode with an empty list, forwarding the
        // same number and flag as the other screens.
        TariffSubscriptionActivity.start(
            requireActivity(),
            TariffSubscriptionType.FOR_OTHERS,
            arrayListOf(),
            phoneNumber,
            fromMaster
        )
    }

    override fun navigateToTwiceTheKind(url: String) {
        requireActivity().openBrowser(url)
    }

    private fun initItems() {
        // Position matters: entry i of the string array gets icon i and type i. An array with more
        // than six entries would throw `IndexOutOfBoundsException`.
        val icons = listOf(
            requireActivity().resolveAttribute(R.attr.long_term_subs_icon),
            requireActivity().resolveAttribute(R.attr.tariffs_icon),
            requireActivity().resolveAttribute(R.attr.services_icon),
            requireActivity().resolveAttribute(R.attr.twice_the_kind_icon),
            requireActivity().resolveAttribute(R.attr.call_me_back_icon),
            requireActivity().resolveAttribute(R.attr.refill_request_icon)
        )
        // Item types, in the same order as the icons and the string array
        val types = listOf(0, 1, 2, 3, 4, 5)
        // The list is made mutable so the presenter can drop disabled entries. The value returned
        // by `also` is discarded, so the items reach the screen only through `setItems`.
        resources.getStringArray(R.array.mobile_care)
            .mapIndexed { index, headline ->
                MobileCareItem(
                    headline,
                    icons[index],
                    types[index]
                )
            }
            .toMutableList()
            .also { presenter.removeDisabledFeatures(it, fromMaster) }
    }

    private fun handleNavigation(deeplinkNavigation: String) {
        // Only this exact deeplink is passed to the adapter. Every other value, including the
        // empty default, does nothing.
        when (deeplinkNavigation) {
            "app://www.operator.example/gifts_pool/mob_care" -> adapter.deeplinkNavigation =
                deeplinkNavigation
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(phoneNumber: String = "", fromMaster: Boolean) = MobileCareFragment().apply {
            arguments = bundleOf(
                "phoneNumber" to phoneNumber,
                "FROM_MASTER" to fromMaster
            )
        }

        /**
         * Stores no `FROM_MASTER`, so the opened screens receive false for it.
         */
        fun newInstance(deeplinkNavigation: String, phoneNumber: String = "") = MobileCareFragment().apply {
            arguments = bundleOf(
                "deeplinkNavigation" to deeplinkNavigation,
                "phoneNumber" to phoneNumber
            )
        }
    }
}
