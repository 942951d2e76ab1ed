/*
 * Roaming-section routes, each a serializable subclass of the base screen that returns a
 * string-resource title and turns the top bar on; two are singletons and the tariffs route carries
 * a country code.
 */
package com.cysania.alrarel2.ui.rlah

import androidx.annotation.StringRes
import com.cysania.alrarel2.R
import kotlinx.serialization.Serializable
import ua.alrarel.android.base.BaseScreen

sealed class RLAHNavigationScreen : BaseScreen() {
    companion object {
        const val NEW_TITLE = "newTitle"
    }

    @Serializable
    data object MyRoamingScreenRoute : RLAHNavigationScreen() {
        /**
         * The get: target puts the resource annotation on the getter, since title is computed and
         * has no backing field.
         */
        @get:StringRes
        override val title get() = R.string.rlah_my_roaming_title
        override val showTopBar get() = true
    }

    @Serializable
    data object RoamingCountrySearchRoute : RLAHNavigationScreen() {
        @get:StringRes
        override val title get() = R.string.rlah_country_search_title
        override val showTopBar get() = true
    }

    @Serializable
    data class RoamingTariffsScreenRoute(val countryCode: String = "") : RLAHNavigationScreen() {
        @get:StringRes
        override val title get() = R.string.rlah_roaming_tariffs_title
        override val showTopBar get() = true
    }
}
