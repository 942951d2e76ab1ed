/*
 * Parses the eSim children of a response element into a list of packs, which can be passed between
 * Android components as a Parcelable.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import android.os.Parcelable
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
class ESimPacksResponse(
    @field:ElementList(inline = true, name = "eSim")
    var eSimPack: MutableList<ESimPack> = mutableListOf()
) : BaseResponse(), Parcelable
