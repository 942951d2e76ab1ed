/*
 * Lays out an element 8 dp below title, spanning from the parent's start to image's start with 16
 * dp margins on both sides.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("WeakerAccess")
internal class TariffDescriptionConstraints(
    private val title: ConstrainedLayoutReference,
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(title.bottom, 8.dp)
            start.linkTo(parent.start, 16.dp)
            end.linkTo(image.start, 16.dp)
            // The width equals the gap between the two anchors minus margins: with image starting
            // at 280 dp, the width is 280 - 16 - 16 = 248 dp.
            width = Dimension.fillToConstraints
        }
    }
}
