/*
 * Declares referral operations, most returning a Flow of Result and keyed by the subscriber msisdn
 * and the referral link owner. One activation call also has an RxJava Single form.
 */
package com.cysania.alrarel2.redesign.domain.repo

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.referral.InvitedActivatedEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralParamsEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralStateEntity
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface ReferralRepository {
    /**
     * Only this call accepts a null link owner; the other calls require one.
     */
    fun getReferralParams(refLinkOwner: String?): Flow<Result<ReferralParamsEntity>>

    fun getReferralState(msisdn: String, refLinkOwner: String): Flow<Result<ReferralStateEntity>>

    /**
     * A success here may carry a null BaseEntity, so collectors must handle an empty result as
     * well as a failure.
     */
    fun checkConditions(msisdn: String, refLinkOwner: String): Flow<Result<BaseEntity?>>

    fun updateReferralState(
        msisdn: String,
        refLinkOwner: String,
        state: String,
        tariffCode: String
    ): Flow<Result<BaseEntity>>

    fun getReferralLink(): Flow<Result<InvitedActivatedEntity>>

    fun activateUsers(refId: String): Flow<Result<BaseEntity>>

    fun inviteContacts(contacts: List<ContactEntity>, refLink: String): Flow<Result<BaseEntity>>

    /**
     * Unlike activateUsers, errors here arrive through the Single's error signal rather than
     * inside a Result.
     */
    fun activateUserRx(refId: String): Single<BaseEntity>
}
