/*
 * Models one section of the widget balance list: a header string plus the balance details listed
 * beneath it, which the sectioned adapter reads through getChildItems.
 */
package com.cysania.alrarel2.ui.widget.widget_section

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.intrusoft.sectionedrecyclerview.Section

class WidgetHeader(
    var footerList: List<BalancesResponse.BalanceDetails>,
    var header: String
): Section<BalancesResponse.BalanceDetails> {

    override fun getChildItems(): List<BalancesResponse.BalanceDetails>? {
        return footerList
    }

    fun getHeaderUsage(): String {
        return header
    }
}
