/*
 * Places an element 16 dp below the properties reference and links both of its sides to the parent
 * with 16 dp margins.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("WeakerAccess")
internal class TariffButtonConstraints(
    private val properties: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(properties.bottom, 16.dp)
            end.linkTo(parent.end, 16.dp)
            // Both sides are linked but the width is left at its default, so the element is
            // centred horizontally between the margins rather than stretched.
            start.linkTo(parent.start, 16.dp)
        }
    }
}
