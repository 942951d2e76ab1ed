/*
 * Lays out a question row in a ConstraintLayout. The text from item.titleRes stretches across the
 * left side, and a down arrow sits at the right edge. The arrow turns by the angle in rotateState.
 * Margins are all 16dp.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.MainText

/**
 * rotateState is read inside Content, so a new angle recomposes the icon without rebuilding
 * anything else.
 */
class FaqItemConstraintContent(
    private val item: Item,
    private val rotateState: State<Float>,
) {
        @Composable
        fun Content() = ConstraintLayout {
        val scope = this
        // The two references let the text and the icon link to each other.
        val (itemQuestion, iconRef) = scope.createRefs()

        MainText(
            text = stringResource(item.titleRes),
            modifier = with(scope) {
                Modifier.constrainAs(itemQuestion) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    // The text ends 16dp before the icon. With fillToConstraints, a 360dp parent
                    // and a 24dp icon leave 360 − 16 − 16 − 24 − 16 = 288dp for the text.
                    end.linkTo(iconRef.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                    // The text has no bottom link, so its height follows its line count.
                    height = Dimension.wrapContent
                }
            },
            textAlign = TextAlign.Start,
        )

        Icon(
            modifier = with(scope) {
                Modifier.constrainAs(iconRef) {
                    end.linkTo(parent.end, margin = 16.dp)
                    // Linking top and bottom to the text with equal margins centres the arrow
                    // vertically on the text block. This holds however many lines the question
                    // wraps to.
                    top.linkTo(itemQuestion.top, margin = 16.dp)
                    bottom.linkTo(itemQuestion.bottom, margin = 16.dp)
                }
            }.rotate(rotateState.value),
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "",
            tint = LocalBaseLibColorsPalette.current.secondaryText,
        )
        }
}
