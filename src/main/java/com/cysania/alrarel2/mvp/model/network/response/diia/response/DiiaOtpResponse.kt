/*
 * Holds the OTP result state and blocking time read as raw strings from an XML response, each left
 * empty when its tag is absent.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

import kotlinx.android.parcel.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Parcelize
@Root(name = "response", strict = false)
class DiiaOtpResponse(
    @field:Element(name = "RESULT_OTP", required = false)
    var otpState: String = "",
    @field:Element(name = "BLOCKING_TIME", required = false)
    var blockingTime: String = "",
) : BaseResponse(), Parcelable
