/*
 * Prints a throwable's stack trace; the Result<BaseEntity> collector it receives is left unused,
 * so nothing is emitted.
 */
package com.cysania.alrarel2.ui.compose.referral.signIn

import com.cysania.alrarel2.domain.entities.BaseEntity

import kotlinx.coroutines.flow.FlowCollector

class UpdateReferralStatePrintError {

    suspend operator fun invoke(collector: FlowCollector<Result<BaseEntity>>, e: Throwable) {
        e.printStackTrace()
    }
}
