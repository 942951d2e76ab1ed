/*
 * Process-wide bus: each published object is pushed to every current subscriber, and subscriber
 * errors are recorded in Crashlytics.
 */
package com.cysania.alrarel2.utils.rxbus

import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object RxBus {
    /**
     * PublishSubject replays nothing, so subscribers miss anything published before they
     * subscribe.
     */
    private val sSubject = PublishSubject.create<Any>()
    fun publish(@NonNull message: Any) {
        sSubject.onNext(message)
    }

    /**
     * Callers must dispose the returned handle to stop receiving events.
     */
    fun subscribe(@NonNull action: (Any) -> Unit): Disposable {
        // If action throws, RxJava ends this subscription and passes the error to the handler
        // below.
        val d: Disposable = sSubject.subscribe(Consumer { action(it) }, Consumer {
            it.localizedMessage
            FirebaseCrashlytics.getInstance().recordException(it)
        })

        return d
    }
}
