/*
 * Holds the single deep-link value read from the DEEP_LINK element of an XML response; a missing
 * tag leaves it as an empty string.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

import kotlinx.android.parcel.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "response", strict = false)
class DiiaDeeplinkResponse(
    @field:Element(name = "DEEP_LINK", required = false)
    var deepLink: String = "",
) : BaseResponse(), Parcelable
