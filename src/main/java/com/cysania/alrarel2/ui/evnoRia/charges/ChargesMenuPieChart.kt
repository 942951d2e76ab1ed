/*
 * Draws the month's charges as a ring chart into a bitmap shown by an ImageView and sends taps on
 * the ring to a callback. drawChart writes the formatted total into a TextView, then builds the
 * bitmap, draws one arc per map entry in the map's iteration order, and installs a touch listener.
 * The touch handler recomputes the same angles from the same map to find the tapped arc, so
 * drawing and hit-testing must keep identical sweep rules. When the values sum to zero, every
 * entry gets an equal slice painted with a theme color.
 */
package com.cysania.alrarel2.ui.evnoRia.charges

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.cysania.alrarel2.R
import kotlin.math.atan2
import kotlin.math.sqrt

class ChargesMenuPieChart(
    private val context: Context,
    private val onSegmentClick: (ChartItem) -> Unit
) {

    /**
     * With a zero total, every slice gets the color resolved from the theme attribute; otherwise
     * each slice uses its item's own color.
     */
    private fun defineStrokeColor(totalSum: Float, chartItem: ChartItem): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.charges_chart_color, typedValue, true)
        return if (totalSum == 0F) {
            typedValue.data
        } else {
            chartItem.getColor(context)
        }
    }

    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    private fun drawChartOnBitmap(
        chartView: ImageView,
        monthChargesSummary: Map<ChartItem, Float>
    ) {
        val width = dpToPx(CHART_SIZE)
        val height = dpToPx(CHART_SIZE)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // CIRCLE_CENTRE is 2, so the radius is half the bitmap side minus one stroke width. For
        // example, at density 2: 320 / 2 - 30 = 130 px, which leaves room for the stroke's outer
        // half (15 px) inside the bitmap.
        val radius = minOf(canvas.width, canvas.height) / CIRCLE_CENTRE - dpToPx(STROKE_WIDTH)

        drawChartSegments(canvas, monthChargesSummary, radius)
        chartView.setImageBitmap(bitmap)

        chartView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val tappedSegment = getClickedSegment(
                    event.x,
                    event.y,
                    canvas,
                    monthChargesSummary,
                    radius
                )
                tappedSegment?.let {
                    onSegmentClick(it)
                    chartView.performClick()
                }
            }
            // Returning true consumes every event, not only ACTION_DOWN.
            true
        }
    }

    private fun drawChartSegments(
        canvas: Canvas,
        monthChargesSummary: Map<ChartItem, Float>,
        radius: Float
    ) {

        val paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(STROKE_WIDTH).toFloat()
        }

        var startAngle = 0f
        val totalSum = monthChargesSummary.values.sum()

        // Arcs start at 0 degrees (the 3 o'clock position) and run clockwise. For values 30 and
        // 10, the sweeps are 270 and 90, so the second arc covers 270 to 360.
        for (i in monthChargesSummary.values.indices) {
            val sweepAngle = if (totalSum == 0F) {
                360F / monthChargesSummary.size
            } else {
                360f * (monthChargesSummary.values.toList()[i] / monthChargesSummary.values.sum())
            }
            paint.color = defineStrokeColor(totalSum, monthChargesSummary.keys.toList()[i])

            val rect = RectF(
                canvas.width / 2f - radius,
                canvas.height / 2f - radius,
                canvas.width / 2f + radius,
                canvas.height / 2f + radius
            )
            canvas.drawArc(rect, startAngle, sweepAngle, false, paint)

            startAngle += sweepAngle
        }
    }

    private fun formatAmount(amount: Float): String {
        return String.format("%.2f", amount).replace(",", ".")
    }

    private fun getClickedSegment(
        x: Float,
        y: Float,
        canvas: Canvas,
        monthChargesSummary: Map<ChartItem, Float>,
        radius: Float
    ): ChartItem? {

        val centreX = canvas.width / CIRCLE_CENTRE
        val centreY = canvas.height / CIRCLE_CENTRE
        val dx = x - centreX
        val dy = y - centreY
        val distance = sqrt(dx * dx + dy * dy)

        // The painted stroke spans radius ± half a stroke width, but a tap counts anywhere within
        // a full stroke width of the radius, so the hit band is twice as thick as the ring.
        if (distance > radius + dpToPx(STROKE_WIDTH) || distance < radius - dpToPx(
                STROKE_WIDTH
            )
        ) {
            return null
        }

        // Screen y grows downward, so atan2 here increases clockwise, as drawArc does; negative
        // results are shifted into the range 0 to 360.
        var angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
        angle = if (angle < 0) angle + 360f else angle

        var startAngle = 0f
        val totalSum = monthChargesSummary.values.sum()

        // A single entry is returned for any tap on the ring, with no angle check.
        if (monthChargesSummary.keys.size == 1) return monthChargesSummary.keys.first()

        for (entry in monthChargesSummary) {
            val sweepAngle =
                if (totalSum == 0F) 360F / monthChargesSummary.size else (entry.value / totalSum) * 360f

            // The +270 on both sides cancels, so the test is startAngle <= angle < startAngle +
            // sweep. With sweeps 270 and 90, a tap at 300 degrees selects the second entry.
            if (angle + 270 >= startAngle && angle + 270 < 270 + sweepAngle + startAngle) {
                return entry.key
            }
            startAngle += sweepAngle
        }
        // Reached only if float rounding leaves the angle past the last cumulative sweep.
        return null
    }


    private fun setupMonthSummary(textView: TextView, chargesSummary: Map<ChartItem, Float>) {
        val totalSum = chargesSummary.values.sum()
        val formattedSum = with(StringBuilder()) {
            // Positive totals are shown as debits with a leading minus. For example, 12.5 becomes
            // "-12.50 ₴". formatAmount swaps a locale comma for a dot.
            if (totalSum > 0F) {
                append("-")
            }
            append(formatAmount(totalSum))
            append(" ₴")
        }
        textView.text = formattedSum.toString()
    }

    fun drawChart(
        monthChargesSummary: Map<ChartItem, Float>,
        chartView: ImageView,
        monthSummaryTextView: TextView
    ) {
        // The summary text is set before the chart is drawn, and both use the same map.
        setupMonthSummary(monthSummaryTextView, monthChargesSummary)
        drawChartOnBitmap(chartView, monthChargesSummary)
    }

    companion object {
        private const val CIRCLE_CENTRE = 2.0f
        private const val CHART_SIZE = 160
        private const val STROKE_WIDTH = 15
    }
}
