/*
 * Feeds a RecyclerView with installation-step rows: setData replaces the held strings, and each
 * bound row gets its text plus a number taken from its position.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemInstallStepsBinding

class InstallStepsAdapter : RecyclerView.Adapter<InstallStepsHolder>() {

    private val itemsList = mutableListOf<String>()

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show; all rows are then redrawn.
     */
    fun setData(itemsList: List<String>) {
        this.itemsList.clear()
        this.itemsList.addAll(itemsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InstallStepsHolder, position: Int) {
        // Numbers are 1-based, so position 0 shows as "1.".
        holder.bind(itemsList[position], position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallStepsHolder {
        val binding = ItemInstallStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InstallStepsHolder(binding)
    }
}
