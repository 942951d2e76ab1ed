/*
 * Holds two composable lambdas as shared values: one shows RoamingTariffsUI with a default
 * RoamingTariffsState and an action handler that ignores every action, the other draws a search
 * icon.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ComposableSingletonsRoamingTariffsScreenKt {
	val tariffsUIWithDefaultState: @Composable () -> Unit = {
		// Default state with an action handler that does nothing
		RoamingTariffsUI(
			RoamingTariffsState(), { }
		)
	}

	val searchIcon: @Composable () -> Unit = {
		Icon(
			Icons.Filled.Search,
			""
		)
	}
}
