/*
 * Forwards a sign-in request to the injected SignInRepository and hands back the repository's flow
 * unchanged.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.referral.SignInEntity
import com.cysania.alrarel2.redesign.domain.repo.SignInRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignInUseCase @Inject constructor(
    private val repository: SignInRepository
) {
    operator fun invoke(
        accessToken: String,
        refreshToken: String,
        msisdn: String
    ): Flow<Result<SignInEntity>> {
        // The tokens and msisdn reach the repository exactly as given, with no checks or mapping
        // here.
        return repository.signIn(accessToken, refreshToken, msisdn)
    }
}
