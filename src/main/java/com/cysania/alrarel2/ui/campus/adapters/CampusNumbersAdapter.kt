/*
 * Shows campus numbers as rows with a name, a phone number and a one-letter avatar, and reports
 * taps through onItemClick. ListAdapter keeps the list and diffs it with DiffUtilCampusNumber.
 * Each created holder wraps an inflated row, and bind fills it from the item at its position.
 */
package com.cysania.alrarel2.ui.campus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.CampusChangeNumberItemLayoutBinding
import com.cysania.alrarel2.ui.campus.models.CampusNumber

class CampusNumbersAdapter(
    private val onItemClick: (CampusNumber) -> Unit
) : ListAdapter<CampusNumber, CampusNumbersAdapter.NumbersHolder>(DiffUtilCampusNumber()) {

    override fun onBindViewHolder(holder: NumbersHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumbersHolder {
        val binding =
            CampusChangeNumberItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return NumbersHolder(binding)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class NumbersHolder(var binding: CampusChangeNumberItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(number: CampusNumber) {
            binding.apply {
                // The avatar letter is the first character of the name, so "Library" shows "L". An
                // empty name gives an empty avatar, because substring(0, 1) would throw on it.
                profileIcon.tvFirstSymbolMain.text = if (number.name.isNotEmpty()) number.name.substring(0, 1) else ""
                nameTextView.text = number.name
                phoneNumberTextView.text = number.number
                content.setOnClickListener { onItemClick(number) }
            }
        }
    }
}
