/*
 * Animates a view open or closed by changing its layout height on each animation frame and
 * requesting layout each time. Expand measures the view's target height first; collapse starts
 * from the height it last measured.
 */
package com.cysania.alrarel2.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

object ExpandingAnimator {

    fun expand(v: View, duration: Long = 300L) {
        // The parent's current width is used as an exact width so that wrapping text measures to
        // the height it will have on screen. The height is left unspecified so the view reports
        // its full natural height.
        val p = v.parent as View
        val matchParentMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec((p.width), View.MeasureSpec.EXACTLY)
        val wrapContentMeasureSpec: Int =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.measure(matchParentMeasureSpec, wrapContentMeasureSpec)
        val heightValue = v.measuredHeight

        // Set initial height to 1, so that don't see it
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                v.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (heightValue * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = duration
        v.startAnimation(a)
    }

    fun collapse(v: View, duration: Long = 300L) {
        val heightValue = v.measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    // The height shrinks linearly, e.g. 200 px at 0.25 gives 150. The final frame
                    // hides the view with GONE instead of setting a height of 0.
                    v.layoutParams.height = heightValue - (heightValue * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = duration
        v.startAnimation(a)
    }
}
