/*
 * Gson-mapped response holding invited and activated user lists, a referral link and an
 * active-user count.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a missing JSON key leaves that default in place.
 */
data class InvitedActivatedResponse(
    @SerializedName("invitedUsers") var invitedUsers: ArrayList<User> = arrayListOf(),
    @SerializedName("activatedUsers") var activatedUsers: ArrayList<User> = arrayListOf(),
    @SerializedName("referralLink") var referralLink: String? = null,
    @SerializedName("countActiveUsers") var countActiveUsers: Int? = null
) : BaseResponse()
