/*
 * Wraps row content in a Material 3 swipe-to-dismiss box and calls onRemove once an end-to-start
 * swipe is accepted. The background copies the box's swipe progress into a float state on each
 * composition, and the value-change check reads that state. Accepted end-to-start targets go into
 * swipeValue, which keys a LaunchedEffect that calls onRemove.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.localBaseLibColorsPalette

@Composable
fun SwipeToRemove(
    modifier: Modifier = Modifier,
    onRemove: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    val progress = remember {
        mutableFloatStateOf(0f)
    }

    // Holds the last stored target value; because it keys the effect below, onRemove fires only
    // when it changes to EndToStart.
    val swipeValue = remember {
        mutableStateOf(SwipeToDismissBoxValue.Settled)
    }

    // A zero positional threshold lets any drag request a change, so acceptance rests only on
    // progress being at least 0.5 and below 1. An EndToStart request is stored only when accepted.
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            val accepted = progress.floatValue >= 0.5f && progress.floatValue < 1f
            if (accepted || it != SwipeToDismissBoxValue.EndToStart) {
                // Values other than EndToStart are stored even when rejected, so a Settled entry
                // resets the key and a later accepted EndToStart relaunches the effect.
                swipeValue.value = it
            }
            accepted
        },
        positionalThreshold = { 0f }
    )

    LaunchedEffect(swipeValue.value) {
        if (swipeValue.value == SwipeToDismissBoxValue.EndToStart) {
            onRemove()
        }
    }

    // The caller's modifier is applied to the background Row, not to the box itself.
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Updated only while the background composes; for example, a progress of 0.6 makes
                // the card 60% wide and satisfies the 0.5 to 1 acceptance range.
                progress.floatValue = state.progress

                CardView(
                    modifier = Modifier
                        .fillMaxWidth(progress.floatValue)
                        .fillMaxHeight()
                        .padding(start = 8.dp),
                    color = localBaseLibColorsPalette.current.deleteItemBackground
                ) {
                    Icon(
                        modifier = Modifier
                            .fillMaxSize()
                            .wrapContentSize(Alignment.Center)
                            .padding(16.dp),
                        imageVector = alrarelDefaultIcons.outlineTrash,
                        contentDescription = "trash"
                    )
                }
            }
        },
        content = content
    )
}
