/*
 * Lays out the referral onboarding screen by passing three references through constraint lambdas,
 * so each element hangs off the one before it. The row is pinned to the parent, the icon to the
 * row's bottom, and the pager to the icon's bottom and the remaining parent edges. Page content
 * comes from showPage, which receives the pager state, coroutine scope, bonus text and all three
 * actions.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the onboarding screen as a ConstraintLayout: a progress row, a close icon
 * below it and a pager filling the rest.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ReferralOnBoardingConstraintContent(
    onBackAction: () -> Unit,
    pagerState: PagerState,
    referralBonus: String,
    coroutineScope: CoroutineScope,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit
) {

    // fillMaxSize gives the pager's fillToConstraints width and height the whole container to
    // stretch into.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // The three references are the anchors the constraint lambdas link to, so later children
        // can be positioned against earlier ones.
        val (indicator, closeButton, pager) = createRefs()

        // Holds one progress segment per page; wrapContentHeight keeps the row only as tall as its
        // 4.dp bars plus padding, and its bottom decides where the close icon starts.
        Row(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(indicator, ReferralOnBoardingRowConstraints),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every segment has weight 1f, so the segments share the row width equally. A segment
            // is fully white when its index is at or before the current page and 40% alpha
            // otherwise. For example, with 3 pages on page 1, segments 0 and 1 are white and
            // segment 2 is faded.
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
        // The click handler and constraint lambda are remembered with their inputs as keys, so new
        // objects are made only when onBackAction or the indicator reference changes. The empty
        // contentDescription gives the icon no spoken label.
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
        // Each page index is rendered by showPage inside the space left under the close icon.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager, remember(closeButton) { ReferralOnBoardingPagerConstraints(closeButton) }),
        ) { index ->

            showPage(
                index = index,
                referralBonus = referralBonus,
                pagerState = pagerState,
                scope = coroutineScope,
                onPriorityAction = onPriorityAction,
                onAlternativeAction = onAlternativeAction,
                onBackAction = onBackAction
            )
        }
    }

}
