/*
 * Builds the 1x1 widget's grid factory under Robolectric from balance models and checks what each
 * cell shows. The cells helper wraps the models in a widget intent, constructs AppWidgetListView
 * and calls onDataSetChanged, which must run before count or getViewAt can read anything.
 */
package com.cysania.alrarel2.ui.widget_1x1

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.cysania.alrarel2.utils.extensions.createIntentWidgetData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Widget1x1GridServiceTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun cells(vararg balances: BalanceMapModel) = Widget1x1GridService.AppWidgetListView(
        app, app.createIntentWidgetData(balances.toList(), Widget1x1GridService::class.java, 7)
    ).apply { onDataSetChanged() }

    /**
     * RemoteViews only describe a layout, and apply inflates it into a throwaway parent so
     * findViewById works on the result; the !! fails the test if the position yields no view.
     */
    private fun Widget1x1GridService.AppWidgetListView.cell(i: Int): View =
        getViewAt(i)!!.apply(app, FrameLayout(app))

    @Test
    fun eachCellShowsTheBalanceItReads() {
        val grid = cells(
            BalanceMapModel(code = "Line_Main", amount = "150.0", measure = "UAH", theme = "dark"),
            BalanceMapModel(code = "Bundle_Voice", amount = "600", measure = "Seconds", theme = "dark"),
        )

        assertEquals(2, grid.count)
        assertEquals("150", grid.cell(0).findViewById<TextView>(R.id.tvAmount).text.toString())
        // 600 seconds are shown as 10, so a voice bundle's seconds appear as minutes, while 150.0
        // loses its fractional zero.
        assertEquals("10", grid.cell(1).findViewById<TextView>(R.id.tvAmount).text.toString())
    }

    @Test
    fun unlimitedMinutesShowTheInfinityIcon() {
        val cell = cells(BalanceMapModel(code = "Bundle_Voice", amount = "600000", measure = "Seconds", theme = "dark")).cell(0)

        assertEquals(View.VISIBLE, cell.findViewById<View>(R.id.ivInfinity).visibility)
        assertEquals(View.GONE, cell.findViewById<View>(R.id.tvAmount).visibility)
    }
}
