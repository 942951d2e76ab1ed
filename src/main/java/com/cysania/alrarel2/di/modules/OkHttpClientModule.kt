/*
 * Builds the singleton OkHttpClient and the related bindings: cache directory, body-level logging
 * interceptor and mock interceptor. Every request the client sends passes through one interceptor.
 * It copies the request, adds a fixed User-Agent and a UUID header, and proceeds with the copy.
 * getUUID picks that UUID from the request's last path segment, its msisdn query parameter and the
 * login state stored in SharedPreferences.
 */
package com.cysania.alrarel2.di.modules

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import com.cysania.alrarel2.mock.MockInterceptor
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.uuid.UUIDHelper

import dagger.Module
import dagger.Provides

import java.io.File
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

import javax.inject.Singleton
import javax.net.ssl.X509TrustManager

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

@Module
class OkHttpClientModule {

    @Provides
    @Singleton
    fun providesFile(context: Context): File = context.cacheDir

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY logs headers and the full request and response bodies.
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    @Provides
    @Singleton
    fun providesMockInterceptor(context: Context): MockInterceptor = MockInterceptor(context)

    @Provides
    @Singleton
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        mockInterceptor: MockInterceptor,
        sharedPreferences: SharedPreferences
    ): OkHttpClient {
        // Created but never installed on the client
        val trustAllCerts = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            }

            override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        return OkHttpClient.Builder().apply {
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val uuid = getUUID(request.url, sharedPreferences)
                    // The fixed client identifier is followed by the device's Android release and
                    // model, so it ends like Android_13;Pixel 7).
                    val userAgent = "Mylifecell_Android/5.3.9" +
                            "(com.life.my" +
                            ";build:2225" +
                            ";Android_${Build.VERSION.RELEASE}" +
                            ";${Build.MODEL})"

                    // header() replaces any value already present under these names rather than
                    // adding a second header.
                    return chain.proceed(
                        request = request.newBuilder()
                            .header("User-Agent", userAgent)
                            .header("UUID", uuid)
                            .build()
                    )
                }
            })
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    private fun getUUID(httpUrl: HttpUrl, sharedPreferences: SharedPreferences): String {
        // pathSegments is never empty in OkHttp, because a root URL yields one empty segment, so
        // last() does not throw. For .../v1/sso this gives sso.
        val method = httpUrl.pathSegments.last()
        // Logged-in requests other than sso get the account UUID. It is keyed by the msisdn query
        // parameter, or by the stored phone number when the URL has none. sso calls and logged-out
        // users get the buffer UUID.
        val uuid: String = if (method != "sso" && sharedPreferences.isUserLogin()) {
            val msisdn = httpUrl.queryParameter("msisdn") ?: sharedPreferences.getUserPhoneNumber()
            @Suppress("DEPRECATION")
            UUIDHelper.getAccountUUID(
                msisdn
            )
        } else UUIDHelper.getBufferUUID()
        return uuid
    }
}
