/*
 * Passes a referral state update to the injected ReferralRepository and returns its flow of
 * results untouched.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateReferralStateUseCase @Inject constructor(
    private val repository: ReferralRepository
) {
    /**
     * Omitting tariffCode sends an empty string to the repository rather than leaving the argument
     * out.
     */
    operator fun invoke(
        msisdn: String,
        refLinkOwner: String,
        state: String,
        tariffCode: String = ""
    ): Flow<Result<BaseEntity>> = repository.updateReferralState(msisdn, refLinkOwner, state, tariffCode)

}
