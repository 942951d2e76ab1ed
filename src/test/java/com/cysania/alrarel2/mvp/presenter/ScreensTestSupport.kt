package com.cysania.alrarel2.mvp.presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import androidx.room.RoomDatabase
import org.robolectric.RuntimeEnvironment
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.facebook.FacebookSdk
import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.cysania.alrarel2.utils.extensions.setMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.setLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.setUserLogin
import com.cysania.alrarel2.utils.extensions.setUserPhoneNumber
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import selfcare.SelfCareServer

/** What the presenters under test need: the stand-in server, the app's Retrofit, prefs of a signed-in line, fake views. */
object ScreensTestSupport {
    const val MSISDN = "380630000001"

    val server: SelfCareServer get() = SelfCareServer.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Rx runs on the calling thread, so a presenter's request has answered when its call returns;
     * AlrarelApp.context is set and the Facebook logger started, as on the application's create
     * (analytics reads both).
     */
    fun synchronousRx() {
        appStarted()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /** AlrarelApp.context is set and the Facebook logger started, as on the application's create. */
    @Suppress("DEPRECATION")
    fun appStarted() {
        AlrarelApp.context = context
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            FacebookSdk.sdkInitialize(context)
        }
    }

    /** Puts the schedulers back, so a later test's timers (e.g. payment polling) run on real threads. */
    fun resetRx() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** The base Retrofit the app builds (RetrofitModule): adaptive XML/JSON converter, Gson, RxJava2. */
    inline fun <reified T> api(): T = Retrofit.Builder()
        .addConverterFactory(AdaptiveConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl("https://api.carrier.example/mobile/")
        .client(OkHttpClient())
        .build()
        .create(T::class.java)

    /** An in-memory database whose queries run on the calling thread (Room's Rx queries run on its executors). */
    inline fun <reified D : RoomDatabase> database(): D = Room.inMemoryDatabaseBuilder(context, D::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    /** Prefs of the seed line signed in, with a live session token from the stand-in. */
    fun signedInPrefs(msisdn: String = MSISDN): SharedPreferences {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val store = server.store
        val token = store.newSession(store.line(msisdn)!!)
        prefs.setUserPhoneNumber(msisdn)
        prefs.setMasterPhoneNumber(msisdn)
        prefs.setLastTokenByNumber(msisdn, token)
        prefs.setUserLogin(true)
        return prefs
    }
}

/** A fake of a view interface: records each call (method name and arguments) and answers defaults. */
class FakeView<V : Any>(type: Class<V>) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    val view: V = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        if (method.declaringClass == Any::class.java) return@newProxyInstance when (method.name) {
            "hashCode" -> System.identityHashCode(this); "equals" -> args?.get(0) === this; else -> "FakeView"
        }
        calls += method.name to (args?.toList() ?: emptyList())
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as V

    fun names() = calls.map { it.first }
    fun args(name: String) = calls.last { it.first == name }.second
}

inline fun <reified V : Any> fakeView() = FakeView(V::class.java)
