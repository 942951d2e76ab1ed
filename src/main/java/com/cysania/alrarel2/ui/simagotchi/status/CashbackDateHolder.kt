/*
 * Shows a month header for the cashback list by parsing the item's payment date with the shared
 * Simagotchi format and rendering a month name from R.array.months followed by the year. If the
 * parse yields null, the text is left untouched.
 */
package com.cysania.alrarel2.ui.simagotchi.status

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackDateBinding
import com.cysania.alrarel2.domain.entities.CashbackDate
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.getSimagotchiDateFromat
import java.util.Calendar

class CashbackDateHolder(val binding: CashbackDateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cashbackDate: CashbackDate) {
        val context = binding.root.context
        val date =
            getSimagotchiDateFromat().parse(cashbackDate.mfPaymentDate)
                ?: return
        val calendar = Calendar.getInstance()
        calendar.time = date

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so a March date gives index 2, which means the months
        // array must start at January.
        val monthIndex = calendar.get(Calendar.MONTH)
        val months = context.resources.getStringArray(R.array.months)
        val month = months[monthIndex]
        val dateString = "$month $year"
        binding.cashbackDateTv.text = dateString
    }
}
