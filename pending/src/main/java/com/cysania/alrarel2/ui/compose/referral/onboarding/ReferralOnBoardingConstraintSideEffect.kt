/*
 * Takes a snapshot of the ConstraintLayout scope's container as a RawConstraintSet each time it
 * runs. On the first runs it seeds the shared start and end states. Afterwards it offers each
 * snapshot to the channel with trySend, which never suspends, and the result of the send is not
 * checked.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ReferralOnBoardingConstraintSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // The set wraps a clone of the container object rather than the container itself.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        // Once both sets exist, later updates go through the channel; otherwise both start out with this set
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Here end takes the same instance just stored in start, so both states hold one
            // object until one of them is replaced.
            end.value = start.value
        }
    }
}
