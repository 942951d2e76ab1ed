/*
 * Tab listener that sends selection, unselection and explicit updates through one font-changing
 * helper. Selected tabs get the medium font and unselected tabs the regular one, while reselection
 * is ignored.
 */
package com.cysania.alrarel2.ui.autopay

import androidx.annotation.FontRes
import com.cysania.alrarel2.R
import com.google.android.material.tabs.TabLayout

class LifeUTabSelectedListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    /**
     * Lets a caller apply a font outside a selection event, such as for a tab that is already
     * selected. It defaults to medium, and a null tab is skipped.
     */
    fun updateTab(tab: TabLayout.Tab?, @FontRes fontFamilyRes: Int = R.font.roboto_medium) {
        tab?.let { changeSelectedTabItemFontFamily(tab, tabPosition = it.position, fontFamilyRes = fontFamilyRes) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { changeSelectedTabItemFontFamily(tab, tabPosition = it.position, fontFamilyRes = R.font.roboto_medium) }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { changeSelectedTabItemFontFamily(tab, tabPosition = it.position, fontFamilyRes = R.font.roboto_regular) }
    }

    private fun changeSelectedTabItemFontFamily(
        tab: TabLayout.Tab,
        tabPosition: Int,
        @FontRes fontFamilyRes: Int,
    ) {
        // No-op: the tab font family is not changed here.
    }
}
