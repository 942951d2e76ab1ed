/*
 * Shared response fields read from the XML response root: result code and text as optional child
 * elements and method as an attribute, each defaulting to zero or empty, and Parcelize makes it
 * Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
open class BaseResponse(
    @field:Element(name = "responseCode", required = false) var responseCode: Int = 0,
    @field:Element(name = "resultText", required = false) var resultText: String = "",
    @field:Attribute(name = "method", required = false) var method: String = ""
) : Parcelable {

    override fun toString() = "$responseCode, $resultText, $method"
}
