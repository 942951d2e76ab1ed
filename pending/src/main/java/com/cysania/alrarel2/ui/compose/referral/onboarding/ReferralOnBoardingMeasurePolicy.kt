/*
 * Measures the ConstraintLayout children through the shared Measurer2 and passes placement to
 * ReferralOnBoardingPlacement, giving it the same measurer, child list and placeable map. That way
 * the layout phase works from what measurement produced. contentTracker and
 * remeasureRequesterState carry no data; they are only read.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class ReferralOnBoardingMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // performMeasure fills this map with a Placeable for each measured child, and the
        // placement block later reads the same map.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading these states subscribes the measurement to their changes
        contentTracker.value
        // Solves the constraint set against the incoming constraints and layout direction, and
        // returns the overall size passed to layout below.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        remeasureRequesterState.value
        return layout(
            size.width,
            size.height,
            placementBlock = ReferralOnBoardingPlacement(measurer, measurables, placeables),
        )
    }
}
