/*
 * Draws the roaming tariffs screen in Jetpack Compose. A stateful entry point collects the view
 * model's UI state and its one-off events, and a stateless body draws a country search field, the
 * chosen country's tariff card and a card with terms that expands and collapses. Data goes one
 * way: state comes down from the view model, and user taps go back up as RoamingTariffsAction
 * values passed to onAction. Navigation is not done in this code; the view model emits
 * NavigationEvent values, and the entry point forwards them to the caller's callbacks. The tariff
 * card has two layouts, picked by the tariff's isRlah flag.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import coil.compose.rememberAsyncImagePainter
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.rlah.RoamingBundleType
import com.cysania.alrarel2.mvp.commons.NavigationEvent
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.localBaseLibColorsPalette
import ua.alrarel.android.ui.theme.localBaseLibTypography
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.ObserveAsEvent
import ua.alrarel.android.ui.uiElements.UneditableInputText
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.TitleText
import ua.alrarel.android.utils.StringResourceInterface

/**
 * Connects RoamingTariffsViewModel to the stateless UI, so the caller only supplies what
 * navigation and back presses should do.
 */
@Composable
fun RoamingTariffsScreen(
    viewModel: RoamingTariffsViewModel,
    onNavigationAction: (BaseScreen) -> Unit,
    onBackClicked: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops collecting state while it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Only the navigation and back events are acted on; the else branch drops any other
    // NavigationEvent without effect.
    ObserveAsEvent(viewModel.events) { event ->
        when (event) {
            is NavigationEvent.OnNavigationEvent -> onNavigationAction(event.rout)
            is NavigationEvent.OnBackEvent -> onBackClicked()
            else -> {}
        }
    }

    BaseContent(viewModel = viewModel) {
        // Passing onAction as a method reference keeps RoamingTariffsUI free of the view model,
        // which lets the preview draw it with a plain lambda.
        RoamingTariffsUI(
            state = uiState,
            onAction = viewModel::onAction
        )
    }
}

/**
 * Stateless body: everything it draws comes from state, and every user input leaves through
 * onAction.
 */
@Composable
fun RoamingTariffsUI(
    state: RoamingTariffsState,
    onAction: (RoamingTariffsAction) -> Unit
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // The whole column scrolls, so the tariff card plus an expanded long description can grow
        // past the screen height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The search field is read-only and only acts as a button: a tap sends
            // OnNavigateToCountrySearch, and the empty onValueChanged ignores edits. A null hint
            // gives an empty label through orEmpty.
            UneditableInputText(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                state = state.searchInput,
                label = {
                    Text(
                        text = state.searchInput.hint?.getText().orEmpty(),
                        color = localBaseLibColorsPalette.current.textColorSecondary,
                        fontFamily = localBaseLibTypography.current.typography.titleMedium.fontFamily,
                        fontWeight = localBaseLibTypography.current.typography.titleMedium.fontWeight,
                        fontSize = 9.sp
                    )
                },
                onValueChanged = {

                },
                onClick = {
                    onAction(RoamingTariffsAction.OnNavigateToCountrySearch)
                },
                shape = RoundedCornerShape(100.dp),
                isError = false
            )
            // While the tariff code is empty, only the search field is shown. Both the tariff card
            // and the terms card below it appear only once a tariff is present.
            if (state.tariff.code.isNotEmpty()) {
                CardView(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            // Country title first, then its emoji 4dp to the right, aligned to the
                            // top of the row.
                            TitleText(text = state.tariff.country.title)
                            Spacer(modifier = Modifier.size(4.dp))
                            Text(
                                text = state.tariff.emoji,
                                fontSize = 15.sp,
                                style = MaterialTheme.typography.titleSmall,
                                modifier = Modifier.align(Alignment.Top)
                            )
                        }

                        // The RLAH layout shows a single bundle with an image. Other tariffs list
                        // every bundle as its own card.
                        if (state.tariff.isRlah) {
                            Column(
                                modifier = Modifier.padding(top = 16.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Only the first bundle is drawn here, and any others are ignored.
                                // With an empty bundles list, this inner column stays empty, but
                                // the top-up button is still shown.
                                state.tariff.tariff.bundles.firstOrNull()?.let { bundle ->
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        MainText(
                                            text = bundle.name,
                                            maxLines = 1
                                        )

                                        // The weighted spacer takes the free width, which pushes
                                        // the VoLTE icon to the right edge while the bundle name
                                        // stays on one line.
                                        Spacer(modifier = Modifier.weight(1f))

                                        if (state.tariff.isVolteAvailable) {
                                            Image(
                                                painter = painterResource(R.drawable.volte_icon),
                                                contentDescription = "volte icon"
                                            )
                                        }
                                    }
                                    // The description is HTML parsed into styled text. An empty
                                    // one is skipped, so no blank line with 8dp top padding
                                    // appears.
                                    if (bundle.description.isNotEmpty()) {
                                        AdditionalText(
                                            text = AnnotatedString.fromHtml(bundle.description),
                                            modifier = Modifier.padding(top = 8.dp)
                                        )
                                    }

                                    // Coil loads the tariff image asynchronously. FillWidth scales
                                    // it to the card width and keeps its aspect ratio, so its
                                    // height follows the loaded picture.
                                    SubcomposeAsyncImage(
                                        model = state.tariff.tariff.image,
                                        contentDescription = "volte icon",
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 16.dp),
                                        contentScale = ContentScale.FillWidth
                                    )

                                }
                            }
                        } else {
                            // Non-RLAH layout: one BundleItem per bundle, with 8dp between the
                            // items that are drawn.
                            Column(
                                modifier = Modifier.padding(vertical = 24.dp),
                                verticalArrangement = Arrangement.spacedBy(8.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The title comes from getPriceAndDuration, which needs the
                                // current Context, and the subtitle comes from getDescription.
                                // Every item gets the same VoLTE flag, but BundleItem shows the
                                // icon only for call bundles.
                                state.tariff.tariff.bundles.forEach { roamingBundle ->
                                    BundleItem(
                                        type = roamingBundle.bundleType,
                                        icon = roamingBundle.icon,
                                        subtitle = state.tariff.getDescription(roamingBundle),
                                        isVolteFeatureEnabled = state.tariff.isVolteAvailable,
                                        title = state.tariff.getPriceAndDuration(roamingBundle, LocalContext.current)
                                    )
                                }
                            }
                        }

                        // The top-up button is drawn under both layouts and sends
                        // OnNavigateToTopUp.
                        BigActiveButton(
                            onClick = { onAction(RoamingTariffsAction.OnNavigateToTopUp) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            text = stringResource(R.string.rlah_roaming_tariffs_top_up_text)
                        )
                    }
                }
                // Placed outside the tariff card. TariffDescription draws nothing when the country
                // description is empty.
                TariffDescription(description = state.tariff.country.description)
            }
        }
    }
}

