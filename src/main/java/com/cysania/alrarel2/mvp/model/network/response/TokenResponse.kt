/*
 * XML response carrying an optional token whose default is an empty string.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

class TokenResponse(
    @field:Element(
        name = "token",
        required = false
    ) var token: String = ""
) : BaseResponse()
