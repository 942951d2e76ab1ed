/*
 * Reads tariff elements listed directly under the response; because the list is required, a
 * response with none fails parsing.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.ElementList

data class EsimTariffsResponse(
    @field:ElementList(inline = true, name = "tariffs")
    var tariffs: List<Tariffs> = mutableListOf()
) : BaseResponse()
