/*
 * Holds the title text and icon of one section header row, found once when WidgetSectionAdapter
 * inflates item_header_widget; only the title gets bound.
 */
package com.cysania.alrarel2.ui.widget.widget_section

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R

class WidgetHeaderViewHolder(val view: View): RecyclerView.ViewHolder(view) {

    val tvHeaderBalances: TextView = view.findViewById(R.id.tvHeaderBalances)
    val ivHeaderBalances: ImageView = view.findViewById(R.id.ivHeaderBalances)
}
