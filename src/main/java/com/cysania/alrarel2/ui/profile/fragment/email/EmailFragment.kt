/*
 * Shows the account email and, on request, swaps it for an input field where a new address is
 * checked and sent. The fragment attaches itself to the injected EmailPresenter in onCreate, so
 * the presenter can call back through UpdateEmailView. Each text change runs validateEmailInput,
 * which gates the save button. A save click reaches presenter.updateProfileEmail only if
 * isValidDomain accepts the text. On success through emailIsUpdated, the hosting activity closes
 * with the new address as its result.
 */
package com.cysania.alrarel2.ui.profile.fragment.email

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.isValidDomain
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.showAnimated
import com.cysania.alrarel2.utils.extensions.showAnimatedWithTranslition
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.setVisible
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.databinding.FragmentEmailBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailFragment : Hilt_EmailFragment(), UpdateEmailView {

    override val analyticsScreenName: String = "EmailFragment"
    override val binding: FragmentEmailBinding by viewBinding()

    @Inject
    lateinit var presenter: EmailPresenter

    /**
     * Read from the presenter once, on first use, and kept for the fragment's life; it is both the
     * text shown and the value a new entry must differ from.
     */
    private val email by lazy { presenter.email }
    /**
     * False when there are no arguments or the isEditable entry is missing or not a Boolean.
     */
    private val isEditable: Boolean by lazy { arguments?.get("isEditable") as? Boolean ?: false }

    companion object {
        @JvmStatic
        fun newInstance(isEditable: Boolean): EmailFragment {
            val fragment = EmailFragment()
            val bundle = bundleOf("isEditable" to isEditable)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layout: Int
        get() = R.layout.fragment_email

    override val baseContent: ViewGroup?
        get() = binding.changeEmail

    override val progressBar: ProgressBar?
        get() = binding.pBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override val basePresenter get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editIcon.setVisible(isEditable)
        binding.mailText.text = email
        // With no stored email the input opens straight away, even when isEditable is false and
        // the edit icon is hidden.
        if (email.isEmpty())
            showEditableFields()

        binding.editIcon.setOnClickListener {
            showEditableFields()
        }
        binding.btnSaveEmail.setOnClickListener {
            if (binding.etEmail.text.toString().isValidDomain(resources))
                presenter.updateProfileEmail(binding.etEmail.text.toString())
            else requireContext().toast(getString(R.string.error_forbidden_email))
        }
        binding.etEmail.doOnTextChanged { text -> if (text != null) validateEmailInput(text.toString()) }
        baseContent?.setOnClickListener { requireActivity().hideKeyboard() }
    }

    private fun showEditableFields() {
        binding.editIcon.hide()
        binding.tiEmail.showAnimated()
        binding.mailText.hide()
        binding.hintBottomText.hide()
        binding.etEmail.setText(email)
        binding.btnSaveEmail.showAnimatedWithTranslition()
        // Comes after setText so the save button starts disabled even if the text listener reacted
        // to the preset address.
        binding.btnSaveEmail.setEnabledStylish(false)
    }

    private fun validateEmailInput(email: String) {
        if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // Enabled only for a well-formed address that differs from the stored one, so typing
            // the current address back in keeps saving off.
            binding.btnSaveEmail.setEnabledStylish(email != this.email)
            binding.tiEmail.setError("")
        } else {
            // An empty field clears the error instead of flagging it, though saving stays off.
            if (email.isNotEmpty()) binding.tiEmail.setError(getString(R.string.error_mail_text))
            else binding.tiEmail.setError("")
            binding.btnSaveEmail.setEnabledStylish(false)
        }
    }

    override fun emailIsUpdated(email: String) {
        // Hands the new address back to the calling activity under ACCOUNT_MAIL before finishing
        // it.
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ACCOUNT_MAIL", email))
        requireActivity().finish()
    }
}
