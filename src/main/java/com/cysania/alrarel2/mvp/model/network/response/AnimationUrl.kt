/*
 * Holds the string from JSON key shake_and_win_animation as animationUrl.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.google.gson.annotations.SerializedName

data class AnimationUrl(
	@SerializedName("shake_and_win_animation")
	val animationUrl: String = ""
)
