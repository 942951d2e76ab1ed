/*
 * Shows one eSIM option as a rounded, tappable card with a themed icon, a title over a
 * description, and at the end either a toggle or a right arrow. The checked state belongs to the
 * caller: the row reads isChecked and reports every requested change through onCheckedChange, so
 * the toggle only moves when the caller passes a new value back in.
 */
package com.cysania.alrarel2.ui.compose.composables.esim

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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

import ua.alrarel.android.ui.uiElements.ToggleButton

/**
 * iconAttr is a theme attribute, not a drawable id; it is resolved against the current theme
 * before painting.
 */
@Composable
fun EsimOptionItem(
    title: String,
    description: String,
    iconAttr: Int,
    showToggle: Boolean = false,
    isChecked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The context is needed to turn theme attributes into resource ids for both the card colour
    // and the icon.
    val context = LocalContext.current
    // Padding comes before background and clickable, so the 16dp and 8dp margin stays outside both
    // the coloured card and its tap area.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = colorResource(
                    id = context.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color)
                ), shape = RoundedCornerShape(20.dp)
            )
            .clickable {
                // With a toggle shown, tapping the row flips it; otherwise it acts as a plain click
                if (showToggle) {
                    // Sends the negated value without storing it, so the row has no checked state
                    // of its own.
                    onCheckedChange(!isChecked)
                } else {
                    onClick()
                }
            }
    ) {
        Image(
            painter = painterResource(id = context.resolveAttribute(iconAttr)),
            contentDescription = "esim icon",
            modifier = Modifier
                .padding(16.dp)
                .size(40.dp)
                .align(Alignment.CenterVertically)
        )
        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            ua.alrarel.android.ui.uiElements.MainText(
                text = title,
                fontSize = 16.sp,
                letterSpacing = 0.1.sp
            )
            // The description is held to 70% of the width it is offered.
            ua.alrarel.android.ui.uiElements.AdditionalText(
                text = description,
                modifier = Modifier.fillMaxWidth(0.7f)
            )
        }
        // The weighted spacer pushes the trailing control to the right edge.
        Spacer(Modifier.weight(1f))
        if (showToggle) {
            // The toggle reports through the same callback as a row tap, so both lead to the
            // caller in the same way.
            ToggleButton(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically),
                checked = isChecked,
                onCheckedChange = onCheckedChange
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_cursor_right_esim),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}
