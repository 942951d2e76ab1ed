/*
 * Draws one tappable settings row with a rounded, theme-tinted background that holds an icon and a
 * label. The background colour and the icon are theme attributes, turned into resource ids by
 * resolveAttribute before colorResource and painterResource read them, so the row follows the
 * current theme.
 */
package com.cysania.alrarel2.ui.compose.composables.settings

import androidx.annotation.AttrRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute

import ua.alrarel.android.ui.uiElements.MainText

/**
 * roundTop and roundBottom each set both corners on their edge to 20.dp instead of 4.dp, so
 * setting both flags gives a fully rounded row.
 */
@Composable
fun MenuItem(
    @AttrRes iconId: Int, text: String,
    roundTop: Boolean = false, roundBottom: Boolean = false,
    subText: String? = null,
    @AttrRes backgroundAttr: Int = R.attr.lifeU_pressed_cardview_background_color,
    onClick: () -> Unit) {
    val context = LocalContext.current
    val sp = 16.sp
    // Padding comes before height in the chain, so the 56.dp sits inside the 2.dp vertical padding
    // and the row takes 60.dp in all. Clickable comes last, so the padded margin does not respond
    // to taps.
    val dp = 56.dp
    Row(
        Modifier
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .height(dp)
            .fillMaxWidth()
            .background(
                color = colorResource(context.resolveAttribute(backgroundAttr)),
                shape = RoundedCornerShape(
                    topStart = if (roundTop) 20.dp else 4.dp,
                    topEnd = if (roundTop) 20.dp else 4.dp,
                    bottomStart = if (roundBottom) 20.dp else 4.dp,
                    bottomEnd = if (roundBottom) 20.dp else 4.dp,
                )
            )
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The Row aligns children to Top, so the icon and the label each need their own
        // CenterVertically to sit in the middle of the 56.dp height.
        val icon = painterResource(id = context.resolveAttribute(iconId))
        Image(
            painter = icon, "icon",
            Modifier
                .padding(start = 24.dp)
                .align(Alignment.CenterVertically))
        MainText(text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically),
            fontSize = sp )

    }
}
