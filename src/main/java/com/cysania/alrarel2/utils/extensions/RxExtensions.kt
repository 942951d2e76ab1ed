/*
 * Bridges Play services Task callbacks into RxJava: a Task becomes a Single that succeeds with its
 * non-null result or fails, optionally wrapped as a Flowable, and Disposables can be registered in
 * a CompositeDisposable for bulk disposal.
 */
package com.cysania.alrarel2.utils.extensions

import com.google.android.gms.tasks.Task
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun <T> Task<T>.toRxSingle(nullResultMessage: String = "Task result is null"): Single<T> {
    return Single.create { emitter ->
        addOnSuccessListener { result: T? ->
            if (result != null) {
                emitter.onSuccess(result)
            } else {
                // A successful but null result is reported as an error carrying nullResultMessage.
                emitter.onError(Exception(nullResultMessage))
            }
        }
        addOnFailureListener { exception -> emitter.onError(exception) }
    }
}

fun <T> Task<T>.toRxFlowable(nullResultMessage: String = "Task result is null"): Flowable<T> {
    return this.toRxSingle(nullResultMessage = nullResultMessage).toFlowable()
}

fun Disposable.addTo(disposables: CompositeDisposable) {
    disposables.add(this)
}
