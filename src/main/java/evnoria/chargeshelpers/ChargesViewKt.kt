/*
 * Empty extension functions on ChargesView for charge selection, filtering, loading state, period
 * summaries and clearing; every one ignores its arguments and returns at once.
 */
package evnoria.chargeshelpers

import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.evnoRia.EvnoRiaUiEntity
import com.cysania.alrarel2.ui.evnoRia.charges.ChargesView

import java.util.Calendar

// Default ChargesView callbacks do nothing.
internal fun ChargesView.onChargeSelectedDefault(charge: EvnoRiaUiEntity, phoneEntity: ServiceEntity?) { }


/**
 * A filtered list, even an empty one, causes no view update.
 */
internal fun ChargesView.onChargesFilteredDefault(filteredList: List<EvnoRiaUiEntity>) { }


internal fun ChargesView.setLoadingDefault(show: Boolean) { }


internal fun ChargesView.showChargesSummaryDefault(period: Calendar, chargesSummary: List<EvnoRiaUiEntity>) { }


internal fun ChargesView.clearChargesDefault() { }
