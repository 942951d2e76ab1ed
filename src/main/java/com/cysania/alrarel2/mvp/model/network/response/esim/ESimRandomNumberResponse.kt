/*
 * Parses a strict response root, so unknown elements fail parsing, holding a numbers list and an
 * optional reservation token.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "response")
data class ESimRandomNumberResponse(
    @field:ElementList(name = "numbers")
    var numbers: List<Number>? = null,
    @field:Element(name = "reserveToken", required = false)
    var reserveToken: String? = null
) : BaseResponse()
