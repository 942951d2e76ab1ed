/*
 * Applies constraints to a ConstrainScope: top and bottom pinned to the parent, start indented
 * 16dp, usable wherever constrainAs expects a lambda.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object TariffPropertiesConstrainer : Function1<ConstrainScope, Unit> {
	override fun invoke(constrainScope: ConstrainScope) {
		with(constrainScope) {
			top.linkTo(parent.top)
			start.linkTo(parent.start, 16.dp)
			bottom.linkTo(parent.bottom)
		}
	}
}
