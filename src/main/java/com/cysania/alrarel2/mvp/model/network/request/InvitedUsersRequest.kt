/*
 * Wraps a list of User objects under the JSON key invitedUsers, defaulting to an empty list.
 */
package com.cysania.alrarel2.mvp.model.network.request

import com.cysania.alrarel2.mvp.model.network.response.User
import com.google.gson.annotations.SerializedName

data class InvitedUsersRequest (
    @SerializedName("invitedUsers")
    var invitedUsers: List<User> = ArrayList()
)
