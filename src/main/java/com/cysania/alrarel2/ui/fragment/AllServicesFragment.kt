/*
 * Shows every service group in a vertical list and sends a tapped service to the screen that
 * matches it. The presenter is attached in onCreate, and onViewCreated asks it to load services
 * and builds the adapter. The presenter later calls receiveAllServices, which relabels each group,
 * gives it an icon and submits the list. If a group id came in the arguments, that group is
 * expanded, or a popup appears when no group has that id. onServiceClicked picks the destination
 * from the service code, its ssiLink and its webview URL, and scrollToPosition moves both the
 * RecyclerView and the NestedScrollView around it.
 */
package com.cysania.alrarel2.ui.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAllServicesBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.presenter.AllServicesPresenter
import com.cysania.alrarel2.mvp.view.AllServicesView
import com.cysania.alrarel2.ui.activity.MobileCareActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.all_services.AllServicesAdapter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract
import com.cysania.alrarel2.ui.multiSim.MultiSimActivityContract.MultiSimParams
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.extensions.isCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class AllServicesFragment : Hilt_AllServicesFragment(), AllServicesView {

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started; the multi-SIM branch of onServiceClicked launches it.
     */
    private val multiSimResultListener = registerForActivityResult(
        MultiSimActivityContract()
    ) { result ->
    }

    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Read from the arguments that newInstance sets. "-1" means no group is to be expanded, and it
     * is also the value used when the arguments or the key are missing.
     */
    private val defaultOpenedGroupId by lazy {
        arguments?.getString("groupId") ?: "-1"
    }

    @Inject
    lateinit var presenter: AllServicesPresenter
    private lateinit var allServicesAdapter: AllServicesAdapter

    /**
     * Evaluated on every access, so the label follows the current cashback promo flag in the
     * presenter's shared preferences.
     */
    private val hotProposalName
        get() = if (presenter.sharedPreferences.isCashbackPromoAvailable()) {
            resources.getString(R.string.cashback_20)
        } else {
            resources.getString(R.string.hot_offer)
        }

    override val binding: FragmentAllServicesBinding by viewBinding()

    override val analyticsScreenName: String = "AllServicesFragment"

    override val layout = R.layout.fragment_all_services

    override val baseContent: ViewGroup?  get() = binding.allServicesContent

    override val basePresenter: BasePresenter? get() = presenter

    override val progressBar: ProgressBar? get() = binding.allServicesProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here so the presenter has its view before onViewCreated calls loadServices.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.loadServices()

        // The lambda starts MobileCareActivity from the host activity whenever the adapter invokes
        // it.
        allServicesAdapter = AllServicesAdapter(presenter) {
            MobileCareActivity.start(requireActivity())
        }

        binding.rvAllServices.run {
            linearLayoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = RecyclerView.VERTICAL
            }
            layoutManager = linearLayoutManager
            adapter = allServicesAdapter
        }
        binding.nestedScrollAllServices.isSmoothScrollingEnabled = true
    }

    /**
     * Changes the received group objects in place before submitting them: group "0" gets the hot
     * proposal title, and each group gets an icon chosen with the promo flag.
     */
    override fun receiveAllServices(serviceGroups: List<ServiceAuthResponse.ServiceGroup>) {
        serviceGroups.forEach { serviceGroup ->
            if (serviceGroup.id == "0") {
                serviceGroup.name = hotProposalName
            }
            serviceGroup.icon = serviceGroup.getIconForNewGroup(
                requireActivity(),
                presenter.sharedPreferences.isCashbackPromoAvailable()
            )
        }

        allServicesAdapter.submitList(serviceGroups)

        // No group was requested, so the method stops after showing the list.
        if (defaultOpenedGroupId == "-1") {
            return
        }
        // For example, groupId "7" held by the third group gives index 2, and that row is
        // expanded.
        val adapterPosition = serviceGroups.indexOfFirst {
            it.id == defaultOpenedGroupId
        }

        // No group has the requested id, so an OK-only popup says the link is unavailable. The
        // random number is the request key shared by the result listener and the popup builder.
        if (adapterPosition == -1) {
            val fragmentManager = Random().nextInt().toString()
            setFragmentResultListener(fragmentManager) { _, result ->
                result.getBoolean("IS_SUCCESSFUL")
            }
            PopupBottomFragment.Builder(fragmentManager, parentFragmentManager)
                .apply {
                    title(getString(R.string.app_link_is_not_available))
                    actionSubmit(getString(R.string.ok))
                }.buildAndShow()
        } else {
            allServicesAdapter.expand(adapterPosition)
        }
    }

    override fun onServiceClicked(service: ServiceAuthResponse.Services) {
        // "preprocessing", "grace" and "active" map to "0", "inactive" maps to "1", and any other
        // state maps to an empty string. The value is passed to ServiceDescriptionActivity and to
        // buildLink.
        val fragmentId =
            when (service.serviceState) {
                "preprocessing" -> "0"
                "grace" -> "0"
                "active" -> "0"
                "inactive" -> "1"
                else -> ""
            }
        when (service.code) {
            "S_VAS_AUTOPAYMENT" -> {
                AutoPayActivity.start(requireContext())
            }
            "S_VAS_DATASIM1", "S_VAS_DATASIM2" -> {
                val formatter = DateTimeFormat.forPattern("dd.MM.yyyy")
                // Gathers services from all groups whose code is in multiSimCodes. Each one's next
                // payment date is formatted as dd.MM.yyyy after the next_payment_service label. If
                // DateTime cannot build a date from nextPaymentDate, the text is empty. A null
                // serviceGroups gives an empty list.
                val subscribed : List<MultiSimParams> = presenter.serviceGroups
                    ?.flatMap { serviceGroup -> serviceGroup.services }
                    ?.filter { service -> service.code in MultiSimActivity.multiSimCodes }
                    ?.map { subscribedService ->
                        val date = try {
                            "${requireActivity().getString(R.string.next_payment_service)} ${
                                formatter.print(DateTime(subscribedService.nextPaymentDate))}"
                        } catch (e: Exception) {
                            ""
                        }
                        MultiSimParams(
                            subscribedService.name,
                            subscribedService.description,
                            subscribedService.ssiLink,
                            subscribedService.getPriceAndPeriod(requireContext()),
                            date,
                            subscribedService.code
                        )
                    } ?: listOf()
                MultiSimActivity.start(multiSimResultListener)
            }
            else -> {
                val twiceTheKindLink = getString(R.string.twice_the_kind_link)
                // A service whose ssiLink equals twice_the_kind_link opens in the external browser
                // and never reaches the webview.
                if (service.ssiLink == twiceTheKindLink) {
                    requireActivity().openBrowser(twiceTheKindLink)
                } else if (service.webviewUrl.isEmpty()) {
                    ServiceDescriptionActivity.start(requireActivity(), service, fragmentId)
                } else {
                    val link = StringBuilder().run {
                        append(
                            buildLink(service.webviewUrl, fragmentId,
                                service.code,
                                service.type,
                                "ANDROID")
                        )
                        // Payment parameters are added only when oplata is "1" and the state is
                        // grace or preprocessing, for example "&oplata=1&state=grace".
                        if (service.oplata == "1" && (service.serviceState == "grace" || service.serviceState == "preprocessing")) {
                            append("&oplata=1")
                            append("&state=")
                            append(service.serviceState)
                        }
                        toString()
                    }
                    WebActivity.start(
                        requireActivity(), service.name, link, service.webviewUrl
                    )
                }
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        // binding can only be used while the view exists, so a call made after the view is
        // destroyed does nothing.
        if (view == null) {
            return
        }
        // The offset is in pixels and leaves the target row 50 px below the top of the list.
        val offset = 50
        linearLayoutManager.scrollToPositionWithOffset(position, offset)
        // For position 0, only the RecyclerView scroll is applied.
        if (position != 0) {
            val displayMetrics = resources.displayMetrics
            val height = displayMetrics.heightPixels
            // Posted so that the animation starts after the pending layout pass.
            binding.nestedScrollAllServices.post {
                // Target scrollY uses integer math. For example, with list top 200, screen height
                // 2000 and position 3: 200 + 400 + 100 + 30 = 730 px, animated over 800 ms.
                ObjectAnimator.ofInt(
                    binding.nestedScrollAllServices,
                    "scrollY",
                    binding.rvAllServices.top + height * position / 15 + 100 + position * 10
                ).setDuration(800)
                    .start()
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(groupId: String = "-1") = AllServicesFragment().apply {
            arguments = bundleOf("groupId" to groupId)
        }
    }

}
