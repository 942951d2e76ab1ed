/*
 * Converts the network card-colour reply into the domain entity and copies the base response
 * fields over; JvmName sets the Java class name.
 */
@file:JvmName("BankCardDesignRedesignEntityKt")

package com.cysania.alrarel2.redesign.domain.models.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.mvp.model.network.response.setBaseResponseFieldsLocal
import com.cysania.alrarel2.mvp.model.network.response.card_saving.BankCardDesignRequest
import com.cysania.alrarel2.mvp.model.network.response.card_saving.CardColor
import com.cysania.alrarel2.mvp.model.network.response.card_saving.mapTo

fun BankCardDesignRequest.mapTo() = BankCardDesignRedesignEntity(
    dict_card_colors = this.dict_card_colors.sortByDefault()
).also {
    // Copies the reply's shared base response fields onto the new entity.
    it.setBaseResponseFieldsLocal(this)
}

// Maps the card colors and moves the one of type "default" to the end of the list.
private fun List<CardColor>.sortByDefault(): List<BankCardDesignEntity> {
    val dictCardColorsList = arrayListOf<BankCardDesignEntity>()
        .apply { addAll(this@sortByDefault.mapTo()) }

    // Only the first default is moved, and its index in the source list is applied to the mapped
    // copy.
    val indexOfDefault = this.indexOfFirst { it.type == "default" }
    if (dictCardColorsList.size > 0 && indexOfDefault >= 0 && indexOfDefault < dictCardColorsList.size) {
        with(dictCardColorsList.removeAt(indexOfDefault)) {
            // Example: [default, red, blue] becomes [red, blue, default]; with no default, the
            // order stays.
            dictCardColorsList.add(dictCardColorsList.size, this)
        }
    }
    return dictCardColorsList
}
