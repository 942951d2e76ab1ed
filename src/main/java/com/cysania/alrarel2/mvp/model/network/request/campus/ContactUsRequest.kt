/*
 * Gson body for the contact form that LifeCampApi.sendFeedback posts. Properties map to snake-case
 * keys. categoryId has no default, so it must be given, and agree defaults to true.
 */
package com.cysania.alrarel2.mvp.model.network.request.campus

import com.google.gson.annotations.SerializedName

data class ContactUsRequest(
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("message")
    var message: String = "",
    @SerializedName("category")
    var categoryId: Int,
    @SerializedName("agree")
    var agree: Boolean = true
)
