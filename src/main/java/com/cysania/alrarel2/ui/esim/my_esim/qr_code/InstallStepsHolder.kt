/*
 * Holds one inflated step row and fills its number label, as in "3.", and its title.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemInstallStepsBinding

class InstallStepsHolder(private val binding: ItemInstallStepsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: String, order: Int) {
        binding.apply {
            // `this.` picks the binding's order view, because the order parameter shadows it
            // inside apply.
            this.order.text = "$order."
            stepTitle.text = item
        }
    }
}
