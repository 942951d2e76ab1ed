/*
 * Shows eSIM offers in a list and opens a checkout page for the one tapped. Dagger injects the
 * presenter in onAttach, and onCreate attaches this view to it. onViewCreated then sets up the
 * adapter and calls getESimWebLink. Items reach the list through showEsims, which replaces the
 * adapter's data. Analytics events are logged when the screen opens and when the details button is
 * tapped.
 */
package com.cysania.alrarel2.ui.esim.choosing_esim

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimPacksBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.esim.EsimItem
import com.cysania.alrarel2.ui.adapter.esim.EsimTypeAdapter
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ChoosingEsimFragment : BaseFragment(), ChoosingEsimView {

    @Inject
    lateinit var presenter: ChoosingEsimPresenter

    override val analyticsScreenName: String
        get() = "ChoosingEsimFragment"

    override val basePresenter: BasePresenter
        get() = presenter

    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val binding: FragmentChoosingEsimPacksBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_choosing_esim_packs

    companion object {
        @JvmStatic
        fun newInstance(): ChoosingEsimFragment = ChoosingEsimFragment()
    }

    /**
     * A single adapter is kept for the fragment's lifetime, so data set through showEsims survives
     * rebinding to a new view.
     */
    private val adapter = EsimTypeAdapter()
    private val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getInstance()


    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach and before onCreate uses presenter.
        // Otherwise the lateinit field is read unset and throws.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached here, before onViewCreated calls it, so it already has a view
        // when it responds.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logEvent("CHOOSING_ESIM_LAUNCH")
        setAdapter()
        presenter.getESimWebLink()

        binding.detailsButton.setOnClickListener {
            analyticsHelper.logEvent("CHOOSING_ESIM_DETAILS_CLICK")
            requireActivity().showCustomTabs(getString(R.string.esim_details))
        }
    }

    private fun setAdapter() {
        binding.rvEsims.adapter = adapter
        binding.rvEsims.isNestedScrollingEnabled = false
        // Tapping an item opens WebActivity with the item's name, its webViewCheckout value and an
        // empty string as the last argument.
        adapter.onEsimClickListener = {
            WebActivity.start(
                requireContext(),
                it.name,
                it.webViewCheckout,
                "",
            )
        }
    }

    override fun setupToolbar() {
        requireActivity().run {
            // The cast throws ClassCastException if the host is not a BaseActivity. The toolbar
            // calls below need one.
            this as BaseActivity
            setCollapsedTitle(R.string.choose_esim)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { closeActivity() }
            scrollEnabled(true)
        }
    }

    override fun closeActivity() {
        requireActivity().finish()
    }

    /**
     * The whole list is handed to setData each time, rather than being appended to.
     */
    override fun showEsims(esimList: List<EsimItem>) {
        adapter.setData(esimList)
    }
}
