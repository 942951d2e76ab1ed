/*
 * A TextInputLayout that removes any color filter from its inner edit text's background and sets
 * that background itself. Each drawable state change and each error change clears the filter.
 * setError picks a normal or an error background from the error text. setNoEditable gives the
 * field a read-only look.
 */
package com.cysania.alrarel2.ui.view.edittext.bank_card

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.textfield.TextInputLayout

@StabilityInferred(parameters = 0)
class AppTextInputLayout : TextInputLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private fun clearEditTextColorFilter() {
        editText?.background?.clearColorFilter()
    }

    public override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs after super so that a filter applied during the base state update is cleared.
        clearEditTextColorFilter()
    }

    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        clearEditTextColorFilter()
        // errorText?.isEmpty() != false is true for null or empty text, which restores the normal
        // background; any non-empty text selects the error background.
        editText?.background = if (errorText?.isEmpty() != false) {
            AppCompatResources.getDrawable(context, R.drawable.life_u_edittext_background)
        } else {
            AppCompatResources.getDrawable(context, R.drawable.life_u_edittext_error_background)
        }
    }

    fun setNoEditable() {
        // Padding is 16dp left and bottom, 24dp top, and none on the right.
        editText?.setPadding(
            resources.getDimensionPixelSize(R.dimen._16dp),
            resources.getDimensionPixelSize(R.dimen._24dp),
            0,
            resources.getDimensionPixelSize(R.dimen._16dp)
        )
        // Not focusable, so the field cannot take input focus.
        editText?.isFocusable = false
        editText?.setTextColor(ContextCompat.getColor(context, context.resolveAttribute(R.attr.no_editable_text_color)))
        editText?.background = AppCompatResources.getDrawable(context, R.drawable.life_u_edittext_no_editable_background)
    }
}
