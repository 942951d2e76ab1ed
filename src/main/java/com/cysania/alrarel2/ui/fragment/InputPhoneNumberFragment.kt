/*
 * Abstract screen for entering a phone number into a field that keeps a fixed prefix, either typed
 * by hand or filled from a picked contact. A text watcher and a key listener share the local
 * prevLength counter and the field's prefix to stop the prefix being erased and to keep the cursor
 * at the end. The action button is enabled only while the field holds exactly 12 characters.
 * Subclasses supply what happens when the button is pressed.
 */
package com.cysania.alrarel2.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentInputPhoneNumberBinding
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivityContract
import com.cysania.alrarel2.utils.extensions.setEnabledStylish
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.formatPhoneNumberForBusinessLogic
import com.cysania.alrarel2.utils.formatPhoneNumberFromContactsForCallMeBack
import com.cysania.alrarel2.utils.viewbinding.viewBinding

abstract class InputPhoneNumberFragment : BaseFragment() {
    override val binding: FragmentInputPhoneNumberBinding by viewBinding()

    override val layout: Int get() = R.layout.fragment_input_phone_number
    override val progressBar: ProgressBar? get() = binding.pBar
    override val baseContent: ViewGroup? get() = binding.content

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set in beforeTextChanged before each edit, so afterTextChanged can compare the old
        // length with the new one.
        var prevLength = 0

        binding.btnAction.setEnabledStylish(false)

        binding.etReorder.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Example: the field is empty, so prevLength is 0, and setText inserts the
                    // prefix plus a number; the cursor then jumps to the end instead of staying at
                    // the start.
                    if (s.length > 1 && prevLength == 0) {
                        binding.etReorder.setSelection(s.length)
                    } else if (s.length < prevLength) {
                        // When an edit shrinks the text to nothing, the prefix is put back.
                        if (s.toString() == "") {
                            binding.etReorder.setText(binding.etReorder.prefix)
                        }
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                s?.let {
                    prevLength = it.length
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count includes the prefix characters, so 12 means prefix plus digits.
                binding.btnAction.setEnabledStylish(
                    s != null && s.length == 12
                )
            }
        })

        binding.etReorder.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Returning true consumes the delete key when only the prefix remains, so that key
                // cannot erase it.
                binding.etReorder.text.toString() == binding.etReorder.prefix
            } else {
                false
            }
        }

        binding.btnPhoneBook.setOnClickListener {
            ContactsActivity.start(contactResult)
        }
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A null result, such as a cancelled pick, does nothing.
     */
    private val contactResult = registerForActivityResult(
        ContactsActivityContract.Builder().actionBtn(R.string.next_button_text).build()
    ) { contact ->
        // Only the first phone number of the picked contact is used; a contact with no
        // numbers changes nothing.
        contact?.let {
            it.phoneNumbers.let { phoneList ->
                if (phoneList.isNotEmpty()) {
                    setSelectedNumber(phoneList[0].formatPhoneNumberForBusinessLogic())
                }
            }
        }
    }

    /**
     * Public entry point that replaces the whole field with the prefix and the reformatted number,
     * then moves the cursor to the end.
     */
    fun setSelectedNumber(number: String) {
        val formattedNumber =
            "${binding.etReorder.prefix}${formatPhoneNumberFromContactsForCallMeBack(number)}"
        binding.etReorder.setText((formattedNumber))
        binding.etReorder.setSelection(binding.etReorder.length())
    }

    /**
     * Shows a short toast instead of a dialog.
     */
    override fun showErrorDialogNoInternet() {
        requireActivity().toast(
            requireActivity().getString(R.string.internet_connection)
        )
    }
}
