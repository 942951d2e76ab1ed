/*
 * Holds an optional image URL, title and subtitle read by Gson; each field stays null when absent
 * from the JSON.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class Properties(
    @field:SerializedName("imageUrl") var imageUrl: String? = null,
    @field:SerializedName("title") var title: String? = null,
    @field:SerializedName("subTitle") var subTitle: String? = null
)
