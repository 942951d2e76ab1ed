/*
 * Turns each repository condition check for a number and link owner into a yes/no outcome: code 0
 * means true, MSISDN_IS_NOT_UNISIM means a successful false, and anything else fails with a
 * ReferralException built from the response text and code.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.redesign.domain.repo.ReferralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckReferralConditionsUseCase @Inject constructor(private val repository: ReferralRepository) {

    operator fun invoke(msisdn: String, refLinkOwner: String): Flow<Result<Boolean>> {
        return repository.checkConditions(msisdn, refLinkOwner)
            .map {
                when {
                    it.isSuccess && it.getOrNull()?.code == 0 -> Result.success(true)
                    it.isSuccess && it.getOrNull()?.code == MSISDN_IS_NOT_UNISIM -> Result.success(false)
                    else -> Result.failure(
                        ReferralException(
                            it.getOrNull()?.resultText?.replace("\n", " ") ?: "", it.getOrNull()?.code ?: 0
                        )
                    )
                }
            }
    }

    /**
     * Only MSISDN_IS_NOT_UNISIM is read in this class.
     */
    companion object {
        const val MSISDN_IS_NOT_UNISIM = -8
        const val SLAVE_MORE_THEN_30_DAYS = -905
        const val EXCEEDED_LINK_LIMIT = -902
        const val INVALID_CONTRACT_TYPE = -903
        const val SLAVE_LIMIT_DENIED = -666
    }
}
