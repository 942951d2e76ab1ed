/*
 * Forces a new measure. Flipping the boolean always changes it, which wakes any measure block that
 * reads it, and knownDirty is set on the constraint set.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class FaqItemRemeasureRequest(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,

    ) : (() -> Unit) {
    override fun invoke() {
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
