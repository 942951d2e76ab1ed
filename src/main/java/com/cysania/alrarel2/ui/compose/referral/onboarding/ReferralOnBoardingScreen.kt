/*
 * Renders a four-page referral onboarding flow in Compose. The layout has a segmented progress
 * bar, a close icon and a horizontal pager whose pages are built by showPage. The public entry
 * point forwards its bonus text and three callbacks to the internal UI, which owns the pager state
 * and a coroutine scope. Each page picks its title, optional subtitle, image and button labels
 * from its index. The first three pages advance the pager through scrollToNextPage; the last page
 * logs an analytics event and calls the priority callback, and its secondary text calls the
 * alternative callback.
 */
package com.cysania.alrarel2.ui.compose.referral.onboarding

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.Shapes
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.MainText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ReferralOnBoardingScreen(
    referralBonus: String,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit,
    onBackAction: () -> Unit,
) {
    // Passes every argument through unchanged; the alternative and priority callbacks are given by
    // name, so their different parameter order in the internal function cannot swap them.
    ReferralOnBoardingUI(
        referralBonus,
        onAlternativeAction = onAlternativeAction,
        onPriorityAction = onPriorityAction,
        onBackAction = onBackAction
    )
}

@Composable
internal fun ReferralOnBoardingUI(
    referralBonus: String,
    onAlternativeAction: () -> Unit,
    onPriorityAction: () -> Unit,
    onBackAction: () -> Unit,
) {
    // The page count is fixed at four and has to match the index cases in showPage, since any
    // other index falls into the empty else branch and keeps the page-one defaults with a main
    // button that does nothing; the indicator also draws one segment per page from this count.
    val pagerState = rememberPagerState(pageCount = { 4 })
    // The scope is tied to this composition, so scroll animations launched from the page buttons
    // are cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primary)
    ) {
        val (indicator, close, pager) = createRefs()

        // Page progress indicator: pages up to the current one are fully opaque
        Row(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(indicator) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // Each segment gets equal weight across the row; for example, with currentPage 2
            // segments 0, 1 and 2 are solid white and segment 3 is white at 40 % alpha.
            repeat(pagerState.pageCount) { iteration ->
                val color = if (pagerState.currentPage >= iteration) Color.White else Color.White.copy(alpha = 0.4f)
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(16.dp))
                        .background(color)
                        .height(4.dp)
                )
            }
        }

        // Placed below the indicator at the start edge and outside the pager, so tapping it calls
        // onBackAction from any page.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 24.dp, end = 8.dp)
                .clickable { onBackAction() }
                .constrainAs(close) {
                    top.linkTo(indicator.bottom)
                    start.linkTo(parent.start)
                },
            tint = Color.White
        )

        // The pager's top is linked to the close icon and its bottom to the parent, and
        // fillToConstraints gives it exactly the height between them.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.constrainAs(pager) {
                top.linkTo(close.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }
        ) { page ->
            showPage(
                referralBonus = referralBonus,
                pagerState = pagerState,
                scope = coroutineScope,
                index = page,
                onPriorityAction = onPriorityAction,
                onAlternativeAction = onAlternativeAction,
                onBackAction = onBackAction
            )
        }
    }
}

/**
 * The scroll is launched in the given scope because animateScrollToPage suspends; the bound check
 * turns a call on the last page into a no-op, so with four pages a call from page 1 animates to
 * page 2 while a call from page 3 does nothing.
 */
fun scrollToNextPage(pagerState: PagerState, scope: CoroutineScope) {
    scope.launch {
        if (pagerState.currentPage < pagerState.pageCount - 1) {
            val targetPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(targetPage)
        }
    }
}

