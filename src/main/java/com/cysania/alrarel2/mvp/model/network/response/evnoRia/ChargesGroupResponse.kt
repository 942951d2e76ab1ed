/*
 * Response body that Gson fills with one parent expense group from the expensesDetailParentGroup
 * key.
 */
package com.cysania.alrarel2.mvp.model.network.response.evnoRia

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the nested group type must itself be Parcelable.
 */
@Parcelize
data class ChargesGroupResponse(

    @SerializedName("expensesDetailParentGroup")
    val expensesDetailParentGroup: ExpensesDetailParentGroup?

) : BaseResponse()
