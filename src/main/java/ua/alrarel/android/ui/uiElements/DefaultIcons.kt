package ua.alrarel.android.ui.uiElements

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The kit's default icons, taken from the Material core set.
 */
@Suppress("ClassName")
object alrarelDefaultIcons {
    val outlineTrash: ImageVector
        get() = Icons.Outlined.Delete
}
