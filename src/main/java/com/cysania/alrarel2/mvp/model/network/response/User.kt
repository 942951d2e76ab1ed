/*
 * Gson maps JSON msisdn to phone and name to name; either may be null.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("msisdn")
    var phone: String? = null,

    @SerializedName("name")
    var name: String? = null
)
