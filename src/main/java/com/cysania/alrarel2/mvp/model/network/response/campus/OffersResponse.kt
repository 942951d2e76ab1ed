/*
 * Gson model extending BaseResponse; its clientInfoList nests ClientInfo, then
 * GeneralSpecification, then SpecificationDetail lists.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class OffersResponse(
    @SerializedName("clientInfoList")
    val clientInfoList: List<ClientInfo>
) : BaseResponse()
