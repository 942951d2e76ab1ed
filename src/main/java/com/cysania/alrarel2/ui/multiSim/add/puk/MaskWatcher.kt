/*
 * A TextWatcher that adds the mask's separator characters to the text as the user types and passes
 * every change to an optional listener; deletions are left alone so separators can be erased.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.text.Editable
import android.text.TextWatcher

class MaskWatcher(
    private val mask: String,
    var onTextChangedListener: ((CharSequence) -> Unit)? = null
) : TextWatcher {

    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        onTextChangedListener?.invoke(charSequence)
    }

    override fun afterTextChanged(editable: Editable) {
        if (isRunning || isDeleting) {
            return
        }
        // append and insert fire this watcher again, so the flag makes those nested calls return
        // at once.
        isRunning = true
        val editableLength = editable.length
        if (editableLength < mask.length) {
            // 'X' marks a position for user input; any other mask character is a separator
            if (mask[editableLength] != 'X') {
                // With mask XX-XX, typing 12 gives length 2; mask[2] is a dash, so it is appended,
                // giving 12-.
                editable.append(mask[editableLength])
            } else if (mask[editableLength - 1] != 'X') {
                // With mask XX-XX, if the dash was erased and 3 typed, the text is 123; mask[3] is
                // X and mask[2] is a dash, so the dash is inserted at index 2, giving 12-3.
                editable.insert(editableLength - 1, mask, editableLength - 1, editableLength)
            }
        }
        isRunning = false
    }
}
