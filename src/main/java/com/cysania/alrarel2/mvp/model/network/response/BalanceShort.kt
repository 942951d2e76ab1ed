/*
 * Maps a balance XML element's optional code and amount attributes; strict = false lets Simple XML
 * skip elements and attributes this class does not map.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Root

@Root(strict = false, name = "balance")
class BalanceShort(
    @field:org.simpleframework.xml.Attribute(name = "code", required = false)
    var code: String = "",
    @field:org.simpleframework.xml.Attribute(name = "amount", required = false)
    var amount: Double = 0.0
)
