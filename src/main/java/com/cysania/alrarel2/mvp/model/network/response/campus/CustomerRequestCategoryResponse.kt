/*
 * Gson model of a reply whose customer_request_categories array is read into
 * CustomerRequestCategory items.
 */
package com.cysania.alrarel2.mvp.model.network.response.campus

import com.google.gson.annotations.SerializedName

data class CustomerRequestCategoryResponse(
    @SerializedName("customer_request_categories")
    val customerRequestCategories: List<CustomerRequestCategory>,
)
