/*
 * Parcelable XML response that ignores unknown elements and adds an isUniversal flag to the base
 * response.
 */
package com.cysania.alrarel2.mvp.model.network.response

import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "response", strict = false)
class TariffUniversalResponse(@field:Element(name = "isUniversal") var isUniversal: Boolean? = null) : BaseResponse()
