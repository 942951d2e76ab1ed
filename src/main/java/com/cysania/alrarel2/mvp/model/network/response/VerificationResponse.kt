/*
 * Reads the optional status2FA element and reports activation only when it holds "force".
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Element

data class VerificationResponse(

    @field:Element(name = "status2FA", required = false)
    var status: String? = ""

) : BaseResponse() {
    companion object {
        const val STATUS_FORCE = "force"
    }

    /**
     * False for null, empty or any other status.
     */
    val isActivated: Boolean
        get() = status == STATUS_FORCE
}
