/*
 * Reads tariff filter elements listed directly under the root; when none appear, the list stays
 * empty instead of failing.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

data class EsimTariffsFiltersResponse(
    @field:ElementList(inline = true, name = "tariffsFilters", required = false)
    var tariffsFilters: List<TariffFilter> = mutableListOf()
) : BaseResponse()
