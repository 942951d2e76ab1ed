/*
 * Handles incoming deep links for a booster callback. Links whose app_link value starts with one
 * of three prefixes are declined. For other links that are being opened, it reads user, task and
 * optional short-link values by their position in the query, stores them with the device's Android
 * ID in SharedPreferences, and posts a callback request through an injected API. Injection in init
 * must run before any handling, and every subscription goes into one CompositeDisposable until
 * dispose clears it.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.base

import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings

import androidx.compose.runtime.internal.StabilityInferred

import com.cysania.alrarel2.di.components.DaggerServiceComponent
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.utils.extensions.setDeviceIdBooster
import com.cysania.alrarel2.utils.extensions.setShortLinkBooster
import com.cysania.alrarel2.utils.extensions.setTaskIdBooster
import com.cysania.alrarel2.utils.extensions.setUserIdBooster

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Named

import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
class BoosterLinkHandler : BaseLinkHandler() {

    @Named("booster_prod")
    @Inject
    lateinit var splashApi: SplashApi

    @Named("booster_test")
    @Inject
    lateinit var splashTestApi: SplashTestApi

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * These hold the values from the most recent link and are overwritten on each callback.
     */
    private var userId: String = ""
    private var taskId: String = ""
    private var dateTime: String = ""
    private var deviceId: String = ""
    private var appLink: String = ""
    private var shortLink: String = ""

    /**
     * Runs at construction so that every lateinit field is set before handlePath can be called.
     */
    init {
        DaggerServiceComponent
            .builder()
            .serviceModule(ServiceModule())
            .appComponent(AlrarelApp.appComponent)
            .build()
            .inject(this)
    }

    private fun isAppLink(path: String): Boolean {
        // Swapping # for ? lets a fragment-style parameter be parsed as a query. For example,
        // "link#app_link=app/home" becomes "link?app_link=app/home", which gives "app/home" and so
        // returns true.
        val url = path.replace("#", "?")
        appLink = Uri.parse(url).getQueryParameter("app_link") ?: ""
        return (appLink.isNotEmpty() && (appLink.startsWith("app") ||
                appLink.startsWith("mylifecell") ||
                appLink.startsWith("https://www.alrarel.ua/")))
    }

    @Throws(UnsupportedEncodingException::class)
    private fun sendCallbackBooster(deepLink: String) {

        var request: CallBackBoosterRequest = CallBackBoosterRequest()

        // Values are picked by position, not by name. For the query "a=1&u=42&t=7&s=abc", index 1
        // is "42", index 2 is "7" and index 3 is "abc". With fewer than three pairs this throws,
        // and handlePath catches it and returns false.
        userId = splitQuery(Uri.parse(deepLink))[1]
        taskId = splitQuery(Uri.parse(deepLink))[2]

        // If the fourth value is missing or empty, "0" is sent, and the shortLink field keeps its
        // earlier value.
        if(splitQuery(Uri.parse(deepLink)).getOrNull(3).isNullOrEmpty()) {
            request.shortLink = "0"
        } else {
            shortLink = splitQuery(Uri.parse(deepLink))[3]
            request.shortLink = shortLink
        }

        val day = DateTime()
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        dateTime = day.toString()
        // A null Android ID throws here, and handlePath's catch turns that into false.
        deviceId = androidId!!

        request.key = "hello"
        request.userId = userId
        request.taskID = taskId
        request.deviceID = deviceId
        request.dateCallBack = dateTime
        request.event = "1"
        request.deviceType = "ANDROID"

        sharedPreferences.setUserIdBooster(userId)
        sharedPreferences.setTaskIdBooster(taskId)
        sharedPreferences.setDeviceIdBooster(deviceId)
        // Saves request.shortLink rather than the field, so "0" is stored when no short link was
        // given.
        sharedPreferences.setShortLinkBooster(request.shortLink)

        var taskIDRequest = request.taskID
        println(taskIDRequest);

        callBackProd(request)

    }

    fun callBackProd(req: CallBackBoosterRequest) {
        req.toString()
        // The request runs on the io scheduler and results arrive on the main thread. Success is
        // ignored and errors are only printed.
        val disposable = splashApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },
                        {
                            it.printStackTrace()
                        })
        // Tracked so that dispose() can cancel a call that is still pending.
        disposables.add(disposable)
    }

    fun callBackTest(req: CallBackBoosterRequest) {
        val disposable = splashTestApi.sentCallBackBooster(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                },
                        {
                            it.printStackTrace()
                        })
        disposables.add(disposable)
    }

    /**
     * Returns false for app links and for a callback that threw. Otherwise it returns true,
     * including when isOpening is false and no request is sent.
     */
    override fun handlePath(path: String, isOpening: Boolean): Boolean {
        if (isAppLink(path)) {
            return false
        }
        if (isOpening) {
            try {
                sendCallbackBooster(deepLink = path)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    @Throws(UnsupportedEncodingException::class)
    fun splitQuery(url: Uri): ArrayList<String> {
        val query_pairs: MutableMap<String, String> = LinkedHashMap()
        val pairs: List<String> =
                url.getQuery()?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }
                        ?.toTypedArray()?.toList().orEmpty()
        val array: ArrayList<String> = ArrayList<String>()
        for (pair in pairs) {
            val idx: Int = pair.indexOf("=")
            query_pairs[URLDecoder.decode(pair.substring(0, idx), "UTF-8")] = URLDecoder.decode(pair.substring(idx + 1), "UTF-8")
            array.add(URLDecoder.decode(pair.substring(idx + 1), "UTF-8"))
        }
        return array
    }

    fun dispose() {
        // clear cancels pending calls but leaves the container usable for later calls.
        disposables.clear()
    }
}
