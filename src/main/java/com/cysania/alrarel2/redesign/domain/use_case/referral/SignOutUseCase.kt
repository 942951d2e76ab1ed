/*
 * Forwards sign-out to the same SignInRepository type used for sign-in, returning its flow of
 * Boolean results without change.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.redesign.domain.repo.SignInRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignOutUseCase @Inject constructor(
    private val repository: SignInRepository
) {
    operator fun invoke(): Flow<Result<Boolean>> {
        return repository.signOut()
    }
}
