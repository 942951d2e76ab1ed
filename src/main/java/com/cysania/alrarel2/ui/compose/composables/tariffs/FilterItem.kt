/*
 * Draws a pill-shaped filter chip that is filled with a highlight colour when selected and a card
 * colour otherwise. The caller holds the selection and passes it back in, and taps go straight to
 * onClick. An outlined chip shows a border only while it is unselected.
 */
package com.cysania.alrarel2.ui.compose.composables.tariffs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute

import ua.alrarel.android.ui.uiElements.MainText

@Composable
fun FilterItem(
    selected: Boolean,
    text: String,
    outlined: Boolean = false,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val padding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    // Outline is only drawn for unselected items
    val borderStroke: Dp = if (outlined && !selected) 1.dp else 0.dp
    val color: Color = if (selected) {
        colorResource(context.resolveAttribute(R.attr.esim_filter_highlight_color))
    } else {
        colorResource(context.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color))
    }
    // The end padding comes before border and clickable, so it leaves an 8.dp gap after each chip
    // that is neither drawn nor tappable. Border and background use the same 20.dp shape.
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .border(
                borderStroke,
                color = if (borderStroke > 0.dp) colorResource(context.resolveAttribute(R.attr.lifeU_button_disabled_background_color)) else Color.Transparent,
                RoundedCornerShape(20.dp)
            )
            .background(color, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick),

        contentAlignment = Alignment.TopStart

    ) {
        // align(Center) overrides the Box's TopStart alignment. The inner padding gives the text a
        // 16.dp by 8.dp inset, and that inset sets the pill's size.
        MainText(
            text = text,
            Modifier
                .align(Alignment.Center)
                .padding(padding)
        )
    }
}
