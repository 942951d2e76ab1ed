/*
 * Lists a contact's phone numbers as text rows, binding each EntityHolder from data by position. A
 * tapped row's number and position are reported to itemClick.
 */
package com.cysania.alrarel2.ui.contacts.select_phone

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemRecyclerContactsPhoneBinding

class ContactPhonesAdapter(
    var data: List<String>,
    var itemClick: (phone: String, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Set only in onCreateViewHolder, so reading it before the first row is created throws.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EntityHolder.
        val holderData = (holder as EntityHolder)
        val item = data[position]
        holderData.showItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return EntityHolder(
            ItemRecyclerContactsPhoneBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class EntityHolder(var binding: ItemRecyclerContactsPhoneBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun showItem(item: String) {
            binding.apply {
                phoneText.text = item
                // The position is read when the row is tapped, not when it is bound, so it follows
                // later moves of the row.
                container.setOnClickListener { itemClick(item, absoluteAdapterPosition) }
            }
        }
    }

}
