/*
 * Supplies the argument-free navigation action from the card picker to the add-card screen, which
 * showInputCard passes to the NavController.
 */
package com.cysania.alrarel2.ui.card_picker.select_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R

class CardPickerFragmentDirections private constructor() {
  companion object {
    fun actionCardPickerFragmentToAddCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cardPickerFragment_to_addCardFragment)
  }
}
