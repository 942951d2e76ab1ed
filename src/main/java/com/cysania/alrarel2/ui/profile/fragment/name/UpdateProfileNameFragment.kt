/*
 * Shows the user's current name and, when opened as editable, lets them change it in an inline
 * editor, with the presenter supplying the name and sending the update. Each keystroke is checked
 * against the name pattern, and the save button is enabled only for a valid name that differs from
 * the stored one. Both outcomes close the host activity: success returns RESULT_OK with the new
 * name under "ACCOUNT_NAME", and a server error returns RESULT_CANCELED with the response code
 * under "error_result". The presenter is attached in onCreate, before any view callback uses it.
 */
package com.cysania.alrarel2.ui.profile.fragment.name

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChangeProfilNameBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.utils.extensions.hideKeyboard
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.showAnimatedWithTranslition
import com.cysania.alrarel2.utils.extensions.doOnTextChanged
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.setVisible
import com.cysania.alrarel2.utils.extensions.showAnimated
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateProfileNameFragment : Hilt_UpdateProfileNameFragment(), UpdateProfileNameView {
    @Inject lateinit var presenter: UpdateProfileNamePresenter
    override val binding: FragmentChangeProfilNameBinding by viewBinding()

    /**
     * Accepts one or more Unicode letters, spaces, periods, apostrophes or hyphens, so "Ann
     * O'Day-Lee" matches but "Ann2" does not.
     */
    private val regex = "^[\\p{L} .'-]+$"
    override val analyticsScreenName = "UpdateProfileNameFragment"

    companion object {
        /**
         * This is the only place the "isEditable" argument is set, and the lazy isEditable below
         * reads it back.
         */
        fun newInstance(isEditable: Boolean) = UpdateProfileNameFragment().apply {
            arguments = bundleOf(
                    "isEditable" to isEditable
            )
        }
    }
    override val layout: Int
        get() = R.layout.fragment_change_profil_name
    override val baseContent: ViewGroup?
        get() = binding.changeProfileName
    override val basePresenter: BasePresenter?
        get() = presenter

    override val progressBar: ProgressBar?
        get() = binding.pBar

    /**
     * Read once on first access and then cached, so later comparisons use the name as it was when
     * the screen opened.
     */
    private val profileName : String by lazy { presenter.getProfileName() }
    private val isEditable : Boolean by lazy {
        // Missing arguments or a non-Boolean value fall back to false, which makes the screen
        // read-only.
        arguments?.get("isEditable") as? Boolean?: false
    }

    override fun nameIsUpdated(name: String) {
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("ACCOUNT_NAME", name))
        requireActivity().finish()
    }
    private fun String.isSpacesOnly(): Boolean = this.trim().isEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etProfileName.setText(profileName)
        binding.nameText.setText(profileName)
        binding.editIcon.setVisible(isEditable)
        binding.hintBottomText.setVisible(!isEditable)
        // An editable screen with no name opens the editor right away; the presenter also reports
        // a name equal to the phone number as empty.
        if (profileName.isEmpty() && isEditable) openEditWindow()
        binding.editIcon.setOnClickListener{
            openEditWindow()
        }
        binding.btnSaveChanges.setOnClickListener {
            presenter.updateProfileName(binding.etProfileName.text.toString())
        }
        binding.etProfileName.doOnTextChanged  { s ->
            val userNameValid = s.toString().matches(regex.toRegex()) && !s.toString().isSpacesOnly()
            if (userNameValid) {
                // Retyping the stored name exactly keeps save disabled, since nothing would
                // change.
                val enabled = s.toString() != profileName
                binding.btnSaveChanges.setEnabledStylish(enabled)
                binding.tiProfileName.error = ""
            } else {
                // An empty field disables saving but shows no error, so clearing the text is not
                // flagged as invalid.
                if (!s.isNullOrEmpty()) binding.tiProfileName.error = getString(R.string.error_input_text)
                binding.btnSaveChanges.setEnabledStylish(false)
            }
        }
        baseContent?.setOnClickListener {
            requireActivity().hideKeyboard()
        }
    }

    private fun openEditWindow(){
        binding.editIcon.hide()
        binding.tiProfileName.showAnimated()
        binding.nameText.hide()
        binding.hintBottomText.hide()
        // Resets the field to the stored name and drops earlier typing; save stays disabled until
        // the text listener sees a change.
        binding.etProfileName.setText(profileName)
        binding.btnSaveChanges.showAnimatedWithTranslition()
        binding.btnSaveChanges.setEnabledStylish(false)
    }

    // Errors are handed back to the calling activity instead of being shown here
    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
        requireActivity().setResult(Activity.RESULT_CANCELED, Intent().putExtra("error_result", responseCode))
        requireActivity().finish()
    }
}
