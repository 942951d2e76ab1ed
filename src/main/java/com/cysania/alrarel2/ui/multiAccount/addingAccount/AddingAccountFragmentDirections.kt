/*
 * Navigation directions for the adding-account screen. The single action, used by
 * navigateToSelectionProfile, leads to profile selection and takes no arguments.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysania.alrarel2.R

class AddingAccountFragmentDirections private constructor() {
  companion object {
    fun actionAddingAccountFragmentToSelectionProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addingAccountFragment_to_selectionProfile)
  }
}
