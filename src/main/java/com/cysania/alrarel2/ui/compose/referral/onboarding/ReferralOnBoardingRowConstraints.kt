/*
 * Pins the progress row 4.dp below the parent's top and 16.dp in from both parent sides. Being a
 * stateless object, it is a single shared instance, so the call site needs no remember.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ReferralOnBoardingRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.top.linkTo(
            anchor = constraintScope.parent.top,
            margin = 4.dp
        )
        constraintScope.start.linkTo(
            anchor = constraintScope.parent.start,
            margin = 16.dp
        )
        constraintScope.end.linkTo(
            anchor = constraintScope.parent.end,
            margin = 16.dp
        )
    }
}
