/*
 * A screen that shows one account's name, lets the user edit it, and saves it through the
 * presenter. onCreate attaches the presenter. onViewCreated reads the phoneNumber argument and
 * asks the presenter to load the account, and the presenter calls back setUserName to fill the
 * label. Tapping the label swaps it for an input field. When the field loses focus, its text goes
 * to the presenter, which echoes non-empty text back to the label. Save sends the field's text to
 * changeName, and after the whole save succeeds the presenter calls navigateToProfile.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar

import androidx.navigation.fragment.findNavController

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentControlLimitChangingNameBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.extensions.isContainsLetterOrDigit
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ControlLimitChangingNameFragment : Hilt_ControlLimitChangingNameFragment(), ControlLimitChangingNameView {

    override val binding: FragmentControlLimitChangingNameBinding by viewBinding()

    @Inject lateinit var presenter: ControlLimitChangingNamePresenter

    override val baseContent: ViewGroup?
        get() = binding.content
    override val progressBar: ProgressBar?
        get() = binding.pBar
    override val basePresenter: BasePresenter?
        get() = presenter
    override val layout: Int
        get() = R.layout.fragment_control_limit_changing_name
    override val titleId: Int?
        get() = R.string.account_name
    override val analyticsScreenName: String = "ControlLimitChangingNameFragment"



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching here, before onViewCreated calls getData, means the presenter already has this
        // view when getAccount shows the progress bar.
        presenter.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getData()

        binding.tvUserName.setOnClickListener {
            presenter.selectUserName()
        }

        binding.etUserName.setOnFocusChangeListener { view, b ->
            if (!b)
                // Empty text is not echoed by the presenter, so in that case the input stays
                // visible.
                presenter.setUserName((view as EditText).text.toString())
        }

        binding.etUserName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The button state is only re-evaluated on text changes, so before the first edit
                // it keeps whatever enabled state it already has.
                checkEnabledButton()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.btnSave.setOnClickListener {
            // Sends the field's current text even if focus never left the field, so the label may
            // not show it yet.
            presenter.changeName(binding.etUserName.text.toString())
        }
    }

    private fun checkEnabledButton(){
        // Enabled only for non-empty text that also passes isContainsLetterOrDigit. For example,
        // empty text disables the button without running the second check.
        binding.btnSave.isEnabled =
            binding.etUserName.text?.isNotEmpty() == true &&
                    binding.etUserName.text.toString().isContainsLetterOrDigit()
    }

    private fun getData(){
        // Without arguments no account is loaded, and the presenter's changeName then does
        // nothing.
        arguments?.let {
            // fromBundle throws IllegalArgumentException when phoneNumber is missing or null.
            val safeArgs: ControlLimitChangingNameFragmentArgs = ControlLimitChangingNameFragmentArgs.fromBundle(it)
            val phoneNumber = safeArgs.phoneNumber
            presenter.getAccount(phoneNumber)
        }
    }

    override fun selectUserName() {
        // Shows the editor in place of the label and focuses it. setUserName reverses this.
        binding.tiUserName.visibility = View.VISIBLE
        binding.tvUserName.visibility = View.GONE
        binding.etUserName.requestFocus()
    }

    override fun setUserName(userName: String) {
        binding.tiUserName.visibility = View.GONE
        binding.tvUserName.visibility = View.VISIBLE
        binding.tvUserName.text = userName
        binding.tvUserName.selectionEnd
    }

    override fun navigateToProfile(){
        // Pops back to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }

}
