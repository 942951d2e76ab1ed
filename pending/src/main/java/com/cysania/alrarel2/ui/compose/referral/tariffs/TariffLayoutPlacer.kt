/*
 * Wraps a placement step as a function value: invoking it with a placement scope passes the stored
 * measurables and their placeables to the measurer's performLayout.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class TariffLayoutPlacer(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val placeableMap: Map<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

	override fun invoke(scope: Placeable.PlacementScope) {
		measurer.performLayout(
			scope,
			measurables,
			placeableMap,
		)
	}
}
