package com.cysania.alrarel2.utils

import android.content.res.Resources

/** The device's own language, whatever language the app shows. */
val deviceLanguage: String
    get() = Resources.getSystem().configuration.locales[0].language
