/*
 * Shows MenuAction entries as card rows and passes the tapped entry's action string to onClick.
 */
package com.cysania.alrarel2.ui.esim.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.LayoutMenuItemViewBinding

class MenuItemAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<MenuItemHolder>() {

    private val menuItemsList = mutableListOf<MenuAction>()
    /**
     * Read-only view of the live list, so it reflects later setData calls rather than a snapshot.
     */
    val menuItems: List<MenuAction> get() = menuItemsList

    override fun getItemCount(): Int = menuItemsList.size

    /**
     * Replaces the whole list and redraws every row; passing in menuItems itself would clear it
     * first and leave the list empty.
     */
    fun setData(menuItems: List<MenuAction>) {
        menuItemsList.clear()
        menuItemsList.addAll(menuItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MenuItemHolder, position: Int) {
        holder.bind(menuItemsList[position], onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemHolder {
        val binding = LayoutMenuItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemHolder(binding)
    }

}
