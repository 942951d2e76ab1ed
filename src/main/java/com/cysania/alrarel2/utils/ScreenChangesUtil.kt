/*
 * Returns the display's pixel width paired with a height from a fixed table; for example, 1080
 * gives 1170, and unlisted widths give 0.
 */
package com.cysania.alrarel2.utils

import android.app.Activity
import android.util.DisplayMetrics

fun formatSizeToScreen(act:Activity):Pair<Int, Int> {
    val metrics= DisplayMetrics()

    act.windowManager.defaultDisplay.getMetrics(metrics)
    val width=metrics.widthPixels

    val height = when(width) {
        360->390
        540->585
        720->780
        1080->1170
        1440->1560
        else->0
    }

    return kotlin.Pair(width,height)
}
