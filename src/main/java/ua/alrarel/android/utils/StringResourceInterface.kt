/*
 * A Stable text source whose getText is a read-only composable, so it can be called only during
 * composition.
 */
package ua.alrarel.android.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable

@Stable
interface StringResourceInterface {
    @Composable
    @ReadOnlyComposable
    fun getText(): String
}
