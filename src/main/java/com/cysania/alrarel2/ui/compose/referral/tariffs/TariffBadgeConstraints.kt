/*
 * Pins an element to the parent's top-end corner with 16 dp margins; no width or height is set, so
 * it keeps its own measured size.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

@Suppress("WeakerAccess")
internal object TariffBadgeConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 16.dp)
            end.linkTo(parent.end, 16.dp)
        }
    }
}
