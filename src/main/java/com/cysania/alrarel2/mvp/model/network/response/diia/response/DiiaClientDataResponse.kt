/*
 * Holds client personal data parsed from an XML root named response: names, tax code, usual
 * address, passport details, email and a registration token.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import android.os.Parcelable

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

import kotlinx.android.parcel.Parcelize

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict false, unknown elements are skipped; each element is optional, so a missing tag
 * keeps its empty-string default instead of failing the parse. Parcelize generates the Parcelable
 * code from these constructor properties.
 */
@Parcelize
@Root(name = "response", strict = false)
class DiiaClientDataResponse(
    @field:Element(name = "NAME", required = false)
    var name: String = "",
    @field:Element(name = "SURNAME", required = false)
    var surname: String = "",
    @field:Element(name = "FATHERNAME", required = false)
    var fathername: String = "",
    @field:Element(name = "TAX_CODE", required = false)
    var taxCode: String = "",
    @field:Element(name = "ADRESS_USUAL", required = false)
    var addressUsual: String = "",
    @field:Element(name = "PASSPORT_TYPE", required = false)
    var passportType: String = "",
    @field:Element(name = "PASSPORT_CODE", required = false)
    var passportCode: String = "",
    @field:Element(name = "EMAIL", required = false)
    var email: String = "",
    @field:Element(name = "TOKEN_REGISTRATION", required = false)
    var tokenRegistration: String = "",
) : BaseResponse(), Parcelable
