/*
 * Collects a card CVV on its own screen and returns it through the "CVV_REQUEST" fragment result.
 * On view creation the fragment points the host activity's app bar at its own toolbar views,
 * configures the toolbar, ties the confirm button's enabled state to the field's length, and opens
 * the keyboard. Confirming publishes the typed text and goes back.
 */
package com.cysania.alrarel2.ui.payments.card_input.cvv

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCardCvvBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.LifeTextWatcherAdapter
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showKeyboard
import com.cysania.alrarel2.utils.viewbinding.viewBinding

class CardCvvFragment : BaseFragment() {

    companion object {
        fun newInstance(): CardCvvFragment {
            return CardCvvFragment()
        }

        const val TAG = "CardCvvFragment"
    }

    override val binding: FragmentCardCvvBinding by viewBinding()

    override val analyticsScreenName: String = TAG

    override val baseContent: ViewGroup
        get() = binding.content

    override val layout: Int
        get() = R.layout.fragment_card_cvv

    override val basePresenter: BasePresenter?
        get() = null

    override val progressBar: ProgressBar?
        get() = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        (requireActivity() as BaseActivity)
            .apply {
                setCollapsedTitle(R.string.payment_confirmation)
                setNavigationIcon(resolveAttribute(R.attr.back_icon))
                setNavigationOnClickListener {
                    requireActivity().onBackPressed()
                }
                scrollEnabled(false)
            }
    }

    private fun initViews() {
        (requireActivity() as BaseActivity)
            .apply {
                // The cast requires the host to be a BaseActivity. These views are registered
                // before setupToolbar runs, because setupToolbar configures the toolbar through
                // the activity.
                setAppBarLayout(this@CardCvvFragment.binding.appToolbar.containerAppBar)
                setToolbar(this@CardCvvFragment.binding.appToolbar.containerToolbar)
                setToolbarCollapsingLayout(this@CardCvvFragment.binding.appToolbar.toolbarLayout)
            }

        setupToolbar()

        // Runs after every edit, including deletions, so the button state always follows the
        // current text.
        binding.cvvEditText.addTextChangedListener(object: LifeTextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                checkEnabledButton()
            }
        })

        binding.confirmButton.setOnClickListener {
            confirmCvv()
        }

        binding.cvvEditText.requestFocus()
        // Pressing Done only hides the keyboard and does not confirm, so the user still has to tap
        // the button.
        binding.cvvEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                requireContext().hideKeyboard(binding.cvvEditText)
                true
            } else {
                false
            }
        }
        requireContext().showKeyboard(binding.cvvEditText)
    }

    private fun confirmCvv() {
        // The requesting fragment must listen for this request key and read the "CARD_CVV" bundle
        // key. The text is sent as typed, and only the three-character button check limits it.
        setFragmentResult(
            "CVV_REQUEST",
            bundleOf("CARD_CVV" to binding.cvvEditText.text.toString())
        )

        requireActivity().onBackPressed()
    }

    /**
     * Only runs when the text changes, so before the first edit the button keeps the state set in
     * the layout. For example, "12" and "1234" leave the button disabled, while "123" enables it.
     */
    private fun checkEnabledButton() {
        binding.confirmButton.isEnabled =
            !(binding.cvvEditText.text.isNullOrEmpty()) &&
            binding.cvvEditText.text.length == 3
    }
}
