/*
 * Shows the autopay rules in a list and sends accept clicks to the injected presenter. The
 * presenter calls back through showAgreement and rulesAccepted. The presenter is attached in
 * onCreate, and initView later sets the adapter before asking it to load data, so results always
 * find a ready list. Accepting the rules pops this screen off the navigation back stack.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayAboutBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.adapter.autopay.AutoPayAboutAdapter
import com.cysania.alrarel2.utils.decorators.MarginItemDecoration
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoPayAboutFragment : Hilt_AutoPayAboutFragment(), AutoPayAboutView {

    @Inject
    lateinit var presenter: AutoPayAboutPresenter

    override val titleId: Int? = null

    override val basePresenter: BasePresenter get() = presenter

    override val layout: Int = R.layout.fragment_autopay_about

    override val baseContent: ViewGroup get() = binding.rootView

    override val analyticsScreenName: String = "AutoPayAboutFragment"

    override val progressBar: ProgressBar get() = binding.pBar

    override val binding: FragmentAutopayAboutBinding by viewBinding()

    /**
     * Built with the fragment, but the lambda reads presenter only on a click, after injection has
     * filled it.
     */
    private val adapter: AutoPayAboutAdapter = AutoPayAboutAdapter(acceptClick = {
        presenter.changeAutoPay(it)
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached before the view exists, so the view is registered by the time initView calls
        // getAutoPayData.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.rootList.adapter = adapter
        // The same 16dp dimension is used for the first argument and for right and bottom.
        binding.rootList.addItemDecoration(MarginItemDecoration(resources.getDimensionPixelSize(R.dimen._16dp),
        right = resources.getDimensionPixelSize(R.dimen._16dp), bottom =
            resources.getDimensionPixelSize(R.dimen._16dp)))
        // The adapter asks for a scroll by an offset. nestedScrollBy sends it through nested
        // scrolling, so enclosing scrolling parents can take part.
        adapter.setScrollToPositionListener { x, y ->
            binding.rootList.nestedScrollBy(x, y)
        }
        presenter.getAutoPayData()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.autopay_about_pyment)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            // The arrow calls the activity's onBackPressed, so it follows the same path as the
            // system back key.
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(true)
        }
    }

     override fun showAgreement(acceptedRule: Boolean) {
        // Redraws every row rather than a single item.
        adapter.notifyDataSetChanged()
    }

    override fun rulesAccepted() {
        // Pops this screen off the back stack and returns to the previous destination in the
        // graph.
        NavHostFragment.findNavController(this).popBackStack()
    }
}
