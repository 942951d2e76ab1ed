/*
 * Maps a tariffTag XML element to name, type and icon text, and picks a theme color attribute for
 * a tag type.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import com.cysania.alrarel2.R
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "tariffTag", strict = false)
data class TariffTag (
    @field:Element(name = "name", required = false)
    var name: String? = null,

    @field:Element(name = "type", required = false)
    var type: String? = null,

    @field:Element(name = "icon", required = false)
    var icon: String? = null
) {
    /**
     * Reads its parameter, not the type field, and matches case-sensitively: "high" and "medium"
     * get their own attributes, while null or any other value falls back to low. It returns an
     * R.attr id, which must be resolved against a theme.
     */
    fun getTypeColor(type: String?): Int {
        return if (type == "high") R.attr.tariff_type_high_color
        else if (type == "medium") R.attr.tariff_type_medium_color
        else R.attr.tariff_type_low_color
    }
}