/**
 * Studio preview drawn with a default RoamingTariffsState and handlers that do nothing.
 */
@Preview
@Composable
fun RoamingTariffsUIPreview() {
    BaseLibTheme {
        RoamingTariffsUI(
            state = RoamingTariffsState(),
            onAction = {
                when (it) {
                    // Both actions are matched explicitly, but the preview does nothing for
                    // either.
                    RoamingTariffsAction.OnNavigateToCountrySearch -> {}

                    RoamingTariffsAction.OnNavigateToTopUp -> {}
                }
            }
        )
    }
}

/**
 * One bundle card: an icon on the left, a one-line title with an optional VoLTE badge, and an
 * optional HTML subtitle.
 */
@Composable
private fun BundleItem(
    type: RoamingBundleType,
    icon: String,
    subtitle: String,
    isVolteFeatureEnabled: Boolean,
    title: StringResourceInterface,
) {
    // A bundle of type NONE emits nothing, so it takes no slot and no spacing in the parent list.
    if (type == RoamingBundleType.NONE) {
        return
    }
    CardView(
        shape = RoundedCornerShape(20f.dp),
        color = localBaseLibColorsPalette.current.noticeHintsColor
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The icon is a string model loaded by Coil's rememberAsyncImagePainter and drawn
                // at 16dp, centred vertically against the text column.
                Image(
                    painter = rememberAsyncImagePainter(icon),
                    contentDescription = "country tariff icon",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp)
                        .size(16.dp)
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        MainText(text = title.getText(), maxLines = 1)
                        Spacer(modifier = Modifier.weight(1f))
                        // The badge needs both conditions. For example, with VoLTE available, a
                        // CALLS bundle shows it and a bundle of any other type does not.
                        if (isVolteFeatureEnabled && type == RoamingBundleType.CALLS)
                            Image(
                                painter = painterResource(R.drawable.volte_icon),
                                contentDescription = "volte icon"
                            )
                    }
                    // An empty subtitle is skipped. A non-empty one is parsed as HTML, like the
                    // bundle description above.
                    if (subtitle.isNotEmpty()) {
                        AdditionalText(text = AnnotatedString.fromHtml(subtitle))
                    }
                }
            }
        }
    }
}

/**
 * Card that shows or hides the country's terms text when its header row is tapped.
 */
@Composable
fun TariffDescription(description: String) {
    // This return comes before remember, so an empty description creates no toggle state at all.
    if (description.isEmpty()) return

    // Starts collapsed. remember keeps the flag across recompositions but not across a
    // configuration change or removal from composition.
    var shown by remember { mutableStateOf(false) }
    // The arrow turns between 0 and 180 degrees in step with shown, so it points the other way
    // when the card is open.
    val rotationArrow by animateFloatAsState(if (shown) 180f else 0f)

    CardView(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
    ) {
        // animateContentSize animates the change in height when the description is added or
        // removed.
        Column(
            modifier = Modifier
                .animateContentSize()
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The whole header row is the tap target, and each tap flips shown.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        shown = !shown
                    }
            ) {
                // The drawable is looked up through a theme attribute with resolveAttribute, so
                // the theme picks the icon. Color.Unspecified keeps the drawable's own colours.
                Icon(
                    painter = painterResource(LocalContext.current.resolveAttribute(R.attr.rlah_terms_icon)),
                    contentDescription = "tariff description icon",
                    modifier = Modifier.padding(end = 16.dp),
                    tint = Color.Unspecified
                )
                MainText(
                    text = stringResource(R.string.rlah_important_to_know_text),
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(LocalContext.current.resolveAttribute(R.attr.top_up_arrow_down_icon)),
                    contentDescription = "",
                    tint = Color.Unspecified,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(rotationArrow)
                )
            }
            // The description is only composed while the card is expanded. Links in its HTML get
            // an empty interaction listener in place of the default one.
            if (shown)
                AdditionalText(
                    text = AnnotatedString.fromHtml(description, linkInteractionListener = {}),
                    modifier = Modifier.padding(top = 16.dp)
                )
        }
    }
}
