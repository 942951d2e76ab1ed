/*
 * Drives the single text-input container used to enter a student ID. setFieldListeners gives the
 * edit text to the validator for an input filter and a text watcher. The watcher's boolean decides
 * whether the shared error text view shows the Cyrillic-input message. showView sets the title,
 * input type, focus and keyboard, and when the ID is marked expired it writes the expired message
 * into that same error view. Because both messages use one TextView, whichever writes to it last
 * is the one shown.
 */
package com.cysania.alrarel2.ui.campus

import android.text.InputType
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusChangeProfileDataBinding
import com.cysania.alrarel2.utils.extensions.showKeyboard

class StudentIdProfileFieldStrategy(
    private val validator: CampusFieldsValidator,
    private val binding: FragmentCampusChangeProfileDataBinding,
    private val isStudentIdExpired: Boolean
) : ProfileFieldStrategy {

    override fun setFieldListeners() {
        with(binding.inputContainer) {
            with(textInputEditText) {
                validator.setStudentIdInputFilter(this)
                validator.setStudentIdTextWatcher(this) {
                    with(errorTextView) {
                        text = context.getString(R.string.campus_studentid_error_cyrillic_text)
                        isVisible = it
                    }
                }
            }
        }
    }

    override fun showView() {
        with(binding) {
            with(inputContainer) {
                textInputTitleTextView.text =
                    binding.root.context.getString(R.string.campus_enter_studentid_text)
                content.isVisible = true

                textInputEditText.apply {
                    inputType = (InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                            or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                            or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
                    requestFocus()
                    root.context.showKeyboard(this)
                }

                // This runs after focus and keyboard, so the expired notice appears as soon as the
                // view is shown. A later watcher callback with false hides it again, and one with
                // true replaces it with the Cyrillic message.
                if (isStudentIdExpired) {
                    enableError()
                }
            }
        }
    }

    override fun hideView() {
        with(binding.inputContainer) {
            content.isGone = true
        }
    }

    private fun enableError() {
        with(binding.inputContainer.errorTextView) {
            text = binding.root.context.getString(R.string.campus_studentid_expired_text)
            isVisible = true
        }
    }
}
