/*
 * Renders widget balances as sections through the sectionedrecyclerview library. Each WidgetHeader
 * becomes a header row showing its title, followed by one row for each BalanceDetails showing its
 * name. The base class keeps the section list passed in and calls the create and bind methods
 * below for header or child positions.
 */
package com.cysania.alrarel2.ui.widget.widget_section

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.inflate
import com.intrusoft.sectionedrecyclerview.SectionRecyclerViewAdapter

class WidgetSectionAdapter(
    val mContext: Context,
    sectionList: List<WidgetHeader>
    ) : SectionRecyclerViewAdapter<WidgetHeader, BalancesResponse.BalanceDetails, WidgetHeaderViewHolder, WidgetFooterViewHolder>(mContext, sectionList) {

    /**
     * The row is inflated with attachToRoot false, so it gets layout params from the RecyclerView
     * without being added to it. The parent!! throws if the library ever passes null.
     */
    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): WidgetFooterViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_footer_widget, parent, false)
        return WidgetFooterViewHolder(view)
    }

    override fun onBindChildViewHolder(holder: WidgetFooterViewHolder?, sectionPosition: Int, childPosition: Int, child: BalancesResponse.BalanceDetails?) {
        holder!!.tvFooterBalances.text = child?.name
        // The text color is read from the theme on every bind, so recycled rows always get the
        // current theme color.
        holder.tvFooterBalances.setTextColor(mContext.getAttrColor(R.styleable.dark_colors_textColor))
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup?, viewType: Int): WidgetHeaderViewHolder =
        WidgetHeaderViewHolder(parent!!.inflate(R.layout.item_header_widget))

    override fun onBindSectionViewHolder(holder: WidgetHeaderViewHolder?, sectionPosition: Int, section: WidgetHeader?) {
        // Only the title is set, and section!! throws on a null section.
        holder!!.tvHeaderBalances.text = section!!.header
    }
}
