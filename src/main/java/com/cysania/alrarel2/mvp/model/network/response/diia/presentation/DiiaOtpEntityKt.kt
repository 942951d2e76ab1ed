/*
 * Declares string constants, which Java code sees as static fields of DiiaOtpEntityKt.
 */
@file:JvmName("DiiaOtpEntityKt")

package com.cysania.alrarel2.mvp.model.network.response.diia.presentation

const val OTP_STATE_SUCCESS: String = "SUCCESS"

const val OTP_STATE_BLOCKED: String = "BLOCKED"
