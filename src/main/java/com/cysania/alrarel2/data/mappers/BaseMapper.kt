/*
 * Maps the shared response header into a BaseEntity, renaming responseCode to code.
 */
package com.cysania.alrarel2.data.mappers

import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse

fun BaseResponse.mapTo() = BaseEntity(
    code = responseCode,
    resultText = resultText,
    method = method
)
