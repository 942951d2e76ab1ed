/*
 * Puts an element 8 dp below label and stretches it across the parent with 16 dp margins on each
 * side.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("WeakerAccess")
internal class TariffPriceConstraints(
    private val label: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(label.bottom, 8.dp)
            end.linkTo(parent.end, 16.dp)
            start.linkTo(parent.start, 16.dp)
            // In a parent 400 dp wide, the width is 400 - 16 - 16 = 368 dp, whatever width the
            // content itself would need.
            width = Dimension.fillToConstraints
        }
    }
}
