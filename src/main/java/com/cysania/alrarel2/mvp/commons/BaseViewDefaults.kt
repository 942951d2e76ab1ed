package com.cysania.alrarel2.mvp.commons

import android.content.DialogInterface

/**
 * Forwards to BaseView, filling defaults (no-op click handlers, empty code, offerRemove false) so
 * callers may omit those arguments.
 */
object BaseViewDefaults {

    fun showAsyncOperationSuccessResponseDefaults(view: BaseView,
                                                   resId: Int,
                                                   onClick: () -> Unit = {}) = view.showAsyncOperationSuccessResponse(resId, onClick)

    fun showErrorDialogDefaults(view: BaseView,
                                events: Any?,
                                onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = view.showErrorDialog(events, onClick)

    fun showErrorMessageByResponseCodeDefaults(view: BaseView,
                                                code: Int,
                                                onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = view.showErrorMessageByResponseCode(code, onClick)

    /**
     * message has no default after a defaulted code, so callers skipping code must pass message by
     * name.
     */
    fun showPopUpInfoDialogDefaults(view: BaseView,
                                     code: String = "",
                                     message: String,
                                     onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = view.showPopUpInfoDialog(code, message, onClick)

    fun showReorderErrorPopUpDefaults(view: BaseView,
                                       code: String = "",
                                       offerRemove: Boolean = false) = view.showReorderErrorPopUp(code, offerRemove)
}

/** The defaults above called on the view itself, as the presenters write them. */
fun BaseView.showErrorDialogDefaults(message: Any?, onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) =
    showErrorDialog(message, onClick)

fun BaseView.showErrorMessageByResponseCodeDefaults(code: Int, onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) =
    showErrorMessageByResponseCode(code, onClick)

fun BaseView.showReorderErrorPopUpDefaults(code: String = "", offerRemove: Boolean = false) = showReorderErrorPopUp(code, offerRemove)

/** The error dialog with the given message and no action on its button. */
fun BaseView.defaultErrorMessageShow(message: Any?) = showErrorDialog(message) { _, _ -> }
