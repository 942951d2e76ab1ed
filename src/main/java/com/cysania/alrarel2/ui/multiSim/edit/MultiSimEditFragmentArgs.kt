/*
 * Holds the single required MultiSimEditArgs navigation argument under the key "args". It converts
 * that argument to and from a Bundle or a SavedStateHandle. Each direction checks at runtime
 * whether the type is Parcelable or Serializable and uses the matching storage call. A type that
 * is neither throws UnsupportedOperationException. Reading throws IllegalArgumentException when
 * the key is missing or holds null, so any instance returned always holds a value.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MultiSimEditFragmentArgs(
    val args: MultiSimEditArgs
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
            result.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
            result.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimEditArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimEditArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiSimEditFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own argument class when
            // it is read.
            bundle.classLoader = MultiSimEditFragmentArgs::class.java.classLoader
            // This stays unassigned on every path that throws, so it is only read after a non-null
            // value is found.
            val __args : MultiSimEditArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimEditArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
                    // The untyped get is cast to the argument type. A value of another type under
                    // "args" fails here with ClassCastException.
                    __args = bundle.get("args") as MultiSimEditArgs?
                    if (__args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MultiSimEditArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimEditFragmentArgs(__args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MultiSimEditFragmentArgs {
            // The SavedStateHandle path follows the same rules as fromBundle: the key must be
            // present, the type must be storable, and the value must be non-null.
            val __args : MultiSimEditArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimEditArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
                    __args = savedStateHandle.get<MultiSimEditArgs?>("args")
                    if (__args == null) {
                        throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(MultiSimEditArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimEditFragmentArgs(__args)
        }
    }
}
