/*
 * Read-only adapter that shows one text row per balance, filled from the balance's name; the list
 * is fixed at construction and never changed here.
 */
package com.cysania.alrarel2.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.utils.extensions.inflate

class WidgetAddingChildAdapter(
    private val context: Context,
    private val itemList: List<BalancesResponse.BalanceDetails>
) :
    RecyclerView.Adapter<WidgetAddingChildAdapter.ViewHolder>() {

    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once when the holder is created; the !! makes creation fail if the inflated
         * layout has no tvNameBalance view.
         */
        var tvNameBalances: TextView = view.findViewById<View>(R.id.tvNameBalance)!! as TextView
        fun bind(item: BalancesResponse.BalanceDetails) {
            tvNameBalances.text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_widget_adding_child))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemList.size
}
