/*
 * Reads one balanceResult XML element into the slaveType, name and msisdn strings and an inline
 * list of MultiBalance entries. Any of these may be missing, which leaves an empty string or an
 * empty list.
 */
package com.cysania.alrarel2.mvp.model.network.response.multiaccount

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "balanceResult", strict = false)
data class LineBalances(

        @field:Element(name = "slaveType", required = false) var slaveType: String = "",
        @field:Element(name = "name", required = false) var name: String = "",
        @field:Element(name = "msisdn", required = false) var msisdn: String = "",
        @field:ElementList(name = "balance", required = false, inline = true)
        var balances: MutableList<MultiBalance> = mutableListOf()

)
