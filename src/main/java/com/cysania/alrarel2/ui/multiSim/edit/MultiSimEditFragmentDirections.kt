/*
 * Builds the argument-free navigation action from this screen to the main SIM screen. The private
 * constructor leaves only the companion factory.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class MultiSimEditFragmentDirections private constructor() {
    companion object {
        fun openMultiSimMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.openMultiSimMainFragment)
    }
}
