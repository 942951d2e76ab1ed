/*
 * Positions the close icon 16.dp below the indicator row's bottom and aligns its end to the
 * parent's end. Only top and end are linked here, so its start and bottom edges stay unlinked.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ReferralOnBoardingIndicatorConstraints(
    private val indicator: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(
            anchor = indicator.bottom,
            margin = 16.dp
        )
        constraintScope.end.linkTo(
            anchor = constraintScope.parent.end
        )
    }
}
