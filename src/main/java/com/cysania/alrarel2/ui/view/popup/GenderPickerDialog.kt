/*
 * A gender picker dialog built on the base helper. It maps a radio group to the one-letter codes
 * "M", "F" and "N". The view, builder and widgets are created lazily from the same inflated
 * layout, so setters and listeners can run before create. Dismissal inside the listeners acts only
 * once dialog has been set by create.
 */
package com.cysania.alrarel2.ui.view.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.cysania.alrarel2.R

class GenderPickerDialog(context: Context) : BaseDialogHelper() {

    override val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context).setView(dialogView)
    }

    override val dialogView: View by lazy {
        LayoutInflater
            .from(context)
            .inflate(R.layout.gender_choice_dialog_layout, null)
    }

    /**
     * These views reuse the same ids as the birthday layout.
     */
    val btnSend: TextView by lazy { dialogView.findViewById(R.id.apply_date) }
    val btnCancel: TextView by lazy { dialogView.findViewById(R.id.cancel_date) }
    val title: TextView by lazy { dialogView.findViewById(R.id.type_birthday_title) }
    val radioGroup: RadioGroup by lazy { dialogView.findViewById(R.id.radio_group_sex) }

    fun btnSendListener(func: ((String) -> Unit)? = null) {
        btnSend.setOnClickListener {
            func?.invoke(getData())
            dialog?.dismiss()
        }
    }

    fun closeIconClickListener(func: (() -> Unit)? = null) {
        btnCancel.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }

    /**
     * With no button checked (id -1), the result is an empty string.
     */
    private fun getData() = when (radioGroup.checkedRadioButtonId) {
        R.id.male_radio -> "M"
        R.id.female_radio -> "F"
        R.id.none_radio -> "N"
        else -> ""
    }

    /**
     * Any code other than the three known ones checks male, so "" or "X" both select
     * R.id.male_radio.
     */
    fun setCheckedGender(gender: String) = radioGroup.check(
        when (gender) {
            "M" -> R.id.male_radio
            "F" -> R.id.female_radio
            "N" -> R.id.none_radio
            else -> R.id.male_radio
        }
    )
}
