/*
 * Carries one required navigation argument, an AutoPayEntity stored under the key "autoPayItem",
 * to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle store the entity as
 * Parcelable or as Serializable, depending on which interface AutoPayEntity implements. fromBundle
 * and fromSavedStateHandle read it back under the same key, so writers and readers must use the
 * same key string. Reading throws IllegalArgumentException when the key is absent or holds null.
 * All four paths throw UnsupportedOperationException if AutoPayEntity implements neither
 * interface.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import java.io.Serializable

data class AutoPayDetailFragmentArgs(
    val autoPayItem: AutoPayEntity,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so an entity type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.putParcelable("autoPayItem", this.autoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.putSerializable("autoPayItem", this.autoPayItem as Serializable)
        } else {
            throw UnsupportedOperationException(AutoPayEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same check order as toBundle, so both writers store the entity the same way.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.set("autoPayItem", this.autoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.set("autoPayItem", this.autoPayItem as Serializable)
        } else {
            throw UnsupportedOperationException(AutoPayEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPayDetailFragmentArgs {
            // Sets the class loader before any read, so the bundle can rebuild the entity's class
            // when it unpacks the stored value.
            bundle.setClassLoader(AutoPayDetailFragmentArgs::class.java.classLoader)
            // The argument has no default value, so an absent key is an error rather than a
            // fallback.
            if (bundle.containsKey("autoPayItem")) {
                var autoPayItem: AutoPayEntity?
                if (!Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) && !Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
                    throw UnsupportedOperationException(AutoPayEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // Bundle.get returns the stored object whether it was put as Parcelable or
                    // Serializable. A value of another type under this key would make the cast
                    // throw ClassCastException.
                    autoPayItem = bundle.get("autoPayItem") as AutoPayEntity?
                    if (autoPayItem == null) {
                        throw IllegalArgumentException("Argument \"autoPayItem\" is marked as non-null but was passed a null value.")
                    } else {
                        return AutoPayDetailFragmentArgs(autoPayItem)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoPayItem\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPayDetailFragmentArgs {
            // contains checks only the key, so a key set to null passes here and is then caught by
            // the null check below.
            if (savedStateHandle.contains("autoPayItem")) {
                var autoPayItem: AutoPayEntity?
                if (!Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        AutoPayEntity::class.java)) {
                    throw UnsupportedOperationException(AutoPayEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    autoPayItem = savedStateHandle.get<AutoPayEntity>("autoPayItem")
                    if (autoPayItem == null) {
                        throw IllegalArgumentException("Argument \"autoPayItem\" is marked as non-null but was passed a null value")
                    } else {
                        return AutoPayDetailFragmentArgs(autoPayItem)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoPayItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
