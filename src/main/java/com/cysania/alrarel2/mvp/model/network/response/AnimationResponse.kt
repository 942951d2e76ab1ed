/*
 * Gson response that adds a nullable animation object to BaseResponse.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class AnimationResponse(
	@SerializedName("animation")
	val animation: AnimationUrl? = null,
) : BaseResponse()
