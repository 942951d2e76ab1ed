/*
 * Gson model holding referral limits, a per-activation bonus and the active user count.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

/**
 * The activeUsers key fills countActiveUsers; absent keys leave fields null.
 */
data class ReferralParamsResponse(
    @SerializedName("maxActivatedUsers")
    var maxActivatedUsers: Int? = null,

    @SerializedName("maxInvitedUsers")
    var maxInvitedUsers: Int? = null,

    @SerializedName("singleActivationBonus")
    var singleActivationBonus: Int? = null,

    @SerializedName("activeUsers")
    var countActiveUsers: Int? = null
): BaseResponse()
