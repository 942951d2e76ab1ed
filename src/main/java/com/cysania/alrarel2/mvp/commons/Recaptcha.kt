/*
 * Fetches a reCAPTCHA login token. It creates the client on the first call and keeps it in a
 * shared field for later calls. If the client can't be created, it returns an empty string.
 */
package com.cysania.alrarel2.mvp.commons

import android.app.Application
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.Recaptcha as GoogleRecaptcha

object Recaptcha {
    private var recaptchaClient : RecaptchaClient? = null

    suspend fun getRecaptchaToken(application: Application): String {
        return recaptchaClient?.let {
            // A failed execute also returns an empty string instead of throwing.
            it.execute(RecaptchaAction.LOGIN).getOrDefault("")
        }?: GoogleRecaptcha.getClient(application, "YOUR_RECAPTCHA_SITE_KEY").let {
            // Client is created on first use, then the token is requested again
            recaptchaClient = it.getOrNull() ?: return ""
            getRecaptchaToken(application)
        }
    }
}
