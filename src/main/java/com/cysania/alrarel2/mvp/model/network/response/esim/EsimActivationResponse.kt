/*
 * Reads the activation link and ICCID from a response; unknown elements are ignored, and a missing
 * element leaves its field empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
class EsimActivationResponse(
    @field:Element(name = "ACTIVATION_LINK", required = false)
    var activationLink: String = "",
    @field:Element(name = "ICCID", required = false)
    var iccid: String = "",
) : BaseResponse(), Parcelable
