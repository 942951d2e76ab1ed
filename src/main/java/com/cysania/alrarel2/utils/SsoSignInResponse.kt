/*
 * Holds the exchanged tokens and reads the msisdn claim from the access-token JWT.
 */
package com.cysania.alrarel2.utils

import com.auth0.android.jwt.JWT

data class SsoSignInResponse(var accessToken: String, var refreshToken: String) {

    var msisdn: String? = null

    init {
        JWT(accessToken).claims["msisdn"].run {
            msisdn = this?.asString()
        }
    }
}
