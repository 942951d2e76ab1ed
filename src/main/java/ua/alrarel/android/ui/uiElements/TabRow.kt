/*
 * Builds two tab layouts in Jetpack Compose, each pairing a PrimaryTabRow with a HorizontalPager
 * through one shared PagerState. The selected tab is derived from the pager's current page. A tab
 * click launches an animated scroll to that tab's index in a remembered coroutine scope, then
 * calls the optional callback. MainTabRow lays a rounded tab bar over the bottom of a full-screen
 * pager whose pages scroll vertically. ToggleTabRow emits a pill-shaped tab row followed by a
 * pager that only moves when a tab is clicked.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ua.alrarel.android.ui.uiElements

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette

/**
 * The values list sets both the tabs and the page count, in list order, and content receives the
 * index of the page being drawn; initialPage is an index into values.
 */
@Composable
fun MainTabRow(
    values: List<MainScreenItem>,
    initialPage: Int = 0,
    scrollEnabled: Boolean = true,
    onTabClick: ((MainScreenItem) -> Unit)? = null,
    content: @Composable (Int) -> Unit
) {
    // A coroutine scope is needed because animateScrollToPage suspends, while the tab's onClick is
    // a plain callback.
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { values.size })
    // derivedStateOf makes readers recompose only when currentPage changes, not on every scroll
    // offset change, while the highlight still follows swipes.
    val selectedPage by remember { derivedStateOf { pagerState.currentPage } }

    // The tab bar is declared after the pager, so it is drawn on top of the pages, and
    // BottomCenter pins it to the bottom edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            pageSpacing = 8.dp,
            userScrollEnabled = scrollEnabled
        ) {
            // Each page gets its own scroll state because rememberScrollState is called inside the
            // page lambda.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                content(it)
                // The 56dp spacer matches the 56dp tab bar height, so the end of each page can
                // scroll out from under the overlaid bar.
                Spacer(modifier = Modifier.height(56.dp))
            }
        }

        CardView(
            modifier = Modifier.height(56.dp),
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        ) {
            // The divider and indicator are plain 3dp lines, and the indicator lambda does not use
            // the tab positions.
            PrimaryTabRow(
                selectedTabIndex = selectedPage,
                divider = {
                    HorizontalDivider(thickness = 3.dp, color = MaterialTheme.colorScheme.surface)
                },
                indicator = {
                    HorizontalDivider(
                        color = MaterialTheme.colorScheme.primary,
                        thickness = 3.dp
                    )
                },
                modifier = Modifier.background(MaterialTheme.colorScheme.surface)
            ) {
                values.forEachIndexed { index, item ->
                    val isSelected = selectedPage == index
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.padding(2.dp)
                    ) {
                        // The callback runs as soon as the animation is launched, without waiting
                        // for it to finish. For example, clicking tab 2 while on page 0 reports
                        // item 2 at once, and the highlight moves as the pager passes through the
                        // pages.
                        Tab(
                            selected = isSelected,
                            onClick = {
                                scope.launch { pagerState.animateScrollToPage(index) }
                                onTabClick?.invoke(item)
                            },
                            text = {
                                val color = if (isSelected) {
                                    MaterialTheme.colorScheme.primary
                                } else {
                                    // Unselected labels take their colour from the app palette
                                    // composition local rather than the Material color scheme.
                                    LocalBaseLibColorsPalette.current.secondaryText
                                }
                                SmallText(
                                    text = stringResource(item.name),
                                    modifier = Modifier.padding(bottom = 8.dp),
                                    color = color
                                )
                            },
                            icon = {
                                if (isSelected) {
                                    // The icon's resource and tint switch with selection, and
                                    // contentDescription is null, so only the text label describes
                                    // the tab.
                                    Icon(
                                        painter = painterResource(item.checkedIcon),
                                        contentDescription = null,
                                        tint = MaterialTheme.colorScheme.primary,
                                        modifier = Modifier.padding(top = 8.dp),
                                    )
                                } else {
                                    Icon(
                                        painter = painterResource(item.uncheckedIcon),
                                        contentDescription = null,
                                        tint = MaterialTheme.colorScheme.tertiary,
                                        modifier = Modifier.padding(top = 8.dp),
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two siblings are emitted, the tab row and then the pager, so the caller's layout decides how
 * they are placed. The modifier parameter applies only to the tab row.
 */
@Composable
fun ToggleTabRow(
    modifier: Modifier = Modifier,
    values: List<String>,
    initialPage: Int = 0,
    onClick: ((String) -> Unit)? = null,
    content: @Composable (Int) -> Unit
) {
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { values.size })
    val selectedPage by remember { derivedStateOf { pagerState.currentPage } }
    val scope = rememberCoroutineScope()

    // The divider and indicator are empty, so selection is shown only by each tab's own background
    // colour.
    PrimaryTabRow(
        selectedTabIndex = selectedPage,
        divider = { },
        indicator = { },
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
    ) {
        values.forEachIndexed { index, value ->
            val isSelected = selectedPage == index
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier.padding(2.dp)
            ) {
                // Each tab is a 40dp clipped pill, primary-coloured when selected. The label
                // switches between MainText and AdditionalText.
                Tab(
                    selected = isSelected,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                        onClick?.invoke(value)
                    },
                    text = {
                        if (isSelected) {
                            MainText(value)
                        } else {
                            AdditionalText(value)
                        }
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(
                            color = if (isSelected) {
                                MaterialTheme.colorScheme.primary
                            } else {
                                MaterialTheme.colorScheme.surface
                            }
                        )
                )
            }
        }
    }

    // User swiping is disabled, so the page changes only through tab clicks and always matches the
    // highlighted tab.
    HorizontalPager(
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        pageSpacing = 8.dp,
        userScrollEnabled = false
    ) {
        // Unlike MainTabRow, pages are not wrapped in a vertical scroll, so any scrolling is up to
        // the content.
        Column(Modifier.fillMaxSize()) {
            content(it)
        }
    }
}
