/*
 * Switches a context's language and reads single strings in a chosen language. Only setLocale
 * changes shared state; getLocalizedString leaves the default locale and the context's own
 * resources as they were.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's language ("en" or "uk") to a context's resources and reads strings in a
 * given language.
 */
object LocalHelper {

    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        // Sets the process-wide default as well, so later locale-dependent formatting anywhere in
        // the app follows this language.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        // The caller must use this returned context, because views inflated from it are the ones
        // that see the new locale.
        return context.createConfigurationContext(configuration)
    }

    fun getLocalizedString(context: Context, resId: Int, language: String): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration).getString(resId)
    }
}
