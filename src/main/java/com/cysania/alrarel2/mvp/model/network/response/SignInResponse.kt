/*
 * Holds the fields of a sign-in XML reply; every element is optional, and an absent one leaves its
 * field as an empty string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

class SignInResponse(
    @field:Element(name = "token", required = false)
    var token: String = "",

    @field:Element(name = "subId", required = false)
    var subId: String = "",

    @field:Element(name = "msisdn", required = false)
    var msisdn: String = "",

    @field:Element(name = "uniqId", required = false)
    var uniqId: String = ""
) : BaseResponse()
