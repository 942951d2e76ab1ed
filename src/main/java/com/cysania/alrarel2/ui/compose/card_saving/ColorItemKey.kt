/*
 * Turns a key function that takes both index and design into the index-only key the grid needs,
 * looking up the design in items.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

class ColorItemKey(private val key: (index: Int, item: BankCardDesignEntity) -> Any, private val items: List<BankCardDesignEntity>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
