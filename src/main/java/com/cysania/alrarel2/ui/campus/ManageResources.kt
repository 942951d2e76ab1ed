/*
 * Looks up strings and string arrays by resource id without exposing a Context.
 */
package com.cysania.alrarel2.ui.campus

import androidx.annotation.StringRes

interface ManageResources {
    fun string(@StringRes res: Int): String
    fun stringArray(res: Int): Array<String>
}
