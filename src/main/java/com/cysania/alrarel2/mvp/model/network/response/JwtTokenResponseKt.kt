/*
 * Maps a network token response to the domain JwtTokenEntity, copying only its token.
 */
@file:JvmName("JwtTokenResponseKt")

package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.domain.entities.JwtTokenEntity

fun JwtTokenResponse.mapTo(): JwtTokenEntity{
    return JwtTokenEntity(this.token)
}
