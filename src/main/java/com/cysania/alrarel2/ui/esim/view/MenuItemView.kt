/*
 * Stand-alone FrameLayout that inflates the same menu row layout into itself. It takes its icon
 * and title from XML attributes, or from the setters.
 */
package com.cysania.alrarel2.ui.esim.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.LayoutMenuItemViewBinding

class MenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is declared before init, so the binding exists when initView runs; properties and init
     * blocks run in declaration order.
     */
    private val binding = LayoutMenuItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        // When the view is built in code with no attributes, it keeps the layout's defaults until
        // a setter is called.
        attrs?.let {
            val ta: TypedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.MenuItemView,
                0,
                0
            )
            try {
                binding.icon.setImageResource(ta.getResourceId(R.styleable.MenuItemView_iconSrc, 0))
                binding.title.text = ta.getString(R.styleable.MenuItemView_title)
            } finally {
                // Recycling inside finally returns the TypedArray even if one of the setters
                // throws.
                ta.recycle()
            }
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setIcon(icon: Drawable) {
        binding.icon.setImageDrawable(icon)
    }

}
