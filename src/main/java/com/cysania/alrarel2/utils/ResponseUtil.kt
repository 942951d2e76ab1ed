/*
 * Calls getValue only when the attribute's name matches, passing whether its value is exactly
 * "Yes".
 */
package com.cysania.alrarel2.utils

import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse

fun SummaryDataResponse.Attribute.isPositive(
        name: String,
        getValue: (isPositive: Boolean) -> Unit
) {
    if (this.name == name){
        val positiveAnswer = this.value == "Yes"
        getValue(positiveAnswer)
    }
}
