/*
 * Reads an eSIM's activation link and QR code, each optional so a missing element leaves an empty
 * string; Parcelize parcels only these constructor properties.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
class ESimResponse(
    @field:Element(name = "ACTIVATION_LINK", required = false)
    var activationLink: String = "",
    @field:Element(name = "QR_CODE", required = false)
    var qrCode: String = "",
) : BaseResponse(), Parcelable
