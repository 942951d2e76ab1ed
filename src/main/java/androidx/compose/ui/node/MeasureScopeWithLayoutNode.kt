package androidx.compose.ui.node

import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpRect
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

/**
 * A MeasureScope that also exposes the LayoutNode being measured. Every inherited member is
 * redeclared here without a body, so each implementation must supply all of them itself.
 */
internal interface MeasureScopeWithLayoutNode : MeasureScope {
    val layoutNode: LayoutNode
    /**
     * True during the lookahead pass rather than the main measure pass.
     */
    override val isLookingAhead: Boolean
    override val density: Float
    override val fontScale: Float
    override val layoutDirection: LayoutDirection
    @Stable
    override fun roundToPx(sp: TextUnit): Int
    @Stable
    override fun roundToPx(dp: Dp): Int
    @Stable
    override fun toDp(sp: TextUnit): Dp
    @Stable
    override fun toDp(px: Float): Dp
    @Stable
    override fun toDp(px: Int): Dp
    @Stable
    override fun toDpSize(size: Size): DpSize
    @Stable
    override fun toPx(sp: TextUnit): Float
    @Stable
    override fun toPx(dp: Dp): Float
    @Stable
    override fun toRect(dpRect: DpRect): Rect
    @Stable
    override fun toSize(dpSize: DpSize): Size
    @Stable
    override fun toSp(dp: Dp): TextUnit
    @Stable
    override fun toSp(px: Float): TextUnit
    @Stable
    override fun toSp(px: Int): TextUnit
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult
    /**
     * Same as the layout overload above, plus an optional block that sets ruler values. Passing
     * null sets no rulers.
     */
    override fun layout(
        width: Int,
        height: Int,
        alignmentLines: Map<AlignmentLine, Int>,
        rulers: (RulerScope.() -> Unit)?,
        placementBlock: Placeable.PlacementScope.() -> Unit
    ): MeasureResult
}
