/*
 * Adds one Gson-mapped isIndPreUnisim flag, with no default, to BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class UnisimResponse(
    @SerializedName("isIndPreUnisim")
    var isIndPreUnisim: Boolean
) : BaseResponse()
