/*
 * Shrinks and fades ViewPager pages as they move off centre. The centred page is full size and
 * opaque, and pages one or more positions away are at 0.8 scale and alpha.
 */
package com.cysania.alrarel2.utils

import android.view.View
import androidx.viewpager.widget.ViewPager

class ScalePageTransformer : ViewPager.PageTransformer {

    val MIN_SCALE = 0.8f


    val MAX_SCALE = 1f


    override fun transformPage(page: View, position: Float) {
        var position = position
        if (position < -MAX_SCALE) {
            position = -MAX_SCALE
        } else if (position > MAX_SCALE) {
            position = MAX_SCALE
        }
        // Position is clamped to [-1, 1]. For example, -0.5 gives tempScale 0.5, and the scale
        // becomes 0.8 + 0.5 * 0.2 = 0.9.
        val tempScale = if (position < 0) MAX_SCALE + position else MAX_SCALE - position
        val slope = (MAX_SCALE - MIN_SCALE) / MAX_SCALE
        val scaleValue = MIN_SCALE + tempScale * slope
        page.scaleX = scaleValue
        page.scaleY = scaleValue

        page.alpha = scaleValue
    }


}
