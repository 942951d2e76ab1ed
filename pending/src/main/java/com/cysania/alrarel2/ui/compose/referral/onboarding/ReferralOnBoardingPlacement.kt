/*
 * Runs the layout phase of a measure pass: when Compose calls it with a placement scope, it asks
 * the measurer to position each measurable using the placeables recorded during measurement.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ReferralOnBoardingPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
