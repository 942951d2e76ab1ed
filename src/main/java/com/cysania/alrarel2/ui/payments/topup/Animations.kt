package com.cysania.alrarel2.ui.payments.topup

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expand and collapse of the offer, order and donation blocks, and the turn of their arrow.
 */
object Animations {

    /** Turns the arrow up when the block is expanded, back down when it is collapsed. */
    fun toggleArrow(view: View?, isExpanded: Boolean): Boolean {
        view?.animate()?.setDuration(DURATION)?.rotation(if (isExpanded) 180f else 0f)
        return isExpanded
    }

    /** Measures the view at its full height and grows it from 0 to that height. */
    fun expand(view: View) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        view.startAnimation(object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }.apply { duration = DURATION })
    }

    /** Shrinks the view from its height to 0, then hides it. */
    fun collapse(view: View) {
        val initialHeight = view.measuredHeight
        view.startAnimation(object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds() = true
        }.apply { duration = DURATION })
    }

    private const val DURATION = 300L
}
