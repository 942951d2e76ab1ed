/*
 * A Compose-Stable label pairing a priority flag with optional, nullable text.
 */
package com.cysania.alrarel2.domain.entities

import androidx.compose.runtime.Stable

@Stable
data class LabelEntity(
    var isPriority: Boolean = false,
    var text: String? = null
)
