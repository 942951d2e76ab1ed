/*
 * Gson body for creating a campus user through CampusApi.createUser. Every property is a String
 * that defaults to empty, so an omitted value is sent as an empty string rather than left out. The
 * JSON keys match the property names.
 */
package com.cysania.alrarel2.mvp.model.network.request.campus

import com.google.gson.annotations.SerializedName

data class RegisterCampusUserRequest(
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("birthday")
    var birthday: String = "",
    @SerializedName("givenName")
    var givenName: String = "",
    @SerializedName("middleName")
    var middleName: String = "",
    @SerializedName("familyName")
    var familyName: String = "",
    @SerializedName("studentCardNumber")
    var studentCardNumber: String = "",
    @SerializedName("studentCardSeries")
    var studentCardSeries: String = ""
)
