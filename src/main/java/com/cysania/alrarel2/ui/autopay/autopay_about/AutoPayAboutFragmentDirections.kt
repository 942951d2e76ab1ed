/*
 * Gives the navigation action from the about screen to the list screen as argument-free
 * NavDirections, reached only through the companion function.
 */
package com.cysania.alrarel2.ui.autopay.autopay_about

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class AutoPayAboutFragmentDirections private constructor() {
  companion object {
    fun actionAutoPayAboutFragmentToAutoPayListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoPayAboutFragment_to_autoPayListFragment)
  }
}
