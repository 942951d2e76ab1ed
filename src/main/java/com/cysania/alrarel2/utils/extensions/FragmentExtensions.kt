/*
 * View and Fragment helpers for showing Snackbars, either with a custom inflated layout, default
 * styling, or themed and anchored above a view.
 */
package com.cysania.alrarel2.utils.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutAppSnackbarBinding
import com.google.android.material.snackbar.Snackbar

/**
 * requireActivity throws IllegalStateException when the fragment is not attached; act below
 * behaves identically.
 */
val Fragment.ctx: FragmentActivity get() = requireActivity()

val Fragment.act: FragmentActivity get() = requireActivity()

/**
 * Any non-null shouldSetNewMargins, including false, applies the margins, because let runs on
 * every non-null value.
 */
fun View.appSnackbar(message: CharSequence, shouldSetNewMargins: Boolean? = null) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).also { snackbar ->
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val textView: TextView = snackbarLayout
            .findViewById(com.google.android.material.R.id.snackbar_text)
        // INVISIBLE rather than GONE keeps the default text's space in the layout while the custom
        // view shows the message.
        textView.visibility = View.INVISIBLE
        // Inflated without a parent and attached manually below, after padding is cleared so the
        // custom view reaches the edges.
        val transitionSnackView = LayoutAppSnackbarBinding.inflate(LayoutInflater.from(context), null, false)
        transitionSnackView.snackbarTitle.text = message
        shouldSetNewMargins?.let {
            snackbarLayout.layoutParams =
                (snackbarLayout.layoutParams as ViewGroup.MarginLayoutParams)
                    .apply {
                        setMargins(64.dp, 0, 64.dp, 128.dp)
                    }
        }
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(transitionSnackView.root)
        snackbar.show()
    }
}

fun View.showSnackbar(text: String) {
    Snackbar.make(this, text, Snackbar.LENGTH_LONG).show()
}

fun View.aboveSnackbar(message: CharSequence) {
    val snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG)
    val snackbarView = snackbar.view
    snackbarView.background =
        ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)
    // The cast assumes the Material snackbar_text view is a TextView.
    val textView = snackbarView.findViewById<View>(
        com.google.android.material.R.id.snackbar_text
    ) as TextView
    textView.setTextColor(
        ContextCompat.getColor(
            context,
            context.resolveAttribute(R.attr.lifeU_snackbar_text_color)
        )
    )
    // The cast assumes Snackbar.make attached the view to a CoordinatorLayout, and any other
    // parent throws ClassCastException.
    val layoutParams = snackbar.view.layoutParams as CoordinatorLayout.LayoutParams
    // Start and end margins are raw pixels (64), not converted, and the bottom margin then grows
    // by 16 pixels.
    layoutParams.setMarginStart(64)
    layoutParams.setMarginEnd(64)
    layoutParams.setMargins(
        layoutParams.leftMargin,
        layoutParams.topMargin,
        layoutParams.rightMargin,
        layoutParams.bottomMargin + 16
    )
    snackbarView.layoutParams = layoutParams
    // Anchoring positions the snackbar above this view instead of at the parent's bottom.
    snackbar.setAnchorView(this)
    snackbar.show()
}
