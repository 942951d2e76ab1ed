/*
 * Gson model of one agent, read from the "name" and "image_url" JSON keys.
 */
package com.cysania.alrarel2.data.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Agent(
    @Expose
    @SerializedName("name")
    val name: String,
    @Expose
    @SerializedName("image_url")
    val imageUrl: String,
)
