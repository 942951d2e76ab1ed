/*
 * Draws a top app bar that shrinks from a style-dependent expanded height to a 56dp bar as the
 * scroll state's collapsed fraction goes from 0 to 1. The composable emits a multi-line title and
 * a one-line ellipsized title with the same text, plus optional navigation and actions slots, each
 * tagged with a layout id. A custom measure policy finds the children by id and measures them. It
 * places each one on a line, computed with lerp, between its expanded and collapsed spot. The two
 * titles cross-fade by alpha when their widths differ. During measurement the policy also writes
 * the scroll limit back into the scroll behavior's state, so scrolling is bounded by the heights
 * this layout uses.
 */
package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.utils.contentDescription

/**
 * Layout ids that tie each child in the content lambda to its lookup in the measure policy; the
 * policy ignores any child whose id matches none of them.
 */
private const val NavigationIconId = "navigationIcon"
private const val ActionsId = "actions"
private const val ExpandedTitleId = "expandedTitle"
private const val CollapsedTitleId = "collapsedTitle"

/**
 * Height of the fully collapsed bar; it is also the layout's minimum height and the end point of
 * the height interpolation.
 */
internal val MinCollapsedHeight = 56.dp
internal val HorizontalPadding = 16.dp

private val CollapsedTitleLineHeight = 28.sp

