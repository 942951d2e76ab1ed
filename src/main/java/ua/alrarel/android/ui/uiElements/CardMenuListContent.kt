/*
 * Renders one menu card per lazy-list index and forwards clicks with the clicked item.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ua.alrarel.android.ui.uiElements.model.MenuItem

internal class CardMenuListContent(
    private val items: List<MenuItem>,
    private val onClickMenu: (item: MenuItem) -> Unit,
    private val itemsInlined: List<MenuItem>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be below items.size, yet the count handed to the card comes from
        // itemsInlined instead.
        val item = items[index]
        ListMenuCard(
            item = item,
            onClick = { onClickMenu(item) },
            index = index,
            count = itemsInlined.size
        )
    }
}
