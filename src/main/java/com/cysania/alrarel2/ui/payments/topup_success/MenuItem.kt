/*
 * Holds one row's id, icon theme attribute and title text.
 */
package com.cysania.alrarel2.ui.payments.topup_success

import androidx.annotation.AttrRes

data class MenuItem (
    val id: String,
    @AttrRes var attrIcon: Int,
    var title: String,
)
