/*
 * Describes the one navigation action from the autopay-add screen to the success screen, pairing
 * its action id with a Bundle built from the success entity and receiverMsisdn. Callers obtain it
 * as NavDirections through the companion factory, and the Bundle is rebuilt on every read of
 * arguments.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import java.io.Serializable

/**
 * The private constructor stops instantiation, so the companion factory and the nested action
 * class are the only entry points.
 */
class AutoPayAddFragmentDirections private constructor() {
  data class ActionAutoPayAddFragmentToAutoPaySuccessFragment(
    val autoPayAddedSuccess: AutoPayAddedSuccessEntity,
    val receiverMsisdn: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_autoPayAddFragment_to_autoPaySuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This is a class-level check, so every instance takes the same branch. Parcelable wins
        // when both interfaces are implemented.
        if (Parcelable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
          result.putParcelable("autoPayAddedSuccess", this.autoPayAddedSuccess as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
          result.putSerializable("autoPayAddedSuccess", this.autoPayAddedSuccess as
              Serializable)
        } else {
          throw UnsupportedOperationException(AutoPayAddedSuccessEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key strings must match the ones the success screen reads, or its arguments will be
        // missing.
        result.putString("receiverMsisdn", this.receiverMsisdn)
        return result
      }
  }

  companion object {
    fun actionAutoPayAddFragmentToAutoPaySuccessFragment(
      autoPayAddedSuccess: AutoPayAddedSuccessEntity,
      receiverMsisdn: String
    ): NavDirections = ActionAutoPayAddFragmentToAutoPaySuccessFragment(autoPayAddedSuccess,
        receiverMsisdn)
  }
}
