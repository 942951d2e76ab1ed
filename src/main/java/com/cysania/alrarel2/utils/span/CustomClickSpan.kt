/*
 * A clickable text span that runs the supplied callback on tap and can drop the default underline
 * or switch the text to bold.
 */
package com.cysania.alrarel2.utils.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomClickSpan(
    private val isHavingUnderline: Boolean = true,
    private val shouldBeBold: Boolean = false,
    private val clickEvent: (view: View) -> Unit) : ClickableSpan(), CustomSpan {

    override fun onClick(widget: View) {
        widget.cancelPendingInputEvents()
        clickEvent(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Default link styling is applied first so the two flags can override it.
        super.updateDrawState(ds)
        if (!isHavingUnderline) ds.isUnderlineText = false
        if (shouldBeBold) ds.typeface = Typeface.DEFAULT_BOLD
    }
}
