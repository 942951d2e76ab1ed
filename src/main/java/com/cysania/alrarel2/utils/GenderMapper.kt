/*
 * Turns a one-letter gender code into a localized label. Any other code gives an empty string.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import com.cysania.alrarel2.R

object GenderMapper {

    fun mapGenderToLocalized(genderCode: String, context: Context,): String {
        return when (genderCode) {
            "N" -> context.getString(R.string.no_gender)
            "M" -> context.getString(R.string.male)
            "F" -> context.getString(R.string.female)
            else -> ""
        }
    }
}
