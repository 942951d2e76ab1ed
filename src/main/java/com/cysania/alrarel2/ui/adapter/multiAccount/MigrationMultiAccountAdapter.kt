/*
 * Keeps a list of migration accounts for a RecyclerView and binds each row to show a name or phone
 * number, a main-account marker and a needs-authorization hint. setData replaces the whole list,
 * while updateItem marks one phone number as authorized or appends it as a new row. getMainItem
 * and authAccountsCount read the same list the view holder uses. A row click passes on the item at
 * the holder's current adapter position.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemMigrationMultiaccountBinding

class MigrationMultiAccountAdapter : RecyclerView.Adapter<MigrationMultiAccountAdapter.MigrationMultiAccountViewHolder>() {

    var onItemClick: ((MigrationItem) -> Unit)? = null

    private val items = mutableListOf<MigrationItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a copy, so callers cannot change the list the adapter binds from.
     */
    fun getItems(): List<MigrationItem> = items.toList()
    /**
     * Takes the first item flagged main, or else the first item that needs no authorization;
     * returns null if neither exists, for example on an empty list.
     */
    fun getMainItem(): MigrationItem? =
        items.filter { it.isMain }.getOrNull(0) ?: items.filter { !it.isNeedAuth }.getOrNull(0)

    fun authAccountsCount(): Int = items.filter { !it.isNeedAuth }.size

    /**
     * Redraws every row, with no diffing against the old contents.
     */
    fun setData(newItems: List<MigrationItem>) {
        items.clear()
        items.addAll(newItems)

        notifyDataSetChanged()
    }

    /**
     * Matches on phone number and uses the first match. For example, an existing "123" row is
     * marked authorized with the new subId and only that row is rebound; an unknown "456" is
     * appended with its name set to the phone number, so bind shows it as a phone-only row.
     */
    fun updateItem(phoneNumber: String, subId: String) {
        val item = items.filter { it.phoneNumber == phoneNumber }.getOrNull(0)

        if (item == null) {
            items.add(
                MigrationItem(
                    subId = subId,
                    name = phoneNumber,
                    phoneNumber = phoneNumber,
                    isNeedAuth = false,
                    isMain = false
                )
            )
            notifyDataSetChanged()
        } else {
            val index = items.indexOf(item)
            item.isNeedAuth = false
            item.subId = subId
            items[index] = item
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: MigrationMultiAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MigrationMultiAccountViewHolder {
        val itemBinding = ItemMigrationMultiaccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MigrationMultiAccountViewHolder(itemBinding)
    }

    inner class MigrationMultiAccountViewHolder(val binding: ItemMigrationMultiaccountBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The adapter position is NO_POSITION while the row is being removed or laid out,
                // so the click is ignored then.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(items[position])
            }
        }

        fun bind(item: MigrationItem) {
            // A real name that differs from the phone number becomes the title, with the phone
            // number shown under it.
            if (item.name.isNotEmpty() && item.phoneNumber != item.name) {
                binding.tvNameAccount.text = item.name
                binding.tvPhoneNumber.text = item.phoneNumber
                binding.tvPhoneNumber.visibility = View.VISIBLE

                binding.tvStatusAccount.visibility = if (item.isMain) View.VISIBLE else View.GONE

                binding.tvFirstSymbolMain.text = if (item.name.isNotEmpty()) item.name.substring(0, 1) else ""
            } else {
                // With no distinct name, the phone number is the title; only a main row gets the
                // subtitle text from the string resource.
                binding.tvNameAccount.text = item.phoneNumber
                binding.tvStatusAccount.visibility = View.GONE

                if (item.isMain) {
                    binding.tvPhoneNumber.setText(R.string.migration_entrance_number)
                    binding.tvPhoneNumber.visibility = View.VISIBLE
                } else {
                    binding.tvPhoneNumber.visibility = View.GONE
                }

                binding.tvFirstSymbolMain.text = if (item.phoneNumber.isNotEmpty()) item.phoneNumber.substring(0, 1) else ""
            }

            // The divider is shown only on the main row.
            binding.line.visibility = if (!item.isMain) View.GONE else View.VISIBLE

            binding.tvNeedAuth.visibility = if (item.isNeedAuth) View.VISIBLE else View.GONE
        }

    }

}
