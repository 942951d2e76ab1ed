package com.cysania.alrarel2.ui.payments

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import selfcare.Request
import selfcare.SelfCareServer
import java.lang.reflect.Proxy

/**
 * The payment screens' tests against the stand-in server: a signed-in subscriber (380630000001) in
 * the default preferences, the app's Retrofit set-up for the self-care and the payment hosts, Rx on
 * the calling thread, and a fake of a view interface that records the calls it gets.
 */
object StandIn {
    const val MSISDN = "380630000001"

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun signIn(): SharedPreferences {
        val server = SelfCareServer.shared().apply { reset() }
        val token = server.store.newSession(server.store.line(MSISDN)!!)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Timers (the payment status polling) keep the real computation scheduler whatever a test before set.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        return PreferenceManager.getDefaultSharedPreferences(context).apply {
            edit().clear().putString("USER_PHONE_NUMBER", MSISDN).putString("MASTER_PHONE_NUMBER", MSISDN)
                .putString("MASTER_TOKEN", token).putBoolean("USER_IS_LOGIN", true).putString("APP_LANGUAGE", "uk").commit()
        }
    }

    fun <T> selfCare(api: Class<T>): T = retrofit("https://api.carrier.example/mobile/").create(api)

    fun <T> payment(api: Class<T>): T = retrofit("https://payments.carrier.example/api/v1/").create(api)

    fun errors() = BaseErrorHandler(context)

    /** The requests the stand-in got whose path ends with [name]. */
    fun requests(name: String): List<Request> = SelfCareServer.shared().requests.filter { it.path.trimEnd('/').endsWith(name) }

    /** Runs the main looper until [done] holds (threads of the code under test answer through it). */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** A view of type [V] that records each call (method name and arguments) in [calls]. */
    fun <V> fakeView(type: Class<V>, calls: MutableList<Pair<String, List<Any?>>>): V =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> "fake ${type.simpleName}"
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> {
                    synchronized(calls) { calls += method.name to (args?.toList() ?: emptyList()) }
                    if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                }
            }
        })

    private fun retrofit(url: String) = Retrofit.Builder()
        .addConverterFactory(AdaptiveConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(url)
        .build()
}
