/*
 * Wraps the single required navigation argument of the PUK screen, a MultiSimPukArgs stored under
 * the key "args", and converts it to and from a Bundle or a SavedStateHandle. Writing uses
 * Parcelable if the argument type implements it, otherwise Serializable, and throws
 * UnsupportedOperationException if it implements neither. Reading does the same type check and
 * then casts the stored value. Both readers reject a missing key or a null value with
 * IllegalArgumentException, so a caller navigating here must supply non-null args under that exact
 * key.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MultiSimPukFragmentArgs(
    val args: MultiSimPukArgs,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch;
        // Parcelable is tried first, so a type implementing both is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
            bundle.putParcelable("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
            bundle.putSerializable("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimPukArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
            result.set("args", this.args as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
            result.set("args", this.args as Serializable)
        } else {
            throw UnsupportedOperationException(MultiSimPukArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultiSimPukFragmentArgs {
            // Lets the bundle find the MultiSimPukArgs class when it unparcels its contents.
            bundle.classLoader = MultiSimPukFragmentArgs::class.java.classLoader
            val args : MultiSimPukArgs?
            if (bundle.containsKey("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimPukArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
                    // Casts whatever is stored under "args"; a non-null value of another type
                    // throws ClassCastException here rather than the IllegalArgumentException
                    // below.
                    args = bundle.get("args") as MultiSimPukArgs?
                } else {
                    throw UnsupportedOperationException(MultiSimPukArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing required
                // argument, only with its own message.
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimPukFragmentArgs(args)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiSimPukFragmentArgs {
            val args : MultiSimPukArgs?
            if (savedStateHandle.contains("args")) {
                if (Parcelable::class.java.isAssignableFrom(MultiSimPukArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
                    args = savedStateHandle.get<MultiSimPukArgs?>("args")
                } else {
                    throw UnsupportedOperationException(MultiSimPukArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return MultiSimPukFragmentArgs(args)
        }
    }
}
