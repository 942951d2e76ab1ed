/*
 * Maps the OTP response to its entity, passing resultText and state through and converting the
 * blocking-time string with toUnixTime.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaOtpEntity
import com.cysania.alrarel2.utils.extensions.toUnixTime

fun DiiaOtpResponse.mapTo() = DiiaOtpEntity(
    resultText = resultText,
    otpState = otpState,
    blockingTime = blockingTime.toUnixTime(),
)
