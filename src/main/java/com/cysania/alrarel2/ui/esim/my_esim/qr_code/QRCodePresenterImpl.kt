/*
 * Presenter for the QR code screen; its own work is to clear the injected CompositeDisposable when
 * it is disposed.
 */
package com.cysania.alrarel2.ui.esim.my_esim.qr_code

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class QRCodePresenterImpl @Inject constructor(
    private val disposables: CompositeDisposable,
) : BaseMvpPresenter<QRCodeView>(),
    QRCodePresenter {

    override fun onDispose() {
        disposables.clear()
    }
}
