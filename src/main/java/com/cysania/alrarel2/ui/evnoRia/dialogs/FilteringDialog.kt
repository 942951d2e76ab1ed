/*
 * Shows a dialog for picking one FilteringOption and reports the choice through a callback. The
 * constructor highlights the option it was given and wires each option view so that a tap stores
 * its key in selectedFilter and repaints the backgrounds. Apply sends selectedFilter to the caller
 * only after btnApplyListener has been called.
 */
package com.cysania.alrarel2.ui.evnoRia.dialogs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FilterDialogLayoutBinding
import com.cysania.alrarel2.ui.evnoRia.FilteringOption
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.view.popup.BaseDialogHelper
import org.jetbrains.anko.colorAttr

class FilteringDialog(
    private val selectedChargeItem: ChargeItem,
    private var selectedFilter: FilteringOption,
    private val context: Context
) : BaseDialogHelper() {

    /**
     * This must stay above the init block, because initializers run in source order and init reads
     * binding's views.
     */
    private val binding = FilterDialogLayoutBinding.inflate(
        LayoutInflater.from(context)
    )

    init {
        // Incoming/outgoing filters only apply to calls and SMS
        binding.incomingAndOutgoingBlock.visibility = if (
            selectedChargeItem !in setOf(
                ChargeItem.CALLS,
                ChargeItem.CALLS_IN_ROAMING,
                ChargeItem.SMS,
                ChargeItem.SMS_IN_ROAMING
            )
        )
            View.GONE
        else
            View.VISIBLE

        // Paints the highlight for the filter passed to the constructor before any tap can change
        // it.
        setPreviousSelectedFilter()

        filtersMap.forEach { filter ->
            filter.value.setOnClickListener {
                selectFilter(filter)
            }
        }

        binding.cancel.setOnClickListener {
            dialog?.dismiss()
        }
    }

    /**
     * This property has no backing field, so each access builds a new map. That is why init can
     * read it even though it is declared further down.
     */
    private val filtersMap: Map<FilteringOption, TextView>
        get() {
            with(binding) {
                return mapOf(
                    FilteringOption.FREE to justFreeTextView,
                    FilteringOption.PAID to justPaidTextView,
                    FilteringOption.INCOMING to incomingTextView,
                    FilteringOption.OUTGOING to outgoingTextView,
                    FilteringOption.ALL to showAllTextView
                )
            }
        }

    private fun selectFilter(filter: Map.Entry<FilteringOption, TextView>) {
        selectedFilter = filter.key
        filter.value.isSelected = true
        updateSelectionState()
    }

    private fun setPreviousSelectedFilter() {
        filtersMap.filter {
            it.key == selectedFilter
        }.forEach {
            selectFilter(it)
        }
    }

    /**
     * Clears every non-selected option to a transparent background, then paints the selected one
     * with the theme's selected_text_view_color. If selectedFilter has no entry in the map,
     * nothing is highlighted.
     */
    private fun updateSelectionState() {
        filtersMap.filter {
            it.key != selectedFilter
        }.forEach {
            it.value.setBackgroundColor(
                Color.TRANSPARENT
            )
        }

        filtersMap[selectedFilter]?.setBackgroundColor(
            context.colorAttr(R.attr.selected_text_view_color)
        )
    }

    override val dialogView: View
        get() = binding.root

    override val builder: AlertDialog.Builder
        get() {
        return AlertDialog.Builder(context)
            .setView(dialogView)
    }

    /**
     * Until this is called, the Apply button has no listener. A null func still dismisses the
     * dialog; otherwise func receives the option selected at the moment of the tap.
     */
    fun btnApplyListener(func: ((FilteringOption) -> Unit)? = null) {
        binding.apply.setOnClickListener {
            func?.invoke(selectedFilter)
            dialog?.dismiss()
        }
    }

}
