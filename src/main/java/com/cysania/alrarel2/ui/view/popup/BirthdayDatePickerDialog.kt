/*
 * A birthday date picker built on the base dialog: its view is inflated from a layout once, on
 * first use. The buttons and picker are looked up from that view, and dialog is set only by
 * create. Listeners may therefore be wired before create, and their dismiss calls do nothing until
 * then.
 */
package com.cysania.alrarel2.ui.view.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import com.cysania.alrarel2.R
import java.util.Calendar

class BirthdayDatePickerDialog(private val context: Context) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.date_picker_dialog_layout,
            null
        )
    }

    /**
     * A single Builder around dialogView, shared by every access.
     */
    override val builder: AlertDialog.Builder by lazy {
        AlertDialog.Builder(context).setView(dialogView)
    }

    val datePicker: DatePicker by lazy { dialogView.findViewById(R.id.birthday_date_picker) }

    val btnSend: TextView by lazy { dialogView.findViewById(R.id.apply_date) }

    val btnCancel: TextView by lazy { dialogView.findViewById(R.id.cancel_date) }

    val title: TextView by lazy { dialogView.findViewById(R.id.type_birthday_title) }

    /**
     * The callback gets the picked date before the dialog is dismissed.
     */
    fun btnSendListener(func: ((Calendar) -> Unit)? = null) =
        btnSend.setOnClickListener {
            func?.invoke(getData())
            dialog?.dismiss()
        }

    fun closeIconClickListener(func: (() -> Unit)? = null) {
        btnCancel.setOnClickListener {
            func?.invoke()
            dialog?.dismiss()
        }
    }

    /**
     * Starts from the current moment, so time of day and zone stay as now. Only year, month and
     * day come from the picker, whose months start at zero: picking 5 March 1990 stores MONTH 2.
     */
    private fun getData(): Calendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, datePicker.year)
        set(Calendar.MONTH, datePicker.month)
        set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
    }
}
