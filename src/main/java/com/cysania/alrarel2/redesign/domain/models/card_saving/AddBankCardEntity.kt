/*
 * Domain model of adding a bank card; every field has a default, so an empty instance is valid.
 */
package com.cysania.alrarel2.redesign.domain.models.card_saving

data class AddBankCardEntity(val show3D: Boolean = false,
                             val url:String? = null,
                             val buildPostForm: String = "",
                             val cardPan: String? = null,
                             val cardAlias: String? = null,
)
