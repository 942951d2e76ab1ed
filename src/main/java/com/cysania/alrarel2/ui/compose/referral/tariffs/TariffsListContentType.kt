package com.cysania.alrarel2.ui.compose.referral.tariffs

@Suppress("WeakerAccess")
internal class TariffsListContentType(
    private val items: List<Any>,
) : (Int) -> Any? {
    // Items of the list share no content type.
    override fun invoke(index: Int): Any? {
        // Reading items[index] still throws for an index outside the list.
        items[index]
        return null
    }
}
