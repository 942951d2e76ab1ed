/*
 * Maps a BankCardDesignRequest's card colors to design entities through the CardColor mappers,
 * then reorders the result.
 */
package com.cysania.alrarel2.mvp.model.network.response.card_saving

import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity

fun BankCardDesignRequest.mapTo(): List<BankCardDesignEntity> {
    return sortByDefault(dict_card_colors)
}

// Moves the first design of type "default" to the end of the list.
private fun sortByDefault(list: List<CardColor>): List<BankCardDesignEntity> {
    val sortList = arrayListOf<BankCardDesignEntity>()
    sortList.addAll(list.mapTo())

    var index = -1

    list.forEachIndexed { i, cardColor ->
        if (index == -1 && cardColor.type == "default") {
            index = i
            return@forEachIndexed
        }
    }
    if (sortList.size > 0 && index >= 0 && index < sortList.size) {
        val cardTmp = sortList.removeAt(index)
        sortList.add(sortList.size, cardTmp)
    }

    return sortList
}
