/*
 * Declares a single contract for sending a named event with optional parameters.
 */
package com.cysania.alrarel2.domain.analytics

import android.os.Bundle

interface Analytics {
    fun logEvent(tag: String, bundle: Bundle?)
}
