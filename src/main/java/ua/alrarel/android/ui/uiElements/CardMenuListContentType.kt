package ua.alrarel.android.ui.uiElements

import ua.alrarel.android.ui.uiElements.model.MenuItem

/**
 * A null result places every row in one shared content type for reuse.
 */
internal class CardMenuListContentType(
    private val items: List<MenuItem>
) : (Int) -> Any? {
    // The item is read but no content type is reported
    override fun invoke(index: Int): Any? = items[index].let { null }
}
