/*
 * Offers the single argument-free navigation action from the about screen to the migration screen;
 * the private constructor leaves only the companion factory.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class AboutMultiAccountFragmentDirections private constructor() {
  companion object {
    public fun actionAboutMultiAccountFragmentToMigrationMultiAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_aboutMultiAccountFragment_to_migrationMultiAccountFragment)
  }
}
