/*
 * Shows account rows for choosing a phone. setItems drops LIMIT accounts and stores the rest, and
 * setMainMsisdn records the current number. getItemViewType gives the main layout to any row whose
 * phone equals that number and the plain layout to all others. Both holders fill in the name,
 * phone, status text and up to two initials, and report taps through itemClick.
 */
package com.cysania.alrarel2.ui.select_account_phone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ItemSelectAccountBinding
import com.cysania.alrarel2.databinding.ItemSelectAccountMainBinding
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import java.util.Locale

/**
 * Called with the tapped row's item; as a var it can be replaced later, and click listeners read
 * its current value at tap time.
 */
class SelectAccountPhoneAdapter(
    var itemClick: (AccountItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type codes; onBindViewHolder compares against the literals 0 and 1, so these values
         * must stay in step with it.
         */
        private const val MAIN_HOLDER = 0
        private const val VIEW_HOLDER = 1
    }

    private val items: MutableList<AccountItem> = mutableListOf()
    /**
     * Empty until setMainMsisdn is called, so until then no row gets the main layout unless an
     * item's phoneNumber is itself empty.
     */
    private var currentMsisdn: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == MAIN_HOLDER) {
            return MainSelectableItemHolder(
                ItemSelectAccountMainBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else if (viewType == VIEW_HOLDER) {
            return SelectableItemHolder(
                ItemSelectAccountBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        } else {
            // Unknown view types fall back to the plain layout, the same as VIEW_HOLDER.
            return SelectableItemHolder(
                ItemSelectAccountBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }

    inner class MainSelectableItemHolder(val binding: ItemSelectAccountMainBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AccountItem) {
            binding.nameView.text = item.name
            binding.phoneView.text = item.phoneNumber
            // MASTER and FULL show localized labels; any other status shows its enum constant name
            // as is.
            binding.statusView.text = when (item.status) {
                AccountType.MASTER -> binding.root.context.getString(R.string.select_phone_main_line)
                AccountType.FULL -> binding.root.context.getString(R.string.select_phone_full_access)
                else -> item.status.name
            }
            // The listener is set again on each bind, so a recycled view reports the item it
            // currently shows.
            binding.rootView.setOnClickListener {
                itemClick(item)
            }
            // Takes the first letter of each whitespace-separated word until two are collected,
            // e.g. "anna maria lopez" gives "AM". Repeated or leading spaces yield empty words
            // whose substring throws; the catch skips them, so "anna  lopez" still gives "AL".
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            var textFirstSymbols = ""
            if (item.name.isNotEmpty()) {
                val symbols = item.name.split("\\s".toRegex())
                symbols.forEach { _symbol ->
                    if (textFirstSymbols.length < 2) {
                        try {
                            textFirstSymbols += _symbol.substring(0, 1).uppercase(Locale.ROOT)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            binding.tvFirstSymbolMain.text = textFirstSymbols
        }
    }

    inner class SelectableItemHolder(val binding: ItemSelectAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Same filling as MainSelectableItemHolder.bind, applied to the plain layout, whose
         * binding also has tvFirstSymbolMain.
         */
        fun bind(item: AccountItem) {
            binding.nameView.text = item.name
            binding.phoneView.text = item.phoneNumber
            binding.statusView.text = when (item.status) {
                AccountType.MASTER -> binding.root.context.getString(R.string.select_phone_main_line)
                AccountType.FULL -> binding.root.context.getString(R.string.select_phone_full_access)
                else -> item.status.name
            }
            binding.rootView.setOnClickListener {
                itemClick(item)
            }
            var textFirstSymbols = ""
            if (item.name.isNotEmpty()) {
                val symbols = item.name.split("\\s".toRegex())
                symbols.forEach { _symbol ->
                    if (textFirstSymbols.length < 2) {
                        try {
                            textFirstSymbols += _symbol.substring(0, 1).uppercase(Locale.ROOT)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            binding.tvFirstSymbolMain.text = textFirstSymbols
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder: type 0 was created as MainSelectableItemHolder and
        // any other type as SelectableItemHolder.
        if (holder.itemViewType == 0) {
            val holderMain = holder as MainSelectableItemHolder
            holderMain.bind(items[position])
        } else if (holder.itemViewType == 1) {
            val holderView = holder as SelectableItemHolder
            holderView.bind(items[position])
        } else {
            val holderView = holder as SelectableItemHolder
            holderView.bind(items[position])
        }

    }

    /**
     * Exact string comparison, so numbers formatted differently never match; if phone numbers
     * repeat, more than one row gets the main layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].phoneNumber == currentMsisdn) {
            MAIN_HOLDER
        } else {
            VIEW_HOLDER
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row; the caller's list is not kept, because
     * sortItems builds a new one.
     */
    fun setItems(list: List<AccountItem>) {
        items.clear()
        items.addAll(sortItems(list))
        notifyDataSetChanged()
    }

    /**
     * Redraws all rows because any row's view type may change with the new number.
     */
    fun setMainMsisdn(msisdn: String) {
        currentMsisdn = msisdn
        notifyDataSetChanged()
    }

    /**
     * Keeps the input order and only drops LIMIT items, e.g. [MASTER, LIMIT, FULL] becomes
     * [MASTER, FULL].
     */
    private fun sortItems(lst: List<AccountItem>): MutableList<AccountItem> {
        val sortedList = mutableListOf<AccountItem>()
        for (item in lst) {
            if (item.status == AccountType.LIMIT) {
                continue
            }
            sortedList.add(item)
        }
        return sortedList
    }
}
