/*
 * Campus user wrapped in a response type, with a flag that defaults to false when the constructor
 * omits it.
 */
package com.cysania.alrarel2.mvp.model.data

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

data class CampusUserEntity(
    val campusUser: User,
    val notAllowedForCampus: Boolean = false
) : BaseResponse()
