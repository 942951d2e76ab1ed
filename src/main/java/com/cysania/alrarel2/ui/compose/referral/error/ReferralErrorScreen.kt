/*
 * Shows a referral error card and picks one of two layouts from an error code and the user's login
 * state. ReferralErrorScreen builds its ViewModel from the given factory, collects its uiState,
 * and inside BaseContent renders either the two-button ReferralErrorScreenUI or the one-button
 * ReferralErrorOneButtonScreenUI. Both layouts share the same image, headline and error text.
 * Every button click logs an analytics event with the error code and then calls the caller's
 * callback. Callbacks pass through unchanged, except that a logged-out user at the link limit gets
 * navigateToSignIn on the single button.
 */
package com.cysania.alrarel2.ui.compose.referral.error

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase.Companion.EXCEEDED_LINK_LIMIT
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase.Companion.INVALID_CONTRACT_TYPE
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase.Companion.SLAVE_LIMIT_DENIED
import com.cysania.alrarel2.redesign.domain.use_case.referral.CheckReferralConditionsUseCase.Companion.SLAVE_MORE_THEN_30_DAYS

import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.TextActionButton

/**
 * Maps an error code to a layout. For example, EXCEEDED_LINK_LIMIT with isUserLogin true shows two
 * buttons and the limit_link_exceeded_login text. The same code while logged out shows one button
 * labelled join_alrarel that calls navigateToSignIn. Any code outside the four named constants
 * falls to the two-button layout with the caller's errorText.
 */
@Composable
fun ReferralErrorScreen(
    factory: ViewModelProvider.Factory,
    errorText: String,
    errorCode: Int,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit,
    navigateToSignIn: () -> Unit
) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so
    // recompositions reuse it and the factory only builds it the first time.
    val viewModel: ReferralErrorViewModel =
        viewModel(
            factory = factory
        )
    // Collected as Compose state so that a change in isUserLogin recomposes the screen and can
    // switch the EXCEEDED_LINK_LIMIT branch between its two layouts.
    val uiState by viewModel.uiState.collectAsState()

    // The when is checked top to bottom, so each constant only needs to be listed once; a code
    // that matched two branches would take the first.
    BaseContent(viewModel = viewModel) {
        when {
            // These three codes show only one button, with its default referral_to_home label;
            // onPriorityAction and navigateToSignIn are not reachable from them.
            errorCode == SLAVE_MORE_THEN_30_DAYS || errorCode == SLAVE_LIMIT_DENIED || errorCode == INVALID_CONTRACT_TYPE -> ReferralErrorOneButtonScreenUI(
                errorText = errorText,
                errorCode = errorCode,
                onAlternativeAction = onAlternativeAction
            )

            errorCode == EXCEEDED_LINK_LIMIT -> {
                // Logged-in users get the two-button variant, others are offered to sign in
                if (uiState.isUserLogin) {
                    // The caller's errorText is ignored here and replaced by a fixed string
                    // resource read through the current Context.
                    ReferralErrorScreenUI(
                        errorText = LocalContext.current.getString(R.string.limit_link_exceeded_login),
                        errorCode = errorCode,
                        onPriorityAction = onPriorityAction,
                        onAlternativeAction = onAlternativeAction
                    )
                } else {
                    // Keeps the caller's errorText but relabels the button with join_alrarel and
                    // sends its click to navigateToSignIn instead of onAlternativeAction.
                    ReferralErrorOneButtonScreenUI(
                        errorText = errorText,
                        errorCode = errorCode,
                        onAlternativeAction = navigateToSignIn,
                        buttonTextRes = R.string.join_alrarel
                    )
                }
            }

            else -> ReferralErrorScreenUI(
                errorText = errorText,
                errorCode = errorCode,
                onPriorityAction = onPriorityAction,
                onAlternativeAction = onAlternativeAction
            )
        }
    }
}

