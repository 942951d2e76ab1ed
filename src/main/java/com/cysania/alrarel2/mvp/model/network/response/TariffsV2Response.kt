/*
 * JSON response read through Gson, holding a tariffList that starts out empty.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class TariffsV2Response(
    @SerializedName("tariffList")
    var tariffList: ArrayList<Tariff> = arrayListOf()
) : BaseResponse()
