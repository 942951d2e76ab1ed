/*
 * Loads the stored notifications of the number saved in SharedPreferences and hands them to the
 * view. The abstract base owns the subscription and the error handling, and each subclass only
 * picks the repository query, unread or read. Subscriptions live in the injected
 * CompositeDisposable until onDispose clears them.
 */
package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.domain.entities.NotificationEntity
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.view.AllNotificationView
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The inbox presenters, written from their callers (Notifications{Read,Unread}Fragment, their
 * receivers, AllNotificationsAdapter and the _Factory classes): each loads the stored notifications
 * of the current number, one list the unread ones, the other the read ones.
 */
abstract class NotificationsPresenter(
    protected val pushRepository: PushRepository,
    val sharedPreferences: SharedPreferences,
    protected val disposables: CompositeDisposable
) : BaseMvpPresenter<AllNotificationView>() {

    /**
     * Only builds the Single; the query runs when loadNotifications subscribes on the io
     * scheduler.
     */
    protected abstract fun notifications(msisdn: String): Single<List<NotificationEntity>>

    /**
     * The phone number is read on each call, so a changed number is picked up on the next load.
     */
    fun loadNotifications() {
        disposables.add(
            notifications(sharedPreferences.getUserPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Delivered on the main thread; viewState may be null when no view is
                    // attached.
                    viewState?.notificationsLoaded(it)
                }, {
                    it.printStackTrace()
                    // On failure the view still gets a callback with an empty list, so to the view
                    // an error looks the same as having no notifications.
                    viewState?.notificationsLoaded(emptyList())
                })
        )
    }

    fun onNotificationClicked(notification: NotificationEntity) {
        viewState?.onNotificationClicked(notification)
    }

    override fun onDispose() {
        // Uses clear, not dispose, so the same CompositeDisposable accepts new subscriptions
        // afterwards.
        disposables.clear()
    }
}

class NotificationsUnreadPresenter @Inject constructor(
    pushRepository: PushRepository,
    sharedPreferences: SharedPreferences,
    disposables: CompositeDisposable
) : NotificationsPresenter(pushRepository, sharedPreferences, disposables) {

    override fun notifications(msisdn: String) = pushRepository.getUnreadNotifications(msisdn)
}

class NotificationsReadPresenter @Inject constructor(
    pushRepository: PushRepository,
    sharedPreferences: SharedPreferences,
    disposables: CompositeDisposable
) : NotificationsPresenter(pushRepository, sharedPreferences, disposables) {

    override fun notifications(msisdn: String) = pushRepository.getReadNotifications(msisdn)
}
