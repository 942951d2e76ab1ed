package com.cysania.alrarel2.mvp.model.network.response.campus

import com.google.gson.annotations.SerializedName

/**
 * A named group of specifications, nested inside each ClientInfo entry.
 */
data class GeneralSpecification(
    @SerializedName("name")
    val name: String,
    @SerializedName("specifications")
    val specifications: List<Specification>
)
