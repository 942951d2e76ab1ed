/*
 * Shows up to four balance groups for widget setup: internet, minutes, SMS, and a group titled
 * "other" that holds the currency list. Each row inflates item_widget_adding_main and shows a
 * theme-based icon and a title. It also hosts a nested vertical RecyclerView whose
 * WidgetAddingChildAdapter gets the matching list from the one BalanceCategoryEntity. The row
 * count comes from the size argument, not from the entity, so the caller decides how many of the
 * four positions appear.
 */
package com.cysania.alrarel2.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.data.BalanceCategoryEntity
import com.cysania.alrarel2.utils.extensions.inflate
import com.cysania.alrarel2.utils.extensions.resolveAttribute

class WidgetAddingMainAdapter (
    private val context: Context,
    private val itemList: BalanceCategoryEntity,
    private val size: Int
) : RecyclerView.Adapter<WidgetAddingMainAdapter.ViewHolder>() {

    /**
     * The count is returned unchecked. Positions 0 to 3 each map to one category, and any higher
     * position matches no branch and binds nothing.
     */
    override fun getItemCount(): Int = size

    /**
     * On every bind the matching branch creates a fresh LinearLayoutManager and child adapter. A
     * recycled row therefore never keeps the previous category's adapter when its list is
     * non-empty. An empty list skips the branch and leaves the row as it was.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (position) {
            0 -> {
                if (itemList.internetList.isNotEmpty()){
                    // The icon comes from a theme attribute through resolveAttribute rather than a
                    // fixed drawable, so it follows the active theme.
                    holder.ivHeaderIcon.setImageResource(context.resolveAttribute(R.attr.internet_icon))
                    holder.tvHeaderBalance.text = context.getString(R.string.mobileInternet)
                    holder.rvItemAdding.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rvItemAdding.adapter = WidgetAddingChildAdapter(context, itemList.internetList)

                }
            }
            1 -> {
                if (itemList.minutesList.isNotEmpty()){
                    holder.ivHeaderIcon.setImageResource(context.resolveAttribute(R.attr.minutes_icon))
                    holder.tvHeaderBalance.text = context.getString(R.string.mobileMin)
                    holder.rvItemAdding.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rvItemAdding.adapter = WidgetAddingChildAdapter(context, itemList.minutesList)

                }
            }
            2 -> {
                if (itemList.smsList.isNotEmpty()){
                    holder.ivHeaderIcon.setImageResource(context.resolveAttribute(R.attr.sms_icon))
                    holder.tvHeaderBalance.text = context.getString(R.string.mobileSMS)
                    holder.rvItemAdding.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rvItemAdding.adapter = WidgetAddingChildAdapter(context, itemList.smsList)

                }
            }
            3 -> {
                if (itemList.currencyList.isNotEmpty()){
                    // Position 3 pairs the currency list with the "other" title and reuses the
                    // internet icon attribute.
                    holder.ivHeaderIcon.setImageResource(context.resolveAttribute(R.attr.internet_icon))
                    holder.tvHeaderBalance.text = context.getString(R.string.other)
                    holder.rvItemAdding.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    holder.rvItemAdding.adapter = WidgetAddingChildAdapter(context, itemList.currencyList)

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflate(R.layout.item_widget_adding_main))

    /**
     * The three views are looked up once when the row is created, so onBindViewHolder only assigns
     * to them.
     */
    inner class ViewHolder(val view: View) : RecyclerView.ViewHolder(view){
        var rvItemAdding: RecyclerView = view.findViewById(R.id.rvItemAdding)
        var tvHeaderBalance: TextView = view.findViewById(R.id.tvHeaderBalance)
        var ivHeaderIcon: ImageView = view.findViewById(R.id.ivHeaderBalancesIcon)
    }
}
