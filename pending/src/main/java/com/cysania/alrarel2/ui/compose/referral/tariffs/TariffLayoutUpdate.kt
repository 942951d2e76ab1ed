/*
 * Captures the constraints held by a ConstraintLayoutScope as a RawConstraintSet, then either
 * seeds the start and end states with it or pushes it into a channel.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

@Suppress("WeakerAccess")
internal class TariffLayoutUpdate(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    // The first constraint set fills both states; later ones are sent through the channel.
    override fun invoke() {
        val json = RawConstraintSet(scope.containerObject.clone())
        when {
            // If either state is null, both get the same instance; otherwise trySend never
            // suspends, and its result is ignored, so a set is lost if the channel refuses it.
            start.value == null || end.value == null -> {
                start.value = json
                end.value = start.value
            }
            else -> channel.trySend(json)
        }
    }
}
