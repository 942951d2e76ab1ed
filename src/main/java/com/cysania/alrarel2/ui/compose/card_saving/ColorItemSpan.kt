/*
 * Turns a span function that takes index and design into the (scope, index) form, looking up
 * items[index] and calling span with the scope as its receiver.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

class ColorItemSpan(
    private val span: LazyGridItemSpanScope.(index: Int, item: BankCardDesignEntity) -> GridItemSpan,
    private val items: List<BankCardDesignEntity>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * An index outside items throws here.
     */
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan = span(scope, index, items[index])
}
