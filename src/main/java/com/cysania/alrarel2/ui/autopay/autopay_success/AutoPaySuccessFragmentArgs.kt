/*
 * Carries the two navigation arguments for the autopay success screen and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "autoPayAddedSuccess" and "receiverMsisdn".
 * toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle, so all
 * four must use the same keys. Renaming a key in one place breaks the round trip. The entity is
 * written as Parcelable when its class implements that interface, and as Serializable otherwise.
 * Reading throws IllegalArgumentException when either argument is absent or null.
 */
package com.cysania.alrarel2.ui.autopay.autopay_success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.domain.entities.autopay.AutoPayAddedSuccessEntity
import java.io.Serializable

/**
 * Both properties are non-null, and each reader checks for null before it constructs an instance.
 */
data class AutoPaySuccessFragmentArgs(
    val autoPayAddedSuccess: AutoPayAddedSuccessEntity,
    val receiverMsisdn: String
) : NavArgs {
    /**
     * The cast warning is suppressed because each cast runs only after the matching
     * isAssignableFrom check has passed for the entity class.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an entity class that implements both interfaces is stored
        // as Parcelable. The branch is chosen by the declared class, not by the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
            result.putParcelable("autoPayAddedSuccess", this.autoPayAddedSuccess as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
            result.putSerializable("autoPayAddedSuccess", this.autoPayAddedSuccess as Serializable)
        } else {
            // This is reached only when the entity class implements neither interface, so every
            // call fails in the same way.
            throw UnsupportedOperationException(AutoPayAddedSuccessEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("receiverMsisdn", this.receiverMsisdn)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This mirrors toBundle but writes into a fresh SavedStateHandle, so the same keys and the
        // same Parcelable-before-Serializable order apply.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
            result.set("autoPayAddedSuccess", this.autoPayAddedSuccess as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
            result.set("autoPayAddedSuccess", this.autoPayAddedSuccess as Serializable)
        } else {
            throw UnsupportedOperationException(AutoPayAddedSuccessEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("receiverMsisdn", this.receiverMsisdn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoPaySuccessFragmentArgs {
            // The bundle gets this class's loader so that a Parcelable entity can be unmarshalled
            // from app classes. Without it, reading may fail to find the entity class.
            bundle.classLoader = AutoPaySuccessFragmentArgs::class.java.classLoader
            val __autoPayAddedSuccess : AutoPayAddedSuccessEntity?
            if (bundle.containsKey("autoPayAddedSuccess")) {
                // Either interface is accepted on read, because Bundle.get returns whatever object
                // was stored and only the cast decides the type. A stored value of another type
                // ends in ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
                    __autoPayAddedSuccess = bundle.get("autoPayAddedSuccess") as AutoPayAddedSuccessEntity?
                } else {
                    throw UnsupportedOperationException(AutoPayAddedSuccessEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just as an absent key is, only
                // with a different message.
                if (__autoPayAddedSuccess == null) {
                    throw IllegalArgumentException("Argument \"autoPayAddedSuccess\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoPayAddedSuccess\" is missing and does not have an android:defaultValue")
            }
            val __receiverMsisdn : String?
            if (bundle.containsKey("receiverMsisdn")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, so both cases reach the null check below.
                __receiverMsisdn = bundle.getString("receiverMsisdn")
                if (__receiverMsisdn == null) {
                    throw IllegalArgumentException("Argument \"receiverMsisdn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverMsisdn\" is missing and does not have an android:defaultValue")
            }
            return AutoPaySuccessFragmentArgs(__autoPayAddedSuccess, __receiverMsisdn)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AutoPaySuccessFragmentArgs {
            // Unlike fromBundle, this sets no class loader; the value comes back from
            // SavedStateHandle.get as the stored object.
            val __autoPayAddedSuccess : AutoPayAddedSuccessEntity?
            if (savedStateHandle.contains("autoPayAddedSuccess")) {
                if (Parcelable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(AutoPayAddedSuccessEntity::class.java)) {
                    __autoPayAddedSuccess = savedStateHandle.get<AutoPayAddedSuccessEntity?>("autoPayAddedSuccess")
                } else {
                    throw UnsupportedOperationException(AutoPayAddedSuccessEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__autoPayAddedSuccess == null) {
                    throw IllegalArgumentException("Argument \"autoPayAddedSuccess\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"autoPayAddedSuccess\" is missing and does not have an android:defaultValue")
            }
            val __receiverMsisdn : String?
            if (savedStateHandle.contains("receiverMsisdn")) {
                __receiverMsisdn = savedStateHandle["receiverMsisdn"]
                if (__receiverMsisdn == null) {
                    throw IllegalArgumentException("Argument \"receiverMsisdn\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiverMsisdn\" is missing and does not have an android:defaultValue")
            }
            return AutoPaySuccessFragmentArgs(__autoPayAddedSuccess, __receiverMsisdn)
        }
    }
}
