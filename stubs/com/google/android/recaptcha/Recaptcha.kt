// Stand-in for com.google.android.recaptcha (reCAPTCHA Enterprise for Android: Recaptcha,
// RecaptchaClient, RecaptchaAction; served by no registry here): no reCAPTCHA service is reachable,
// so the client it hands out issues a local token for each action, which the app passes on to its
// server as the recaptchaResponse.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun getClient(application: Application, siteKey: String): Result<RecaptchaClient> =
        Result.success(object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction): Result<String> =
                Result.success("${action.action}-${UUID.randomUUID()}")
        })
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction): Result<String>
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        val LOGIN = RecaptchaAction("login")
    }
}
