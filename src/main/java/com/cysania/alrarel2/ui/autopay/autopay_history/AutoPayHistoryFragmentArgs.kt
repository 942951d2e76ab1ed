/*
 * Carries one required AutoPayHistoryEntity between navigation destinations under the key
 * "autoPayHistoryItem". The entity can be written to and read from either a Bundle or a
 * SavedStateHandle. Whether it is stored as Parcelable or Serializable is decided at run time by
 * checking the entity class's interfaces; if the class has neither, every method throws
 * UnsupportedOperationException. Reading requires the key to be present and its value to be
 * non-null, and otherwise throws IllegalArgumentException, so the fragment always receives an
 * entry.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class AutoPayHistoryFragmentArgs(
    val autoPayHistoryItem: AutoPayHistoryEntity,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
            result.putParcelable("autoPayHistoryItem", this.autoPayHistoryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
            result.putSerializable(
                "autoPayHistoryItem",
                this.autoPayHistoryItem as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                AutoPayHistoryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
            result.set("autoPayHistoryItem", this.autoPayHistoryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)) {
            result.set("autoPayHistoryItem", this.autoPayHistoryItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                AutoPayHistoryEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): AutoPayHistoryFragmentArgs {
            // Sets the bundle's class loader to the app's loader so the entry's own class can be
            // found when it is unparcelled.
            bundle.classLoader = AutoPayHistoryFragmentArgs::class.java.classLoader
            val __autoPayHistoryItem : AutoPayHistoryEntity?
            if (bundle.containsKey("autoPayHistoryItem")) {
                if (Parcelable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)
                ) {
                    // The untyped, deprecated Bundle.get reads the value whichever way it was
                    // stored, and the value is then cast to the entity type.
                    __autoPayHistoryItem =
                        bundle.get("autoPayHistoryItem") as AutoPayHistoryEntity?
                    if (__autoPayHistoryItem == null) {
                        throw IllegalArgumentException(
                            "Argument \"autoPayHistoryItem\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        AutoPayHistoryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // There is no default value, so a missing key always fails.
                throw IllegalArgumentException(
                    "Required argument \"autoPayHistoryItem\" is missing and does not have an android:defaultValue"
                )
            }
            return AutoPayHistoryFragmentArgs(__autoPayHistoryItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPayHistoryFragmentArgs {
            // Same checks as fromBundle; no class-loader step is done here.
            val __autoPayHistoryItem : AutoPayHistoryEntity?
            if (savedStateHandle.contains("autoPayHistoryItem")) {
                if (Parcelable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java) ||
                    Serializable::class.java.isAssignableFrom(AutoPayHistoryEntity::class.java)
                ) {
                    __autoPayHistoryItem =
                        savedStateHandle.get<AutoPayHistoryEntity?>("autoPayHistoryItem")
                    if (__autoPayHistoryItem == null) {
                        throw IllegalArgumentException(
                            "Argument \"autoPayHistoryItem\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        AutoPayHistoryEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"autoPayHistoryItem\" is missing and does not have an android:defaultValue"
                )
            }
            return AutoPayHistoryFragmentArgs(__autoPayHistoryItem)
        }
    }
}
