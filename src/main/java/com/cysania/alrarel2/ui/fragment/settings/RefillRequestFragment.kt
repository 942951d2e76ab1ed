/*
 * A settings screen for requesting a balance refill for a phone number. A caller builds it with
 * newInstance, whose arguments carry an optional prefilled number and a flag. The confirm button
 * sends the entered number and that flag to the presenter. The presenter reports back through
 * showSuccessMessage, which clears the input and shows a snackbar.
 */
package com.cysania.alrarel2.ui.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.view.RefillRequestView
import com.cysania.alrarel2.utils.extensions.getText
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RefillRequestFragment : RefillRequestView, Hilt_RefillRequestFragment() {

    companion object {
        /**
         * The keys "phoneNumber" and "FROM_MASTER" must match the lookups in the lazy properties
         * below.
         */
        fun newInstance(phoneNumber: String, fromMaster: Boolean): RefillRequestFragment {
            return RefillRequestFragment().apply {
                arguments = bundleOf(
                    "phoneNumber" to phoneNumber,
                    "FROM_MASTER" to fromMaster
                )
            }
        }
    }

    @Inject
    lateinit var presenter: RefillRequestPresenter

    override val basePresenter: BasePresenter?
        get() = presenter

    override val analyticsScreenName: String = "RefillRequestFragment"

    /**
     * Falls back to an empty string when arguments are missing or the value is not a String; an
     * empty value skips prefilling.
     */
    private val phoneNumber: String by lazy {
        arguments?.get("phoneNumber") as? String ?: ""
    }

    private val fromMaster: Boolean by lazy {
        // Defaults to false when the flag is absent or of another type.
        arguments?.get("FROM_MASTER") as? Boolean ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvHeader.text = getText(R.string.refill_request_hint)

        // The number is read from the input when tapped, so later edits or a prefilled value are
        // included.
        binding.btnAction.setOnClickListener {
            presenter.requestBalanceTransfer(
                binding.tiPhoneNumber.getText(),
                fromMaster
            )
        }

        if (phoneNumber.isNotEmpty()) {
            setSelectedNumber(phoneNumber)
        }
    }

    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.refill_request_toolbar)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    override fun showSuccessMessage(message: String) {
        // Clearing the field before the snackbar leaves the form empty for another request.
        binding.etReorder.text?.clear()
        Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG).show()
    }
}
