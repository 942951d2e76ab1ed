package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.MainText

class FaqItemConstraintContent(

    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val item: Item,
    private val rotateState: State<Float>,

    ) {
        @Composable
        fun Content() {

            // Writing the tracker invalidates every reader, so the measure policy, which reads it,
            // measures again after each recomposition of this content.
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a value already set is kept.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Resetting before creating refs keeps references and constraints from the previous
            // pass out of this one.
            scope.reset()
        val (itemQuestion, iconRef) = scope.createRefs()

        MainText(
            text = stringResource(item.titleRes),
            modifier = with(scope) {
                Modifier.constrainAs(itemQuestion) {
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(parent.start, margin = 16.dp)
                    // With fillToConstraints, the question text spans from parent start plus 16dp
                    // to icon start minus 16dp.
                    end.linkTo(iconRef.start, margin = 16.dp)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
            },
            textAlign = TextAlign.Start,
        )

        Icon(
            modifier = with(scope) {
                Modifier.constrainAs(iconRef) {
                    end.linkTo(parent.end, margin = 16.dp)
                    // Linking both top and bottom to the question centres the icon vertically
                    // against the text.
                    top.linkTo(itemQuestion.top, margin = 16.dp)
                    bottom.linkTo(itemQuestion.bottom, margin = 16.dp)
                }
            }.rotate(rotateState.value),
            imageVector = Icons.Filled.KeyboardArrowDown,
            contentDescription = "",
            tint = LocalBaseLibColorsPalette.current.secondaryText,
        )
            // Sends the fresh constraint set once both states are filled; otherwise seeds them with it
            SideEffect {
                // A clone is taken because the scope is reset and refilled on the next pass.
                val state = RawConstraintSet(scope.containerObject.clone())
                if(start.value != null && end.value != null) {
                    channel.trySend(state)
                }
                else {
                    // On the first pass start and end hold the same set.
                    start.value = state
                    end.value = start.value
                }
            }

        }
}
