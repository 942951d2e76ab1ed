/*
 * JSON request body describing a campus user's profile and student card; every field is an
 * optional, mutable String.
 */
package com.cysania.alrarel2.mvp.model.network.request.campus

import com.google.gson.annotations.SerializedName

data class UpdateCampusUserRequest(
    @SerializedName("partyId")
    var partyId: String? = null,
    @SerializedName("documentCode")
    var documentCode: String? = null,
    @SerializedName("accountCode")
    var accountCode: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("givenName")
    var givenName: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,
    @SerializedName("familyName")
    var familyName: String? = null,
    @SerializedName("studentCardNumber")
    var studentCardNumber: String? = null,
    @SerializedName("studentCardSeries")
    var studentCardSeries: String? = null,
    @SerializedName("studentCardValidDate")
    var studentCardValidDate: String? = null,
    @SerializedName("university")
    var university: String? = null,
    @SerializedName("msisdn")
    var msisdn: String? = null
)
