/*
 * Builds its message on each read from the optional response's resultText, which prints as null
 * when no response is set.
 */
package com.cysania.alrarel2.exceptions

import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

class NetworkException(var baseResponse: BaseResponse? = null) : Exception() {
    override val message: String
        get() {
            return "Network error with response: {${baseResponse?.resultText}}"
        }
}
