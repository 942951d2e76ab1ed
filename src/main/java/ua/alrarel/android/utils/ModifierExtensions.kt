/*
 * Sets an accessibility content description through semantics, and leaves it unset when the value
 * is null.
 */
package ua.alrarel.android.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

fun Modifier.contentDescription(value: String?) =
    semantics {
        value?.let {
            contentDescription = it
        }
    }
