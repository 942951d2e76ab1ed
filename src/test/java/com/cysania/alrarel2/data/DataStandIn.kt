package com.cysania.alrarel2.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.preference.PreferenceManager
import androidx.room.Room
import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import selfcare.Request
import selfcare.SelfCareServer
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The data layer against the stand-in server: subscriber 380630000001 signed in (its session token
 * in the preferences), the base Retrofit built as RetrofitModule builds it, Rx on the calling thread.
 */
object DataStandIn {
    const val MSISDN = "380630000001"

    val context: Context get() = RuntimeEnvironment.getApplication()
    val server: SelfCareServer get() = SelfCareServer.shared()

    fun signIn(msisdn: String = MSISDN): SharedPreferences {
        server.reset()
        val token = server.store.newSession(server.store.line(msisdn)!!)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return PreferenceManager.getDefaultSharedPreferences(context).apply {
            edit().clear().putString("USER_PHONE_NUMBER", msisdn).putString("MASTER_PHONE_NUMBER", msisdn)
                .putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).putString("APP_LANGUAGE", "uk").commit()
        }
    }

    fun <T> api(type: Class<T>): T = Retrofit.Builder()
        .addConverterFactory(AdaptiveConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("https://api.carrier.example/mobile/")
        .build()
        .create(type)

    fun database(): AlrarelDBLegacy =
        Room.inMemoryDatabaseBuilder(context, AlrarelDBLegacy::class.java).allowMainThreadQueries().build()

    fun errors() = BaseErrorHandler(context)

    /** The one request the stand-in got whose path ends with [name]. */
    fun request(name: String): Request = server.requests.single { it.path.trimEnd('/').endsWith(name) }

    /**
     * The request is signed as the server checks it: Base64 HMAC-SHA1, keyed with the access key
     * code, over "[method]?k1=v1&..." of every other query parameter in the order sent.
     */
    fun assertSigned(method: String, request: Request) {
        val params = request.query.filterKeys { it != "signature" }
        val text = method + "?" + params.entries.joinToString("&") { "${it.key}=${it.value}" }
        val key = params["accessKeyCode"] ?: "7"
        val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
        assertEquals(Base64.encodeToString(mac.doFinal(text.toByteArray()), Base64.NO_WRAP), request.query["signature"])
    }
}
