/*
 * Maps the multi-account hierarchy response read with Simple XML into an optional line container,
 * the current master, the slave type and two line limits. Every element is optional: missing
 * strings stay empty, missing limits stay 0, and missing lines stay null.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip any elements of the response that no field maps.
 */
@Root(name = "response", strict = false)
data class MultiAccountHierarchy(

        @field:Element(name = "multiaccountLines", required = false)
        var multiaccountLines: MultiAccountLine? = null,

        @field:Element(name = "currentMaster", required = false)
        var master: String = "",

        @field:Element(name = "currentSlaveType", required = false)
        var hierarchyType: String = "",

        @field:Element(name = "maxLineCurator", required = false)
        var maxLineCurator: Int = 0,

        @field:Element(name = "maxLineMultiaccount", required = false)
        var maxLineMultiaccount: Int = 0

) : BaseResponse()
