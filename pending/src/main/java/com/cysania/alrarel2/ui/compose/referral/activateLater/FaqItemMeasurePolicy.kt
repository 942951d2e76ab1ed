/*
 * Measures and places ConstraintLayout children by handing both phases to one Measurer2, with a
 * fixed constraint set and optimization level. It reads two states while measuring, so changing
 * either state schedules another measure pass.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class FaqItemMeasurePolicy (
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,

    ) : MeasurePolicy{

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The same map goes to performMeasure and then performLayout, so placement uses what the
        // measure step left in it. A fresh map each pass keeps results from older passes out.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        val size = run {
            // Read only to subscribe this measure block to contentTracker.
            contentTracker.value
            val size = measurer.performMeasure(constraints,layoutDirection,constraintSet,measurables,placeables,optimizationLevel)
            size
        }
          // The value is discarded. Only a change to it matters.
          remeasureRequesterState.value//создано как заглушка для перемеривания
        return layout(size.width, size.height) {
            measurer.performLayout(this,measurables,placeables)
        }
    }
}
