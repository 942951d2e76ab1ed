/*
 * Carries the three navigation arguments of the autopay-add screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "contactEntity", "stateFlow" and "autoPayItem". The
 * writers (toBundle, toSavedStateHandle) choose Parcelable or Serializable storage by checking at
 * runtime which interface each entity class implements, and the readers (fromBundle,
 * fromSavedStateHandle) cast the stored value back. contactEntity and stateFlow are required, so a
 * missing or null value makes the readers throw IllegalArgumentException. A missing autoPayItem
 * becomes null. Writers and readers share the same key strings, which is what lets a round trip
 * restore equal arguments.
 */
package com.cysania.alrarel2.ui.autopay.autopay_add

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import java.io.Serializable

/**
 * autoPayItem defaults to null, matching what both readers produce when its key is absent.
 */
data class AutoPayAddFragmentArgs(
  val contactEntity: ContactEntity,
  val stateFlow: String,
  val autoPayItem: AutoPayEntity? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the class, not the instance, so every call takes the same branch.
    // Parcelable is tried first, so a class implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java)) {
      result.putParcelable("contactEntity", this.contactEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
      result.putSerializable("contactEntity", this.contactEntity as Serializable)
    } else {
      // Reached only if ContactEntity implements neither interface, in which case no Bundle can be
      // built at all.
      throw UnsupportedOperationException(ContactEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("stateFlow", this.stateFlow)
    // Unlike contactEntity, there is no else branch: if AutoPayEntity implements neither interface
    // the key is not written, and fromBundle then returns autoPayItem as null.
    if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
      // The nullable cast lets a null autoPayItem be stored. Because the key is then present,
      // fromBundle reads it back as null rather than falling to its absent-key branch.
      result.putParcelable("autoPayItem", this.autoPayItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
      result.putSerializable("autoPayItem", this.autoPayItem as Serializable?)
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
  fun toSavedStateHandle(): SavedStateHandle {
    // Uses the same keys and branch order as toBundle, so fromSavedStateHandle can read what this
    // writes.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java)) {
      result.set("contactEntity", this.contactEntity as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
      result.set("contactEntity", this.contactEntity as Serializable)
    } else {
      throw UnsupportedOperationException(ContactEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("stateFlow", this.stateFlow)
    if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
      result.set("autoPayItem", this.autoPayItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
      result.set("autoPayItem", this.autoPayItem as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): AutoPayAddFragmentArgs {
      // The class loader is set before any bundle.get so that stored entity objects can be
      // unmarshalled with this app's classes.
      bundle.classLoader = AutoPayAddFragmentArgs::class.java.classLoader
      val __contactEntity : ContactEntity?
      if (bundle.containsKey("contactEntity")) {
        if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          // bundle.get returns whatever was stored under the key. The cast throws
          // ClassCastException if a value of another type is there.
          __contactEntity = bundle.get("contactEntity") as ContactEntity?
        } else {
          throw UnsupportedOperationException(ContactEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, so the constructor's non-null parameter never
        // receives null.
        if (__contactEntity == null) {
          throw IllegalArgumentException("Argument \"contactEntity\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactEntity\" is missing and does not have an android:defaultValue")
      }
      val __stateFlow : String?
      if (bundle.containsKey("stateFlow")) {
        __stateFlow = bundle.getString("stateFlow")
        if (__stateFlow == null) {
          throw IllegalArgumentException("Argument \"stateFlow\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stateFlow\" is missing and does not have an android:defaultValue")
      }
      val __autoPayItem : AutoPayEntity?
      if (bundle.containsKey("autoPayItem")) {
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          __autoPayItem = bundle.get("autoPayItem") as AutoPayEntity?
        } else {
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __autoPayItem = null
      }
      return AutoPayAddFragmentArgs(__contactEntity, __stateFlow, __autoPayItem)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPayAddFragmentArgs {
      val __contactEntity : ContactEntity?
      if (savedStateHandle.contains("contactEntity")) {
        if (Parcelable::class.java.isAssignableFrom(ContactEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(ContactEntity::class.java)) {
          __contactEntity = savedStateHandle.get<ContactEntity?>("contactEntity")
        } else {
          throw UnsupportedOperationException(ContactEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a key present with a null value is treated as an error rather than as
        // absent.
        if (__contactEntity == null) {
          throw IllegalArgumentException("Argument \"contactEntity\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactEntity\" is missing and does not have an android:defaultValue")
      }
      val __stateFlow : String?
      if (savedStateHandle.contains("stateFlow")) {
        __stateFlow = savedStateHandle["stateFlow"]
        if (__stateFlow == null) {
          throw IllegalArgumentException("Argument \"stateFlow\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stateFlow\" is missing and does not have an android:defaultValue")
      }
      val __autoPayItem : AutoPayEntity?
      if (savedStateHandle.contains("autoPayItem")) {
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
          __autoPayItem = savedStateHandle.get<AutoPayEntity?>("autoPayItem")
        } else {
          throw UnsupportedOperationException(AutoPayEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __autoPayItem = null
      }
      return AutoPayAddFragmentArgs(__contactEntity, __stateFlow, __autoPayItem)
    }
  }
}
