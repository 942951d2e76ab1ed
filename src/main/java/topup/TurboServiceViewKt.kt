package topup

import android.content.DialogInterface

import com.cysania.alrarel2.mvp.view.TurboServiceView

// Without a click handler the dialog click does nothing.
internal fun TurboServiceView.showalertDefault(message: String, onClick: ((DialogInterface, Int) -> Unit)?) { showError(message, onClick ?: { _, _ -> }) }
