/*
 * Renders the list entry at an index by casting it to TariffEntity and passing it, with both click
 * callbacks, to tariffItem.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.cysania.alrarel2.domain.entities.TariffEntity

@Suppress("WeakerAccess")
internal class TariffsListItem(
    private val items: List<Any>,
    private val onTariffDetailsClick: (TariffEntity) -> Unit,
    private val onChangeTariffClick: (TariffEntity) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException for an element that is not a TariffEntity, and an
        // index outside items throws IndexOutOfBoundsException.
        val item = items[index] as TariffEntity
        tariffItem(item, onTariffDetailsClick, onChangeTariffClick)
    }
}
