/*
 * Gives BaseView implementations a base in which each method overridden here does nothing. A
 * subclass overrides only the progress, dialog or message callbacks it handles, and the rest are
 * silently ignored.
 */
package com.cysania.alrarel2.redesign.domain.wrapper

import android.content.DialogInterface

import com.cysania.alrarel2.mvp.commons.BaseView

/**
 * Listeners passed to these empty methods are never invoked, so a caller waiting on a dialog
 * button gets no callback unless a subclass overrides that method.
 */
abstract class BaseWrapper : BaseView {

    override fun showProgressBar() {
    }

    override fun hideProgressBar() {
    }

    override fun showProgressDialog(title: String) {
    }

    override fun hideProgressDialog() {
    }

    override fun showErrorDialog(title: Any?, message: Any?) {
    }

    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
    }

    override fun showPopUpInfoDialog(title: String, content: String, listener: (DialogInterface, Int) -> Unit) {
    }

    override fun showAlertDialog(title: Any?, message: Any?) {
    }

    override fun showSnackBarMessage(message: Any?) {
    }

    override fun showErrorDialogNoInternet() {
    }

    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
    }

    override fun showPopUpSettingsDialog(title: String, message: String, buttonName: String) {
    }

    override fun showAppLinkIsNotAvailable() {
    }

    override fun hideViews() {
    }

    override fun showViews() {
    }

    override fun showSsoLogout() {
    }

    override fun showPopUpChoiceDialog(title: String, listener: () -> Unit) {
    }

    override fun showReorderErrorPopUp(msisdn: String, isMigration: Boolean) {
    }

    override fun showAsyncOperationSuccessResponse(responseCode: Int, listener: () -> Unit) {
    }
}
