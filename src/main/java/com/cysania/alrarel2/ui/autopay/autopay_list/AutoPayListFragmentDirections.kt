/*
 * Describes the navigation actions out of the autopay list screen as NavDirections, each carrying
 * an action id and an argument Bundle. The add and detail actions are data classes whose arguments
 * getter builds a new Bundle on every read. The getter picks putParcelable or putSerializable by
 * checking at runtime which interface the entity class implements. The about action carries no
 * arguments, and the companion factories return each action typed as NavDirections.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import java.io.Serializable

/**
 * The private constructor means only the nested types and the companion functions are used, and no
 * instance of the outer class is created.
 */
class AutoPayListFragmentDirections private constructor() {
  data class ActionAutoPayListFragmentToAutoPayAddFragment(
    public val contactEntity: ContactEntity,
    public val stateFlow: String,
    public val autoPayItem: AutoPayEntity? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoPayListFragment_to_autoPayAddFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // contactEntity is required: if ContactEntity is neither Parcelable nor Serializable,
        // reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          result.putParcelable("contactEntity", this.contactEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          result.putSerializable("contactEntity", this.contactEntity as Serializable)
        } else {
          throw UnsupportedOperationException(ContactEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // autoPayItem is optional: a null value is still written under its key. If AutoPayEntity
        // implements neither interface, the key is left out and no exception is thrown.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putParcelable("autoPayItem", this.autoPayItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putSerializable("autoPayItem", this.autoPayItem as Serializable?)
        }
        result.putString("stateFlow", this.stateFlow)
        return result
      }
  }

  data class ActionAutoPayListFragmentToAutoPayDetailFragment(
    public val autoPayItem: AutoPayEntity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoPayListFragment_to_autoPayDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Here autoPayItem is required, so the same type check ends in an exception instead of
        // leaving the key out.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putParcelable("autoPayItem", this.autoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putSerializable("autoPayItem", this.autoPayItem as Serializable)
        } else {
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Only the destination id is passed, and the about screen receives an empty Bundle.
     */
    public fun actionAutoPayListFragmentToAutoPayAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_autoPayListFragment_to_autoPayAboutFragment)

    /**
     * autoPayItem defaults to null, so callers can open the add screen without an existing item.
     */
    public fun actionAutoPayListFragmentToAutoPayAddFragment(
      contactEntity: ContactEntity,
      stateFlow: String,
      autoPayItem: AutoPayEntity? = null,
    ): NavDirections = ActionAutoPayListFragmentToAutoPayAddFragment(contactEntity, stateFlow,
        autoPayItem)

    public fun actionAutoPayListFragmentToAutoPayDetailFragment(autoPayItem: AutoPayEntity):
        NavDirections = ActionAutoPayListFragmentToAutoPayDetailFragment(autoPayItem)
  }
}
