/*
 * Carries one required navigation argument to and from a Bundle or a SavedStateHandle, in every
 * case under the key "args". The writers choose the Parcelable form before the Serializable form
 * by checking the argument's class, and the readers accept either form. If the type is neither,
 * the writers throw UnsupportedOperationException, and the readers throw it once the key is
 * present. When reading, a missing key or a stored null throws IllegalArgumentException, so a
 * constructed instance always holds a non-null argument.
 */
package com.cysania.alrarel2.ui.multiSim.add.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MultiSimRequestSentFragmentArgs(
    val args: MultiSimRequestSentArgs,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The branch is chosen from the declared class, not from the runtime value, so a type that
        // implements both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
            // Pairs with fromBundle, which reads the same key. A bundle built here round-trips
            // into an equal instance, given that the argument type compares by value.
            bundle.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
            bundle.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same ordering as toBundle, so both writers pick the same form for a given
        // argument type.
        if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiSimRequestSentFragmentArgs {
            // The class loader is set before reading so that a Parcelable value can be resolved to
            // this app's classes while it is being unparcelled.
            bundle.classLoader = MultiSimRequestSentFragmentArgs::class.java.classLoader
            val args : MultiSimRequestSentArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
                    // The stored value is cast back to the nullable argument type, and a value of
                    // some other type would fail here with ClassCastException.
                    args = bundle.get("args") as MultiSimRequestSentArgs?
                } else {
                    throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected with a different message from a missing
                // key, so the two cases can be told apart.
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimRequestSentFragmentArgs(args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiSimRequestSentFragmentArgs {
            val args : MultiSimRequestSentArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
                    args = savedStateHandle.get<MultiSimRequestSentArgs?>("args")
                } else {
                    throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimRequestSentFragmentArgs(args)
        }
    }
}
