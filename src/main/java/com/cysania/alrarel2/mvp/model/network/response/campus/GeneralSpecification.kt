/*
 * Gson model of one named group of SpecificationDetail items; OffersResponse reaches it through
 * ClientInfo.generalSpecification.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.cysania.alrarel2.mvp.model.data.SpecificationDetail
import com.google.gson.annotations.SerializedName

data class GeneralSpecification(
    @SerializedName("name")
    val name: String,
    @SerializedName("specifications")
    val specifications: List<SpecificationDetail>
)
