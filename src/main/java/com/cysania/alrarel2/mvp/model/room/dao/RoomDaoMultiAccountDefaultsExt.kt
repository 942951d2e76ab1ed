@file:JvmName("RoomDaoMultiAccountDefaultsExt")

package com.cysania.alrarel2.mvp.model.room.dao

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import io.reactivex.Single
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The call forms the repositories and presenters use for the DAO queries with default arguments;
 * the defaults themselves are applied by [RoomDaoMultiAccountDefaultsKt] (mask bit 1 = default).
 */
@Suppress("UNCHECKED_CAST")
fun RoomDaoMultiAccount.getAccountMasterWithDefault(): Single<MultiAccountEntity> =
    RoomDaoMultiAccountDefaultsKt.getAccountMasterWithDefault(this, null, 1, null) as Single<MultiAccountEntity>

suspend fun RoomDaoMultiAccount.getAccountMasterSuspendWithDefault(): MultiAccountEntity =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        RoomDaoMultiAccountDefaultsKt.getAccountMasterSuspendWithDefault(this, null, continuation, 1, null)
    }

@Suppress("UNCHECKED_CAST")
fun RoomDaoMultiAccount.getCuratorAccountsWithDefault(): Single<List<MultiAccountEntity>> =
    RoomDaoMultiAccountDefaultsKt.getCuratorAccountsWithDefault(this, null, 1, null) as Single<List<MultiAccountEntity>>
