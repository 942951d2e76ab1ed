/*
 * Adapts a key function that takes an index and an item into the index-only key lambda that lazy
 * lists expect.
 */
package ua.alrarel.android.ui.uiElements

import ua.alrarel.android.ui.uiElements.model.MenuItem

internal class CardMenuListKey(
    private val key: (index: Int, item: MenuItem) -> Any,
    private val items: List<MenuItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
