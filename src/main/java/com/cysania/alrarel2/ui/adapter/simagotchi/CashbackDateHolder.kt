/*
 * Turns a cashback entry's payment date into a month-and-year header.
 */
package com.cysania.alrarel2.ui.adapter.simagotchi

import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.CashbackDateBinding
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.CashbackDate
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.getSimagotchiDateFromat
import java.util.Calendar

class CashbackDateHolder(val binding: CashbackDateBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cashbackDate: CashbackDate) {
        val context = binding.root.context
        // When parsing yields null, the method returns early, and a recycled view keeps its
        // previous header text.
        val date = getSimagotchiDateFromat().parse(cashbackDate.mfPaymentDate) ?: return
        val calendar = Calendar.getInstance().apply {
            time = date
        }
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so it indexes the months array directly; that array needs
        // an entry for each of the twelve months.
        val month = calendar.get(Calendar.MONTH)
        binding.cashbackDateTv.text = "${context.resources.getStringArray(R.array.months)[month]} $year"
    }
}
