/*
 * Gson model of one institution, reading its id and name JSON fields.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.google.gson.annotations.SerializedName

data class InstitutionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
