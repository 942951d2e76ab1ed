/*
 * Search screen for roaming countries, built with Jetpack Compose. The stateful entry point
 * collects the view model's state and one-shot events. It forwards navigation and back events to
 * the caller's callbacks and passes the state, together with the view model's onAction, to a
 * stateless UI. The UI turns text edits and country taps into RoamingCountrySearchAction values,
 * so every state change goes through the view model and returns as new state. A result list
 * appears when countries exist. Otherwise, an empty or error message appears once the input
 * reaches three characters and loading has stopped.
 */
package com.cysania.alrarel2.ui.rlah.roaming_country_seach

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.NavigationEvent
import com.cysania.alrarel2.utils.extensions.resolveAttribute

import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.CircleCard
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.ObserveAsEvent
import ua.alrarel.android.ui.uiElements.SearchInputText

@Composable
fun RoamingCountrySearchScreen(
    viewModel: RoamingCountrySearchViewModel,
    onNavigationAction: (BaseScreen) -> Unit,
    onBackClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state emitted by the
    // view model triggers recomposition with the latest value.
    val searchState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiEvents = viewModel.events

    // Events are consumed once each, unlike state, so a navigation request is not replayed on
    // recomposition; the route object is handed to the caller unchanged.
    ObserveAsEvent(uiEvents) { event ->
        when (event) {
            is NavigationEvent.OnNavigationEvent -> {
                onNavigationAction(event.rout)
            }
            is NavigationEvent.OnBackEvent -> {
                onBackClicked()
            }
        }
    }

    BaseContent(
        viewModel = viewModel,
    ) {

        RoamingCountrySearchUI(
            state = searchState,
            onAction = viewModel::onAction,
        )

    }
}

@Composable
fun RoamingCountrySearchUI(
    state: RoamingCountrySearchState,
    onAction: (RoamingCountrySearchAction) -> Unit,
){
    // The controller can be null when no software keyboard is available, which is why hiding it
    // below uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so that every recomposition attaches the same FocusRequester instance to the
    // search field.
    val focusRequester = remember { FocusRequester() }

    // animateContentSize smooths the height change when the result card appears or disappears, and
    // imePadding keeps the content above the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp)
            .animateContentSize()
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The field is controlled: it displays state.searchInput, so typed text only shows up
        // after the view model handles OnSearchInputChanged and emits updated state.
        SearchInputText(
            modifier = Modifier.focusRequester(focusRequester),
            searchText = state.searchInput,
            onTextChanged = { onAction(RoamingCountrySearchAction.OnSearchInputChanged(it)) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
            ),
            isLoading = state.isSearchLoading
        )


        Spacer(modifier = Modifier.height(16.dp))

        // The list branch depends only on countries being non-empty, so results stay visible
        // during a new search even while isSearchLoading is true.
        if (state.countries.isNotEmpty()){
            CardView(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .animateContentSize(),
            ) {
                LazyColumn (
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Items are addressed by index without stable keys, so a changed list is
                    // matched to composables by position.
                    items(count = state.countries.size) { index ->
                        val item = state.countries[index]
                        RoamingCountrySearchItem(
                            country = item,
                            onCountrySelected = {
                                keyboardController?.hide()
                                onAction(RoamingCountrySearchAction.OnSelectCountry(it.code))
                            }
                        )
                    }
                }
            }
        } else {
           // The unbraced if guards only the next call. For example, input "ab" shows nothing,
           // while "abc" with no countries and loading finished shows the message.
           if (state.searchInput.value.length >= 3 && !state.isSearchLoading)
            EmptyOrErrorSearchResult(state.isSearchError)
        }
    }
}

@Composable
fun EmptyOrErrorSearchResult(errorType: Boolean = false) {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 52.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon comes from a theme attribute, so the drawable follows the active theme; it
            // is decorative, hence the null content description.
            Image(
                painter = painterResource(context.resolveAttribute(R.attr.search_icon)),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(16.dp))
            MainText(
                text = stringResource(
                    id = if (errorType) R.string.response_code_logic_blocked
                    else R.string.rlah_roaming_tariffs_search_empty_text
                ),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontSize = 16.sp
            )
        }
    }
}

@Composable
fun RoamingCountrySearchItem(
    country: RoamingCountry,
    onCountrySelected: (RoamingCountry) -> Unit,
) {
    // The whole row is the tap target and passes the full country object back, leaving the caller
    // to choose which field to use.
    Row(
        modifier = Modifier.clickable { onCountrySelected(country) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A 40dp circular badge holds the country's emoji, centred on a palette background colour.
        CircleCard(
            modifier = Modifier.size(40.dp),
        ) {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(LocalBaseLibColorsPalette.current.iconBackgroundG),
                contentAlignment = Alignment.Center
            ) {
                MainText(
                    text = country.emoji,
                    fontSize = 17.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }

        Spacer(modifier = Modifier.width(16.dp))


        // This child overrides the Row's Top alignment, so the name is vertically centred against
        // the 40dp badge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainText(
                text = country.name,
                modifier = Modifier
                    .fillMaxWidth(),
            )
        }
    }
}


@Preview
@Composable
fun SearchAddressUIPreview() {
    BaseLibTheme {
    }
}
