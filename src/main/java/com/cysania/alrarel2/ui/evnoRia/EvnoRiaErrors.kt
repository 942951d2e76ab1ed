/*
 * Error kinds for showErrorBanner, which customizes the banner only for TECHNICAL_BREAK.
 */
package com.cysania.alrarel2.ui.evnoRia

enum class EvnoRiaErrors {

    SERVICE_UNAVAILABLE,
    TECHNICAL_BREAK
}
