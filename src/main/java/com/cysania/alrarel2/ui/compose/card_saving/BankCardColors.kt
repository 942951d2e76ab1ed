/*
 * Builds the five colors used to draw a bank card: gradient start and end, text, hint, and CVV
 * background. Theme attributes supply the defaults, and a design entity that is not the default
 * overrides them with its own color values.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.utils.extensions.getCardAttrColor
import ua.alrarel.android.utils.toColor

data class BankCardColors(
    val start: Color,
    val end: Color,
    val textColor: Color,
    val hintColor: Color,
    val cvvBgColor: Color
) {
    companion object {
        fun getBankCardColors(card: BankCardDesignEntity?, context: Context): BankCardColors {
            // Both gradient ends start from the same background attribute, so a card that keeps
            // these defaults draws a flat color.
            var gradientStart = Color(context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg))
            var gradientEnd = Color(context.getCardAttrColor(R.styleable.bank_card_view_bank_card_bg))
            var color = Color(context.getCardAttrColor(R.styleable.bank_card_view_card_text_color))
            var hintColor = Color(context.getCardAttrColor(R.styleable.bank_card_view_card_text_hint))
            var cvvBgColor = Color(context.getCardAttrColor(R.styleable.bank_card_view_cvv_bg_color))
            // A null card, or one that reports isDefault(), returns the theme colors only, so none
            // of its color values are converted.
            if (card == null || card.isDefault()) {
                return BankCardColors(gradientStart, gradientEnd, color, hintColor, cvvBgColor)
            }
            val gradient = card.gradient
            if (gradient != null) {
                gradientStart = gradient.colorStart.toColor()
                gradientEnd = gradient.colorEnd.toColor()
            }
            // The text, hint and CVV colors come from the entity whenever it is not the default,
            // whether or not it has a gradient.
            color = card.textColor.toColor()
            hintColor = card.hintTextColor.toColor()
            cvvBgColor = card.cvvBg.toColor()

            return BankCardColors(gradientStart, gradientEnd, color, hintColor, cvvBgColor)
        }
    }
}
