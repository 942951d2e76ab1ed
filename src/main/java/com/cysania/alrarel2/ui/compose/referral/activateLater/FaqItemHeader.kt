/*
 * Lays out an FAQ question and its expand arrow inside the caller's ConstraintLayout, with the
 * text first and the arrow at the end edge.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.MainText

/**
 * The question of an FAQ card with its arrow, which turns by [iconRotationAngle] as the card opens.
 */
@Composable
fun ConstraintLayoutScope.FaqItemHeader(item: Item, iconRotationAngle: Float) {
    val (itemQuestion, iconRef) = createRefs()

    MainText(
        text = stringResource(item.titleRes),
        modifier = Modifier.constrainAs(itemQuestion) {
            top.linkTo(parent.top, margin = 16.dp)
            start.linkTo(parent.start, margin = 16.dp)
            // Ending the text at the arrow's start, with fillToConstraints width, makes long
            // questions wrap before the arrow instead of running under it.
            end.linkTo(iconRef.start, margin = 16.dp)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        },
        textAlign = TextAlign.Start,
    )

    // rotate follows constrainAs, so only the drawing turns and the arrow's layout slot stays put;
    // 180 turns the down arrow up.
    Icon(
        modifier = Modifier.constrainAs(iconRef) {
            end.linkTo(parent.end, margin = 16.dp)
            // Top and bottom are both tied to the question with equal margins, so the arrow stays
            // centred on it however many lines the question wraps to.
            top.linkTo(itemQuestion.top, margin = 16.dp)
            bottom.linkTo(itemQuestion.bottom, margin = 16.dp)
        }.rotate(iconRotationAngle),
        imageVector = Icons.Filled.KeyboardArrowDown,
        contentDescription = "",
        tint = LocalBaseLibColorsPalette.current.secondaryText,
    )
}
