/*
 * Shows a referral screen that lists the bonus terms and a set of FAQ cards.
 * ActivateLaterReferralScreen gets a view model from the given factory and collects its uiState
 * flow as Compose state. It passes each new snapshot to ActivateLaterReferralUI inside
 * BaseContent. The UI puts a scrollable column, holding a bonus summary card and collapsible FAQ
 * cards, above a weighted spacer and a home card. Navigation stays with the caller: the
 * composables here only invoke the onInviteFriends and onHome lambdas they are handed.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cysania.alrarel2.R

import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.TextActionButton

/**
 * Entry point that wires the view model to the stateless UI. The two callbacks pass through
 * unchanged, so the caller decides what inviting or going home means.
 */
@Composable
fun ActivateLaterReferralScreen(
    factory: AbstractSavedStateViewModelFactory,
    onInviteFriends: () -> Unit,
    onHome: () -> Unit
) {
    // viewModel() returns the instance already held by the nearest ViewModelStoreOwner, so
    // recompositions reuse it, and the factory is consulted only when no instance exists yet.
    val viewModel: ActivateLaterReferralViewModel = viewModel(factory = factory)
    // Delegating with "by" reads the current value, and each new emission from uiState recomposes
    // this function with the fresh snapshot.
    val state by viewModel.uiState.collectAsState()

    BaseContent(viewModel = viewModel) {
        ActivateLaterReferralUI(uiState = state, onInviteFriends = onInviteFriends, onHome = onHome)
    }
}

@Composable
fun ActivateLaterReferralUI(
    uiState: ActivateLaterReferralState,
    onInviteFriends: () -> Unit,
    onHome: () -> Unit
) {
    // The outer column fills the available height so the weighted spacer below has room to take
    // up, letting the home card sit at the bottom.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this inner column scrolls, and the home card is placed outside it so it is not part
        // of the scrolled content.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .background(color = MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            receivedBonusesCard(state = uiState, onInviteFriends = onInviteFriends)
            faqItems(uiState = uiState)
        }

        // The spacer absorbs whatever height the scroll area and the home card leave over, so with
        // short content the home card is pushed to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        homeCard(onHomeClick = onHome)
    }
}

@Composable
@Preview
@Preview(uiMode = 0x00000020)
fun ActivateLaterReferralUIPreview() {
    BaseLibTheme {
        ComposableSingletonsActivateLaterReferralScreenKt.preview()
    }
}

/**
 * Centered message with a retry text button; onAction is invoked on every tap, and uiState is
 * accepted but not read here.
 */
@Composable
fun EmptyScreen(uiState: ActivateLaterReferralState, onAction: () -> Unit) {
    // The box fills the height so the column's own align(Center) can center it vertically.
    // TopStart only applies to children that set no alignment of their own.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.colorScheme.background)
                .align(Alignment.Center)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdditionalText(
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                text = stringResource(id = R.string.empty_content),
                textAlign = TextAlign.Center
            )

            TextActionButton(
                onClick = { onAction() },
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.try_again)
            )
        }
    }
}
/**
 * Renders one collapsible card per item in list order. Every card starts collapsed, and tapping it
 * toggles its own flag.
 */
@Composable
fun faqItems(uiState: ActivateLaterReferralState){
    // remember is called inside the loop, so each expanded flag is tied to its position in the
    // list rather than to the item itself.
    uiState.items.forEach { item ->
        var isExpanded by remember { mutableStateOf(false) }

        // Rotation animates linearly between 0 and 180 degrees over 400 ms whenever the flag
        // flips, and the current angle is handed to FaqItemHeader on every frame.
        val iconRotationAngle by animateFloatAsState(
            targetValue = if (isExpanded) 180f else 0f,
            animationSpec = tween(400, easing = LinearEasing)
        )

        // animateContentSize eases the card's height change over 300 ms when the description
        // appears or disappears. Because padding comes before clickable, the 16 dp margins are
        // outside the tappable area.
        CardView(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .background(color = MaterialTheme.colorScheme.background)
                .animateContentSize(
                    animationSpec = tween(
                        300,
                        easing = LinearOutSlowInEasing
                    )
                )
                .clickable { isExpanded = !isExpanded }
        ) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ConstraintLayout(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 16.dp)){
                    FaqItemHeader(item = item, iconRotationAngle = iconRotationAngle)
                }

                // The description is composed only while expanded, so a collapsed card holds just
                // the header; descriptionRes must be a valid string resource id.
                if (isExpanded) {
                    AdditionalText(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = stringResource(id = item.descriptionRes),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/**
 * The whole card is clickable and calls onHomeClick on each tap; its inner content comes from
 * homeRow().
 */
@Composable
fun homeCard(onHomeClick: () -> Unit) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .background(color = MaterialTheme.colorScheme.background)
            .clickable { onHomeClick() }
    ) {
        ComposableSingletonsActivateLaterReferralScreenKt.homeRow()
    }
}

/**
 * Summary card: a star with the per-activation bonus, an explanatory line with the totals, and an
 * optional invite button.
 */
@Composable
private fun receivedBonusesCard(state: ActivateLaterReferralState, onInviteFriends: () -> Unit){
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp)
            .background(color = MaterialTheme.colorScheme.background)
    ){
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .align(Alignment.CenterVertically)
                        .width(32.dp)
                        .height(32.dp),
                    painter = painterResource(id = R.drawable.ic_referral_star),
                    contentDescription = ""
                )

                // The localized format string receives singleActivationBonus as its only argument,
                // so the resource must contain exactly one matching placeholder.
                HeadlineText(
                    text = String.format(stringResource(id = R.string.received_bonuses_count), state.singleActivationBonus),
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    textAlign = TextAlign.Center
                )
            }
            // Two arguments are formatted in: the user cap and the maximum total bonus. For
            // example, maxActivatedUsers 5 and singleActivationBonus 20 give 5 and 100.
            AdditionalText(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                text = String.format(stringResource(id = R.string.referral_bonuses_by_inviting_activate_later),
                    state.maxActivatedUsers,
                    state.maxActivatedUsers * state.singleActivationBonus
                ),
                textAlign = TextAlign.Center,
            )

            // The invite button is shown only when isInvitingAvailable is true. Otherwise the card
            // ends after the explanatory text and onInviteFriends can never be triggered from this
            // screen.
            if (state.isInvitingAvailable) {
                BigActiveButton(
                    text = stringResource(id = R.string.invite),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    onClick = { onInviteFriends() }
                )
            }
        }
    }
}
