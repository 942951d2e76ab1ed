package com.cysania.alrarel2.ui.compose.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

// Color items have no content type; the item is still read by index.
class ColorItemContentType(private val items: List<BankCardDesignEntity>) : (Int) -> Any? {
    /**
     * An out-of-range index still throws here, the same as in the key and span adapters.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
