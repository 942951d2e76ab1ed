/*
 * A family of Compose buttons that take their colours from localBaseLibColorsPalette and their
 * corner shape from shapes. Most variants follow the same pattern. They remember a
 * MutableInteractionSource, collect its pressed state, pick container and text colours from the
 * pressed and enabled flags, and hand that same source to a Material3 Button or a clickable Box so
 * the flag follows real touches. The sized variants only append a size or height to the caller's
 * modifier and delegate to ActionButton. PayButton shows either a Google Pay image or a card icon
 * with a label.
 */
package ua.alrarel.android.ui.uiElements

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.localBaseLibColorsPalette
import ua.alrarel.android.ui.theme.localBaseLibDrawables
import ua.alrarel.android.ui.theme.shapes

/**
 * Base filled button that the sized variants below delegate to. The container has two colours,
 * normal and pressed. The disabled look comes from disabledContainerColor, which Material3 applies
 * when enabled is false.
 */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    // The source is remembered so it survives recomposition. The same source is passed to Button
    // below; without that, no press interactions reach it and pressed would stay false.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    val colorContainer =
        if (pressed.value) {
            localBaseLibColorsPalette.current.primaryPressedButton
        } else {
            localBaseLibColorsPalette.current.primaryButton
        }

    // Enabled is checked before pressed, so a disabled button always shows the disabled text
    // colour. For example, enabled=false with pressed=true still gives primaryDisabledTextButton.
    val textColor =
        if (!enabled) {
            localBaseLibColorsPalette.current.primaryDisabledTextButton
        } else if (pressed.value) {
            localBaseLibColorsPalette.current.primaryPressedTextButton
        } else {
            localBaseLibColorsPalette.current.primaryTextButton
        }

    val shape = shapes.medium

    // The empty PaddingValues removes Material's default content padding, so the label stays
    // centred even in small fixed sizes such as 124×32 dp.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorContainer,
            disabledContainerColor = localBaseLibColorsPalette.current.disabledItemBackground
        ),
        contentPadding = PaddingValues(),
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

@Composable
fun SmallActiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    // The size is appended after the caller's modifier. A size the caller already set comes
    // earlier in the chain and bounds this one.
    ActionButton(onClick, modifier.size(124.dp, 32.dp), text, enabled)
}

@Composable
fun TariffActiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    ActionButton(onClick, modifier.size(140.dp, 48.dp), text, enabled)
}

@Composable
fun MiddleActiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    ActionButton(onClick, modifier.size(164.dp, 32.dp), text, enabled)
}

@Composable
fun BigActiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    // Only the height is fixed here, so the width comes from the caller's modifier or from the
    // label.
    ActionButton(onClick, modifier.height(48.dp), text, enabled)
}

@Composable
fun ExtraBigActiveButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true
) {
    ActionButton(onClick, modifier.size(328.dp, 48.dp), text, enabled)
}

/**
 * Outlined button with a fixed 296×48 dp size and a 1 dp border in the primary button colour.
 * Unlike ActionButton, the interaction source is never read, so neither colour changes on press.
 * The text is always primaryText.
 */
@Composable
fun BigOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    containerColor: Color = localBaseLibColorsPalette.current.inputTextBackground
) {
    val interactionSource = remember { MutableInteractionSource() }

    val colorContainer = containerColor
    val shape = shapes.medium

    // The fully qualified name is required because this file declares its own OutlinedButton,
    // which would otherwise be the one resolved.
    androidx.compose.material3.OutlinedButton(
        onClick = onClick,
        modifier = modifier.size(296.dp, 48.dp),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorContainer,
            disabledContainerColor = localBaseLibColorsPalette.current.disabledItemBackground
        ),
        contentPadding = PaddingValues(),
        border = BorderStroke(1.dp, localBaseLibColorsPalette.current.primaryButton),
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            color = localBaseLibColorsPalette.current.primaryText,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * This variant has no enabled parameter, so the button is always enabled. It has a fixed 140×40 dp
 * size. Pressing swaps both the background and the text colour.
 */
@Composable
fun ProfileButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    val colorContainer =
        if (pressed.value) {
            localBaseLibColorsPalette.current.profileButtonPressedBackground
        } else {
            localBaseLibColorsPalette.current.profileButtonBackground
        }

    val textColor =
        if (pressed.value) {
            localBaseLibColorsPalette.current.profileButtonPressedTextColor
        } else {
            localBaseLibColorsPalette.current.primaryText
        }

    val shape = shapes.medium

    Button(
        onClick = onClick,
        modifier = modifier.size(140.dp, 40.dp),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorContainer
        ),
        contentPadding = PaddingValues(),
        interactionSource = interactionSource
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}


