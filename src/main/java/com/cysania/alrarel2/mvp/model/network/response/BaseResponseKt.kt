/*
 * Copies the response code and result text into a BaseResponseEntity, leaving method out.
 */
package com.cysania.alrarel2.mvp.model.network.response

import ua.alrarel.android.base.BaseResponseEntity

fun BaseResponseEntity.setBaseResponseFieldsLocal(response: BaseResponse) {
    code = response.responseCode
    text = response.resultText
}
