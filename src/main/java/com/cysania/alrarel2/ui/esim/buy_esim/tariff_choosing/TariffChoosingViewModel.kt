/*
 * Loads eSIM tariffs and filter options from the repository, then narrows the tariff list as the
 * user toggles filters. Commands arrive through performCommand and call back into this receiver's
 * methods. The unfiltered list is kept in availableTariffsList, so every filter change recomputes
 * from full data and clearing restores it. Selected filters hold at most one option per category,
 * keyed by the pair's first element, and a tariff is shown only if it passes every selected
 * filter.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository
import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ua.alrarel.android.base.BaseViewModel

class TariffChoosingViewModel @Inject constructor(
  context: Application,
  private val eSimRepository: TariffChoosingRepository,
) : BaseViewModel<TariffChoosingState>(TariffChoosingState(), context),
  TariffChoosingReceiver {

  /**
   * Unfiltered tariffs from the last successful load; empty until then, so filtering before a load
   * yields an empty list.
   */
  private var availableTariffsList: List<Tariffs> = emptyList()

  override fun performCommand(command: TariffChoosingCommand) {
    command.execute(this)
  }

  override fun getTariffsAndFilters() {
    viewModelScope.launch(Dispatchers.IO) {
      showProgressBar()
      // Each request is awaited before the next starts, so they run one after the other. A failed
      // filter request still shows tariffs, just with no filter options.
      val tariffsRequest = async { eSimRepository.getEsimTariffs() }
      val tariffsResult = tariffsRequest.await()
      val filtersRequest = async { eSimRepository.getEsimTariffsFilters() }
      val filtersResult = filtersRequest.await()
      if (tariffsResult is Result.Success) {
        availableTariffsList = tariffsResult.data
        // Builds a fresh state, which also drops any previously selected filters and error code.
        updateState {
          TariffChoosingState(
            filteredTariffs = tariffsResult.data,
            availableFilters = if (filtersResult is Result.Success) filtersResult.data else emptyList()
          )
        }
      } else {
        // On tariff failure only errorCode changes to -2; earlier tariffs and filters stay in
        // state.
        updateState {
          it.copy(errorCode = -2)
        }
      }
      hideProgressBar()
    }
  }

  override fun selectFilter(selectedFilter: Pair<String, FilterOption>) {
    val currentSelectedFilters = this.uiState.value.selectedFilters.toMutableList()
    val filterOfCurrentCategory = currentSelectedFilters.find { it.first == selectedFilter.first }
    // Picking the option already chosen for its category deselects it; any other option replaces
    // that category's previous choice. For example, picking the same price option twice leaves no
    // price filter.
    if (filterOfCurrentCategory?.second == selectedFilter.second) {
      currentSelectedFilters.remove(selectedFilter)
      updateState {
        it.copy(
          selectedFilters = currentSelectedFilters
        )
      }
    } else {
      currentSelectedFilters.removeAll { it.first == selectedFilter.first }
      currentSelectedFilters.add(selectedFilter)
      updateState {
        it.copy(
          selectedFilters = currentSelectedFilters
        )
      }
    }
    // Filters the full list rather than the current result, so removing a filter widens the
    // results again.
    updateState {
      it.copy(
        filteredTariffs = filterTariffs(currentSelectedFilters, availableTariffsList)
      )
    }
  }

  override fun clearFilters() {
    updateState {
      it.copy(filteredTariffs = availableTariffsList, selectedFilters = emptyList())
    }
  }

  /**
   * Like clearFilters, but also resets errorCode.
   */
  override fun clearState() {
    updateState {
      it.copy(
        filteredTariffs = availableTariffsList,
        selectedFilters = emptyList(),
        errorCode = null
      )
    }
  }

  private fun filterTariffs(
    selectedFilters: List<Pair<String, FilterOption>>,
    availableTariffs: List<Tariffs>
  ): List<Tariffs> {
    val filteredTariffs = mutableListOf<Tariffs>()
    for (tariff in availableTariffs) {
      // One Boolean per selected filter; unknown measurements always pass. A missing bundle or
      // price becomes -1, which fails any range starting at 0 or above. With a 100..300 minutes
      // filter, a 200 minute tariff matches and one without minutes does not.
      val booleanSelectedFilterList = selectedFilters.map { selectedFilter ->
        when (selectedFilter.second.measurement) {
          "minutes" -> {
            val tariffMinutes =
              tariff.tariffBundles.find { it.bundleType == "minutes" }?.bundleAmount ?: -1
            tariffMinutes in selectedFilter.second.minValue..selectedFilter.second.maxValue
          }
          "gigabytes" -> {
            val sufficientGigabytes =
              tariff.tariffBundles.find { it.bundleType == "gigabytes" }?.bundleAmount != null
            val sufficientMegabytesForGigabytes =
              tariff.tariffBundles.find { it.bundleType == "megabytes" }?.bundleAmount != null
            // Tariffs with only a megabyte bundle match just the topmost gigabyte option
            return@map if (!sufficientGigabytes && sufficientMegabytesForGigabytes) {
              // Compares against the first option of the first gigabyte filter group in state; if
              // no such group exists the comparison fails.
              uiState.value.availableFilters.firstOrNull {
                it.filterOptions.first().measurement == "gigabytes"
              }?.filterOptions?.first()?.maxValue == selectedFilter.second.maxValue
            } else if (sufficientGigabytes) {
              val availableRange =
                selectedFilter.second.minValue..selectedFilter.second.maxValue
              val tariffGigabytes =
                tariff.tariffBundles.find { it.bundleType == "gigabytes" }?.bundleAmount ?: -1
              tariffGigabytes in availableRange
            } else {
              false
            }
          }
          "price" -> {
            val tariffPrice = tariff.tariffPrices?.price?.toInt() ?: -1
            tariffPrice in selectedFilter.second.minValue..selectedFilter.second.maxValue
          }
          else -> {
            true
          }
        }
      }
      // Keeps a tariff only if no filter rejected it; with no selected filters the list is empty
      // and every tariff is kept.
      if (!booleanSelectedFilterList.contains(false)) {
        filteredTariffs.add(tariff)
      }
    }
    return filteredTariffs
  }
}
