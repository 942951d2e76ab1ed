/*
 * Builds the navigation requests that leave the autopay detail screen. Each nested data class
 * pairs one navigation action id with the values that action carries, and it packs them into a new
 * Bundle under fixed keys each time arguments is read. The companion functions are the entry
 * points, and they return the plain NavDirections type. A navigation controller then reads
 * actionId and arguments from it. Entity values go in as Parcelable if their class implements it,
 * otherwise as Serializable, otherwise the getter throws.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import java.io.Serializable

/**
 * The private constructor leaves the outer class with no instances, so it only groups the action
 * classes and the companion factories.
 */
public class AutoPayDetailFragmentDirections private constructor() {
  public data class ActionAutoPayDetailFragmentSelf(
    public val autoPayItem: AutoPayEntity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoPayDetailFragment_self

    /**
     * Each cast runs only on the branch whose isAssignableFrom check has already confirmed that
     * the class implements the interface, so the warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and the check is on the declared entity class, so
        // every call takes the same branch.
        val result = Bundle()
        // If the class implements both interfaces, Parcelable wins and putSerializable never runs.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putParcelable("autoPayItem", this.autoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putSerializable("autoPayItem", this.autoPayItem as Serializable)
        } else {
          // The failure surfaces when arguments is read at navigation time, not when the direction
          // object is created.
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionAutoPayDetailFragmentToAutoPayAddFragment(
    public val stateFlow: String,
    public val autoPayItem: AutoPayEntity,
    public val contactEntity: ContactEntity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoPayDetailFragment_to_autoPayAddFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Bundle keys are case-sensitive strings, so the destination must read exactly stateFlow,
        // autoPayItem and contactEntity.
        result.putString("stateFlow", this.stateFlow)
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putParcelable("autoPayItem", this.autoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putSerializable("autoPayItem", this.autoPayItem as Serializable)
        } else {
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Each entity is checked on its own, so one Bundle can hold a parcelable value next to a
        // serializable one. If ContactEntity fails the check, the getter throws and the partly
        // filled Bundle is dropped.
        if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          result.putParcelable("contactEntity", this.contactEntity as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          result.putSerializable("contactEntity", this.contactEntity as Serializable)
        } else {
          throw UnsupportedOperationException(ContactEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionAutoPayDetailFragmentToAutoPayHistoryFragment(
    public val autoPayHistoryItem: AutoPayHistoryEntity,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_autoPayDetailFragment_to_autoPayHistoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The history entity is the only value this action carries, under the key
        // autoPayHistoryItem.
        if (Parcelable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
          result.putParcelable("autoPayHistoryItem", this.autoPayHistoryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
          result.putSerializable("autoPayHistoryItem", this.autoPayHistoryItem as Serializable)
        } else {
          throw UnsupportedOperationException(AutoPayHistoryEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionAutoPayDetailFragmentToAutoPayReceiptReceivingFragment(
    public val AutoPayItem: AutoPayEntity,
    public val ScreenName: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_autoPayDetailFragment_to_autoPayReceiptReceivingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          // This action uses the capitalised keys AutoPayItem and ScreenName, so a receiver that
          // reads autoPayItem as in the other actions would find nothing.
          result.putParcelable("AutoPayItem", this.AutoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          result.putSerializable("AutoPayItem", this.AutoPayItem as Serializable)
        } else {
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // ScreenName is written after the entity, so an unsupported entity type throws before this
        // line is reached.
        result.putString("ScreenName", this.ScreenName)
        return result
      }
  }

  public companion object {
    /**
     * Because the action classes are data classes, two directions built from equal arguments
     * compare equal and share a hash code.
     */
    public fun actionAutoPayDetailFragmentSelf(autoPayItem: AutoPayEntity): NavDirections =
        ActionAutoPayDetailFragmentSelf(autoPayItem)

    public fun
        /**
         * The arguments are passed straight through in the same order; the three values are all
         * required and have no defaults.
         */
        actionAutoPayDetailFragmentToAutoPayAddFragment(stateFlow: String,
        autoPayItem: AutoPayEntity, contactEntity: ContactEntity): NavDirections =
        ActionAutoPayDetailFragmentToAutoPayAddFragment(stateFlow, autoPayItem, contactEntity)

    public fun
        actionAutoPayDetailFragmentToAutoPayHistoryFragment(autoPayHistoryItem: AutoPayHistoryEntity):
        NavDirections =
        ActionAutoPayDetailFragmentToAutoPayHistoryFragment(autoPayHistoryItem)

    public fun
        actionAutoPayDetailFragmentToAutoPayReceiptReceivingFragment(AutoPayItem: AutoPayEntity,
        ScreenName: String): NavDirections =
        ActionAutoPayDetailFragmentToAutoPayReceiptReceivingFragment(AutoPayItem,
        ScreenName)
  }
}
