package com.cysania.alrarel2.utils.extensions

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.cysania.alrarel2.domain.location.LatLng
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    if (isVisible) show() else hide()
}

/** Shows the view fading in. */
fun View.showAnimated() {
    alpha = 0f
    show()
    animate().alpha(1f).start()
}

/** Sets the margins in pixels; a view without margin layout params is left as it is. */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/** Calls [onChanged] with the new text after each change. */
fun EditText.doOnTextChanged(onChanged: (CharSequence?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = onChanged(s)
        override fun afterTextChanged(s: Editable?) {}
    })
}

/** The text after each change; the watcher goes when the subscription ends. */
fun EditText.getTextFlowable(): Flowable<String> = Flowable.create({ emitter ->
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = emitter.onNext(s?.toString().orEmpty())
    }
    addTextChangedListener(watcher)
    emitter.setCancellable { removeTextChangedListener(watcher) }
}, BackpressureStrategy.LATEST)

/** Shows the dialog unless its window's activity is already finishing. */
fun Dialog.showSafely() {
    val activity = ownerActivity
    if (activity == null || !activity.isFinishing) show()
}

/** The drawable the current theme sets for [attr]. */
@DrawableRes
fun Context.getThemingDrawable(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return value.resourceId
}

/** Disables the group and every view inside it. */
fun View.disableControls() {
    isEnabled = false
    (this as? ViewGroup)?.let { group ->
        for (i in 0 until group.childCount) group.getChildAt(i).disableControls()
    }
}

/** Enables the group and every view inside it again. */
fun View.enableControls() {
    isEnabled = true
    (this as? ViewGroup)?.let { group ->
        for (i in 0 until group.childCount) group.getChildAt(i).enableControls()
    }
}

/** Hides the shown direct children and shows the progress bars among them; gone children stay gone. */
fun ViewGroup.hideAllViews() {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ProgressBar) child.visibility = View.VISIBLE else if (child.visibility == View.VISIBLE) child.visibility = View.INVISIBLE
    }
}

/**
 * Shows again the direct children hideAllViews hid and hides the progress bars among them; a gone
 * child (e.g. a field error cleared meanwhile) stays gone.
 */
fun ViewGroup.showAllViews() {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ProgressBar) child.visibility = View.GONE else if (child.visibility == View.INVISIBLE) child.visibility = View.VISIBLE
    }
}

/** A maps link with directions to this point. */
fun LatLng.toDirectionsUri(): Uri =
    Uri.parse("https://www.google.com/maps/dir/?api=1&destination=$latitude,$longitude")

/** The adapter position of the view [snapHelper] snaps to, or NO_POSITION. */
fun getSnapPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}
