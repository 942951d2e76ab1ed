/*
 * Drives the email input of the change-profile screen. showView reveals the input container with
 * the email title, the email input type, focus and the soft keyboard, and hideView hides it again.
 * setFieldListeners attaches a watcher that runs the validator's checkForRuDomain on every text
 * change and shows or hides the error text from its result.
 */
package com.cysania.alrarel2.ui.campus

import android.text.InputType
import androidx.core.view.isGone
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCampusChangeProfileDataBinding
import com.cysania.alrarel2.utils.extensions.showKeyboard

class EmailProfileFieldStrategy(
    private val validator: CampusFieldsValidator,
    private val binding: FragmentCampusChangeProfileDataBinding
) : ProfileFieldStrategy {

    /**
     * Watchers accumulate: each call registers one more listener on the same field and none are
     * removed here.
     */
    private fun addInputTextWatcher(
        onTextChanged: (CharSequence?) -> Boolean,
    ) {
        val inputContainer = binding.inputContainer
        with(inputContainer.textInputEditText) {
            addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        val isValid = onTextChanged.invoke(s)
                        // A valid result hides the error view and clears it; an invalid one shows
                        // it with the error string resource.
                        inputContainer.errorTextView.isGone = isValid
                        inputContainer.errorTextView.text =
                            if (isValid) ""
                            else binding.root.context.getString(R.string.campus_service_is_blocked_text)
                    }
                }
            )
        }
    }

    override fun hideView() {
        binding.inputContainer.content.isGone = true
    }

    override fun showView() {
        val inputContainer = binding.inputContainer
        inputContainer.textInputTitleTextView.text =
            binding.root.context.getString(R.string.campus_enter_email_text)
        with(inputContainer) {
            content.isGone = false
            with(textInputEditText) {
                // Combines the email address variation with the multi-line flag.
                inputType = EDIT_TEXT_EMAIL_INPUT_TYPE
                requestFocus()
                root.context.showKeyboard(this)
            }
        }
    }

    override fun setFieldListeners() {
        // A null text reaches the validator as the string "null", since toString on a null
        // CharSequence returns that.
        addInputTextWatcher(
            onTextChanged = { text: CharSequence? ->
                validator.checkForRuDomain(text.toString())
            }
        )
    }

    private companion object {
        const val EDIT_TEXT_EMAIL_INPUT_TYPE =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }
}
