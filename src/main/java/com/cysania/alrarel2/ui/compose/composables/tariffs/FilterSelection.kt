/*
 * Renders one tariff filter as a centered title above a wrapping row of selectable option chips,
 * and reports taps to the caller. The caller holds the current choice and passes it back in as
 * option. This composable keeps no state, so the highlight moves only after the caller updates
 * option in response to onSelected.
 */
package com.cysania.alrarel2.ui.compose.composables.tariffs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffFilter
import com.cysania.alrarel2.utils.extensions.toFilterItemName

import kotlin.Pair

import ua.alrarel.android.ui.uiElements.MainText

@Composable
fun FilterSelection(
  filter: TariffFilter,
  option: FilterOption?,
  onSelected: (Pair<String, FilterOption>) -> Unit
) {
  // Read once during composition so that each option label in the loop can be formatted with
  // string resources.
  val context = LocalContext.current
  Column(
    Modifier
      .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
      .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
  ) {
    MainText(filter.name, modifier = Modifier.padding(bottom = 24.dp))

    @OptIn(ExperimentalLayoutApi::class)
    FlowRow(
      horizontalArrangement = Arrangement.Center,
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ){
      // Creates one chip per option, in list order. An empty list leaves only the title.
      for (filterOption in filter.filterOptions) {
        // An option is highlighted only when it equals the passed option, so a null option
        // highlights none. A click sends the filter name paired with the tapped option, which lets
        // one handler serve several filters.
        FilterItem(
          selected = option == filterOption,
          text = filterOption.minValue.toFilterItemName(filterOption.maxValue,
            filterOption.measurement,
            context),
          onClick = { onSelected(filter.name to filterOption) })
      }
    }
  }
}
