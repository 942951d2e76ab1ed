/*
 * Builds a DiiaDeeplinkEntity from the inherited resultText and the parsed deep link.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.response

import com.cysania.alrarel2.mvp.model.network.response.diia.presentation.DiiaDeeplinkEntity

fun DiiaDeeplinkResponse.mapTo() = DiiaDeeplinkEntity(
    resultText = resultText,
    deeplinkUrl = deepLink,
)