@Composable
fun CollapsingToolbar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: (@Composable () -> Unit)? = {},
    actions: (@Composable () -> Unit)? = null,
    scrollBehavior: CollapsingToolbarScrollBehavior? = null,
    style: CollapsingToolbarStyle = CollapsingToolbarStyle.SAMSUNG_STYLE,
) {
    // Without a scroll behavior the fraction stays 0, so the toolbar keeps its full expanded
    // height and expanded positions.
    val collapsedFraction = scrollBehavior?.state?.collapsedFraction ?: 0f
    val textStyle = MaterialTheme.typography.headlineMedium
    val fullyCollapsedTitleScale = CollapsedTitleLineHeight.value / textStyle.lineHeight.value
    val titleModifier = getTitleModifier(style)

    Surface(
        modifier = modifier,
    ) {
        Layout(
            content = {
                HeadlineText(
                    text = title,
                    modifier = titleModifier,
                    maxLines = 3,
                    textAlign = getTextAlign(style),
                )
                MainText(
                    text = title,
                    modifier = Modifier
                        .layoutId(CollapsedTitleId)
                        .fillMaxWidth()
                        .wrapContentHeight(align = Alignment.Top),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (navigationIcon != null) {
                    // The default navigationIcon is an empty lambda, not null, so this Box is
                    // composed by default and the policy reserves two paddings plus its width for
                    // it; passing null removes the Box and leaves a single padding.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .layoutId(NavigationIconId).contentDescription("navigationIcon"),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        navigationIcon()
                    }
                }
                if (actions != null) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .layoutId(ActionsId),
                        contentAlignment = Alignment.TopStart
                    ) {
                        actions()
                    }
                }
            },
            modifier = Modifier.heightIn(min = MinCollapsedHeight),
            measurePolicy = remember(
                fullyCollapsedTitleScale,
                style,
                collapsedFraction,
                scrollBehavior,
            ) {
                // The policy captures collapsedFraction by value, and the remember keys include
                // it, so each change in the fraction produces a new policy carrying the new value.
                MeasurePolicy { measurables, constraints ->
                    val horizontalPadding = HorizontalPadding.toPx()
                    // The icon and actions keep the incoming constraints except minWidth, so they
                    // may be narrower than the bar.
                    val navigationIconPlaceable =
                        measurables.firstOrNull { it.layoutId == NavigationIconId }
                            ?.measure(constraints.copy(minWidth = 0))
                    val actionsPlaceable =
                        measurables.firstOrNull { it.layoutId == ActionsId }
                            ?.measure(constraints.copy(minWidth = 0))
                    // The expanded title gets the full width minus one padding on each side and
                    // may be shorter than minHeight; on a 1080px bar at 3x density it gets 1080 -
                    // 96 = 984px.
                    val expandedTitlePlaceable =
                        measurables.firstOrNull { it.layoutId == ExpandedTitleId }
                            ?.measure(
                                constraints.copy(
                                    minWidth = 0,
                                    maxWidth = (constraints.maxWidth - 2 * horizontalPadding).roundToInt(),
                                    minHeight = 0,
                                ),
                            )
                    // Space to the left of the collapsed title is one padding when the slot is
                    // absent. When present it is a padding on each side of the slot plus its
                    // width, e.g. 48 + 72 + 48 = 168px at 3x density.
                    val navigationIconWidth = when (navigationIconPlaceable) {
                        null -> horizontalPadding
                        else -> 2 * horizontalPadding +
                                navigationIconPlaceable.width
                    }
                    val actionsWidth = when (actionsPlaceable) {
                        null -> horizontalPadding
                        else -> 2 * horizontalPadding +
                                actionsPlaceable.width
                    }
                    // The collapsed title gets the room left between the icon and the actions.
                    // For example, at 3x density with a 72px icon and no actions, the widths are
                    // 168 and 48. That gives 1080 - 168 - 48 = 864px.
                    val collapsedTitleMaxWidth =
                        (constraints.maxWidth -
                                navigationIconWidth -
                                actionsWidth).roundToInt().coerceAtLeast(0)
                    // The one-line title is measured into the gap left between the slots;
                    // coerceAtLeast(0) keeps maxWidth valid when the slots are wider than the bar.
                    val collapsedTitlePlaceable =
                        measurables.firstOrNull { it.layoutId == CollapsedTitleId }
                            ?.measure(
                                constraints.copy(
                                    minWidth = 0,
                                    maxWidth = collapsedTitleMaxWidth,
                                    minHeight = 0,
                                ),
                            )

                    // Navigation icon placement
                    val navigationIconX = horizontalPadding.roundToInt()

                    val minCollapsedHeightPx = MinCollapsedHeight.toPx()
                    val expandedHeight = style.getExpandedHeight().toPx()
                    // Current bar height in px. At 3x density the Samsung style goes from 564px
                    // (188dp) to 168px (56dp), so fraction 0.5 gives 366px.
                    val heightOffset = lerp(expandedHeight, minCollapsedHeightPx, collapsedFraction)

                    // The icon ends vertically centered in the 56dp bar. Example for the Samsung
                    // style at 3x with a 144px-tall icon: 420px expanded, 12px collapsed, 216px at
                    // fraction 0.5.
                    val navigationIconY = if (navigationIconPlaceable != null) {
                        val fullyExpandedNavigationIcon = style.getFullyExpandedNavigationIcon(
                            expandedHeight,
                            navigationIconPlaceable
                        )
                        val navigationIconOffset = (minCollapsedHeightPx - navigationIconPlaceable.height) / 2f

                        lerp(
                            fullyExpandedNavigationIcon,
                            navigationIconOffset,
                            collapsedFraction,
                        ).roundToInt()
                    } else {
                        0
                    }

                    // Actions placement
                    val actionsX =
                        (constraints.maxWidth - (actionsPlaceable?.width ?: 0) - horizontalPadding).roundToInt()
                    // For every style, actions rest on the bottom edge of the expanded bar and
                    // move to the vertical center of the collapsed bar.
                    val fullyExpandedActionsY = expandedHeight - (actionsPlaceable?.height ?: 0)
                    val collapsedActionsY = (minCollapsedHeightPx - (actionsPlaceable?.height ?: 0)) / 2f
                    val actionsY = lerp(fullyExpandedActionsY, collapsedActionsY, collapsedFraction).roundToInt()

                    // Title placement logic
                    var titleX = 0
                    var titleY = 0
                    // Both titles are always composed, so this is the normal path; if either is
                    // missing, both title coordinates stay 0.
                    if (expandedTitlePlaceable != null && collapsedTitlePlaceable != null) {
                        // Title height expansion/collapse logic
                        val maxScroll = expandedHeight - minCollapsedHeightPx
                        // The limit is the negative travel between the two heights, e.g. -(564 -
                        // 168) = -396px for the Samsung style at 3x. It is rewritten on every
                        // measure pass.
                        scrollBehavior?.state?.heightOffsetLimit = -maxScroll

                        // DEFAULT pins the expanded title 16dp above the bottom edge, while
                        // Samsung centers it in the expanded bar. Both end centered in the 56dp
                        // bar, using the one-line title's height.
                        val expandedTitleY = when (style) {
                            CollapsingToolbarStyle.DEFAULT -> expandedHeight - expandedTitlePlaceable.height - 16.dp.toPx()
                            CollapsingToolbarStyle.SAMSUNG_STYLE -> (expandedHeight - expandedTitlePlaceable.height) / 2f
                        }
                        val collapsedTitleY = (minCollapsedHeightPx - collapsedTitlePlaceable.height) / 2f
                        // The title starts one padding from the left and slides right to just past
                        // the navigation slot; with a 72px icon at 3x that is 48 to 168px, or
                        // 108px at fraction 0.5.
                        titleX =
                            lerp(
                                horizontalPadding,
                                navigationIconWidth,
                                collapsedFraction,
                            ).roundToInt()
                        titleY = lerp(expandedTitleY, collapsedTitleY, collapsedFraction).roundToInt()
                    } else {
                        // Without both titles the limit is a fixed -1px.
                        scrollBehavior?.state?.heightOffsetLimit = -1f
                    }

                    // The reported height is the interpolated height, not derived from the
                    // children's sizes.
                    layout(
                        width = constraints.maxWidth,
                        height = heightOffset.roundToInt(),
                    ) {
                        // Navigation icon
                        if (navigationIconPlaceable != null) {
                            navigationIconPlaceable.placeRelative(
                                navigationIconX,
                                navigationIconY,
                            )
                        }

                        // Actions
                        if (actionsPlaceable != null) {
                            actionsPlaceable.placeRelative(
                                actionsX,
                                actionsY,
                            )
                        }

                        // When both titles have the same width, only the expanded one is drawn, at
                        // full opacity, and the one-line title is not placed. In Samsung style
                        // this happens when neither slot is present, since both widths then equal
                        // the bar width minus two paddings. Otherwise the two cross-fade at the
                        // same position, e.g. alphas 0.75 and 0.25 at fraction 0.25.
                        if (expandedTitlePlaceable?.width == collapsedTitlePlaceable?.width) {
                            expandedTitlePlaceable?.placeRelative(titleX, titleY)
                        } else {
                            expandedTitlePlaceable?.placeRelativeWithLayer(titleX, titleY) {
                                alpha = 1 - collapsedFraction
                            }
                            collapsedTitlePlaceable?.placeRelativeWithLayer(titleX, titleY) {
                                alpha = collapsedFraction
                            }
                        }
                    }
                }
            },
        )
    }
}

