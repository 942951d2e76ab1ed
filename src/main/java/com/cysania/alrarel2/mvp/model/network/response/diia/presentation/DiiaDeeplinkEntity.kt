/*
 * Immutable data class holding two strings, both empty by default.
 */
package com.cysania.alrarel2.mvp.model.network.response.diia.presentation

data class DiiaDeeplinkEntity(
    val resultText: String = "",
    val deeplinkUrl: String = ""
)
