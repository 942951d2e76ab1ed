/*
 * Holds the two navigation arguments for the receipt-receiving screen, an AutoPayEntity and a
 * screen name, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "AutoPayItem" and "ScreenName". The write methods decide at run time whether to store the entity
 * as Parcelable or Serializable by checking AutoPayEntity's class. The read methods require both
 * keys to be present and non-null and throw IllegalArgumentException otherwise, so the key strings
 * must stay identical on both paths.
 */
package com.cysania.alrarel2.ui.autopay.autopay_receipt_receiving

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class AutoPayReceiptReceivingFragmentArgs(
    val AutoPayItem: AutoPayEntity,
    val ScreenName: String,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the AutoPayEntity class, not the instance, so every call takes the same
        // branch; Parcelable is tested first, so a class implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.putParcelable("AutoPayItem", this.AutoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.putSerializable("AutoPayItem", this.AutoPayItem as Serializable)
        } else {
            // Reached only if AutoPayEntity implements neither interface, in which case no Bundle
            // is returned at all.
            throw UnsupportedOperationException(AutoPayEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // ScreenName is non-null by type, so it is always written and fromBundle's null check
        // passes for bundles built here.
        result.putString("ScreenName", this.ScreenName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            // Same precedence as toBundle, so both methods store the entity in the same form.
            result.set("AutoPayItem", this.AutoPayItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
            result.set("AutoPayItem", this.AutoPayItem as Serializable)
        } else {
            throw UnsupportedOperationException(AutoPayEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("ScreenName", this.ScreenName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPayReceiptReceivingFragmentArgs {
            // The class loader is set before any read so the Bundle can unmarshal the app's own
            // entity class; without it, reading a custom Parcelable can fail with
            // ClassNotFoundException.
            bundle.classLoader = AutoPayReceiptReceivingFragmentArgs::class.java.classLoader
            val __autoPayItem : AutoPayEntity?
            if (bundle.containsKey("AutoPayItem")) {
                if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
                    // The cast covers both storage forms; a value of another type under this key
                    // throws ClassCastException rather than the IllegalArgumentException below.
                    __autoPayItem = bundle.get("AutoPayItem") as AutoPayEntity?
                    if (__autoPayItem == null) {
                        throw IllegalArgumentException("Argument \"AutoPayItem\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AutoPayEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key and a key holding null give different messages, which tells the
                // caller which of the two happened.
                throw IllegalArgumentException("Required argument \"AutoPayItem\" is missing and does not have an android:defaultValue")
            }
            val __screenName : String?
            if (bundle.containsKey("ScreenName")) {
                // getString gives null both for a stored null and for a non-String value, and both
                // lead to the same exception.
                __screenName = bundle.getString("ScreenName")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"ScreenName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ScreenName\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null or missing case threw above.
            return AutoPayReceiptReceivingFragmentArgs(__autoPayItem, __screenName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AutoPayReceiptReceivingFragmentArgs {
            // Unlike fromBundle, this path sets no class loader, because the handle already holds
            // the objects.
            val __autoPayItem : AutoPayEntity?
            if (savedStateHandle.contains("AutoPayItem")) {
                if (Parcelable::class.java.isAssignableFrom(AutoPayEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(AutoPayEntity::class.java)) {
                    // The type argument is unchecked, so a wrong value type surfaces only where
                    // the entity is later used.
                    __autoPayItem = savedStateHandle.get<AutoPayEntity?>("AutoPayItem")
                    if (__autoPayItem == null) {
                        throw IllegalArgumentException("Argument \"AutoPayItem\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(AutoPayEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"AutoPayItem\" is missing and does not have an android:defaultValue")
            }
            val __screenName : String?
            if (savedStateHandle.contains("ScreenName")) {
                __screenName = savedStateHandle.get<String?>("ScreenName")
                if (__screenName == null) {
                    throw IllegalArgumentException("Argument \"ScreenName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ScreenName\" is missing and does not have an android:defaultValue")
            }
            // Same checks and order as fromBundle, so both entry points reject the same inputs.
            return AutoPayReceiptReceivingFragmentArgs(__autoPayItem, __screenName)
        }
    }
}
