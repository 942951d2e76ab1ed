/*
 * Holds the shared inputs of a referral onboarding pager once, so that each page is drawn by
 * calling the object with a page index. The call forwards those inputs, plus the index, to
 * showPage.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class ReferralOnBoardingPagerPage(
    private val referralBonus: String,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val onPriorityAction: () -> Unit,
    private val onAlternativeAction: () -> Unit,
    private val onBackAction: () -> Unit
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        index: Int
    ) {
        // Every page gets the same bonus text, pager state, coroutine scope and callbacks. Only
        // the index differs from one call to the next.
        showPage(
            referralBonus = referralBonus,
            pagerState = pagerState,
            scope = scope,
            index = index,
            onPriorityAction = onPriorityAction,
            onAlternativeAction = onAlternativeAction,
            onBackAction = onBackAction
        )
    }
}
