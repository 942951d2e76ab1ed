/*
 * Forwards the referral-params request to the repository and passes refLinkOwner through as given.
 * It is null by default when no link owner is supplied, and results are returned without mapping.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.referral.ReferralParamsEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReferralParamsUseCase @Inject constructor(private val repository: ReferralRepository) {
    operator fun invoke(refLinkOwner: String? = null): Flow<Result<ReferralParamsEntity>> {
        return repository.getReferralParams(refLinkOwner)
    }
}
