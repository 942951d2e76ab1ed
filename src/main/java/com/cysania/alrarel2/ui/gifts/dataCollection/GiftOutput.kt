/*
 * Holds four optional user fields, each null until set.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

data class GiftOutput(
    var gender: String? = null,
    var birth: String? = null,
    var name: String? = null,
    var email: String? = null
) {
    /**
     * True only when all four are null or empty, so name = "" with the rest null counts as empty.
     */
    fun isEmpty(): Boolean = !(!gender.isNullOrEmpty() || !birth.isNullOrEmpty() ||
            !name.isNullOrEmpty() || !email.isNullOrEmpty())
}
