/*
 * Converts the response to the ESim model, passing the activation link through fromBase64 and
 * copying the QR code unchanged.
 */
package com.cysania.alrarel2.mvp.model.network.response.esim

import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.utils.extensions.fromBase64

fun ESimResponse.mapToModel() = ESim(
    activationLink = activationLink.fromBase64(),
    qrCode = qrCode
)
