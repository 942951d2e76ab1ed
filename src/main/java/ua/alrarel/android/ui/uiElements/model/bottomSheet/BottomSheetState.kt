/*
 * Describes the content of a bottom sheet: every field except onDismissListener is optional and
 * defaults to null, so only that listener must be supplied.
 */
package ua.alrarel.android.ui.uiElements.model.bottomSheet

import androidx.annotation.DrawableRes
import ua.alrarel.android.utils.StringResourceInterface

data class BottomSheetState(
    @DrawableRes
    val image: Int? = null,
    val title: StringResourceInterface? = null,
    val message: StringResourceInterface? = null,
    val cancelButton: BottomSheetButtonState? = null,
    val successButton: BottomSheetButtonState? = null,
    val onDismissListener: () -> Unit,
)
