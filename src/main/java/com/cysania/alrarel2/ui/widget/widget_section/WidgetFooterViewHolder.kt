/*
 * Holds the text view and checkbox of one child row in the widget section list, looked up once
 * when WidgetSectionAdapter creates the row.
 */
package com.cysania.alrarel2.ui.widget.widget_section

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cysania.alrarel2.R

class WidgetFooterViewHolder(val view: View): RecyclerView.ViewHolder(view) {

    val tvFooterBalances: TextView = view.findViewById(R.id.tvFooterBalances)
    val cbBalances: CheckBox = view.findViewById(R.id.cbBalances)
}
