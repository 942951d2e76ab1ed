package ua.alrarel.android.ui.uiElements.collapsingToolbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * INTERNAL lambda object for back icon to prevent
 * creating new lambda on each recomposition.
 */
internal object ComposableSingletonsCollapsingToolbar {
    val backIconLambda = @Composable {
        // With a null content description, accessibility services treat this icon as decorative
        // and skip it.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null
        )
    }
}
