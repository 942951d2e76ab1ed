/*
 * Optional turbo code and discount figures; each field defaults to null when omitted.
 */
package com.cysania.alrarel2.domain.entities

data class TurboServiceAdditionalAttributes (
    val turboCode: String? = null,
    val discountCountFullFee: Int? = null,
    val discountValue:Int? = null,
    val discountDuration: Int? = null
        )
