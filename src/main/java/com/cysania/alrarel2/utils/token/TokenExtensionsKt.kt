/*
 * Adds token-refresh handling to Rx request chains. For each response, it checks whether the
 * server reported an expired token or no token is stored for the msisdn. In that case it starts
 * TokenWorker, waits for the result through RxTokenListener, and reruns the caller's request with
 * the new token on handlerScheduler. Otherwise the response passes through unchanged.
 * doOnFailedGetToken lets callers react when that refresh fails.
 */
package com.cysania.alrarel2.utils.token

import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.commons.TOKEN_EXPIRED_CODE
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * This is the Single-based variant. tokenHandler's Single is converted to a Flowable so both
 * branches return the same type.
 */
inline fun <reified T : BaseResponse> Single<T>.awareToken(
    msisdn: String = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber(),
    handlerScheduler: Scheduler = Schedulers.io(),
    crossinline tokenHandler: (token: String) -> Single<T>
): Flowable<T> = toFlowable()
    .flatMap {
        val sharedPreferences = AlrarelApp.appComponent.sharedPreferences()
        // A token counts as missing if the "lastToken"+msisdn key is absent or its stored value is
        // empty.
        val tokenIsNull = !sharedPreferences.contains("lastToken$msisdn")
                || sharedPreferences.getLastTokenByNumber(msisdn).isEmpty()
        "last token by num $msisdn : does Exist ${!tokenIsNull}"
        if (it.responseCode == TOKEN_EXPIRED_CODE || tokenIsNull) {
            TokenWorker.launch(msisdn)
            RxTokenListener()
                .observeToken(msisdn)
                .flatMap { token -> tokenHandler(token).toFlowable().subscribeOn(handlerScheduler) }

        } else {
            Flowable.just(it)
        }
    }

/**
 * doOnError only observes the error, so the TokenRefreshException still reaches downstream after
 * block runs; other errors skip block.
 */
fun <T : BaseResponse> Flowable<T>.doOnFailedGetToken(block: () -> Unit): Flowable<T> =
    doOnError { if (it is TokenRefreshException) block() }

/**
 * This is the Flowable-based variant. Every emitted response goes through the same check, so each
 * expired response can start its own refresh.
 */
inline fun <reified T : BaseResponse> Flowable<T>.awareToken(
    msisdn: String = AlrarelApp.appComponent.sharedPreferences().getMasterPhoneNumber(),
    handlerScheduler: Scheduler = Schedulers.io(),
    crossinline tokenHandler: (token: String) -> Flowable<T>
): Flowable<T> = flatMap {
    val sharedPreferences = AlrarelApp.appComponent.sharedPreferences()
    val tokenIsNull = !sharedPreferences.contains("lastToken$msisdn")
            || sharedPreferences.getLastTokenByNumber(msisdn).isEmpty()
    "last token by num $msisdn : does Exist ${!tokenIsNull}"
    if (it.responseCode == TOKEN_EXPIRED_CODE || tokenIsNull) {
        TokenWorker.launch(msisdn)
        RxTokenListener()
            .observeToken(msisdn)
            .flatMap { token -> tokenHandler(token).subscribeOn(handlerScheduler) }
    } else {
        Flowable.just(it)
    }
}
