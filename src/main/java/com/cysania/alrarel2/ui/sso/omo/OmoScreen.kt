/*
 * Renders a Compose screen with a logo, a headline, a card holding an optional notice and a button
 * that returns to the sign-on flow, then a list of menu cards and a footer row with terms-of-use
 * and version links. OmoScreen collects the view model's state and turns the UI callbacks into
 * activity launches. OmoScreenUI and its helpers hold no state and only pass clicks upward. Every
 * menu or terms click goes through the one openWebView callback, keyed by menu id, so OmoScreen
 * alone decides which screen opens.
 */
package com.cysania.alrarel2.ui.sso.omo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.activity.UUIDActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.utils.uuid.UUIDType
import ua.alrarel.android.ui.theme.localBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.ListMenuCard
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.SmallText
import ua.alrarel.android.ui.uiElements.TextActionButton

@Composable
fun OmoScreen(
    viewModel: OmoViewModel,
    notice: String?,
    returnToSSO: () -> Unit
) {
    // collectAsState subscribes to the view model's flow, and reading .value here makes the screen
    // recompose each time a new OmoState is emitted.
    val uiState = viewModel.uiState.collectAsState().value
    // The context is captured during composition because the launch lambdas below run later, on
    // click, where LocalContext cannot be read.
    val context = LocalContext.current

    // Only this call maps clicks to concrete activities, so OmoScreenUI receives plain callbacks
    // and depends on no Android activity classes.
    OmoScreenUI(
        uiState = uiState,
        notice = notice,
        openSso = returnToSSO,
        openWebView = { menuId, url, toolbarTitle ->
            when (menuId) {
                // Menu id 0 opens the eSIM purchase flow, everything else a web page
                0 -> BuyEsimActivity.start(context)
                else -> WebActivity.start(context, toolbarTitle, url, "")
            }
        },
        openAppId = { UUIDActivity.start(context, UUIDType.BUFFER) }
    )
}

/**
 * Takes its state, its notice and every callback as parameters, so it remembers nothing between
 * recompositions.
 */
@Composable
fun OmoScreenUI(
    uiState: OmoState,
    notice: String?,
    openSso: () -> Unit,
    openWebView: (menuId: Int, url: String, toolbarTitle: String) -> Unit,
    openAppId: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp)
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.ic_logo_omo),
            contentDescription = null
        )
        HeadlineText(
            text = stringResource(R.string.omo_headline),
            modifier = Modifier.padding(top = 48.dp)
        )
        CardView(modifier = Modifier.padding(top = 24.dp, bottom = 16.dp)) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.img_omo_user),
                    contentDescription = null,
                    modifier = Modifier.size(80.dp)
                )
                MainText(
                    text = stringResource(R.string.omo_title),
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    textAlign = TextAlign.Center
                )
                // The notice card is composed only for a non-null notice. An empty string still
                // shows the card, with blank text beside the icon.
                if (notice != null) {
                    CardView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        shape = shapes.medium,
                        color = localBaseLibColorsPalette.current.noticeHintsColor
                    ) {
                        Column(
                            Modifier.fillMaxWidth(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                Modifier.padding(vertical = 16.dp)
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_omo_phone),
                                    contentDescription = null,
                                    modifier = Modifier.padding(end = 16.dp),
                                    tint = localBaseLibColorsPalette.current.primaryText
                                )
                                MainText(text = notice)
                            }
                        }
                    }
                }
                // The restart button calls openSso directly, which OmoScreen wires to returnToSSO.
                TextActionButton(
                    onClick = openSso,
                    modifier = Modifier.padding(top = 36.dp, bottom = 8.dp),
                    text = stringResource(R.string.omo_restart_sso)
                )
            }
        }
        // weight(1f) gives the list all the vertical space the other children leave, which keeps
        // the footer row at the bottom of the screen.
        PortNumberBlock(
            modifier = Modifier.weight(1f),
            items = uiState.items,
            openWebView = openWebView
        )
        // The trailing lambda is onVersionClick, so tapping the version text calls openAppId,
        // which starts UUIDActivity.
        TermsOfUseAndVersion(
            version = uiState.version,
            // Terms of use are opened as a web page under menu id 3
            onTermsOfUseClick = { url, toolbarTitle -> openWebView(3, url, toolbarTitle) }
        ) { openAppId() }
    }
}

@Composable
fun PortNumberBlock(
    modifier: Modifier = Modifier,
    items: List<PortNumberBlockState>,
    openWebView: (menuId: Int, url: String, toolbarTitle: String) -> Unit
) {
    Column(modifier = modifier) {
        // The index and the list size are both handed to ListMenuCard with each item.
        items.forEachIndexed { index, portNumberBlockState ->
            val item = portNumberBlockState.menuItem
            // url is an optional string resource id. When it is null, the item passes an empty
            // string to openWebView; the menu id 0 branch ignores the url anyway.
            val url = portNumberBlockState.url?.let { stringResource(portNumberBlockState.url) }.orEmpty()

            // Resource strings are resolved here, in composable scope, because stringResource
            // cannot be called inside the onClick lambda.
            val toolbarTitle = stringResource(item.name)
            ListMenuCard(
                item = item,
                onClick = {
                    openWebView.invoke(item.id, url, toolbarTitle)
                },
                index = index,
                count = items.size
            )
        }
    }
}

@Composable
fun TermsOfUseAndVersion(
    modifier: Modifier = Modifier,
    version: String,
    onTermsOfUseClick: (termsOfUseUrl: String, toolbarTitle: String) -> Unit,
    onVersionClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // Both strings are resolved before the clickable lambda for the same reason, since the
        // lambda is not a composable context.
        val termsOfUseTitle = stringResource(R.string.term_of_use_toolbar)
        val termsOfUseUrl = stringResource(R.string.user_agreement_link_2)
        SmallText(
            text = stringResource(R.string.termUseSignIn),
            modifier = Modifier.clickable {
                onTermsOfUseClick.invoke(termsOfUseUrl, termsOfUseTitle)
            },
            textDecoration = TextDecoration.Underline
        )
        // The weighted spacer takes all the free width, pushing the version text to the right edge
        // of the row.
        Spacer(modifier = Modifier.weight(1f))
        // The version from the state is passed as a format argument into the version_text string
        // resource.
        SmallText(
            text = stringResource(R.string.version_text, version),
            modifier = Modifier.clickable {
                onVersionClick.invoke()
            },
            textDecoration = TextDecoration.Underline
        )
    }
}
