/*
 * Binds an XML `response` root to its eSim elements; inline=true reads them directly under the
 * root, and strict=false skips unknown content.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.mvp.model.network.response.esim.ESimPack
import kotlinx.android.parcel.Parcelize
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "response", strict = false)
@Parcelize
class ESimLinkResponse(
    @field:ElementList(inline = true, name = "eSim")
    var eSim: List<ESimPack> = ArrayList()
) : BaseResponse()
