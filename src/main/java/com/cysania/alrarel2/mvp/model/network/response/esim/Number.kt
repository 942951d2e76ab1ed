/*
 * Holds a number XML element's attributes as nullable strings, made Parcelable by generated
 * parcelize code.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Every attribute is optional, so absent ones stay null; price and reserveEndTime remain raw text
 * and are not parsed here.
 */
@Parcelize
@Root(name = "number", strict = false)
data class Number(
    @field:Attribute(name = "msisdn", required = false)
    var msisdn: String? = null,
    @field:Attribute(name = "reserveEndTime", required = false)
    var reserveEndTime: String? = null,
    @field:Attribute(name = "reserveToken", required = false)
    var reserveToken: String? = null,
    @field:Attribute(name = "type", required = false)
    var type: String? = null,
    @field:Attribute(name = "price", required = false)
    var price: String? = null
):Parcelable
