/*
 * Contract for the OTP transfer screen, called by TransferEsimOtpPresenter with the results of
 * sending and checking codes.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.otp

import com.cysania.alrarel2.mvp.commons.BaseView

interface TransferEsimOtpView: BaseView {

    fun setPhoneNumber(msisdn: String)

    fun updateTimeTicker(time: String)

    fun restartTimer()

    fun navigateToTransfer(activationLink: String)


    fun showSupportError()

    fun showBlockedOtp()

    fun showWrongOtp()


}
