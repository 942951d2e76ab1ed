package ua.alrarel.android.base

import ua.alrarel.android.utils.SUCCESSFULLY_PERFORMED

/**
 * Entity holding the common response fields.
 *
 * - Extension function [mapResponseToEntity]
 *   maps [BaseResponse] to BaseResponseEntity;
 * - [setBaseResponseFields] copies the fields of a [BaseResponse] into this entity.
 */

open class BaseResponseEntity(
    var code: Int = 0,
    var text: String = "",
    var rid: String = "",
    var invokeTime: Int = 0,
    var haveError: Boolean = false
) {

    /**
     * Success depends on code alone; haveError is not checked, so code 0 with haveError true still
     * counts as success.
     */
    fun isSuccess() = code == SUCCESSFULLY_PERFORMED

    fun setBaseResponseFields(response: BaseResponse) {
        code = response.responseCode
        text = response.description
        rid = response.rid
        invokeTime = response.invokeTime
        haveError = response.haveError
    }

    companion object {
        /**
         * A companion extension, so callers outside the class must import it before calling it on
         * a BaseResponse.
         */
        fun BaseResponse.mapResponseToEntity() =
            BaseResponseEntity(
                this.responseCode,
                this.description,
                this.rid,
                this.invokeTime,
                this.haveError
            )
    }
}
