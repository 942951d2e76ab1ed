/*
 * Builds the referral sign-in screen. The entry composable gets ReferralSignInViewModel from the
 * supplied factory, hands it the caller's outcome callbacks and activity-result launchers, and
 * renders a stateless layout from the model's uiState. Button taps travel from the layout up
 * through ReferralSignInUI into handlers in ReferralSignInScreen, which log an analytics event and
 * then call the model. The sign-in path can chain activities: the SSO result goes to the model
 * together with the data-collection launcher, and the data-collection result ends in
 * updateReferralState. Callbacks and launchers are reassigned to the model each time the entry
 * composable runs, so the model holds those of the latest composition.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivityContract
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectActivityContract
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.MiddleActiveButton

/**
 * The five callbacks report referral outcomes: an error with a string and an int, bonus now, bonus
 * later, bonus already received, and received parameters as two ints. They are handed to the view
 * model rather than called here. The bonus-now and bonus-later pair is also passed straight to
 * updateReferralState after data collection.
 */
@Composable
fun ReferralSignInScreen(
    factory: AbstractSavedStateViewModelFactory,
    onReferralError: (String, Int) -> Unit,
    onBonusWillReceiveNow: () -> Unit,
    onBonusWillReceiveLater: () -> Unit,
    onBonusAlreadyReceived: () -> Unit,
    onReferralParamsReceive: (Int, Int) -> Unit
) {
    // viewModel returns the same instance across recompositions and configuration changes of its
    // owner. The apply block therefore reruns on every recomposition and overwrites the callback
    // properties with this call's lambdas. Without that, the model could keep calling lambdas
    // captured by an earlier composition.
    val model =
        viewModel<ReferralSignInViewModel>(factory = factory).apply {
            this.onReferralError = onReferralError
            this.onReferralParamsReceive = onReferralParamsReceive
            this.onBonusWillReceiveNow = onBonusWillReceiveNow
            this.onBonusWillReceiveLater = onBonusWillReceiveLater
            this.onBonusAlreadyReceived = onBonusAlreadyReceived
        }
    // Reading state.value inside the content lambda subscribes this composition to uiState, so
    // each new state the model emits redraws the layout.
    val state = model.uiState.collectAsState()

    // The result handler ignores what the data-collection activity returns. In every case it asks
    // the model to refresh the referral state and passes the two bonus callbacks it may report
    // through.
    val dataCollectLauncher = rememberLauncherForActivityResult(
        GiftDataCollectActivityContract(),
        onResult = {
            it.toString()
            model.updateReferralState(onBonusWillReceiveNow, onBonusWillReceiveLater)
        }
    )
    // The lambda captures the launcher from this composition and is replaced on each
    // recomposition, just like the callbacks assigned above. This lets the model start data
    // collection through launchDataCollection.
    model.onDataCollectionLaunch = { model.launchDataCollection(dataCollectLauncher) }

    // Starts the SSO activity through the generic start-for-result contract. A result that carries
    // no data intent is dropped without further action. Otherwise the intent goes to
    // handleSsoResponse together with the data-collection launcher, so the model has it available
    // to continue from the response.
    val ssoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val intent = it.data
            intent?.let {
                it.extras.toString()
                model.handleSsoResponse(it, dataCollectLauncher)
            }
        }
    )
    // The same launcher is also stored on the model, besides being passed as an argument to signIn
    // and listenEsimInstallBroadcast below.
    model.ssoLauncher = ssoLauncher

    // The purchase result is ignored here. In onBuyEsimClick, listenEsimInstallBroadcast runs
    // before buyEsimLauncher.launch(Unit), so the listener (which also receives the SSO launcher)
    // is already registered for the whole time the purchase activity runs.
    val buyEsimLauncher =
        rememberLauncherForActivityResult(BuyEsimActivityContract(), onResult = {
        })

    // BaseContent receives the model as well as the layout. The layout itself sees only plain
    // state and click lambdas.
    BaseContent(viewModel = model) {
        // Each click handler logs its own event name first and then acts. The event is therefore
        // recorded even if the following activity is cancelled or fails. The SIM handler only logs
        // and opens the browser through the model.
        ReferralSignInUI(
            uiState = state.value,
            onSignInClick = {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_SIGN_IN_ACTIVATE")
                model.signIn(ssoLauncher, dataCollectLauncher)
            },
            onBuySimClick = {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_SIGN_IN_SIM")
                model.openBrowser()
            },
            onBuyEsimClick = {
                AnalyticsHelper.getInstance().logEvent("REFERRAL_SIGN_IN_ESIM")
                model.listenEsimInstallBroadcast(ssoLauncher)
                buyEsimLauncher.launch(Unit)
            }
        )
    }
}

/**
 * Stateless wrapper that forwards to showSignInUi, reordering the click lambdas to match that
 * function's parameter order. Because it has no view model dependency, it can render any
 * ReferralSignInState.
 */
@Composable
fun ReferralSignInUI(
    uiState: ReferralSignInState,
    onSignInClick: () -> Unit,
    onBuySimClick: () -> Unit,
    onBuyEsimClick: () -> Unit
) {
    showSignInUi(uiState, onBuyEsimClick, onBuySimClick, onSignInClick)
}

