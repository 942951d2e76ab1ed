/*
 * Places an element 16 dp under the parent's top, stretched from the parent's start to image's
 * start with 16 dp margins on both sides.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

@Suppress("WeakerAccess")
internal class TariffNameConstraints(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, 16.dp)
            start.linkTo(parent.start, 16.dp)
            // Ending at image.start rather than parent.end keeps this element clear of image, so
            // its width grows or shrinks whenever image moves.
            end.linkTo(image.start, 16.dp)
            width = Dimension.fillToConstraints
        }
    }
}
