package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Builds the onboarding screen inside the ConstraintLayout scope: a progress row, a close icon
 * below it and a pager filling the rest.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ReferralOnBoardingConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    constraintScope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    onBackAction: () -> Unit,
    pagerState: PagerState,
    referralBonus: String,
    coroutineScope: CoroutineScope,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit
) {

    // Writing the tracker invalidates any measure pass that read it, so layout runs again after
    // every recomposition of this content.
    contentTracker.value = Unit
    // Only the first composition sets the source. A value that is already set is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }

    with(constraintScope) {
        // Clears the scope before createRefs, so references and constraints from a previous
        // composition do not pile up with the new ones.
        reset()
        val (indicator, closeButton, pager) = createRefs()

        Row(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(indicator, ReferralOnBoardingRowConstraints),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One bar per page. Bars up to and including the current page are solid white and
            // later ones are 40% white; with 3 pages on page 1, two are solid and one is faded.
            repeat(pagerState.pageCount) { index ->
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(
                            color = if (pagerState.currentPage >= index)
                                Color.White
                            else
                                Color.White.copy(alpha = 0.4f)
                        )
                        .height(4.dp)
                )
            }
        }
        // The click handler and constraint blocks are remembered with their inputs as keys, so
        // they keep the same identity across recompositions until those inputs change.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 8.dp
                )
                .clickable(onClick = remember(onBackAction) { ReferralOnBoardingBackClick(onBackAction) })
                .constrainAs(closeButton, remember(indicator) { ReferralOnBoardingIndicatorConstraints(indicator) }),
            tint = Color.White
        )
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager, remember(closeButton) { ReferralOnBoardingPagerConstraints(closeButton) }),
        ) { index ->

            ReferralOnBoardingPagerContent(
                pageIndex = index,
                referralBonus = referralBonus,
                pagerState = pagerState,
                coroutineScope = coroutineScope,
                onPriorityAction = onPriorityAction,
                onAlternativeAction = onAlternativeAction,
                onBackAction = onBackAction
            )
        }
    }

    // Runs after every successful composition, once the constraints above are declared, so it
    // captures this pass's layout. Start and end are not keys, so they are captured on first use.
    SideEffect(
        remember(constraintScope, channel) {
            ReferralOnBoardingConstraintSideEffect(constraintScope, start, end, channel)
        }
    )
}
