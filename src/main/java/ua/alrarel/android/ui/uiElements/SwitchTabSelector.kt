/*
 * Builds a segmented tab switcher: a full-size horizontal pager shows each page's content, and a
 * pill-shaped tab row sits on top of it. Both parts share one PagerState. Tapping a tab animates
 * the pager to that page. While the pager scrolls, a sliding indicator follows it, placed from the
 * measured bounds of each tab. The tab row reports its own height plus top padding, and that
 * height is passed to every page's content. The selected index goes out through a callback.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ua.alrarel.android.ui.uiElements

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import kotlinx.coroutines.launch
import ua.alrarel.android.ui.theme.BaseLibTheme
import kotlin.math.abs
import kotlin.math.sign

/**
 * The same padding is used inside the tab row and around the indicator, so both start at the same
 * origin and the tab bounds can place the indicator directly.
 */
private val TAB_PADDING = 2.dp
private val TAB_HEIGHT = 40.dp
/**
 * This matches the outer top padding of the tab box, which the measured height leaves out because
 * the padding comes before onGloballyPositioned.
 */
private val TAB_TOP_PADDING = 16.dp
private val CLIP_RADIUS = 100.dp

/**
 * The preview has two pages with empty content and ignores the selection callback.
 */
@Preview()
@Composable
fun AddressSelectorUIPreview() {
    BaseLibTheme {
        SwitchTabSelector(
            selectedPageIndex = { },
            pages = listOf(
                SwitchTabPage("Публічні", { _, _ ->
                }),
                SwitchTabPage("Приватні", { _, _ ->
                })
            ),
        )
    }
}

@Composable
private fun PagerView(
    modifier: Modifier, list: List<SwitchTabPage>,
    state: PagerState, userInputEnabled: MutableState<Boolean>,
    currentContentHeight: Dp
) {
    // PageSize.Fill makes each page as wide as the pager. beyondViewportPageCount = 1 keeps the
    // neighbouring page composed, so its content is already there while swiping. Swiping is turned
    // off while userInputEnabled holds true.
    HorizontalPager(
        state = state,
        modifier = modifier,
        userScrollEnabled = !userInputEnabled.value,
        pageSize = PageSize.Fill,
        beyondViewportPageCount = 1,
        pageSpacing = 0.dp
    ) { page ->
        list[page].content(page, currentContentHeight)
    }
}

@Stable
@Composable
fun SwitchTabSelector(
    modifier: Modifier = Modifier,
    animationDuration: Int = 300,
    pages: List<SwitchTabPage>,
    selectedPageIndex: (Int) -> Unit,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    backgroundColor: Color = MaterialTheme.colorScheme.background,
    userInputEnabled: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    // The pager starts on page 0, and its page count is read from pages.size.
    val pagerState = rememberPagerState(0) { pages.size }
    // This stays 0 dp until the tab row has been positioned, so pages first compose with a height
    // of zero.
    val currentTabsContentHeight = remember { mutableStateOf(0.dp) }
    val currentPage = pagerState.currentPage;
    // Keyed on currentPage, so it reports 0 on first composition and then reports each time the
    // pager's current page changes, which can happen in the middle of a swipe.
    LaunchedEffect(currentPage) {
        selectedPageIndex(pagerState.currentPage)
    }
    // TabView comes after the pager in this Box, so it is drawn over the top of the page content.
    Box(
        modifier = modifier.background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        PagerView(
            Modifier.fillMaxSize(), pages,
            pagerState, userInputEnabled, currentTabsContentHeight.value
        )
        // Each height report writes the state that feeds PagerView, which recomposes the pages
        // with the new value.
        TabView(
            pages, animationDuration, pagerState,
            indicatorColor, containerColor
        ) { heightDp ->
            currentTabsContentHeight.value = heightDp
        }
    }
}

