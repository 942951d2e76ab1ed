/*
 * Declares sign-in with access token, refresh token and msisdn, and a sign-out call, each
 * delivered as a Flow of Result.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.domain.entities.referral.SignInEntity
import kotlinx.coroutines.flow.Flow

interface SignInRepository {
    fun signIn(accessToken: String, refreshToken: String, msisdn: String): Flow<Result<SignInEntity>>
    fun signOut(): Flow<Result<Boolean>>
}
