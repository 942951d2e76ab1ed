/*
 * Builds the two navigation actions leaving the welcome step, one to the about screen and one to
 * the migration screen; as ActionOnlyNavDirections they carry no arguments.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysania.alrarel2.R

class WelcomeMultiAccountFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeMultiAccountFragmentToAboutMultiAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeMultiAccountFragment_to_aboutMultiAccountFragment)

    fun actionWelcomeMultiAccountFragmentToMigrationMultiAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeMultiAccountFragment_to_migrationMultiAccountFragment)
  }
}
