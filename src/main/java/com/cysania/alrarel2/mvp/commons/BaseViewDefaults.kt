package com.cysania.alrarel2.mvp.commons

import android.content.DialogInterface

/*
 * Forward to BaseView, filling defaults (no-op click handlers, empty code, offerRemove false) so
 * callers may omit those arguments.
 */

fun BaseView.showAsyncOperationSuccessResponseDefaults(resId: Int,
                                                       onClick: () -> Unit = {}) = showAsyncOperationSuccessResponse(resId, onClick)

fun BaseView.showErrorDialogDefaults(message: Any?,
                                     onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = showErrorDialog(message, onClick)

fun BaseView.showErrorMessageByResponseCodeDefaults(responseCode: Int,
                                                    onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = showErrorMessageByResponseCode(responseCode, onClick)

/**
 * message has no default after a defaulted code, so callers skipping code must pass message by
 * name.
 */
fun BaseView.showPopUpInfoDialogDefaults(code: String = "",
                                         message: String,
                                         onClick: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> }) = showPopUpInfoDialog(code, message, onClick)

fun BaseView.showReorderErrorPopUpDefaults(code: String = "",
                                           offerRemove: Boolean = false) = showReorderErrorPopUp(code, offerRemove)

/** The error dialog with the given message and no action on its button (the payment screens' default). */
fun BaseView.defaultErrorMessageShow(message: Any?) = showErrorDialog(message) { _, _ -> }
