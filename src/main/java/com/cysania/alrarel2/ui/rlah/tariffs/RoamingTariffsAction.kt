/*
 * Actions the roaming tariffs screen sends: open the country search or go to top-up.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import ua.alrarel.android.base.BaseAction

sealed interface RoamingTariffsAction : BaseAction {
	data object OnNavigateToCountrySearch : RoamingTariffsAction

	data object OnNavigateToTopUp : RoamingTariffsAction
}
