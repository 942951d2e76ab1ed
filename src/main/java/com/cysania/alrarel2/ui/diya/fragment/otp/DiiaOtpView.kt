/*
 * Callbacks from the OTP presenter, called on the main thread: one gets the OTP request result,
 * the other the deeplink to open.
 */
package com.cysania.alrarel2.ui.diya.fragment.otp

import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity
import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaOtpEntity

interface DiiaOtpView : BaseView {
    fun handleOtpState(otpResult: DiiaOtpEntity)
    fun redirectToDiia(deepLink: DiiaDeeplinkEntity)
}