/**
 * Text-only button. The clickable Box passes indication = null, so the only press feedback is the
 * text colour changing between primaryButton and primaryPressedButton.
 */
@Composable
fun TextActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    val textColor =
        if (pressed.value) {
            localBaseLibColorsPalette.current.primaryPressedButton
        } else {
            localBaseLibColorsPalette.current.primaryButton
        }

    // The Box is 48 dp tall so the touch target keeps that height. Its TopStart alignment is
    // overridden by the Text's own align(Alignment.Center).
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .height(48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            )
    ) {
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = textColor,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Hand-built outlined button on a Box. Pressing changes the border, background and text colours
 * together, with no ripple.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    val borderColor =
        if (pressed.value) {
            localBaseLibColorsPalette.current.primaryPressedButton
        } else {
            localBaseLibColorsPalette.current.primaryButton
        }

    val backgroundColor =
        if (pressed.value) {
            localBaseLibColorsPalette.current.outlinedPressedButton
        } else {
            localBaseLibColorsPalette.current.outlinedButton
        }

    val textColor =
        if (pressed.value) {
            localBaseLibColorsPalette.current.outlinedPressedTextButton
        } else {
            localBaseLibColorsPalette.current.outlinedTextButton
        }

    // Modifier order matters here. Clickable comes first, so the whole box, including the border
    // and the 16 dp padding, reacts to touch. The border wraps the background, so it is drawn over
    // the background's edge. The padding comes last, so it spaces the text inside the background.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        MainText(text, color = textColor)
    }
}

/**
 * Payment button. isGooglePay is declared before modifier, so positional callers must pass it
 * second.
 */
@Composable
fun PayButton(
    onClick: () -> Unit,
    isGooglePay: Boolean = false,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed = interactionSource.collectIsPressedAsState()

    // The Google Pay container ignores the pressed state. Only the card variant switches between
    // primaryButton and primaryPressedButton.
    val colorContainer =
        if (isGooglePay) {
            localBaseLibColorsPalette.current.gpayButton
        } else {
            if (pressed.value) {
                localBaseLibColorsPalette.current.primaryPressedButton
            } else {
                localBaseLibColorsPalette.current.primaryButton
            }
        }

    val textColor =
        if (!enabled) {
            localBaseLibColorsPalette.current.primaryDisabledTextButton
        } else if (pressed.value) {
            localBaseLibColorsPalette.current.primaryPressedTextButton
        } else {
            localBaseLibColorsPalette.current.primaryTextButton
        }

    val shape = shapes.medium

    // The padding comes before the height, so the 8 dp sits outside the 48 dp button surface. The
    // row takes 64 dp in height, and the filled width loses 16 dp.
    Button(
        onClick = { onClick() },
        modifier = modifier
            .padding(8.dp)
            .height(48.dp)
            .fillMaxWidth(),
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = colorContainer,
            disabledContainerColor = if (enabled || isGooglePay) {
                colorContainer
            } else {
                localBaseLibColorsPalette.current.primaryDisabledButton
            }
        ),
        interactionSource = interactionSource
    ) {
        // Button content is a RowScope, which is why the children use
        // align(Alignment.CenterVertically).
        if (isGooglePay) {
            Image(
                painter = painterResource(id = localBaseLibDrawables.current.googlePayIcon),
                contentDescription = "gpay_icon",
                contentScale = ContentScale.Inside,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .align(Alignment.CenterVertically)
            )
        } else {
            // The card icon follows the enabled flag. The label next to it comes from the card
            // string resource and uses the same disabled, pressed or normal text colour.
            Image(
                painter = if (enabled) {
                    painterResource(id = localBaseLibDrawables.current.cardIcon)
                } else {
                    painterResource(id = localBaseLibDrawables.current.disabledCardIcon)
                },
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(8.dp),
                contentDescription = "ic_card"
            )
            Text(
                text = stringResource(R.string.card),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = textColor,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}

/**
 * Both previews, light and night, wrap an empty BaseLibTheme block, so they render no button.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ButtonPreview() {
    BaseLibTheme {
    }
}

/**
 * A filled button in the primary colour with its text in the given style.
 */
@Composable
fun SolidButtonPrimary(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.labelMedium,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // contentColor is set here instead of on the Text, so the label takes it from the button's
    // content colour. Material's default content padding is kept, unlike in ActionButton.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = localBaseLibColorsPalette.current.primaryButton,
            contentColor = localBaseLibColorsPalette.current.primaryTextButton,
            disabledContainerColor = localBaseLibColorsPalette.current.disabledItemBackground
        )
    ) {
        // The Text has no explicit colour, so the passed style supplies only typography unless
        // that style itself defines a colour.
        Text(text = text, style = style)
    }
}
