/*
 * Shows a Material 3 snackbar with an optional icon followed by the message text, using the
 * library palette's colours and the extra-small shape. The row's layout direction is set locally,
 * so by default the icon sits at the right edge and the text runs right to left.
 */
package ua.alrarel.android.ui.uiElements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.shapes

@Composable
fun SnackBarMessage(message: String, @DrawableRes icon: Int? = null, rtl:Boolean = true) {
    Snackbar(
        modifier = Modifier.padding(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 16.dp,
            ),
        containerColor = LocalBaseLibColorsPalette.current.snackBarBackground,
        shape = shapes.extraSmall,
    ) {
            // Only the row content gets the chosen direction; the snackbar container and its
            // padding keep the surrounding direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides rtl.let {
                    if (it) LayoutDirection.Rtl else LayoutDirection.Ltr
                }
            ) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ){
                    // With a null icon the message starts at the row's start edge; the icon has no
                    // content description, so accessibility services skip it.
                    if (icon != null) {
                        Icon(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                        )
                    }
                    AdditionalText(text = message, color = LocalBaseLibColorsPalette.current.snackBarText)
                }
            }
    }
}
