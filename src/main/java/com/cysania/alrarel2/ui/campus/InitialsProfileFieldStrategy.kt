/*
 * Shows, fills and checks the three name fields of the initials container for one profile-field
 * strategy. showView splits the stored initials and puts each part into its own field.
 * setFieldListeners attaches one watcher built by the validator to each field, and each watcher
 * sets or clears the error on that field's own TextInputLayout. hideView only hides the container;
 * field text and watchers stay in place.
 */
package com.cysania.alrarel2.ui.campus

import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cysania.alrarel2.databinding.FragmentCampusChangeProfileDataBinding
import com.google.android.material.textfield.TextInputLayout

class InitialsProfileFieldStrategy(
    private val validator: CampusFieldsValidator,
    private val profileInitials: String,
    private val binding: FragmentCampusChangeProfileDataBinding
) : ProfileFieldStrategy {

    override fun setFieldListeners() {
        with(binding.initialsContainer) {
            addInitialsTextWatcher(firstNameEditText, firstNameInputLayout)
            addInitialsTextWatcher(lastNameEditText, lastNameInputLayout)
            addInitialsTextWatcher(middleNameEditText, middleNameInputLayout)
        }
    }

    override fun showView() {
        with(binding.initialsContainer) {
            content.isVisible = true
            // Initials are stored as "last|first|middle"
            val initials = profileInitials.split(INITIALS_DELIMITER)

            // getOrNull avoids an index exception when parts are missing: "A|B" gives two parts,
            // so the middle field gets setText(null) and shows empty. Each part is trimmed, so "A
            // | B" fills "A" and "B".
            lastNameEditText.setText(initials.getOrNull(LAST_NAME_INDEX)?.trim())
            firstNameEditText.setText(initials.getOrNull(FIRST_NAME_INDEX)?.trim())
            middleNameEditText.setText(initials.getOrNull(MIDDLE_NAME_INDEX)?.trim())
        }
    }

    override fun hideView() {
        with(binding.initialsContainer) {
            content.isGone = true
        }
    }

    private fun addInitialsTextWatcher(editText: EditText, inputLayout: TextInputLayout) {
        editText.addTextChangedListener(validator.createInitialsTextWatcher {
            // An empty message from the validator means the text passed; any other message becomes
            // this field's error.
            if (it.isEmpty()) {
                inputLayout.clearError()
            } else {
                inputLayout.showError(it)
            }
        })
    }

    private fun TextInputLayout.showError(errorMessage: String) {
        isErrorEnabled = true
        error = errorMessage
    }

    private fun TextInputLayout.clearError() {
        isErrorEnabled = false
        error = ""
    }

    companion object {
        private const val LAST_NAME_INDEX = 0

        private const val FIRST_NAME_INDEX = 1

        private const val MIDDLE_NAME_INDEX = 2

        private const val INITIALS_DELIMITER = "|"
    }
}
