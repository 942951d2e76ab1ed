/*
 * Anchors the pager 16.dp below the close icon and to the parent's start, end and bottom, so it
 * takes the rest of the screen under the icon.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ReferralOnBoardingPagerConstraints(
    private val closeButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(
            anchor = closeButton.bottom,
            margin = 16.dp
        )
        constraintScope.start.linkTo(
            anchor = constraintScope.parent.start
        )
        constraintScope.end.linkTo(
            anchor = constraintScope.parent.end
        )
        constraintScope.bottom.linkTo(
            anchor = constraintScope.parent.bottom
        )
        // fillToConstraints stretches both dimensions to the linked anchors. Without it, the pager
        // would size to its content and sit centered between them.
        constraintScope.height = Dimension.fillToConstraints
        constraintScope.width = Dimension.fillToConstraints
    }
}
