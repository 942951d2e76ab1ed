/*
 * Shows a single-choice list dialog, either three gender options or the given items, and remembers
 * the tapped item in selectedItem. The adapter's callback writes each tap into selectedItem, and
 * the apply button hands the current value to the callback registered through btnApplyListener,
 * then dismisses. The apply button has no click listener until btnApplyListener is called, and
 * closeBtnListener replaces the default cancel listener set in init.
 */
package com.cysania.alrarel2.ui.campus

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CampusPickerDialogLayoutBinding
import com.cysania.alrarel2.ui.campus.adapters.CampusDialogAdapter
import com.cysania.alrarel2.ui.view.popup.BaseDialogHelper

class CampusPickerDialog(
    private var selectedItem: String,
    private val items: List<String>,
    private val isGenderPicker: Boolean,
    private val context: Context
) : BaseDialogHelper() {

    private val binding = CampusPickerDialogLayoutBinding
        .inflate(LayoutInflater.from(context))

    /**
     * The adapter starts from the initial selection, and its callback reassigns selectedItem,
     * which is why that parameter is a var.
     */
    private val adapter = CampusDialogAdapter(selectedItem) { category ->
        selectedItem = category
    }


    private val genders = listOf(
        context.getString(R.string.male),
        context.getString(R.string.female),
        context.getString(R.string.no_gender)
    )

    init {
        binding.recycler.adapter = adapter
        // In gender mode the items list is ignored entirely.
        adapter.submitList(if (isGenderPicker) genders else items)

        // Title and apply label are replaced only in gender mode; otherwise the layout's own texts
        // stay.
        if (isGenderPicker) {
            binding.mainTextView.text = context.getString(R.string.campus_gender_placeholder_text)
            binding.applyButton.text = context.getString(R.string.apply)
        }

        // The default cancel only dismisses, and a later closeBtnListener call overwrites this
        // listener.
        binding.cancelButton.setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun btnApplyListener(func: ((String) -> Unit)? = null){
        binding.applyButton.setOnClickListener {
            // Passes whatever was last tapped, or the initial selectedItem if nothing was tapped.
            func?.invoke(selectedItem)
            dialog?.dismiss()
        }
    }

    fun closeBtnListener(func: (() -> Unit)? = null){
        binding.cancelButton.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }

    override val dialogView: View
        get() = binding.root

    override val builder: AlertDialog.Builder
        get() {
        // A new builder is created on each access, always wrapping the same inflated root view.
        return AlertDialog.Builder(context)
            .setView(dialogView)
    }
}
