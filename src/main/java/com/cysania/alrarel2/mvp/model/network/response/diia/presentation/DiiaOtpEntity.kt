/*
 * Immutable data class; blockingTime defaults to zero and the strings to empty.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.presentation

data class DiiaOtpEntity(
    val resultText: String = "",
    val otpState: String = "",
    val blockingTime: Long = 0
)
