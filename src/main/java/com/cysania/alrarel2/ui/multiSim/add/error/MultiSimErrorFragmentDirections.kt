/*
 * Holds the error screen's navigation action; the private constructor leaves the companion factory
 * as the only way to get it.
 */
package com.cysania.alrarel2.ui.multiSim.add.error

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class MultiSimErrorFragmentDirections private constructor() {
    companion object {
        fun openMultiSimMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.openMultiSimMainFragment)
    }
}