/**
 * Both styles tag the headline with the expanded-title id. Samsung makes it fill the width so its
 * centered text sits mid-bar, while DEFAULT leaves it at its natural text width.
 */
private fun getTitleModifier(collapsingToolbarStyle: CollapsingToolbarStyle): Modifier {
    return when (collapsingToolbarStyle) {
        CollapsingToolbarStyle.DEFAULT -> Modifier
            .layoutId(ExpandedTitleId)
            .wrapContentSize()
        CollapsingToolbarStyle.SAMSUNG_STYLE -> Modifier
            .layoutId(ExpandedTitleId)
            .fillMaxWidth()
            .wrapContentSize()
    }
}

/**
 * Matches the modifier: centered text for the full-width Samsung title, start-aligned text for
 * DEFAULT.
 */
private fun getTextAlign(collapsingToolbarStyle: CollapsingToolbarStyle): TextAlign {
    return when (collapsingToolbarStyle) {
        CollapsingToolbarStyle.DEFAULT -> TextAlign.Start
        CollapsingToolbarStyle.SAMSUNG_STYLE -> TextAlign.Center
    }
}


/**
 * Linear interpolation with no clamping: fraction 0 gives a, 1 gives b, and values outside 0..1
 * extrapolate; e.g. lerp(564f, 168f, 0.25f) = 465.
 */
internal fun lerp(a: Float, b: Float, fraction: Float): Float {
    return a + fraction * (b - a)
}


/**
 * The measure policy converts these heights to px; at 3x density 172dp is 516px and 188dp is
 * 564px.
 */
internal fun CollapsingToolbarStyle.getExpandedHeight(): Dp {
    return when (this) {
        CollapsingToolbarStyle.DEFAULT -> 172.dp
        CollapsingToolbarStyle.SAMSUNG_STYLE -> 188.dp
    }
}

// Vertical offset of the navigation icon when the toolbar is fully expanded
internal fun CollapsingToolbarStyle.getFullyExpandedNavigationIcon(expandedHeightPx: Float, navigationIconPlaceable: Placeable): Float {
    // DEFAULT keeps the icon at the top of the expanded bar, while Samsung puts its top at the
    // expanded height minus its own height so it rests on the bottom edge.
    return when (this) {
        CollapsingToolbarStyle.DEFAULT -> 0f
        CollapsingToolbarStyle.SAMSUNG_STYLE -> expandedHeightPx - navigationIconPlaceable.height
    }
}
