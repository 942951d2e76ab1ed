/*
 * Holds nullable display fields, marked @Stable so Compose treats instances as stable during
 * recomposition.
 */
package com.cysania.alrarel2.domain.entities

import androidx.compose.runtime.Stable

@Stable
data class PropertyEntity(
    var imageUrl: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
)
