/*
 * Binds one TariffEntity to onTariffDetailsClick, so a handler that takes no arguments still
 * passes that item on when invoked.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import com.cysania.alrarel2.domain.entities.TariffEntity

@Suppress("WeakerAccess")
internal class TariffDetailsClickAction(
    private val onTariffDetailsClick: (TariffEntity) -> Unit,
    private val item: TariffEntity,
) : () -> Unit {
    override fun invoke() {
        onTariffDetailsClick(item)
    }
}
