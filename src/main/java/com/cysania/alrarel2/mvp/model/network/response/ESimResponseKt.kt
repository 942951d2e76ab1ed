/*
 * Builds an ESim from an ESimResponse, passing activationLink through fromBase64 and qrCode
 * unchanged.
 */
package com.cysania.alrarel2.mvp.model.network.response

import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.utils.extensions.fromBase64

fun ESimResponse.mapToModel() = ESim(
    activationLink.fromBase64(),
    qrCode
)
