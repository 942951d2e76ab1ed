/*
 * Returns the repository's referral-link flow unchanged. Each emission is a Result of
 * InvitedActivatedEntity, and nothing is filtered or mapped here.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.referral.InvitedActivatedEntity
import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReferralLinkUseCase @Inject constructor(
    private val repository: ReferralRepository
) {
    operator fun invoke(): Flow<Result<InvitedActivatedEntity>> {
        return repository.getReferralLink()
    }
}
