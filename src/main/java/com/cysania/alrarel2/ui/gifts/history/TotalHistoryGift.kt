/*
 * Holds one gift-history row: its category, title, icon value and unit text, all of them mutable.
 */
package com.cysania.alrarel2.ui.gifts.history

class TotalHistoryGift(
        var totalHistoryGiftType: TotalHistoryGiftType,
        var title: String,
        var iconRes: Int,
        var giftUnit: String
) {
    enum class TotalHistoryGiftType {
        INTERNET, VOICE, PROMO, OTHER
    }

}
