/*
 * Collects an email address and an accepted checkbox, then returns the address to whoever listens
 * for the REQUEST fragment result and pops itself off the activity's back stack. The field is
 * prefilled with the account email that the presenter's SharedPreferences supply, and typing
 * clears any error shown. Pressing next asks the presenter to validate the text, and the presenter
 * answers through showEmail, which sets or clears the field error. The fragment itself turns the
 * checkbox text red when the box is unchecked.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.email

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentTransferEsimEmailBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.getAccountEmail
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.color.MaterialColors
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferEsimEmailFragment : Hilt_TransferEsimEmailFragment(), TransferEsimEmailView {

    override val analyticsScreenName: String = TransferEsimEmailFragment::class.java.simpleName

    override val layout = R.layout.fragment_transfer_esim_email

    override val binding: FragmentTransferEsimEmailBinding by viewBinding()

    @Inject
    lateinit var presenter: TransferEsimEmailPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached in onCreate, before onViewCreated wires up the listeners that
        // call it.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        setCheckBoxDefaultStyle()

        binding.emailEditText.setText(
            presenter
                .sharedPreferences
                .getAccountEmail()
        )

        binding.emailEditText.doOnTextChanged {
            // Null text is ignored. Any other change, even to an empty string, removes the error
            // that showEmail set.
            it ?: return@doOnTextChanged
            binding.emailInputLayout.isErrorEnabled = false
            binding.emailInputLayout.error = null
        }

        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            setCheckBoxDefaultStyle()
            binding.nextButton.isEnabled = isChecked
        }

        binding.nextButton.setOnClickListener {
            // Validation runs first on every click, so a bad address shows its error even when the
            // box is unchecked. For example, a bad address with the box unchecked gets both the
            // field error and the red checkbox.
            if (presenter.validateEmailInput(binding.emailEditText.text.toString()) && binding.acceptCheckBox.isChecked) {
                setFragmentResult(REQUEST, bundleOf(MAIL to binding.emailEditText.text.toString()))
                requireActivity().supportFragmentManager.popBackStack()
            } else if (!binding.acceptCheckBox.isChecked) {
                binding.acceptCheckBox.setTextColor(
                    MaterialColors.getColor(
                        requireContext(),
                        R.attr.lifeU_error_color_red,
                        Color.RED
                    )
                )
            }
        }

    }

    private fun setCheckBoxDefaultStyle() {
        binding.acceptCheckBox.setTextAppearance(R.style.AlrarelYou_TextAppearance_AdditionalText)
    }

    override val baseContent: ViewGroup
        get() = binding.content
    override val progressBar: ProgressBar?
        get() = null

    override fun showEmail(isValid: Boolean) {
        if (isValid) {
            binding.emailInputLayout.isErrorEnabled = false
            binding.emailInputLayout.error = null
        } else {
            binding.emailInputLayout.isErrorEnabled = true
            binding.emailInputLayout.error = getString(R.string.error_mail_text)
        }
    }

    override val basePresenter: BasePresenter?
        get() = presenter

    companion object {
        /**
         * The result listener receives the bundle under this key, and MAIL is the key of the
         * address inside that bundle.
         */
        const val REQUEST = "REQUEST"
        const val MAIL = "mail"

        @JvmStatic
        fun newInstance(): TransferEsimEmailFragment = TransferEsimEmailFragment()
    }

}
