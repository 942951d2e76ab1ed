/*
 * Maps a tariffsFilters XML element to a name, a slug and the list of filter options that belong
 * to it.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * strict = false makes Simple XML skip unknown elements, and any absent element keeps its default:
 * an empty string or an empty list.
 */
@Root(name = "tariffsFilters", strict = false)
data class TariffFilter (
    @field:Element(name = "name", required = false)
    var name: String = "",

    @field:Element(name = "slug", required = false)
    var slug: String = "",

    @field:ElementList(inline = true, name = "values", required = false)
    var filterOptions: List<FilterOption> = arrayListOf()
)
