/*
 * Declares the callbacks a presenter uses to drive a widget settings view: theme setup from a
 * WidgetMultiEntity, delivery of balance lists or a balance error, and notices after removal,
 * refresh, saving or a settings change. It extends BaseView and restates BaseView's dialog,
 * progress and messaging methods as overrides.
 */
package com.cysania.alrarel2.mvp.view

import android.content.DialogInterface
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity

interface WidgetSettingsView  : BaseView {

    fun initTheme(item: WidgetMultiEntity)

    fun receiveSortedBalances(widgetList: List<WidgetMultiEntity>)

    fun receiveErrorBalances()
    fun receiveAfterRemove()
    fun refreshWidgetById()
    fun refreshWidgetAfterSetUpSettings()
    fun showEmptyWidgetSettings(transparencyValue: Int, theme: String)
    fun onWidgetSettingsSaved()
    /**
     * Both flags default to false for calls made through this interface, so calling it with no
     * arguments reports no change and no deleted balances; implementations cannot declare their
     * own defaults.
     */
    fun onSettingsChanged(isChanged: Boolean = false, balancesDeleted: Boolean = false)

    fun balancesListReceived(balancesResponse: BalancesResponse)
    /**
     * These overrides have no bodies, so they are abstract here and every implementation must
     * supply each one, even where BaseView has a body.
     */
    override fun showAppLinkIsNotAvailable()
    override fun showViews()
    override fun hideViews()

    override fun showProgressDialog(message: String)
    override fun hideProgressDialog()

    override fun showProgressBar()
    override fun hideProgressBar()
    override fun showAsyncOperationSuccessResponse(code: Int, onSuccess: () -> Unit)

    override fun showPopUpChoiceDialog(text: String, onChoice: () -> Unit)
    override fun showSnackBarMessage(message: Any?)
    override fun showPopUpInfoDialog(title: String, text: String, onAction: (DialogInterface, Int) -> Unit)
    override fun showReorderErrorPopUp(text: String, isError: Boolean)
    override fun showErrorDialog(title: Any?, onAction: (DialogInterface, Int) -> Unit)

    override fun showErrorDialog(title: Any?, message: Any?)
    override fun showPopUpSettingsDialog(title: String, text: String, button: String)

    override fun showErrorDialogNoInternet()
    override fun showErrorMessageByResponseCode(code: Int, onAction: (DialogInterface, Int) -> Unit)

    override fun showAlertDialog(title: Any?, message: Any?)
    override fun showSsoLogout()
}
