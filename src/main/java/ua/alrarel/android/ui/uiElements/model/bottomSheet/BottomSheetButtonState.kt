/*
 * Pairs a button's label resource with the action run when it is clicked.
 */
package ua.alrarel.android.ui.uiElements.model.bottomSheet

import ua.alrarel.android.utils.StringResourceInterface

data class BottomSheetButtonState(
    val text: StringResourceInterface,
    val onClick: () -> Unit,
)
