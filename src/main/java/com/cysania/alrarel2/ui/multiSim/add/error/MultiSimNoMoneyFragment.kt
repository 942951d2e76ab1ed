/*
 * A presenter-less screen whose submit button finishes the host activity and starts the payment
 * flow through an activity-result contract. Its toolbar setup is the same as the error screen's:
 * the adding-SIM collapsed title, a back arrow calling onBackPressed, and scrolling turned off, so
 * it also needs an AppToolbarActivity host.
 */
package com.cysania.alrarel2.ui.multiSim.add.error

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentMultiSimNoMoneyBinding
import com.cysania.alrarel2.mvp.commons.BaseNavigationFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.payments.PayActivityContract
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class MultiSimNoMoneyFragment : BaseNavigationFragment() {

    override val analyticsScreenName: String = "MultiSimNoMoneyFragment"

    override val binding: FragmentMultiSimNoMoneyBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_multi_sim_no_money

    override val titleId: Int?
        get() = null

    override val baseContent: ViewGroup?
        get() = null

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is created; registering later, for example inside the click listener,
     * would throw.
     */
    private val payActivityLauncher: ActivityResultLauncher<PayInput> =
        registerForActivityResult(PayActivityContract()) { payResult -> }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as AppToolbarActivity).apply {
            setCollapsedTitle(R.string.adding_sim)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(false)
        }
    }

    private fun initView() {
        binding.submitButton.setOnClickListener {
            requireActivity().finish()
            // PayInput is built with no arguments, so nothing from this screen is passed into the
            // payment request.
            payActivityLauncher.launch(PayInput())
        }
    }
}
