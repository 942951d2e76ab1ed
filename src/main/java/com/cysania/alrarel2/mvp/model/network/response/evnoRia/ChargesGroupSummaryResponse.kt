/*
 * Response body holding parent-group summaries, read by Gson from expensesDetailParentGroupSummary
 * into a property with a different Kotlin name.
 */
package com.cysania.alrarel2.mvp.model.network.response.evnoRia

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When the JSON key is absent the list stays null, so readers must null-check it.
 */
@Parcelize
data class ChargesGroupSummaryResponse(

    @SerializedName("expensesDetailParentGroupSummary")
    val chargesDetailParentGroupSummary:List<ExpensesDetailParentGroupSummary>? = null

): BaseResponse()
