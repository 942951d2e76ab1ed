/*
 * Flattens the nested creditLimitInfo block of a credit-limit response into a
 * CreditLimitInfoEntity, copying each field under the same name so callers work with one flat
 * object instead of the response wrapper.
 */
package com.cysania.alrarel2.data.mappers

import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.mvp.model.network.response.credit.CreditLimitInfoResponse

fun CreditLimitInfoResponse.mapTo() = CreditLimitInfoEntity(
    creditStatus = creditLimitInfo.creditStatus,
    dateEndCL = creditLimitInfo.dateEndCL,
    feeCL = creditLimitInfo.feeCL,
    creditLimit = creditLimitInfo.creditLimit,
    dateEndFreeCL = creditLimitInfo.dateEndFreeCL,
    availableCL = creditLimitInfo.availableCL,
    currentMainBalance = creditLimitInfo.currentMainBalance,
    minCreditLimit = creditLimitInfo.minCreditLimit,
    maxCreditLimit = creditLimitInfo.maxCreditLimit,
    scheduleDeactFlag = creditLimitInfo.scheduleDeactFlag
)
