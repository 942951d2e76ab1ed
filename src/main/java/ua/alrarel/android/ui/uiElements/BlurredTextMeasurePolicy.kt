/*
 * Measures a text whose visible part is cut short so a separate blurred snippet can sit at the end
 * of its last allowed line. The policy reads the caller's full-text layout and style from shared
 * Ref holders, and writes back whether the blur is shown plus the ellipsized and blurred layouts.
 * If the last line is not ellipsized, only the visible text is placed. Otherwise it finds the cut
 * point, measures both texts and places the blurred child after the last visible character.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import ua.alrarel.android.utils.formatTextOffset

internal class BlurredTextMeasurePolicy(
    private val fullTextLayoutResult: Ref.ObjectRef<TextLayoutResult?>,
    private val showBlurredText: Ref.BooleanRef,
    private val maxLines: Int,
    private val textMeasurer: TextMeasurer,
    private val spaceQuantity: String,
    private val style: Ref.ObjectRef<TextStyle>,
    private val text: String,
    private val lineOffsetAdjustment: Int,
    private val ellipsizedLayoutResult: Ref.ObjectRef<TextLayoutResult?>,
    private val blurredLayoutResult: Ref.ObjectRef<TextLayoutResult?>,
    private val blurredCharAmount: Int,
    private val singleBlurCharAdjustment: Int,
    private val blurCharOffsetAdjustment: Int
): MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Both children must carry the layout ids "visibleText" and "blurredText", or first throws
        // NoSuchElementException.
        val placeableLeft = measurables.first { it.layoutId == "visibleText" }.measure(constraints)
        val tempTextLayoutResult = fullTextLayoutResult.element
        if (tempTextLayoutResult == null) {
            return layout(0, 0) {
                error("fullTextLayoutResult must not be null")
            }
        }
        val placeableRight = measurables.first { it.layoutId == "blurredText" }.measure(constraints)

        // The blur is shown only when the last permitted line (index maxLines - 1) was ellipsized
        // in the full layout.
        showBlurredText.element = tempTextLayoutResult.isLineEllipsized(maxLines - 1)
        if (!showBlurredText.element) {
            return layout(
                width = tempTextLayoutResult.size.width,
                height = tempTextLayoutResult.size.height
            ) {
                placeableLeft.placeRelative(x = 0, y = 0)
            }
        }

        // The cut x leaves room for the blurred child plus the spaceQuantity string, e.g. 300 max
        // width, 40 blurred, 10 spaces gives 250.
        val xOfBlurredText = textMeasurer.measure(
            text = spaceQuantity,
            style = style.element,
        ).size.width.run {
            constraints.maxWidth - placeableRight.width - this
        }

        val yOfBlurredText = tempTextLayoutResult.getLineBottom(maxLines - 1)

        val textOffset = formatTextOffset(
            inputString = text,
            endOffset = tempTextLayoutResult.getOffsetForPosition(
                position = Offset(x = xOfBlurredText.toFloat(), y = yOfBlurredText)
            )
        )

        // With textOffset 50 and lineOffsetAdjustment 1, the end index is 50, so characters 0 to
        // 49 are kept.
        val ellipsizedText = text.substring(
            startIndex = 0,
            endIndex = textOffset + 1 - lineOffsetAdjustment
        )
        ellipsizedLayoutResult.element = textMeasurer.measure(
            text = ellipsizedText,
            style = style.element,
            constraints = constraints
        )

        // For one character it takes text[textOffset + singleBlurCharAdjustment]; otherwise, with
        // textOffset 50, amount 3 and adjustment 0, it takes the last 3 of the first 53, indices
        // 50 to 52.
        val blurredText = if (blurredCharAmount == 1)
            text[textOffset + singleBlurCharAdjustment].toString()
        else
            text.substring(
                startIndex = 0,
                endIndex = textOffset + blurredCharAmount + blurCharOffsetAdjustment
            ).takeLast(blurredCharAmount)

        val blurredLayout = textMeasurer.measure(
            text = blurredText,
            style = style.element,
            constraints = constraints,
        )

        blurredLayoutResult.element = blurredLayout

        val lineNumber = ellipsizedLayoutResult.element!!.lineCount - 1

        // With visibleEnd false the line end counts trailing whitespace, and minus one gives that
        // line's last character.
        val charOffset = ellipsizedLayoutResult.element!!.getLineEnd(
            lineIndex = lineNumber,
            visibleEnd = false
        ) - 1

        val blurredLineRect = ellipsizedLayoutResult.element!!.getBoundingBox(
            offset = charOffset
        )

        // In LTR the snippet starts at that character's right edge; in RTL it is measured from the
        // layout width minus the left edge.
        val startXOfBlurredText = when (layoutDirection) {
            LayoutDirection.Ltr -> blurredLineRect.right
            LayoutDirection.Rtl -> ellipsizedLayoutResult.element!!.size.width - blurredLineRect.left
        }

        val blurredLineTop = blurredLineRect.top.roundToInt()

        val maxWidth = constraints.maxWidth

        // The height covers both the full text and the blurred child hanging from the last line's
        // top.
        val maxHeight = max(
            tempTextLayoutResult.size.height,
            blurredLineTop + placeableRight.height
        )
        val y = startXOfBlurredText.roundToInt()
        val baselineOffset = ellipsizedLayoutResult.element!!.getLineBaseline(lineNumber)

        return layout(width = maxWidth, height = maxHeight) {
            placeableLeft.placeRelative(x = 0, y = 0)
            // Baselines are aligned: a last-line baseline of 60 and a blurred first baseline of 15
            // put the child at y 45.
            placeableRight.placeRelative(
                x = y,
                y = (blurredLayoutResult.element?.let { baselineOffset - it.getLineBaseline(0) } ?: 0f).roundToInt()
            )
        }
    }
}
