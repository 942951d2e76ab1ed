/*
 * A rounded, flat Material card that shows an icon and a line of text, coloured by an INFO or
 * ERROR style. Each constructor wraps the context in a Material Components theme and then runs
 * initView, which reads the icon, text and type from XML when an attribute set is given. The type
 * maps to a pair of theme attributes for stroke and background, and changeCardColors resolves them
 * to colours. setInfoType repeats that mapping for changes made from code.
 */
package com.cysania.alrarel2.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.databinding.InfoCardViewBinding
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView

class InfoCardView : MaterialCardView {

    /**
     * Property initializers run before the secondary constructor bodies, so the layout is inflated
     * and attached to this card before initView uses binding.
     */
    private val binding =
        InfoCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built from code there is no attribute set, so only elevation and radius are set here; icon,
     * text and colours must come from the setters.
     */
    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.Theme_MaterialComponents)) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(
        ContextThemeWrapper(context, R.style.Theme_MaterialComponents),
        attributeSet
    ) {
        initView(attributeSet)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttr: Int
    ) : super(ContextThemeWrapper(context, R.style.Theme_MaterialComponents), attributeSet, defAttr) {
        initView(attributeSet)
    }

    /**
     * Each argument is a theme attribute, not a colour: it is resolved against this view's themed
     * context, and the result is read as a colour resource.
     */
    private fun changeCardColors(
        @AttrRes strokeColor: Int,
        @AttrRes backgroundColor: Int
    ) {
        binding.cardView.setStrokeColor(
            ContextCompat.getColor(
                context,
                context.resolveAttribute(strokeColor)
            )
        )
        binding.cardView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                context.resolveAttribute(backgroundColor)
            )
        )
    }

    @SuppressLint("CustomViewStyleable")
    private fun initView(attrs: AttributeSet? = null) {
        elevation = 0f

        // 12dp converted to pixels, e.g. 24px at a density of 2.0.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)

        attrs?.let {
            // Default style attribute and default style resource are both 0, so values come only
            // from the XML attributes and the theme.
            val array = context.theme.obtainStyledAttributes(
                it, com.cysania.alrarel2.R.styleable.InfoCardView, 0, 0
            )

            try {
                binding.infoIcon.setImageResource(
                    array.getResourceId(com.cysania.alrarel2.R.styleable.InfoCardView_infoIcon, 0)
                )
                binding.infoText.text = array.getString(com.cysania.alrarel2.R.styleable.InfoCardView_infoTitle)
                // infoType selects a Type by ordinal and defaults to 0, so a missing attribute
                // gives INFO and a value of 1 gives ERROR.
                val type = Type.values()[array.getInt(com.cysania.alrarel2.R.styleable.InfoCardView_infoType, 0)]

                val strokeAndBackgroundColor = when (type) {
                    Type.INFO -> com.cysania.alrarel2.R.attr.lifeU_accent_card_border to
                        com.cysania.alrarel2.R.attr.lifeU_accent_card_background
                    Type.ERROR -> com.cysania.alrarel2.R.attr.lifeU_error_card_border to
                        com.cysania.alrarel2.R.attr.lifeU_error_card_background
                }

                changeCardColors(
                    strokeColor = strokeAndBackgroundColor.first,
                    backgroundColor = strokeAndBackgroundColor.second
                )

            } finally {
                // Recycled in finally so the TypedArray is released even if reading a value or
                // resolving a colour throws.
                array.recycle()
            }
        }
    }

    fun setInfoIcon(@DrawableRes icon: Int) {
        binding.infoIcon.setImageResource(icon)
    }

    fun setInfoIcon(icon: Drawable) {
        binding.infoIcon.setImageDrawable(icon)
    }

    fun setInfoText(title: String) {
        binding.infoText.text = title
    }

    fun setInfoType(type: Type) {
        val strokeAndBackgroundColor = when (type) {
            Type.INFO -> com.cysania.alrarel2.R.attr.lifeU_accent_card_border to
                com.cysania.alrarel2.R.attr.lifeU_accent_card_background
            Type.ERROR -> com.cysania.alrarel2.R.attr.lifeU_error_card_border to
                com.cysania.alrarel2.R.attr.lifeU_error_card_background
        }

        // The type's icon replaces the current one only when it is not NO_ICON; otherwise the icon
        // set earlier stays.
        if (type.icon != NO_ICON) {
            setInfoIcon(type.icon)
        }

        changeCardColors(
            strokeColor = strokeAndBackgroundColor.first,
            backgroundColor = strokeAndBackgroundColor.second
        )
    }

    companion object {
        const val NO_ICON = -1
    }
}
