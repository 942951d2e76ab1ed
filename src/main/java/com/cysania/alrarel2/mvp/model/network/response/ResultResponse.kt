/*
 * Maps the RESULT and SECRET_CODE elements of an XML reply onto strings, each empty when absent.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

data class ResultResponse(
    @field:Element(name = "RESULT", required = false)
    var result: String = "",

    @field:Element(name = "SECRET_CODE", required = false)
    var secretWord: String = "",
) : BaseResponse()
