/*
 * Holds the phone number, token and account type passed to the adding-account destination, and
 * moves them to and from a Bundle or a SavedStateHandle under the keys phoneNumber, token and
 * type. Each from-method checks the keys in that order and throws IllegalArgumentException for the
 * first one that is missing or null, so every instance it returns carries all three values. Every
 * method also throws UnsupportedOperationException when AccountType implements neither Parcelable
 * nor Serializable, a check made on the class rather than on the value.
 */
package com.cysania.alrarel2.ui.multiAccount.addingAccount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import java.io.Serializable

data class AddingAccountFragmentArgs(
    val phoneNumber: String,
    val token: String,
    val type: AccountType
) : NavArgs {
    /**
     * The casts of type below are unchecked by the compiler, hence the suppression; the
     * isAssignableFrom test ahead of each cast makes it hold at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        result.putString("token", this.token)
        // Parcelable is tested first, so a class implementing both is stored with putParcelable;
        // an enum class takes the second branch, since every Java enum is Serializable through
        // java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            // Depends only on the class, so if it fails once it fails for every instance, whatever
            // the field values.
            throw UnsupportedOperationException(AccountType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Same keys and branch order as toBundle, so fromSavedStateHandle reads back what this
        // writes.
        val result = SavedStateHandle()
        result.set("phoneNumber", this.phoneNumber)
        result.set("token", this.token)
        if (Parcelable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
            result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(AccountType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddingAccountFragmentArgs {
            // Set before any read so Parcelable or Serializable values in the bundle are resolved
            // against this app's classes when unpacked.
            bundle.classLoader = AddingAccountFragmentArgs::class.java.classLoader
            val __phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                __phoneNumber = bundle.getString("phoneNumber")
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (bundle.containsKey("token")) {
                __token = bundle.getString("token")
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __type : AccountType?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    // bundle.get returns the stored object untyped; the cast back to AccountType
                    // throws ClassCastException if another class was stored under this key.
                    __type = bundle.get("type") as AccountType?
                } else {
                    throw UnsupportedOperationException(AccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // All three locals are proven non-null by this point, so they smart-cast to the
            // constructor's non-null parameters.
            return AddingAccountFragmentArgs(__phoneNumber, __token, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddingAccountFragmentArgs {
            // Mirrors fromBundle check for check, reading values straight from the handle without
            // setting a class loader.
            val __phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                __phoneNumber = savedStateHandle["phoneNumber"]
                if (__phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            val __token : String?
            if (savedStateHandle.contains("token")) {
                __token = savedStateHandle["token"]
                if (__token == null) {
                    throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
            }
            val __type : AccountType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(AccountType::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountType::class.java)) {
                    __type = savedStateHandle.get<AccountType?>("type")
                } else {
                    throw UnsupportedOperationException(AccountType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return AddingAccountFragmentArgs(__phoneNumber, __token, __type)
        }
    }
}
