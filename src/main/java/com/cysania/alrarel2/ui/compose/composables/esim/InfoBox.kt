/*
 * Renders a full-width notice card with a tinted icon on the left and, beside it, an optional
 * title above the body text. The background, border and text colors come from the
 * LocalBaseLibColorsPalette composition local, so the palette provided to the surrounding
 * composition decides how the card looks.
 */
package com.cysania.alrarel2.ui.compose.composables.esim

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText

@Composable
fun InfoBox(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans the available
    // width whatever modifier is passed.
    CardView(
            modifier = modifier.fillMaxWidth(),
            color = LocalBaseLibColorsPalette.current.noticeBackgroundColor,
            shape = shapes.medium,
            stroke = BorderStroke(1.dp, LocalBaseLibColorsPalette.current.noticeStrokeColor)
    ) {
        Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
        ) {
            // The padding comes before size, so the icon takes 16 + 20 + 12 = 48dp of row width.
            // Its tint is a color resource looked up through resolveAttribute on the current
            // context.
            Image(
                painter = painterResource(id = R.drawable.ic_autopay_about_icon_dark),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 16.dp, end = 12.dp)
                    .size(20.dp),
                colorFilter = ColorFilter.tint(colorResource(id = LocalContext.current.resolveAttribute(R.attr.esim_filter_highlight_color)))
            )
            // The top and bottom padding of 16dp sets the card's vertical inset. Both the icon and
            // this column are centered vertically, so the icon stays level with the middle of the
            // text block.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is skipped only when it is null. An empty string still adds a
                // MainText.
                title?.let {
                    MainText(
                        title,
                        color = LocalBaseLibColorsPalette.current.primaryDarkText,
                        fontSize = 16.sp
                    )
                }
                // The body text is always drawn, at 14sp beneath the 16sp title.
                AdditionalText(
                    text,
                    modifier = Modifier,
                    color = LocalBaseLibColorsPalette.current.primaryDarkText,
                    fontSize = 14.sp
                )
            }
        }
    }
}
