/*
 * Adapts a key function taking index and item into one taking only an index, looking the item up
 * in items.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

@Suppress("WeakerAccess")
internal class TariffsListKey(
    private val key: ((index: Int, item: Any) -> Any),
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
