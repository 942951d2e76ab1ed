/*
 * Profile fields Gson writes under first_name, gender, birthDay and email; each defaults to an
 * empty string, so the class can be built with no arguments and filled in later.
 */
package com.cysania.alrarel2.mvp.model.network.response.profile

import com.google.gson.annotations.SerializedName

data class ProfileDataRequest(
    @SerializedName("first_name")
    var firstName : String = "",
    @SerializedName("gender")
    var gender : String = "",
    @SerializedName("birthDay")
    var birthDay : String = "",
    @SerializedName("email")
    var email : String = ""
)
