/*
 * Builds the three navigation actions that leave the PUK screen, each pairing an action id with
 * the arguments its destination reads. The private constructor leaves the companion's factory
 * functions as the way to obtain them. The error action carries no arguments, the no-money action
 * puts the number as a String under "addedMsisdn", and the request-sent action stores a
 * MultiSimRequestSentArgs under "args" as Parcelable or Serializable.
 */
package com.cysania.alrarel2.ui.multiSim.add.puk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.multiSim.add.success.MultiSimRequestSentArgs
import java.io.Serializable

class MultiSimPukFragmentDirections private constructor() {
    data class OpenMultiSimNoMoneyFragment(
        val addedMsisdn: String,
    ) : NavDirections {
        override val actionId: Int = R.id.openMultiSimNoMoneyFragment

        /**
         * A new Bundle is built on every read of this property.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("addedMsisdn", this.addedMsisdn)
                return result
            }
    }

    data class OpenMultiSimRequestSentFragment(
        val args: MultiSimRequestSentArgs,
    ) : NavDirections {
        override val actionId: Int = R.id.openMultiSimRequestSentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same class-level check as in the args classes: Parcelable wins over
                // Serializable, and a type with neither throws when the arguments are read during
                // navigate, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so the error screen receives an
         * empty argument bundle.
         */
        fun openMultiSimErrorFragment(): NavDirections = ActionOnlyNavDirections(R.id.openMultiSimErrorFragment)

        fun openMultiSimNoMoneyFragment(addedMsisdn: String): NavDirections = OpenMultiSimNoMoneyFragment(addedMsisdn)

        fun openMultiSimRequestSentFragment(args: MultiSimRequestSentArgs): NavDirections = OpenMultiSimRequestSentFragment(args)
    }
}
