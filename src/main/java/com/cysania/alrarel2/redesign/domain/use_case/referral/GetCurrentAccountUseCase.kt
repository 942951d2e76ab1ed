/*
 * Reads the stored account for a phone number through the DAO's blocking query inside a cold flow,
 * so each collection repeats the lookup.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCurrentAccountUseCase @Inject constructor(private val multiAccountDao: RoomDaoMultiAccount) {
    operator fun invoke(msisdn: String): Flow<Result<MultiAccountEntity?>> {
        return flow {
            // No matching account arrives as success(null); anything the query throws escapes the
            // flow rather than becoming a failure.
            emit(Result.success(multiAccountDao.getAccountByPhoneBlocking(msisdn)))
        }
    }
}
