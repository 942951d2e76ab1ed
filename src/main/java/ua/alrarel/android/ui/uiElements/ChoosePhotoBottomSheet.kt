/*
 * Shows a bottom sheet that lets the user pick a new photo source or remove the current photo, and
 * reports the choice as an Int code. ChoosePhotoBottomSheet builds the title, a row of two equal
 * cards for camera and gallery, and an optional delete card. Both private card composables only
 * lay out an icon and a label inside BottomSheetCard. They forward their taps to the caller's
 * onClick with one of the three CHOOSE_PHOTO_BS constants. The sheet never closes itself;
 * dismissal happens only through onDismissRequest, and acting on a chosen code is left to the
 * caller.
 */
package ua.alrarel.android.ui.uiElements

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.alrarel.android.R
import ua.alrarel.android.ui.uiElements.bottomSheet.BottomSheet
import ua.alrarel.android.utils.CHOOSE_PHOTO_BS_DELETE_PHOTO
import ua.alrarel.android.utils.CHOOSE_PHOTO_BS_OPEN_CAMERA
import ua.alrarel.android.utils.CHOOSE_PHOTO_BS_OPEN_GALLERY

/**
 * An empty currentPhoto is treated as "no photo set". It switches the title and hides the delete
 * option, so the caller must pass an empty string rather than a placeholder when there is no
 * photo.
 */
@Composable
fun ChoosePhotoBottomSheet(
    onDismissRequest: () -> Unit,
    onClick: (Int) -> Unit,
    currentPhoto: String
) {
    // onDismissRequest is handed straight to BottomSheet; tapping a card does not call it.
    BottomSheet(onDismissRequest) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Example: with currentPhoto = "" the title is profile_set_photo_title, and with any
            // non-empty value it is profile_change_photo_title.
            MainText(
                text = stringResource(
                    if (currentPhoto.isEmpty()) R.string.profile_set_photo_title else R.string.profile_change_photo_title
                ),
                modifier = Modifier.align(
                    alignment = Alignment.CenterHorizontally
                ),
                textAlign = TextAlign.Center
            )

            // Both cards take weight 1f, so they split the row's width equally. The 16dp start
            // padding on the second card creates the gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                ChoosePhotoCard(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.base_ic_make_photo,
                    text = stringResource(R.string.profile_make_photo),
                    onClick = { onClick(CHOOSE_PHOTO_BS_OPEN_CAMERA) }
                )

                ChoosePhotoCard(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp),
                    iconRes = R.drawable.base_ic_from_gallery,
                    text = stringResource(R.string.profile_open_gallery),
                    onClick = { onClick(CHOOSE_PHOTO_BS_OPEN_GALLERY) }
                )
            }

            // This condition mirrors the title check above: delete appears exactly when the title
            // says "change".
            if (currentPhoto.isNotEmpty()) {
                DeletePhotoCard(
                    modifier = Modifier.padding(top = 32.dp),
                    onClick = { onClick(CHOOSE_PHOTO_BS_DELETE_PHOTO) }
                )
            }
        }
    }
}

/**
 * Stacks a tertiary-tinted icon above a centered label. The caller supplies the modifier so that
 * the weight and spacing are set by the enclosing Row.
 */
@Composable
private fun ChoosePhotoCard(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit
) {
    BottomSheetCard(
        onClick = onClick,
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.align(
                    alignment = Alignment.CenterHorizontally
                ),
                tint = MaterialTheme.colorScheme.tertiary
            )
            ButtonText(
                text = text,
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 8.dp)
            )
        }
    }
}

/**
 * Lays out the delete option as one horizontal line of icon and label, tinted to match the photo
 * source cards.
 */
@Composable
private fun DeletePhotoCard(
    modifier: Modifier,
    onClick: () -> Unit
) {
    BottomSheetCard(
        onClick = onClick,
        modifier = modifier,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(17.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The inner Row keeps the icon and the label together as one group, which the
                // outer Row centers vertically. The icon aligns to the top so that it stays next
                // to the first line if the label wraps.
                Row {
                    Icon(
                        modifier = Modifier.align(alignment = Alignment.Top),
                        painter = painterResource(R.drawable.base_ic_profile_delete),
                        contentDescription = "",
                        tint = MaterialTheme.colorScheme.tertiary
                    )
                    ButtonText(
                        text = stringResource(R.string.profile_delete_photo),
                        modifier = Modifier.padding(start = 11.dp)
                    )
                }
            }
        }
    )
}
