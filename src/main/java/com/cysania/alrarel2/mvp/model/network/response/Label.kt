/*
 * Gson label model: text plus nullable priority flag, both null when absent.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class Label(

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("priority")
    var priority: Boolean? = null

)
