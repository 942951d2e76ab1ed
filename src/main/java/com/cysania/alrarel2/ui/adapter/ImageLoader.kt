/*
 * A Glide target that switches between a progress bar and an image view. While a load runs, the
 * bar shows and the image hides. On success, the drawable is set and shown; on failure, the image
 * is shown again with whatever it already held.
 */
package com.cysania.alrarel2.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.cysania.alrarel2.utils.extensions.hide
import com.cysania.alrarel2.utils.extensions.show

class ImageLoader(
    private val image: ImageView,
    private val progressBar: ProgressBar
) :
    CustomTarget<Drawable>() {
    /**
     * Clearing does nothing, so the view keeps its last drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        progressBar.hide()
        image.show()
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        progressBar.show()
        image.hide()
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        image.setImageDrawable(resource)
        progressBar.hide()
        image.show()
    }
}
