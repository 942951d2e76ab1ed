package ua.alrarel.android.ui.uiElements.dialog

/**
 * Types for displaying in pickers.
 */
enum class FiniteScrollPickerType {
    /**
     *  The picker type for year selection.
     */
    YEARS,

    /**
     *  The picker type for month selection.
     */
    MONTHS,

    /**
     *  The picker type for day selection.
     */
    DAYS
}
