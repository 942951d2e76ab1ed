/*
 * Gson model of one request category, reading the JSON id and name fields.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.google.gson.annotations.SerializedName

data class CustomerRequestCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
)
