/*
 * Forwards the repository's activation flow for a link owner, letting an emission through
 * unchanged only when it succeeded with code 0; every other emission becomes a plain failure.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ActivateReferralBonusUseCase @Inject constructor(private val repository: ReferralRepository) {
    operator fun invoke(refLinkOwner: String): Flow<Result<BaseEntity>> {
        return repository.activateUsers(refLinkOwner)
            .map {
                // Only a successful response with code 0 counts as activated
                if (it.isSuccess && it.getOrNull()?.code == 0) {
                    it
                } else {
                    // A failed upstream result has no value, so the message falls back to an empty
                    // string and the original exception is dropped.
                    Result.failure(Exception(it.getOrNull()?.resultText ?: ""))
                }
            }
    }
}
