/*
 * Gson model holding a client's specification groups from the generalSpecification JSON key.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.google.gson.annotations.SerializedName

data class ClientInfo(
    @SerializedName("generalSpecification")
    val  generalSpecification  :List<GeneralSpecification>
)
