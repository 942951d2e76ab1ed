/*
 * Shows a month-and-year picker bounded from eleven months back, or from the line activation date
 * if that is later, up to the first of the current month. The chosen month goes back through a
 * callback. The constructor computes both bounds and hides the day column. It then shows either
 * the full DatePicker or two pickers fixed to one month and year, and Apply writes the
 * DatePicker's year and month, with day 1, into a shared Calendar.
 */
package com.cysania.alrarel2.ui.evnoRia.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysania.alrarel2.databinding.PeriodDialogLayoutBinding
import com.cysania.alrarel2.ui.view.popup.BaseDialogHelper
import com.cysania.alrarel2.utils.extensions.ifNotEmpty
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PeriodDialog(
    selectedPeriod: Calendar,
    language: String,
    private val lineActivationDate: String,
    private val context: Context
) : BaseDialogHelper() {

    private val binding = PeriodDialogLayoutBinding.inflate(LayoutInflater.from(context))
    private val btnSend = binding.applyDate
    private val btnCancel = binding.cancelDate
    private val calendar = Calendar.getInstance(Locale(language))
    /**
     * Upper bound in epoch millis: midnight on the first of the current month.
     */
    private val maxDateTime = Calendar.getInstance()
        .apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        .timeInMillis
    /**
     * Computed once here; configurePicker calls defineMinDate again only to read its month.
     */
    private val minDateTime = defineMinDate().timeInMillis

    override val dialogView: View
        get() = binding.root

    override val builder: AlertDialog.Builder
        get() = AlertDialog.Builder(context).apply {
        setView(dialogView)
    }

    init {
        removeDaysColumn()
        configurePicker(selectedPeriod)
        btnCancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    fun btnApplyListener(func: ((Calendar) -> Unit)? = null) {
        btnSend.setOnClickListener {
            // The same calendar instance is reused on every tap, so the callback gets a shared
            // object set to day 1 of the DatePicker's year and month.
            calendar.set(binding.picker.year, binding.picker.month, 1)
            func?.invoke(calendar)
            dialog?.dismiss()
        }
    }

    private fun configureCurrentMonthPicker(selectedPeriod: Calendar) {
        binding.pickerMonth.value = selectedPeriod.get(Calendar.MONTH)
        binding.pickerMonth.displayedValues = arrayOf(
            DateFormatSymbols.getInstance().shortMonths[selectedPeriod.get(Calendar.MONTH)]
        )

        binding.pickerYear.minValue = selectedPeriod.get(Calendar.YEAR)
        binding.pickerYear.maxValue = selectedPeriod.get(Calendar.YEAR)
        binding.pickerYear.value = selectedPeriod.get(Calendar.YEAR)
    }

    private fun configureFullPicker(selectedPeriod: Calendar) {
        binding.picker.minDate = minDateTime
        binding.picker.maxDate = maxDateTime

        binding.picker.updateDate(
            selectedPeriod.get(Calendar.YEAR),
            selectedPeriod.get(Calendar.MONTH),
            selectedPeriod.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun configurePicker(selectedPeriod: Calendar) {
        val currentMonthIndex = Calendar.getInstance().get(Calendar.MONTH)
        val minMonthRestriction = defineMinDate().get(Calendar.MONTH)
        // Only month fields are compared. For example, with an activation date on the 10th of the
        // current month, the lower bound lands after maxDateTime, the first of that month, so the
        // fixed month and year pickers replace the DatePicker.
        val isNeedToShowCurrentMonth = minMonthRestriction == currentMonthIndex

        binding.picker.visibility = if (isNeedToShowCurrentMonth) View.GONE else View.VISIBLE
        binding.pickerMonth.visibility = if (isNeedToShowCurrentMonth) View.VISIBLE else View.GONE
        binding.pickerYear.visibility = if (isNeedToShowCurrentMonth) View.VISIBLE else View.GONE

        if (isNeedToShowCurrentMonth) {
            configureCurrentMonthPicker(selectedPeriod)
        } else {
            configureFullPicker(selectedPeriod)
        }
    }

    /**
     * Starts from now minus MAX_MONTH_DEPTH months: on the 20th, that is the 20th eleven months
     * back. A later activation date replaces it, including its time of day.
     */
    private fun defineMinDate(): Calendar {
        return Calendar.getInstance().apply {
            add(
                Calendar.MONTH,
                - MAX_MONTH_DEPTH
            )
            lineActivationDate.ifNotEmpty {
                val activationDate = mapISO8601ToDate(lineActivationDate)
                if (activationDate.after(time)) {
                    timeInMillis = activationDate.time
                }
            }
        }
    }

    /**
     * The Z in the pattern expects an offset such as +0300. An unparseable string makes parse
     * throw ParseException; a null result falls back to the epoch.
     */
    private fun mapISO8601ToDate(value: String): Date {
        return Date(
            SimpleDateFormat(ISO_DATE_PATTERN, Locale.getDefault())
                .parse(value)
                ?.time ?: 0
        )
    }

    /**
     * Looks up the day spinner by its platform resource id and hides it; the cast throws if the
     * picker has no such view.
     */
    @SuppressLint("DiscouragedApi")
    private fun removeDaysColumn() {
        val dayColumn = (binding.picker.findViewById<View>(
            Resources.getSystem().getIdentifier(
                DAY_COLUMN_NAME,
                DAY_COLUMN_TYPE,
                DAY_COLUMN_PACKAGE
            )
        ) as ViewGroup)
        dayColumn.visibility = View.GONE
    }


    companion object {
        private const val DAY_COLUMN_NAME = "day"
        private const val DAY_COLUMN_TYPE = "id"
        private const val DAY_COLUMN_PACKAGE = "android"
        private const val MAX_MONTH_DEPTH = 11
        private const val ISO_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }

}
