/*
 * Anchors an element 24 dp under link and to the parent's bottom, start and end with 16 dp
 * margins, stretching its width across the parent.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("WeakerAccess")
internal class TariffFooterConstraints(
    private val link: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(link.bottom, 24.dp)
            end.linkTo(parent.end, 16.dp)
            start.linkTo(parent.start, 16.dp)
            // Both vertical sides are linked, so the element is held between link's bottom plus 24
            // dp and the parent's bottom minus 16 dp.
            bottom.linkTo(parent.bottom, 16.dp)
            // In a parent 360 dp wide, the width is 360 - 16 - 16 = 328 dp.
            width = Dimension.fillToConstraints
        }
    }
}
