package com.cysania.alrarel2.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.StringRes
import java.util.Locale

/** The device's own language, whatever language the app shows. */
val deviceLanguage: String
    get() = Resources.getSystem().configuration.locales[0].language

object LocalHelper {

    /** Makes [language] the default locale and returns a context whose resources use it. */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        return localized(context, locale)
    }

    /** The string [id] in [language], leaving the context's own locale unchanged. */
    fun getLocalizedString(context: Context, @StringRes id: Int, language: String): String =
        localized(context, Locale(language)).getString(id)

    private fun localized(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
