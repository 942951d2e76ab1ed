/*
 * Final placement step of the constraint layout: when invoked with a placement scope, it asks the
 * measurer to position the measurables using their already measured placeables.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class TariffItemPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
