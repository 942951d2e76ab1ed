package com.cysania.alrarel2.mvp.presenter

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.view.MessageRatingView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Presenter of the message-rating screen. Written from its callers (MessageRatingFragment,
 * MessageRatingPresenter_Factory); the view declares nothing beyond BaseView.
 */
class MessageRatingPresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<MessageRatingView>() {

    override fun onDispose() {
        disposables.clear()
    }
}
