package com.cysania.alrarel2.mvp.model.repository.home

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Shares one upstream among subscribers. The request starts only after autoConnectAmount
 * subscribers join, and it runs on the io scheduler.
 */
fun <T> toSharedSource(
    autoConnectAmount: Int = 1,
    source: () -> Single<T>
): Flowable<T> {
    return Flowable.fromPublisher(source().toFlowable())
        .subscribeOn(Schedulers.io())
        .publish()
        .refCount(autoConnectAmount)
}

/**
 * Same sharing for a Flowable source.
 */
fun <T> toSharedSourceFlowable(
    autoConnectAmount: Int = 1,
    source: () -> Flowable<T>
): Flowable<T> {
    return Flowable.fromPublisher(source())
        .subscribeOn(Schedulers.io())
        .publish()
        .refCount(autoConnectAmount)
}
