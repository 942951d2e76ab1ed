/*
 * Hands back the repository's referral state flow for a number and link owner as it is, with none
 * of the code checks the other referral use cases apply.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReferralStateUseCase @Inject constructor(private val repository: ReferralRepository) {
    operator fun invoke(msisdn: String, refLinkOwner: String): Flow<Result<ReferralStateEntity>> {
        return repository.getReferralState(msisdn, refLinkOwner)
    }
}