@Composable
private fun TabView(
    list: List<SwitchTabPage>,
    animationDuration: Int = 300,
    pagerState: PagerState,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    onHeightCalculated: (Dp) -> Unit
) {
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()

    // The spec is remembered per duration and only applies to pages scrolled by tapping a tab.
    val animationSpec = remember(animationDuration) {
        tween<Float>(
            durationMillis = animationDuration,
            delayMillis = 0,
            easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
        )
    }

    // Bounds of each tab inside the row, null until the tab has been laid out
    val tabBounds = remember { mutableStateListOf(*Array<Rect?>(list.size) { null }) }

    // Indicator offset and width, interpolated while the pager is being swiped
    val displacementAndWidthDp = remember {
        derivedStateOf {
            // Until every tab has been measured, the indicator has zero width and so cannot be
            // seen.
            if (tabBounds.any { it == null }) return@derivedStateOf 0.dp to 0.dp

            // Example: tab 0 spans 0–150 px, tab 1 spans 150–300 px, density is 1 and the offset
            // is 0.4. The target is 1, so the offset becomes lerp(0, 150, 0.4) = 60 dp and the
            // width stays 150 dp. On the last page with a positive offset, the target is clamped
            // to the same tab, so the indicator stays put.
            val currIndex = pagerState.currentPage
            val pageOffset = pagerState.currentPageOffsetFraction
            // The sign is kept, so a positive offset targets currIndex + 1 and a negative one
            // targets currIndex - 1.
            val direction = sign(pageOffset).toInt()
            // The indicator follows the pager, so it is halfway between the tabs when the pager's
            // current page changes. An offset of -0.3 gives a fraction of 0.3.
            val clampedFraction = abs(pageOffset).coerceIn(0f, 1f)
            // The neighbour index is clamped to the tab range, so the interpolation always moves
            // between existing tabs.
            val targetIndex = (direction + currIndex).coerceIn(0, tabBounds.lastIndex)

            val currentRect = tabBounds[currIndex]!!
            val targetRect = tabBounds[targetIndex]!!

            // Offset and width take Dp, so pixel bounds are converted through the current density.
            val currentDisplacement = with(density) { currentRect.left.toDp() }
            val targetDisplacement = with(density) { targetRect.left.toDp() }
            val currentWidth = with(density) { (currentRect.right - currentRect.left).toDp() }
            val targetWidth = with(density) { (targetRect.right - targetRect.left).toDp() }

            lerp(currentDisplacement, targetDisplacement, clampedFraction) to
                    lerp(currentWidth, targetWidth, clampedFraction)
        }
    }

    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(CLIP_RADIUS))
            .onGloballyPositioned { coords ->
                onHeightCalculated(
                    with(density) { coords.size.height.toDp() } + TAB_TOP_PADDING
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The built-in indicator and divider are empty because the Box below draws the sliding
        // indicator instead.
        PrimaryTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth()
                .wrapContentHeight()
                .background(containerColor)
                .padding(TAB_PADDING)
                .clip(RoundedCornerShape(CLIP_RADIUS)),
            indicator = {},
            divider = {},
        ) {
            list.forEachIndexed { pageIndex, page ->
                val selected = pagerState.currentPage == pageIndex
                // A tap launches an animated scroll in the composition's scope, and the indicator
                // follows the pager's offset as it moves.
                Tab(selected = selected,
                    modifier = Modifier.fillMaxWidth()
                        .height(TAB_HEIGHT)
                        .clip(RoundedCornerShape(CLIP_RADIUS))
                        .onGloballyPositioned { coords ->
                            val newBounds = coords.boundsInParent()
                            // Writing only on change avoids a state write, and the recomputation
                            // of the indicator that would follow, on layout passes where the tab
                            // did not move.
                            if (tabBounds[pageIndex] != newBounds) {
                                tabBounds[pageIndex] = newBounds
                            }
                        },
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(pageIndex, animationSpec = animationSpec) } },
                    text = {
                        if (!selected) {
                            // A selected tab shows no title, because the indicator drawn over it
                            // shows that title instead.
                            AdditionalText(text = page.title)
                        }
                    },
                )
            }
        }

        // This is drawn after the tab row, so it covers the selected tab. Its offset and width
        // come from the derived state, so it recomposes as the pager scrolls.
        Box(
            modifier = Modifier
                .padding(TAB_PADDING)
                .offset(displacementAndWidthDp.value.first)
                .width(displacementAndWidthDp.value.second)
                .height(TAB_HEIGHT)
                .clip(RoundedCornerShape(CLIP_RADIUS))
                .background(indicatorColor),
            contentAlignment = Alignment.TopStart
        ) {
            // The title changes as soon as currentPage switches, even while the indicator is still
            // partway between tabs.
            MainText(
                list[pagerState.currentPage].title,
                Modifier.align(Alignment.Center)
            )
        }
    }
}