/**
 * Two-button layout: a text button for the alternative action sits above a full-width filled
 * button for the priority action. Labels default to referral_to_invite and referral_to_home, and
 * callers can swap them by passing other string resource ids.
 */
@Composable
fun ReferralErrorScreenUI(
    errorText: String,
    errorCode: Int,
    onPriorityAction: () -> Unit,
    onAlternativeAction: () -> Unit,
    @StringRes priorityTextRes: Int = R.string.referral_to_invite,
    @StringRes alternativeTextRes: Int = R.string.referral_to_home
) {
    // Resolved during composition from the resource ids, so the labels follow the current
    // configuration when it changes.
    val alternativeText = stringResource(id = alternativeTextRes)
    val priorityText = stringResource(id = priorityTextRes)

    // The card is padded by 16 dp on the sides and bottom only, so it sits flush with whatever is
    // above it.
    CardView(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_alrarel_person),
                contentDescription = ""
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start

            ) {
                // The headline is the same fixed resource for every error code; only the
                // AdditionalText below carries the case-specific message.
                MainText(
                    text = stringResource(id = R.string.can_not_bonuses),
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    textAlign = TextAlign.Center
                )
            }
            // Shows errorText as given, and a long message wraps within the 24 dp side padding.
            AdditionalText(
                text = errorText,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                // Takes whatever height the inner column has left, so the buttons are pushed to
                // its bottom edge.
                Spacer(modifier = Modifier.weight(1f))
                // Logs the action name with errorCode before calling the callback, so the event is
                // recorded even if the callback navigates away from this screen.
                TextActionButton(
                    onClick = {
                        AnalyticsHelper.getInstance()
                            .logReferralError("onAlternativeAction", errorCode)
                        onAlternativeAction()
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
                    text = alternativeText
                )
                // The filled button comes second, below the text button, and spans the full width
                // minus 16 dp on each side.
                BigActiveButton(
                    onClick = {
                        AnalyticsHelper.getInstance()
                            .logReferralError("onPriorityAction", errorCode)
                        onPriorityAction()
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    text = priorityText
                )
            }
        }
    }
}


/**
 * One-button variant of the same card, with no priority action. The label defaults to
 * referral_to_home; ReferralErrorScreen overrides it with join_alrarel for logged-out users.
 */
@Composable
fun ReferralErrorOneButtonScreenUI(
    errorText: String,
    errorCode: Int,
    onAlternativeAction: () -> Unit,
    @StringRes buttonTextRes: Int = R.string.referral_to_home
) {
    val alternativeText = stringResource(id = buttonTextRes)

    CardView(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = R.drawable.ic_alrarel_person),
                contentDescription = ""
            )
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start

            ) {
                MainText(
                    text = stringResource(id = R.string.can_not_bonuses),
                    modifier = Modifier
                        .wrapContentHeight()
                        .wrapContentWidth(),
                    textAlign = TextAlign.Center
                )
            }
            AdditionalText(
                text = errorText,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 16.dp, end = 24.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.weight(1f))
                // The only button is the filled one. Its click runs whatever was passed as
                // onAlternativeAction, which ReferralErrorScreen sets to navigateToSignIn for
                // logged-out users. The analytics event is sent with the label "onPriorityAction".
                BigActiveButton(
                    onClick = {
                        AnalyticsHelper.getInstance()
                            .logReferralError("onPriorityAction", errorCode)
                        onAlternativeAction()
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth(),
                    text = alternativeText
                )
            }
        }
    }
}

/**
 * The two annotations render the two-button layout once in the default mode and once with night
 * mode on.
 */
@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun ReferralErrorScreenUIPreview() {
    BaseLibTheme {
        // errorCode 0 only reaches the analytics calls, and those run only on a click, so nothing
        // is logged in the preview.
        ReferralErrorScreenUI(
            errorText = "Вас пригласил не активный пользователь.",
            errorCode = 0,
            onPriorityAction = { },
            onAlternativeAction = { })
    }
}
