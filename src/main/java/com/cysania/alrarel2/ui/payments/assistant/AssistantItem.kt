/*
 * Holds one assistant phone row: icon theme attribute, number and subtitle.
 */
package com.cysania.alrarel2.ui.payments.assistant

import androidx.annotation.AttrRes

data class AssistantItem(
    @AttrRes
    var attrIcon: Int,
    var phone: String,
    val subTitle: String,
)
