/*
 * Renders the referral "activate now" screen from a view model that comes from the supplied
 * factory and whose `uiState` flow is collected into Compose state. Each new state recomposes the
 * content, which picks one of two layouts. If `isEmptyContent` is set, a centered message with a
 * retry button is shown, and the button calls `activateReferralBonus` on the view model again.
 * Otherwise a bonuses card sits at the top and a clickable home card is pushed to the bottom. The
 * bonuses card formats its figures from the state and shows the invite button only when inviting
 * is available.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow

import android.content.res.Configuration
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
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.compose.referral.activateLater.homeCard

import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.TextActionButton

@Composable
fun ActivateNowReferralScreen(
    factory: ViewModelProvider.Factory,
    onInviteFriends: () -> Unit,
    onHome: () -> Unit,
) {
    // `viewModel()` returns the instance kept by the current ViewModelStoreOwner, so the factory
    // is only used when no instance exists yet, and recompositions reuse the same view model.
    val viewModel: ActivateNowReferralViewModel = viewModel(factory = factory)
    // The result is a State holding the latest flow value, and reading `.value` below makes this
    // composable recompose whenever the view model emits a new state.
    val uiState = viewModel.uiState.collectAsState()

    BaseContent(viewModel = viewModel) {
        // The choice is made on every recomposition, so a later state with `isEmptyContent` false
        // swaps the retry screen out for the normal content without any extra call.
        if (uiState.value.isEmptyContent) {
            // Passing the method reference means "try again" calls `activateReferralBonus`
            // directly, and its outcome only shows up through the next `uiState` emission.
            EmptyScreen(uiState.value, viewModel::activateReferralBonus)
        } else {
            ActivateReferralUI(
                uiState = uiState.value,
                onInviteFriends = onInviteFriends,
                onHome = onHome,
            )
        }
    }
}

@Composable
fun ActivateReferralUI(
    uiState: ActivateNowReferralState,
    onInviteFriends: () -> Unit,
    onHome: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        receivedBonusesCard(uiState, onInviteFriends)
        // Because the column fills the full height, this weighted spacer takes all leftover
        // vertical space and pushes the home card to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        homeCard(onHome)
    }
}

@Composable
fun EmptyScreen(
    uiState: ActivateNowReferralState,
    onAction: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxHeight()
    ) {
        // `wrapContentHeight` keeps the column as tall as its two children, so aligning it to the
        // center of the full-height Box places the message and button in the middle of the screen.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .align(Alignment.Center)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AdditionalText(
                stringResource(R.string.empty_content),
                modifier = Modifier
                    .padding(start = 32.dp, end = 32.dp)
                    .wrapContentHeight()
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            // The arguments are passed by position as the action, then the modifier, then the
            // label text.
            TextActionButton(
                onAction, modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterHorizontally), stringResource(R.string.try_again)
            )
        }
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ReferralInviteFriendsUIPreview() {
    BaseLibTheme {
        // A default-constructed state fills the content layout, and the two `@Preview` annotations
        // render it once in the light theme and once in night mode.
        ActivateReferralUI(ActivateNowReferralState(), {}, {})
    }
}

@Composable
fun homeCard(onHomeClick: () -> Unit) {
    // The modifier order matters here: because background and `clickable` come after the 16dp
    // padding, both the tint and the touch area cover only the inner box, not the outer margin.
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
            .background(MaterialTheme.colorScheme.background)
            .clickable { onHomeClick() }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 16dp padding sits inside the fixed 72dp size, which leaves 72 − 2×16 = 40dp for
            // the drawn star.
            Image(
                painter = painterResource(id = R.drawable.ic_star_circle),
                modifier = Modifier
                    .width(72.dp)
                    .height(72.dp)
                    .padding(16.dp),
                contentDescription = "",
            )

            // The weight with `fill = true` gives the headline all row width left between the
            // fixed-size star and the arrow, so long text wraps instead of shifting the arrow.
            HeadlineText(
                stringResource(R.string.earn_bonuses_40g),
                modifier = Modifier
                    .weight(weight = 1f, fill = true),
                textAlign = TextAlign.Center
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = "",
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.CenterVertically),
                tint = colorResource(id = R.color.color_primary),
            )
        }
    }
}

@Composable
private fun receivedBonusesCard(state: ActivateNowReferralState, onInviteFriends: () -> Unit) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AdditionalText(
                stringResource(R.string.activate_received_bonuses),
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
            )

            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_referral_star),
                    modifier = Modifier
                        .padding(end = 6.dp)
                        .align(Alignment.CenterVertically)
                        .width(32.dp)
                        .height(32.dp),
                    contentDescription = "",
                )

                // `String.format` uses the default locale and inserts `singleActivationBonus` into
                // the resource pattern as its only argument.
                HeadlineText(
                    String.format(
                        stringResource(id = R.string.received_bonuses_count),
                        state.singleActivationBonus
                    ),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                )
            }

            // The pattern receives two values: the maximum number of activated users and their
            // product with the per-activation bonus. For example, 5 users and a bonus of 40 give
            // 200.
            AdditionalText(
                String.format(
                    stringResource(R.string.referral_bonuses_by_inviting_activate),
                    state.maxActivatedUsers,
                    state.maxActivatedUsers * state.singleActivationBonus
                ),
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 32.dp, end = 32.dp, bottom = 16.dp),
                textAlign = TextAlign.Center,
            )

            // When inviting is unavailable the button is left out entirely rather than disabled,
            // so the card ends after the description text.
            if (state.isInvitingAvailable) {
                BigActiveButton(
                    onInviteFriends,
                    Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 24.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.invite)
                )
            }
        }
    }
}
