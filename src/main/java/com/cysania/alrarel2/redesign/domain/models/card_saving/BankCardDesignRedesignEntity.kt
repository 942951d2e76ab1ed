/*
 * Domain wrapper holding the card colour designs alongside the shared base response fields.
 */
package com.cysania.alrarel2.redesign.domain.models.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import ua.alrarel.android.base.BaseResponseEntity

data class BankCardDesignRedesignEntity(val dict_card_colors: List<BankCardDesignEntity>) : BaseResponseEntity()
