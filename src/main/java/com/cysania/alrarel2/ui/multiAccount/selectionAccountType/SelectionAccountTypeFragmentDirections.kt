/*
 * Builds the navigation action from the account-type selection screen to the adding-account
 * screen, carrying the phone number, token and account type. The companion factory returns the
 * data class, and its arguments getter builds a fresh Bundle on each read.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import java.io.Serializable

class SelectionAccountTypeFragmentDirections private constructor() {
  data class ActionSelectionAccountTypeFragmentToAddingAccountFragment(
    public val phoneNumber: String,
    public val token: String,
    public val type: AccountType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_selectionAccountTypeFragment_to_addingAccountFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("token", this.token)
        // The type is stored as Parcelable if its class implements it, else as Serializable; if it
        // implements neither, reading arguments throws.
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(AccountType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun
        actionSelectionAccountTypeFragmentToAddingAccountFragment(phoneNumber: String, token: String,
        type: AccountType): NavDirections = ActionSelectionAccountTypeFragmentToAddingAccountFragment(phoneNumber, token, type)
  }
}