@Composable
fun showPage(
    referralBonus: String,
    pagerState: PagerState,
    scope: CoroutineScope,
    index: Int,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit,
    onBackAction: () -> Unit,
) {
    // These defaults equal page 0 without bonus formatting and are what the else branch leaves for
    // any index outside 0 to 3; stringResource and painterResource are composable calls, so they
    // are resolved during composition.
    var titleRes = stringResource(R.string.referral_onboarding_title_1)
    var subTitleRes: String? = null
    var imageRes: Painter = painterResource(R.drawable.referral_onboarding_1)
    var additionalButtonText: String? = null
    var mainButtonText = stringResource(R.string.next_button_text)
    var onAdditionalClick: () -> Unit = {}
    var onMainClick: () -> Unit = {}

    when (index) {
        0 -> {
            // Page 0 and page 3 treat their resources as format templates filled with
            // referralBonus via String.format, so the bonus shows wherever the resource puts its
            // specifier; pages 1 and 2 use their strings as they are.
            titleRes = stringResource(R.string.referral_onboarding_title_1).format(referralBonus)
            subTitleRes = null
            imageRes = painterResource(R.drawable.referral_onboarding_1)
            additionalButtonText = null
            mainButtonText = stringResource(R.string.next_button_text)
            onAdditionalClick = {}
            // On the first three pages the main button only moves the pager forward by one page.
            onMainClick = { scrollToNextPage(pagerState, scope) }
        }
        1 -> {
            titleRes = stringResource(R.string.referral_onboarding_title_2)
            subTitleRes = null
            imageRes = painterResource(R.drawable.referral_onboarding_2)
            additionalButtonText = null
            mainButtonText = stringResource(R.string.next_button_text)
            onAdditionalClick = {}
            onMainClick = { scrollToNextPage(pagerState, scope) }
        }
        2 -> {
            titleRes = stringResource(R.string.referral_onboarding_title_3)
            subTitleRes = stringResource(R.string.referral_onboarding_subtitle_3)
            imageRes = painterResource(R.drawable.referral_onboarding_3)
            additionalButtonText = null
            mainButtonText = stringResource(R.string.next_button_text)
            onAdditionalClick = {}
            onMainClick = { scrollToNextPage(pagerState, scope) }
        }
        3 -> {
            titleRes = stringResource(R.string.referral_onboarding_title_4).format(referralBonus)
            subTitleRes = stringResource(R.string.referral_onboarding_subtitle_4).format(referralBonus)
            imageRes = painterResource(R.drawable.referral_onboarding_4)
            additionalButtonText = stringResource(R.string.referral_terms)
            mainButtonText = stringResource(R.string.invite)
            // Only on the last page does the secondary text get a label, which makes it visible
            // and clickable, wired to onAlternativeAction.
            onAdditionalClick = onAlternativeAction
            // The event is logged before onPriorityAction runs, so it is recorded even if the
            // callback navigates away from this screen.
            onMainClick = {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_ON_BOARDING_INVITE")
                onPriorityAction.invoke()
            }
        }
        else -> {}
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
    ) {
        val (title, subTitle, image, additionalButton, mainButton) = createRefs()

        // The title is centred and pinned to the top of the padded page, and every other element
        // above the buttons hangs from it.
        HeadlineText(
            titleRes,
            Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            LocalBaseLibColorsPalette.current.primaryDarkText,
            textAlign = TextAlign.Center
        )

        // Hidden (but still laid out) when there is no subtitle
        MainText(
            subTitleRes ?: "",
            Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(start = 32.dp, end = 32.dp)
                .constrainAs(subTitle) {
                    // The image's top is linked to this element's bottom, so whatever height the
                    // subtitle takes sets where the image begins.
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .alpha(if (!subTitleRes.isNullOrEmpty()) 1f else 0f),
            LocalBaseLibColorsPalette.current.primaryDarkText,
            textAlign = TextAlign.Center
        )

        // With fillToConstraints the image stretches between the subtitle and the secondary text,
        // taking the height left once the text and buttons are placed.
        Image(
            painter = imageRes,
            contentDescription = "",
            modifier = Modifier.constrainAs(image) {
                top.linkTo(subTitle.bottom)
                bottom.linkTo(additionalButton.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                height = Dimension.fillToConstraints
            }
        )

        // Hidden (but still laid out) when there is no additional button text
        MainText(
            additionalButtonText ?: "",
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable(enabled = !additionalButtonText.isNullOrEmpty()) { onAdditionalClick() }
                .constrainAs(additionalButton) {
                    // Sits directly above the main button; clicking is disabled while the label is
                    // null or empty, so the transparent element on pages 0 to 2 does not react to
                    // taps.
                    bottom.linkTo(mainButton.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .alpha(if (!additionalButtonText.isNullOrEmpty()) 1f else 0f),
            LocalBaseLibColorsPalette.current.primaryDarkText,
            textAlign = TextAlign.Center
        )

        // Pinned to the parent's bottom with a fixed 48 dp height, this button anchors the
        // vertical chain: the secondary text sits on it and the image ends at that text.
        Button(
            onClick = { onMainClick() },
            modifier = Modifier
                .padding(top = 4.dp)
                .height(48.dp)
                .fillMaxWidth()
                .constrainAs(mainButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = Shapes.medium,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = LocalBaseLibColorsPalette.current.primaryDarkText,
                disabledContainerColor = LocalBaseLibColorsPalette.current.primaryDisabledButton
            )
        ) {
            Text(text = mainButtonText)
        }
    }
}

/**
 * Renders the screen in light and night mode with a sample bonus string and no-op callbacks; the
 * pager opens on page 0.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ReferralOnBoardingScreenPreview() {
    BaseLibTheme {
        ReferralOnBoardingScreen(
            referralBonus = "50 UAH",
            onAlternativeAction = {},
            onPriorityAction = {},
            onBackAction = {}
        )
    }
}
