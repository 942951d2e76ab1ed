/*
 * Posts event payloads that the caller has already built to the Google Analytics Measurement
 * Protocol, using a Retrofit client created once in init. The caller passes the whole body as a
 * string, and the manager adds the measurement id and API secret as query parameters. A response
 * outside the 2xx range is only logged with its status code and is never returned.
 */
package com.alrarel.deeplink_shared_library

import android.util.Log

import com.alrarel.deeplink_shared_library.api.GoogleAnalyticApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class GoogleAnalyticsManager(private val measurementId: String, private val apiSecret: String) {
    private var api: GoogleAnalyticApi? = null
        get() = field
            ?: throw IllegalStateException("DeeplinkManager must be initialized before accessing GoogleAnalyticApi")

    init {
        // The relative path mp/collect resolves under this base, so requests go to
        // debug/mp/collect on the analytics host.
        api = Retrofit.Builder()
            .baseUrl("https://www.google-analytics.com/debug/") // MP debug path for validation
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(OkHttpClient())
            .build()
            .create(GoogleAnalyticApi::class.java)
    }

    suspend fun sendEvent(body: String) {
        val api = api ?: return
        val response = api.sendEvent(measurementId, apiSecret, body)
        if (response.isSuccessful) Log.d("GA4", "Success! ${response.raw()}") else Log.e(
            "GA4",
            "Failed: ${response.code()}"
        )
    }
}
