/*
 * A ViewPager whose swipe paging can be switched off. While isPagingEnabled is false, both touch
 * overrides return false without calling the parent, so drags are neither intercepted nor
 * consumed, and child views still receive touches. An IllegalArgumentException thrown by the
 * parent's handling is caught and reported as unhandled.
 */
package com.cysania.alrarel2.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class ViewPager : androidx.viewpager.widget.ViewPager {
    private var isPagingEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return try {
            this.isPagingEnabled && super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            false
        }

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            if (this.isPagingEnabled) {
                return super.onTouchEvent(event)
            }

        } catch (ignored: IllegalArgumentException) {
        }

        return false
    }

    /**
     * Takes effect on the next touch event; paging starts enabled.
     */
    fun setSwipeDisableEnable(b: Boolean) {
        this.isPagingEnabled = b
    }
}
