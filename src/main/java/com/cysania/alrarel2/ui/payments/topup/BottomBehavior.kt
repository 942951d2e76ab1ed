package com.cysania.alrarel2.ui.payments.topup

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * Keeps a view docked at the bottom of a CoordinatorLayout and slides it out of sight and back.
 */
class BottomBehavior<V : View> : CoordinatorLayout.Behavior<V>() {

    fun slideUp(child: View) {
        child.animate().cancel()
        child.animate().translationY(0f).setDuration(DURATION).start()
    }

    fun slideDown(child: View) {
        child.animate().cancel()
        child.animate().translationY(child.height.toFloat()).setDuration(DURATION).start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
