/*
 * Base for the popup dialogs: a subclass supplies a builder wrapping its view, callers adjust the
 * cancelable and transparency flags, then create builds the AlertDialog, keeps it in dialog and
 * returns it.
 */
package com.cysania.alrarel2.ui.view.popup

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

abstract class BaseDialogHelper {

    open var dialog: AlertDialog? = null
    open var cancelable = true
    open var isBackGroundTransparent = true

    abstract val builder: AlertDialog.Builder

    abstract val dialogView: View

    open fun create(): AlertDialog {
        dialog = builder.setCancelable(cancelable).create()

        // Only the dialog window gets a transparent background, so the inflated layout is drawn
        // without the default frame.
        if (isBackGroundTransparent) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog!!
    }

    /**
     * Sets the listener on the builder, so it reaches only dialogs created after this call.
     */
    open fun onCancelListener(func: () -> Unit): AlertDialog.Builder? = builder.setOnCancelListener { func() }
}
