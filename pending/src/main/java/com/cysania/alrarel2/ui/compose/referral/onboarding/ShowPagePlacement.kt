/*
 * Places already measured children by passing the stored measurables and placeable map to the
 * measurer's layout pass whenever a placement scope is supplied.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

internal class ShowPagePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any?, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
