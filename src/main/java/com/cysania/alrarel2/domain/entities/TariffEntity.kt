/*
 * Carries one tariff's display data for Compose; every field except properties has a default, so
 * properties must always be passed, even as null.
 */
package com.cysania.alrarel2.domain.entities

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

@Stable
data class TariffEntity(
    var code: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var label: LabelEntity? = null,
    val properties: List<PropertyEntity>?,
    var detailsUrl: String? = null,
    var price: Float? = null,
    var period: String? = null,
    val currency: String? = null,
    var order: Int? = null,
    val labelTextColor: Color = Color.Unspecified,
    val labelBackgroundColor: Color = Color.Unspecified,
)
