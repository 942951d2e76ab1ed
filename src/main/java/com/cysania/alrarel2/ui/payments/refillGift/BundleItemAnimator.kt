/*
 * Suppresses RecyclerView's built-in add, remove, move and change animations and reports that
 * nothing is ever running. Separately, it offers flip-in and flip-out animators that callers start
 * on a holder themselves.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.animation.AnimatorInflater
import android.view.animation.BounceInterpolator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cysania.alrarel2.R

class BundleItemAnimator() : SimpleItemAnimator() {

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        return true
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        // Returning false means no pending animation, so moves and changes are applied at once.
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder?,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        return false
    }

    override fun runPendingAnimations() {
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
    }

    override fun endAnimations() {
    }

    override fun isRunning(): Boolean {
        return false
    }

    /**
     * Loads card_flip_in, sets a bounce interpolator, targets the holder's item view and starts it
     * immediately.
     */
    fun defaultInAnimate(holder: RecyclerView.ViewHolder?) {
        val releaseAnimator = AnimatorInflater.loadAnimator(
            holder?.itemView?.context,
            R.animator.card_flip_in
        )
        // This replaces any interpolator defined in the animator resource.
        releaseAnimator.interpolator = BounceInterpolator()
        releaseAnimator.setTarget(holder?.itemView)
        releaseAnimator.start()
    }

    /**
     * Mirror of defaultInAnimate using card_flip_out.
     */
    fun defaultOutAnimate(holder: RecyclerView.ViewHolder?) {
        val releaseAnimator = AnimatorInflater.loadAnimator(
            holder?.itemView?.context,
            R.animator.card_flip_out
        )
        releaseAnimator.interpolator = BounceInterpolator()
        releaseAnimator.setTarget(holder?.itemView)
        releaseAnimator.start()
    }
}
