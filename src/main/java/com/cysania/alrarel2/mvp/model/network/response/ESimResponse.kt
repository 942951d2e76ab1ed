/*
 * Binds an XML `response` root's ACTIVATION_LINK and QR_CODE elements; both are optional, so a
 * missing one keeps its constructor default.
 */
package com.cysania.alrarel2.mvp.model.network.response

import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
class ESimResponse(
    @field:Element(name = "ACTIVATION_LINK", required = false)
    var activationLink: String = "",
    @field:Element(name = "QR_CODE", required = false)
    var qrCode: String = ""
) : BaseResponse()
