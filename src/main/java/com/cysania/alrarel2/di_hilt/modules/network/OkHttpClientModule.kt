/*
 * Provides singleton network objects to the singleton component: the cache directory File, a
 * body-level logging interceptor, a mock interceptor and the OkHttpClient. The client first runs
 * an inline interceptor that sets the User-Agent and UUID headers, then the refresh-token
 * interceptor. Because of this order, the refresh interceptor sees requests that already carry
 * those headers, and its retries, built from that request, keep them. The client uses a 60-second
 * connect timeout and 30-second read and write timeouts.
 */
package com.cysania.alrarel2.di_hilt.modules.network

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.cysania.alrarel2.mock.MockInterceptor
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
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
@InstallIn(SingletonComponent::class)
class OkHttpClientModule {
    /**
     * Uses only the last path segment. A path ending in "sso", or a user who is not logged in,
     * gets the buffer UUID. Otherwise the account UUID is keyed by the msisdn query parameter,
     * falling back to the stored user phone number when that parameter is absent.
     */
    private fun getUUID(httpUrl: HttpUrl, sharedPreferences: SharedPreferences): String {
        val path = httpUrl.pathSegments.last()
        return if (path != "sso" && sharedPreferences.isUserLogin()) {
            val msisdn = httpUrl.queryParameter("msisdn")
                ?: sharedPreferences.getUserPhoneNumber()
            UUIDHelper.getAccountUUID(msisdn)
        } else {
            UUIDHelper.getBufferUUID()
        }
    }

    @Provides
    @Singleton
    fun providesFile(context: Context): File = context.cacheDir

    @Provides
    @Singleton
    fun providesHttpLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // BODY logs request and response lines, headers and bodies.
        level = HttpLoggingInterceptor.Level.BODY
    }

    @Provides
    @Singleton
    fun providesMockInterceptor(context: Context) = MockInterceptor(context)

    @Provides
    @Singleton
    fun providesOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        mockInterceptor: MockInterceptor,
        sharedPreferences: SharedPreferences,
        authenticationInterceptorRefreshToken: AuthenticationInterceptorRefreshToken,
    ): OkHttpClient {
        val trustAllCerts = object : X509TrustManager {
            override fun checkClientTrusted(
                p0: Array<out X509Certificate>?,
                p1: String?,
            ) {
            }

            override fun checkServerTrusted(p0: Array<out X509Certificate>?, p1: String?) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        }
        // The inline interceptor is registered first, so it runs before every interceptor added
        // later.
        val builder = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()
                    val uuid = getUUID(original.url, sharedPreferences)
                    // The platform release and the device model are filled into the agent string
                    // on each request.
                    val userAgent =
                        "Mylifecell_Android/5.6.9(com.life.my;build:2266;Android_${Build.VERSION.RELEASE};${
                            Build.MODEL
                        })"
                    // header() replaces any existing User-Agent or UUID value instead of adding a
                    // second one.
                    return chain.proceed(
                        original.newBuilder()
                            .header("User-Agent", userAgent)
                            .header("UUID", uuid)
                            .build()
                    )
                }
            })
        // Added after the header interceptor, so its first proceed and its retry both run with the
        // User-Agent and UUID headers already set.
        builder.addInterceptor(authenticationInterceptorRefreshToken)
        return builder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
