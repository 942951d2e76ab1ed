/*
 * Builds the library's Compose card widgets on top of Material3 Card, styled with the library
 * palette (LocalBaseLibColorsPalette) and shape set. CardView is the plain, non-clickable base,
 * and the InfoBlockCard overloads and ToggleCardView lay out rows inside it. ClickableCardView and
 * MenuCard recolour their container while pressed by watching a remembered interaction source that
 * is also handed to the Card. MenuList passes each item's position and the list size through
 * ListMenuCard to MenuCard, which rounds only the outer corners so the stack reads as one grouped
 * block. Palette-based defaults are read from whatever palette the current composition provides.
 */
package ua.alrarel.android.ui.uiElements

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.model.AccessDescriptionItem
import ua.alrarel.android.ui.uiElements.model.InfoBlockItem
import ua.alrarel.android.ui.uiElements.model.MenuItem

/*
 * Card view
 */

@Composable
fun AccessDescriptionItemScreen(item: AccessDescriptionItem) {
    // The Row aligns children to the top, but the text overrides this with its own vertical
    // centring against the 40dp image.
    Row(modifier = Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Image(painter = item.icon(), contentDescription = "", modifier = Modifier.size(40.dp))
        AdditionalText(stringResource(item.description), Modifier.padding(start = 16.dp).align(Alignment.CenterVertically))
    }
}

/**
 * Fixes the medium shape and the bottom-sheet colour pair, leaving click handling and press
 * recolouring to ClickableCardView.
 */
@Composable
fun BottomSheetCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    ClickableCardView(
        onClick = onClick,
        modifier = modifier,
        shape = shapes.medium,
        color = LocalBaseLibColorsPalette.current.cardBottomSheetColor,
        pressedColor = LocalBaseLibColorsPalette.current.pressCardBottomSheetColor,
    ) {
        content()
    }
}

/**
 * Only the container colour is customised, so content colour comes from CardDefaults; a null
 * stroke draws no border.
 */
@Composable
fun CardView(
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.large,
    color: Color = MaterialTheme.colorScheme.surface,
    elevation: CardElevation = CardDefaults.cardElevation(),
    stroke: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = color
        ),
        elevation = elevation,
        border = stroke,
    ) {
        content()
    }
}

/**
 * The two Preview annotations render this in day and night UI modes.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun CardViewPreview() {
    val colorsPalette = LocalBaseLibColorsPalette.current
    BaseLibTheme() {

    }
}

/**
 * The 100dp radius is clamped to half the shorter side, so a 48x48dp card gets 24dp corners and
 * becomes a circle, while a wider one becomes a pill.
 */
@Composable
fun CircleCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(100.dp),
    ) {
        content()
    }
}

@Composable
fun ClickableCardView(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: CornerBasedShape = shapes.large,
    color: Color = MaterialTheme.colorScheme.surface,
    pressedColor: Color = LocalBaseLibColorsPalette.current.cardMenuPressedColor,
    content: @Composable () -> Unit,
) {

    // Remembered so the same source survives recomposition; a new one each time would lose the
    // pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Reading .value subscribes this composable, so it recomposes whenever a press starts or ends.
    val isPressed = interactionSource.collectIsPressedAsState().value
    val cardColor = if (isPressed) pressedColor else color

    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = cardColor
        ),
        interactionSource = interactionSource,
    ) {
        content()
    }
}

/**
 * Slot version that the text overload delegates to: a tinted icon, a gap of iconSpacing, then the
 * caller's content in one padded row.
 */
@Composable
fun InfoBlockCard(
    modifier: Modifier = Modifier,
    image: Painter,
    color: Color? = LocalBaseLibColorsPalette.current.adButtonColor,
    shape: CornerBasedShape = shapes.medium,
    backgroundColor: Color = LocalBaseLibColorsPalette.current.noticeBackgroundColor,
    stroke: BorderStroke? = BorderStroke(width = 1.dp, color = LocalBaseLibColorsPalette.current.noticeStrokeColor),
    iconSpacing: Dp = 16.dp,
    content: @Composable (() -> Unit),
) {
    CardView(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        stroke = stroke,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = image,
                contentDescription = "info block card icon",
                tint = color ?: Color.Unspecified
            )
            Spacer(modifier = Modifier.width(iconSpacing))
            content()
        }
    }
}

/**
 * Uses every style default of the slot version. The text's extra 16dp start padding adds to the
 * 16dp iconSpacing, giving a 32dp gap after the icon.
 */
@Composable
fun InfoBlockCard(
    modifier: Modifier = Modifier,
    image: Painter,
    text: String,
) {
    InfoBlockCard(
        modifier = modifier,
        image = image,
        content = {
            AdditionalText(text, Modifier.padding(start = 16.dp), LocalBaseLibColorsPalette.current.noticeTextColor)
    })
}

/**
 * Same card styling as the slot version, but it stacks one icon row per item, each with a small
 * line above a main line.
 */
