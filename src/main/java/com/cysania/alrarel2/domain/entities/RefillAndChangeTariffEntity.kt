/*
 * Five nullable, mutable string fields default to null, so an instance can start empty and be set
 * later.
 */
package com.cysania.alrarel2.domain.entities

data class RefillAndChangeTariffEntity (

    var oplataLink : String? = null,
    var oplataOrderId : String? = null,
    var tariffPriceMsisdnB : String? = null,
    var orderItemLocName : String? = null,
    var orderItemLocDesc : String? = null

)