/**
 * Both previews, light and night mode, render only an empty BaseLibTheme, so they show no part of
 * the referral layout.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ReferralSignInUIPreview() {
    BaseLibTheme {
    }
}

/**
 * Stacks, top to bottom: a summary card with the activation bonus, a join heading, an optional
 * eSIM card, a physical SIM card, and a starter pack card whose button starts sign-in. Only
 * isSupportEsim and singleActivationBonus are read from the state.
 */
@Composable
private fun showSignInUi(
    state: ReferralSignInState,
    onBuyEsimClick: () -> Unit,
    onBuySimClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    // verticalScroll lets the stacked cards scroll when they are taller than the screen. Without
    // it, the lower cards and their buttons would be clipped off screen.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(color = MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every card uses 16 dp side padding. This first card has no bottom padding because the
        // heading below supplies 24 dp of top padding.
        CardView(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The row is end-aligned, but its text fills the full width and is centred, so the
                // text ends up centred across the card.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AdditionalText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = stringResource(R.string.bonuses_get),
                        textAlign = TextAlign.Center
                    )
                }
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_referral_star),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .width(32.dp)
                            .height(32.dp)
                    )
                    // The bonus is inserted with java.lang.String.format, which uses the device's
                    // default locale. For example, if the resource holds one %d placeholder and
                    // singleActivationBonus is 25, the headline shows 25 in that slot. A
                    // placeholder whose type does not match the value throws during composition.
                    HeadlineText(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = java.lang.String.format(
                            stringResource(R.string.received_bonuses_count),
                            state.singleActivationBonus
                        ),
                        textAlign = TextAlign.Center
                    )
                }
                // The 32 dp side padding narrows the description inside the card, and the 16 dp
                // bottom padding closes the card.
                Row(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(
                            start = 32.dp,
                            top = 8.dp,
                            end = 32.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    AdditionalText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = stringResource(R.string.referral_sign_in_descr),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The heading separates the summary card from the offer cards below it.
        MainText(
            text = stringResource(R.string.referral_join),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .wrapContentHeight()
                .fillMaxWidth(),
            textAlign = TextAlign.Start
        )
        // When eSIM is unsupported, the whole card and its button are left out. The SIM card then
        // follows the heading directly, and onBuyEsimClick cannot be reached from this layout.
        if (state.isSupportEsim) {
            CardView(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .background(color = MaterialTheme.colorScheme.background)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The eSIM image is square, 80 by 80 dp, and centred horizontally above the
                    // card text.
                    Image(
                        painter = painterResource(R.drawable.referral_esim),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .width(80.dp)
                            .height(80.dp)
                    )
                    MainText(
                        modifier = Modifier
                            .padding(
                                start = 32.dp,
                                top = 16.dp,
                                end = 32.dp,
                                bottom = 0.dp
                            )
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = stringResource(R.string.activate_esim_referral),
                        textAlign = TextAlign.Center
                    )
                    AdditionalText(
                        modifier = Modifier
                            .padding(
                                start = 32.dp,
                                top = 8.dp,
                                end = 32.dp,
                                bottom = 0.dp
                            )
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        text = stringResource(R.string.activate_esim_referral_2),
                        textAlign = TextAlign.Center
                    )

                    // Through ReferralSignInScreen, this button registers the install listener and
                    // then launches the eSIM purchase activity.
                    MiddleActiveButton(
                        onClick = {
                            onBuyEsimClick()
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        text = stringResource(R.string.buy_referral)
                    )
                }
            }
        }
        // The physical SIM card is shown regardless of state. Its button leads to
        // model.openBrowser via onBuySimClick.
        CardView(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The SIM image keeps the 80 dp height of the eSIM image but is 128 dp wide.
                Image(
                    painter = painterResource(R.drawable.referral_sim),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .width(128.dp)
                        .height(80.dp)
                )
                MainText(
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp,
                            bottom = 0.dp
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = stringResource(R.string.buy_sim_referral),
                    textAlign = TextAlign.Center
                )
                AdditionalText(
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 8.dp,
                            end = 32.dp,
                            bottom = 0.dp
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = stringResource(R.string.buy_sim_referral_2),
                    textAlign = TextAlign.Center
                )

                MiddleActiveButton(
                    onClick = {
                        onBuySimClick()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    text = stringResource(R.string.buy_package_button)
                )
            }
        }
        // The starter pack card is the only one whose button leads to sign-in.
        CardView(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .background(color = MaterialTheme.colorScheme.background)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.referral_starter_pack),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                        .width(884.dp)
                        .height(80.dp)
                )
                MainText(
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp,
                            bottom = 0.dp
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = stringResource(R.string.starter_package),
                    textAlign = TextAlign.Center
                )
                // Uses singleActivationBonus with the same default-locale formatting as the
                // summary headline, so both texts show the same number.
                AdditionalText(
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 8.dp,
                            end = 32.dp,
                            bottom = 0.dp
                        )
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = java.lang.String.format(
                        stringResource(R.string.starter_package_2),
                        state.singleActivationBonus
                    ),
                    textAlign = TextAlign.Center
                )

                // onSignInClick logs REFERRAL_SIGN_IN_ACTIVATE and calls model.signIn with both
                // the SSO and data-collection launchers, which starts the chained sign-in flow.
                MiddleActiveButton(
                    onClick = {
                        onSignInClick()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    text = stringResource(R.string.autopay_promo_action)
                )
            }
        }
    }
}
