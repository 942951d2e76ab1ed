/*
 * Shows a screen with two buttons: the first adds the saved-card list fragment into the activity's
 * container, and the second logs an analytics event and starts the auto-pay activity. The injected
 * presenter is attached in onCreate, before any view exists, and the buttons are wired in
 * onViewCreated, once the binding has a view to read. setupToolbar drives the host activity's
 * toolbar, so the host has to be a BaseActivity.
 */
package com.cysania.alrarel2.ui.card_saving.card_main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentBankCardBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BankCardFragment : Hilt_BankCardFragment(), BankCardScreenView {

    /**
     * Read through the baseContent and progressBar getters, so those getters only work while the
     * fragment's view exists.
     */
    override val binding: FragmentBankCardBinding by viewBinding()

    override val layout: Int
        get() = R.layout.fragment_bank_card

    override val baseContent: ViewGroup
        get() = binding.rootView

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val analyticsScreenName: String = "BankCardFragment"

    @Inject
    lateinit var presenter: BankCardPresenter

    override val basePresenter: BasePresenter
        get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate rather than onViewCreated, so the presenter already has its view
        // before the layout is built.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The list fragment goes into the activity's R.id.container and not into this fragment's
        // own layout.
        binding.sandwich.setFirstBtnClick {
            requireActivity().addFragmentToActivityAnimated(
                R.id.container,
                BankCardListFragment.newInstance()
            )
        }
        binding.sandwich.setSecondBtnClick {
            // The event is logged before the activity starts, so a click is counted even if the
            // start fails.
            AnalyticsHelper.getInstance().logEvent("AUTO_PAY_BTN_CLICK")
            AutoPayActivity.start(requireContext())
        }
    }

    override fun setupToolbar() {
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        with(requireActivity() as BaseActivity) {
            setCollapsedTitle(R.string.cards_and_auto_pay)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener { onBackPressed() }
            // Scrolling is turned on here, while the card settings screen turns it off.
            scrollEnabled(true)
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers use BankCardFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): BankCardFragment {
            return BankCardFragment()
        }
    }
}
