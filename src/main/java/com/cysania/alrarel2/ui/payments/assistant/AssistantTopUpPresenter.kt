/*
 * Presenter for the assistant screen. It holds an injected context, disposables and pay
 * repository, and does no work of its own beyond disposing its disposables in onDispose.
 */
package com.cysania.alrarel2.ui.payments.assistant

import android.content.Context
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AssistantTopUpPresenter @Inject constructor(
    private val context: Context,
    private val disposables: CompositeDisposable,
    private val payRepository: PayRepository,
): BaseMvpPresenter<AssistantTopUpView>() {

    override fun onDispose() {
        disposables.dispose()
    }
}
