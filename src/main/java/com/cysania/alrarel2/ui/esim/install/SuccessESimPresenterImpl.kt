/*
 * Presenter for the install-success screen that fills its own fields rather than taking them
 * through its constructor. Its init block builds a Dagger service component on top of the app-wide
 * component and injects into this instance. It starts no requests itself. onDispose clears the
 * container, which, unlike dispose, leaves it usable for later additions.
 */
package com.cysania.alrarel2.ui.esim.install

import android.content.SharedPreferences

import com.cysania.alrarel2.di.components.DaggerServiceComponent
import com.cysania.alrarel2.di.modules.ServiceModule
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.AlrarelApp

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SuccessESimPresenterImpl : BaseMvpPresenter<SuccessESimView>(), SuccessESimPresenter {

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * The lateinit fields stay unset until inject runs here, so they become usable only once
     * construction finishes.
     */
    init {
        DaggerServiceComponent.builder()
            .serviceModule(ServiceModule())
            .appComponent(AlrarelApp.appComponent)
            .build()
            .inject(this)
    }

    override fun onDispose() {
        disposables.clear()
    }
}
