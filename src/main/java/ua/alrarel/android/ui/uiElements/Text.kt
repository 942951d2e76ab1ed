/*
 * Thin composable wrappers around Material 3 Text, plus a blurred-text pair. Each wrapper fixes a
 * typography style and reads default colors from the LocalBaseLibColorsPalette composition local
 * at call time. Several wrappers swap to a disabled color when enable is false. The clickable ones
 * keep the latest TextLayoutResult in remembered state so that a tap position becomes a character
 * offset. BlurredMainText and BlurredAdditionText only pick a style and pass two drawing lambdas
 * to the private BlurredText, which lays out the text beside a run of spaces and paints a faint
 * radial spot over those spaces.
 */
package ua.alrarel.android.ui.uiElements

import android.content.res.Configuration
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette

/**
 * Overflow is always Ellipsis, but with the default maxLines of Int.MAX_VALUE the text wraps
 * freely, so the ellipsis appears only when a caller caps maxLines. For example, maxLines = 1 cuts
 * a long headline to one line ending in an ellipsis.
 */
@Composable
fun HeadlineText(
    text: String, modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.primaryText,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        textAlign = textAlign,
        modifier = modifier,
        style = MaterialTheme.typography.headlineSmall
    )
}



/**
 * Exposes no overflow or line limits, so Text's own defaults apply to those.
 */
@Composable
fun ButtonText(
    text: String, modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.primaryText,
    align: TextAlign? = null
) {
    Text(
        text = text,
        color = color,
        textAlign = align,
        modifier = modifier,
        style = MaterialTheme.typography.labelMedium
    )
}


