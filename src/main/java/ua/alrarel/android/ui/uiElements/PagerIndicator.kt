/*
 * Draws one dot per page of a Compose pager, coloring the dot for the pager's current page with
 * the active color. PagerIndicator reads the page count and current page from the PagerState and
 * passes them to indicatorItems inside either a LazyRow or a LazyColumn. Both lists share one
 * LazyListState, which an effect scrolls whenever the current page changes.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.Shapes

@Composable
fun PagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    itemSize: Dp = 16.dp,
    shape: Shape = Shapes.medium,
    spacing: Dp = 8.dp,
    activeColor: Color = LocalBaseLibColorsPalette.current.primaryButton,
    inactiveColor: Color = Color.LightGray,
    orientation: IndicatorOrientation = IndicatorOrientation.Horizontal,
    onClick: ((Int) -> Unit)? = null

) {
    val itemsCount = pagerState.pageCount
    val listState = rememberLazyListState()
    // The list's main-axis length is exactly enough for every dot plus the gaps between them, for
    // example 5 pages at 16.dp with 8.dp spacing gives 80 + 32 = 112.dp.
    val indicatorSize = (itemSize * itemsCount) + (spacing * (itemsCount - 1))

    // Only itemSize is converted, and it serves both orientations because each dot is a square of
    // that size.
    val widthInPx =  with(LocalDensity.current) { itemSize.toPx() }
    // derivedStateOf means readers of currentItem are invalidated only when currentPage itself
    // changes.
    val currentItem by remember {
        derivedStateOf {
            pagerState.currentPage
        }
    }

    // Keyed on the page, so the scroll reruns on each page change. The viewport size is read when
    // the effect starts.
    LaunchedEffect(currentItem) {
        val layoutInfo = listState.layoutInfo
        val viewportCenterOffset = layoutInfo.viewportSize
        if (orientation == IndicatorOrientation.Horizontal) {
            // The offset is half a dot minus half the viewport, which centers the selected dot.
            // For example, a 40px dot in a 200px viewport gives 20 - 100 = -80, so the dot sits at
            // 80..120 with its center at 100.
            listState.animateScrollToItem(
                currentItem,
                scrollOffset = (widthInPx / 2 - viewportCenterOffset.width / 2).toInt()
            )
        } else listState.animateScrollToItem(
            currentItem,
            scrollOffset = (widthInPx / 2 - viewportCenterOffset.height / 2).toInt()
        )

    }

    // The fixed width or height applies to the main axis only. The spacing padding goes on the
    // cross axis.
    if (orientation == IndicatorOrientation.Horizontal) {
        LazyRow(
            modifier.width(indicatorSize),
            state = listState,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
        ) {
           indicatorItems(
               itemCount = itemsCount,
               indicatorShape = shape,
               activeColor = activeColor,
               inActiveColor = inactiveColor,
               indicatorSize = itemSize,
               onClick = onClick,
               currentItem = currentItem
           )
        }
    } else {
        LazyColumn(
            modifier.height(indicatorSize),
            state = listState,
            contentPadding = PaddingValues(horizontal = spacing, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            indicatorItems(
                itemCount = itemsCount,
                indicatorShape = shape,
                activeColor = activeColor,
                inActiveColor = inactiveColor,
                indicatorSize = itemSize,
                onClick = onClick,
                currentItem = currentItem
            )
        }
    }
}

/**
 * Emits itemCount boxes. A box uses the active color only when its index equals currentItem.
 */
private fun LazyListScope.indicatorItems(
    itemCount: Int,
    currentItem: Int,
    indicatorShape: Shape,
    activeColor: Color,
    inActiveColor: Color,
    indicatorSize: Dp,
    onClick: ((Int) -> Unit)?
) {
    items(count = itemCount) {index ->
        val isSelectedItem = index == currentItem
        Box(
            modifier = Modifier
                .clip(indicatorShape)
                .size(indicatorSize)
                .background(
                    color = if (isSelectedItem) {
                        activeColor
                    } else {
                        inActiveColor
                    },
                    shape = indicatorShape
                ).then(
                    onClick?.let { it -> Modifier.clickable { it(index) } } ?: Modifier
                )
        )
    }
}

/**
 * The direction the indicator dots run in.
 */
enum class IndicatorOrientation {
    /**
     * Horizontal uses a LazyRow and centers against the viewport width. Vertical uses a LazyColumn
     * and centers against the viewport height.
     */
    Horizontal,
    Vertical
}
