/*
 * Supplies one fixed row: a delete icon tinted with the theme's tertiary color beside the
 * localized delete-photo text. It is kept as an object field so the same lambda is reused across
 * compositions.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R

@Suppress("ktlint")
internal object ComposableSingletonsChoosePhotoBottomSheetKt {
    val deletePhotoContent: @Composable () -> Unit = @Composable {
        // The row is full width and its children are centered horizontally, so the icon and label
        // sit together in the middle. Each child overrides the row's Top vertical alignment with
        // align(CenterVertically).
        Row(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                painter = painterResource(id = R.drawable.base_ic_profile_delete),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.colorScheme.tertiary
            )
            MainText(
                text = stringResource(id = R.string.profile_delete_photo),
                modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterVertically)
            )
        }
    }
}
