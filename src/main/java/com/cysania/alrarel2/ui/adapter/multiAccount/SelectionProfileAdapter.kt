/*
 * Lists account profiles with a row-click callback and a delete callback on the bucket icon.
 * setData diffs the old list against the new one with DiffUtil and dispatches only the changes.
 * Rows are the same item when their phone numbers match, and they are rebound when the name, phone
 * number or status differs. The bucket is hidden for MASTER accounts.
 */
package com.cysania.alrarel2.ui.adapter.multiAccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.databinding.ItemAccountBinding
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType

class SelectionProfileAdapter :
    RecyclerView.Adapter<SelectionProfileAdapter.SelectionProfileViewHolder>() {

    var onDeleteListener: ((AccountItem) -> Unit)? = null
    var onProfileClickListener: ((AccountItem) -> Unit)? = null

    private val items = mutableListOf<AccountItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * calculateDiff runs at once, while items still holds the old rows, because the callback keeps
     * a reference to this same list. The updates are dispatched only after the swap, so the
     * rebinds read the new data.
     */
    fun setData(newItems: List<AccountItem>) {
        val diffResult = DiffUtil.calculateDiff(
            SelectionProfileDiffCallback(
                this@SelectionProfileAdapter.items,
                newItems
            )
        )

        this@SelectionProfileAdapter.items.clear()
        this@SelectionProfileAdapter.items.addAll(newItems)

        diffResult.dispatchUpdatesTo(this@SelectionProfileAdapter)
    }

    override fun onBindViewHolder(holder: SelectionProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectionProfileViewHolder {
        val itemBinding = ItemAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectionProfileViewHolder(itemBinding)
    }

    inner class SelectionProfileViewHolder(val binding: ItemAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.ivBucket.setOnClickListener {
                val position = adapterPosition
                // Ignores clicks on a holder that is being removed or has no position yet.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val item = items[position]
                onDeleteListener?.invoke(item)
            }

            binding.root.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onProfileClickListener?.invoke(items[position])
            }
        }

        fun bind(item: AccountItem) {
            // Falls back to the phone number when the name is empty; the initial is the first
            // character of that text, or blank if both are empty.
            val text = item.name.ifEmpty { item.phoneNumber }

            binding.tvNameAccount.text = text

            binding.tvFirstSymbolMain.text = if (text.isNotEmpty()) text.substring(
                0,
                1
            ) else ""

            // A nameId of 0 means the status has no label, so setText is skipped.
            val nameId = item.status.nameId
            if (nameId != 0) binding.tvStatusAccount.setText(nameId)

            // MASTER accounts get no delete icon, so the delete callback cannot fire for them.
            binding.ivBucket.visibility = if (item.status == AccountType.MASTER) View.GONE else View.VISIBLE
        }

    }

    class SelectionProfileDiffCallback(
        private val oldList: List<AccountItem>,
        private val newList: List<AccountItem>
    ) : DiffUtil.Callback() {

        override fun getNewListSize(): Int = newList.size

        override fun getOldListSize(): Int = oldList.size

        /**
         * Any change to name, phone number or status rebinds the row in place.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].name == newList[newItemPosition].name
                    && oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber
                    && oldList[oldItemPosition].status == newList[newItemPosition].status

        /**
         * The phone number is the identity, so a changed name on the same number counts as an
         * update, not a remove and an insert.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].phoneNumber == newList[newItemPosition].phoneNumber

    }

}
