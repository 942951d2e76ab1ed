/*
 * Holds one tariff benefit read from XML: a text, its description, and dark and light icon values.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import androidx.compose.runtime.internal.StabilityInferred
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Because strict is false, unknown child elements are skipped, and any missing field stays null.
 */
@Root(name = "tariffsBenefit", strict = false)
@StabilityInferred(parameters = 0)
data class TariffsBenefit(

    @field:Element(name = "benefit", required = false)
    var benefit: String? = null,

    @field:Element(name = "benefitDescription", required = false)
    var benefitDescription: String? = null,

    @field:Element(name = "benefitIconDark", required = false)
    var benefitIconDark: String? = null,

    @field:Element(name = "benefitIconLight", required = false)
    var benefitIconLight: String? = null,

    )