@Composable
fun MainText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.primaryText,

    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,

    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    enable: Boolean = true,
    fontSize: TextUnit = 14.sp,
    disabledColor: Color = LocalBaseLibColorsPalette.current.primaryDisabledButton,

    letterSpacing: TextUnit = 0.1.sp,
    onTextLayoutResult: (TextLayoutResult) -> Unit = {},
) {

    // When enable is false, disabledColor replaces color. fontSize and letterSpacing are passed
    // explicitly, so they override the values in bodyMedium rather than inheriting them.
    Text(
        text = text,
        color = if (enable)
            color
        else disabledColor,
        textAlign = textAlign,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        fontSize = fontSize,
        minLines = minLines,
        letterSpacing = letterSpacing,

        onTextLayout = onTextLayoutResult,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * lineCount is forwarded as minLines and only reserves height; the cap is maxLines. For example,
 * lineCount = 2 keeps two lines of height even for a one-word string.
 */
@Composable
fun AdditionalText(
    text: String, modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.secondaryText,
    textAlign: TextAlign? = null,
    enable: Boolean = true,
    disabledColor: Color = LocalBaseLibColorsPalette.current.primaryDisabledButton,
    overflow: TextOverflow = TextOverflow.Clip,

    maxLines: Int = Int.MAX_VALUE,
    lineCount: Int = 1,

    fontSize: TextUnit = 12.sp,
    onTextLayoutResult: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        color = if (enable)
            color
        else disabledColor,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        fontSize = fontSize,
        minLines = lineCount,
        textAlign = textAlign,
        onTextLayout = onTextLayoutResult,

        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Same as the String overload but keeps the AnnotatedString's spans. color and fontSize act as the
 * base style, so a span that sets its own color or size wins over them.
 */
@Composable
fun AdditionalText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.secondaryText,
    textAlign: TextAlign? = null,
    enable: Boolean = true,
    disabledColor: Color = LocalBaseLibColorsPalette.current.primaryDisabledButton,
    overflow: TextOverflow = TextOverflow.Clip,

    maxLines: Int = Int.MAX_VALUE,
    lineCount: Int = 1,

    fontSize: TextUnit = 12.sp,
    onTextLayoutResult: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        color = if (enable)
            color
        else disabledColor,
        modifier = modifier,
        overflow = overflow,
        maxLines = maxLines,
        fontSize = fontSize,
        minLines = lineCount,
        textAlign = textAlign,
        onTextLayout = onTextLayoutResult,

        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Text color is always the palette's secondaryText; callers can change only size, overflow and the
 * tap handler.
 */
@Composable
fun AdditionalClickableText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSize: TextUnit = 12.sp,
    overflow: TextOverflow = TextOverflow.Clip,
    onClick: (offset: Int) -> Unit
) {
    // Holds the most recent layout so the tap handler can map a pointer position to a character
    // index. It is null until the first layout, and taps that arrive before then are dropped.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        modifier = modifier.pointerInput(onClick) {
            detectTapGestures { offset ->
                layoutResult?.let { r ->
                    onClick(
                        r.getOffsetForPosition(offset)
                    )
                }
            }
        },
        text = text,
        color = LocalBaseLibColorsPalette.current.secondaryText,
        overflow = overflow,

        onTextLayout = { r -> layoutResult = r },
        fontSize = fontSize,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Uses the same tap-to-offset mechanism as AdditionalClickableText, in labelSmall with
 * caller-chosen color, alignment and decoration.
 */
@Composable
fun ClickableSmallText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.secondaryText,

    align: TextAlign? = null,
    decoration: TextDecoration? = null,
    onClick: (offset: Int) -> Unit,
) {
    // Written from onTextLayout on every layout and read only inside the tap handler; until the
    // first layout, taps are ignored.
    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    Text(
        text = text, color = color,
        textAlign = align,
        textDecoration = decoration,
        modifier = modifier.pointerInput(onClick) {

            detectTapGestures { offset ->
                layoutResult?.let { r ->
                    onClick(
                        r.getOffsetForPosition(offset)
                    )
                }
            }
        }, onTextLayout = { r ->

            layoutResult = r
        },
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * Color is fixed to primaryText and there is no color parameter; any boldness comes from the
 * headlineMedium style alone.
 */
@Composable
fun HeadlineBoldText(
    text: String, modifier: Modifier = Modifier
) {
    Text(
        text = text,
        color = LocalBaseLibColorsPalette.current.primaryText,
        modifier = modifier,
        style = MaterialTheme.typography.headlineMedium
    )
}

/**
 * labelSmall text whose decoration and alignment default to null, so Text's own defaults apply
 * unless the caller sets them.
 */
@Composable
fun SmallText(
    text: String, modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.secondaryText,
    align: TextAlign? = null,
    textDecoration: TextDecoration? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = align,
        style = MaterialTheme.typography.labelSmall
    )
}

@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalBaseLibColorsPalette.current.primaryText
) {
    Text(
        text = text,
        color = color,
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Renders the plain wrappers stacked in a column, once in the default mode and once with night UI
 * mode, inside BaseLibTheme.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun TextPreview() {
    BaseLibTheme() {
        Column {
            MainText("Main text")
            AdditionalText("Additional text")
            TitleText("Title text")
            ButtonText("Button text")
            SmallText("Small text")

            HeadlineBoldText("Headline bold text")
            HeadlineText("Headline text")
        }

    }
}

/**
 * Supplies bodyMedium to both BlurredText slots. The spacing slot passes no color, so the style it
 * reports through onTextLayout carries the resolved content color, which BlurredText then uses to
 * paint the visible text.
 */
@Composable
fun BlurredMainText(
    text: String, modifier: Modifier = Modifier, maxLines: Int = 1, spacing: Int = 1,
    align: TextAlign = TextAlign.Center
) {
    BlurredText(text, modifier, maxLines, spacing, align,
        Text = { text1, modifier1, maxLines1, softWrap, textAlign, onTextLayout, color ->
            Text(
                text = text1,
                color = color,
                modifier = modifier1,
                maxLines = maxLines1,
                textAlign = textAlign,
                overflow = softWrap,
                onTextLayout = onTextLayout,

                style = MaterialTheme.typography.bodyMedium,
            )
        }, SpacingText = { text2, modifier2, onTextLayout ->
            Text(
                text2, modifier2, style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Clip,
                onTextLayout = onTextLayout
            )
        })
}

/**
 * Identical to BlurredMainText except that both slots use bodySmall.
 */
@Composable
fun BlurredAdditionText(
    text: String, modifier: Modifier = Modifier, maxLines: Int = 1, spacing: Int = 1,
    align: TextAlign = TextAlign.Center
) {
    BlurredText(text, modifier, maxLines, spacing, align,
        Text = { text1, modifier1, maxLines1, softWrap, textAlign, onTextLayout, color ->
            Text(
                text = text1,
                color = color,
                modifier = modifier1,
                maxLines = maxLines1,
                textAlign = textAlign,
                overflow = softWrap,
                onTextLayout = onTextLayout,

                style = MaterialTheme.typography.bodySmall,
            )
        }, SpacingText = { text2, modifier2, onTextLayout ->
            Text(
                text2, modifier2, style = MaterialTheme.typography.bodySmall,
                overflow = TextOverflow.Clip,
                onTextLayout = onTextLayout
            )
        })

}

/**
 * The Text slot renders the real string and SpacingText renders the run of spaces. Both layout
 * results and the style snapshot are plain locals shared between the draw lambdas and the measure
 * block of one composition; they are not remembered state.
 */
@Composable
private fun BlurredText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    spacing: Int = 1,
    align: TextAlign = TextAlign.Center,
    Text: @Composable (
        text: String, modifier: Modifier,
        maxLines: Int,
        softWrap: TextOverflow,
        align: TextAlign,
        onTextLayout: (TextLayoutResult) -> Unit,
        color: Color,
    ) -> Unit,
    SpacingText: @Composable (
        text: String, modifier: Modifier,
        onTextLayout: (TextLayoutResult) -> Unit,
    ) -> Unit,
) {

    // spacing must be zero or more, since String.repeat throws IllegalArgumentException for a
    // negative count. spacing = 0 yields an empty string and switches the adjusted layout off.
    val textToRepeat =
        " ".repeat(spacing)
    val overFlow = TextOverflow.Ellipsis
    val textMeasurer = rememberTextMeasurer()

    // Starts as the ambient text style. Once the spacing text lays out, it is replaced by that
    // text's merged style with align applied. Both the hand-drawn color and the textMeasurer calls
    // read it.
    var textSnapshot = LocalTextStyle.current
    var useAdjustedLayout = false
    var spacingTextLayoutResult: TextLayoutResult? = null
    var textLayoutResult: TextLayoutResult? = null
    var adjustedTextLayoutResult: TextLayoutResult? = null

    // Worked cases: maxLines 1 with spacing 1 is the centred case, so there is no re-measure and
    // the spot sits at (0, 0). maxLines 2 with spacing 2 appends two spaces and puts the spot at
    // the right edge, vertically centred. maxLines 2 with spacing 1 prepends one space and puts
    // the spot at the left edge, vertically centred.
    val isTwoLine = (maxLines % 2) == 0
    val centredSpacing = spacing == 1 && maxLines % 2 != 0
    val isLeftSpacing = !(isTwoLine && spacing % 2 == 0)

    Layout(
        content = {
            // The visible text is laid out transparent and drawn by hand with the current text color
            Text(
                text,
                Modifier
                    .layoutId("visibleText")
                    .drawBehind {
                        // Falls back to the transparent Text's own layout when there is no
                        // adjusted layout, so the string is still painted when the spacing
                        // re-measure did not run.
                        textLayoutResult?.let { result ->
                            val result = if (useAdjustedLayout) adjustedTextLayoutResult ?: result
                            else result
                            drawText(result, color = textSnapshot.color)
                        }
                    },
                maxLines,
                overFlow,
                align,
                { textLayoutResult = it },
                Color.Transparent
            )

            SpacingText(
                textToRepeat,
                Modifier
                    .layoutId("blurredText")
                    .drawBehind {
                        // Nothing is painted until the measure block has stored a spacing layout.
                        // The spaces are drawn at 8% alpha, then a rect the size of that layout is
                        // filled with a light-gray radial gradient that fades to transparent over
                        // 20 px from its centre.
                        spacingTextLayoutResult?.let {
                            val colors = listOf(Color.LightGray.copy(0.6f), Color.Transparent)
                            val center = it.size.center

                            val brush = Brush.radialGradient(
                                colors = colors,
                                center = Offset(
                                    center.x.toFloat(), center.y.toFloat()
                                ), radius = 20f
                            )
                            drawText(it, textSnapshot.color.copy(0.08f))
                            drawRect(brush, size = it.size.toSize())
                        }
                    },
                { textSnapshot = it.layoutInput.style.copy(textAlign = align) }
            )
        },
        modifier = modifier.fillMaxWidth().wrapContentSize(Alignment.Center)
    ) { measurables, constraints ->
        val visiblePlaceable = measurables.first { it.layoutId == "visibleText" }.measure(constraints)
        // Both children get the same incoming constraints. Only the visible child's size becomes
        // the layout size, so the spot never enlarges the component.
        val blurredPlaceable = measurables.first { it.layoutId == "blurredText" }.measure(constraints)

        // The spaces are measured again with textSnapshot on a single line; this result gives the
        // size used both to place the spot and to draw it.
        val spacingResult = textMeasurer.measure(
            text = textToRepeat,
            style = textSnapshot,
            maxLines = 1
        )
        spacingTextLayoutResult = spacingResult

        // Re-measure the visible text with the spacing in front of or behind it,
        // so the blurred spot does not cover any letters
        useAdjustedLayout = !centredSpacing && spacing > 0 && textLayoutResult != null
        // The re-measure runs only outside the centred case, with positive spacing, and after the
        // visible text has reported a layout through its callback.
        if (useAdjustedLayout) {
            // The padded string is held to the visible child's width with the same maxLines and
            // ellipsis. Added spaces can therefore push trailing letters into the ellipsis instead
            // of widening the text.
            adjustedTextLayoutResult = textMeasurer.measure(
                text = if (isLeftSpacing) textToRepeat + text else text + textToRepeat,
                style = textSnapshot,
                overflow = overFlow,
                maxLines = maxLines,
                constraints = Constraints(maxWidth = visiblePlaceable.width)
            )
        }

        // The spot hugs the left edge when spaces lead the text, and the right edge otherwise.
        // coerceAtLeast(0) keeps it from going negative: text 30 px wide with spaces 40 px wide
        // gives 0 rather than -10.
        val blurredX = if (isLeftSpacing) 0
        else (visiblePlaceable.width - spacingResult.size.width).coerceAtLeast(0)
        // Centred vertically only for even maxLines. For example, a 48 px tall text with 20 px
        // tall spaces gives (48 - 20) / 2 = 14. For odd maxLines the spot stays on the top line.
        val blurredY = if (isTwoLine) ((visiblePlaceable.height - spacingResult.size.height) / 2).coerceAtLeast(0)
        else 0

        // The visible text is placed first at the origin and the spot after it, so the spot draws
        // over the letters wherever they overlap.
        layout(visiblePlaceable.width, visiblePlaceable.height) {
            visiblePlaceable.place(0, 0)
            blurredPlaceable.place(blurredX, blurredY)
        }
    }
}

/**
 * Primary-colour text in the given style, regular weight.
 */
@Composable
fun PrimaryTextReg(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    // A weight already on the passed style wins, and Normal fills in only when the style's
    // fontWeight is null. For example, passing a bold style keeps it bold.
    Text(
        text = text,
        modifier = modifier,
        color = LocalBaseLibColorsPalette.current.primaryText,
        style = style.copy(fontWeight = style.fontWeight ?: FontWeight.Normal)
    )
}

/**
 * Primary-colour text in the given style, semibold unless the style sets a weight.
 */
@Composable
fun PrimaryTextSb(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalBaseLibColorsPalette.current.primaryText,
        style = style.copy(fontWeight = style.fontWeight ?: FontWeight.SemiBold)
    )
}

/**
 * Secondary-colour text in the given style, semibold unless the style sets a weight.
 */
@Composable
fun SecondaryTextSb(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalBaseLibColorsPalette.current.secondaryText,
        style = style.copy(fontWeight = style.fontWeight ?: FontWeight.SemiBold)
    )
}