@Composable
fun InfoBlockCard(
    modifier: Modifier = Modifier,
    items: List<InfoBlockItem>,
    color: Color? = LocalBaseLibColorsPalette.current.adButtonColor,
    shape: CornerBasedShape = shapes.medium,
    backgroundColor: Color = LocalBaseLibColorsPalette.current.noticeBackgroundColor,
    stroke: BorderStroke? = BorderStroke(width = 1.dp, color = LocalBaseLibColorsPalette.current.noticeStrokeColor),
    iconSpacing: Dp = 16.dp,
    itemSpacing: Dp = 16.dp,
) {
    CardView(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        stroke = stroke,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Iterates by index so the last item can be detected. An empty list still draws the
            // bordered card, holding only its padding.
            for (index in items.indices) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = items[index].image,
                        contentDescription = "info block card icon",
                        tint = color ?: Color.Unspecified
                    )
                    Spacer(modifier = Modifier.width(iconSpacing))
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        AdditionalText(
                            items[index].additionalText,
                            modifier = Modifier.fillMaxWidth(),
                        )
                        MainText(
                            items[index].mainText,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                // Spacers go only between rows, so 3 items get 2 gaps of itemSpacing and no
                // trailing gap.
                if (index < items.size - 1) {
                    Spacer(modifier = Modifier.height(itemSpacing))
                }
            }
        }
    }
}

/**
 * Reports item.id, not the list position, to onClick. The default count of 1 gives a standalone
 * card with all four corners rounded.
 */
@Composable
fun ListMenuCard(
    item: MenuItem,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    index: Int = 0,
    count: Int = 1,
) {
    MenuCard(
        modifier = modifier,
        onClick = { onClick(item.id) },
        index = index,
        count = count,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(item.icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.tertiary
            )
            MainText(
                stringResource(item.name),
                Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * A pressable card whose corner rounding depends on its position in a list. The default count of 0
 * draws nothing, so callers must pass a count.
 */
@Composable
fun MenuCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    index: Int = 0,
    count: Int = 0,
    content: @Composable () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // Swaps to the palette's pressed colour while the shared interaction source reports a press,
    // otherwise uses the theme surface.
    val pressedColor = if (isPressed) LocalBaseLibColorsPalette.current.cardMenuPressedColor
    else MaterialTheme.colorScheme.surface

    // Returns before emitting any card; the remember and state collection above still run on every
    // composition.
    if (count == 0) return

    // With count 3, index 0 rounds only the top corners, index 1 is square and index 2 rounds only
    // the bottom ones. count 1 rounds all corners, and any index outside 0 until count is square.
    val cardShape = when {
        count == 1 -> RoundedCornerShape(20.dp)
        index == 0 -> RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
        // For index 0 with count 2, the index == 0 branch matches first, and index 1 lands here.
        index == count - 1 -> RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
        else -> RoundedCornerShape(0.dp)
    }

    Card(
        onClick = onClick,
        modifier = modifier
            .padding(top = 1.dp, bottom = 1.dp)
            .fillMaxWidth(),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = pressedColor,
            disabledContainerColor = MaterialTheme.colorScheme.surface, disabledContentColor = MaterialTheme.colorScheme.surface
        ),
        interactionSource = interactionSource,
    ) {
        content()
    }
}

@Composable
fun MenuList(items: List<MenuItem>, modifier: Modifier = Modifier, onClickMenu: (Int) -> Unit) {
    // The 16dp padding on the list surrounds the whole menu block, not each card.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Items are keyed by id, and LazyColumn rejects duplicate keys, so ids must be unique.
        // Passing items.size as count lets each card work out its corners.
        itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
            ListMenuCard(
                item = item,
                onClick = onClickMenu,
                index = index,
                count = items.size
            )
        }
    }
}

/**
 * A small badge on the error colour showing a bell icon and the number.
 */
@Composable
fun NotificationCard(modifier: Modifier = Modifier, number: Int) {
    Card(
        modifier = modifier,
        shape = shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.error
        )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.base_ic_notification_bell),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.surface
            )
            // The number is shown as is, with no cap or abbreviation, so 120 displays as "120".
            Text(
                text = number.toString(),
                modifier = Modifier.align(Alignment.CenterVertically).padding(start = 5.dp),
                color = MaterialTheme.colorScheme.surface,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * All toggle rows share one CardView. Its content runs inside Card's column, so the rows stack
 * vertically.
 */
@Composable
fun ToggleCardView(items: List<ToggleCardViewState>) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        for (state in items) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text all width the toggle leaves free, so long text wraps
                // instead of pushing the toggle off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MainText(stringResource(state.title))
                    // The description is an optional string resource; when it is null, only the
                    // title is shown.
                    state.description?.let { description ->
                        AdditionalText(stringResource(description), modifier = Modifier.padding(top = 8.dp))
                    }
                }
                // The state's onClick is handed to Toggle as its change callback, so the row
                // itself holds no checked state and shows state.isEnabled.
                Toggle(
                    checked = state.isEnabled,
                    onCheckedChange = state.onClick,
                )
            }
        }
    }
}
