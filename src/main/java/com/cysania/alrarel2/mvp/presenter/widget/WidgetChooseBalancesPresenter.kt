/*
 * Backs a widget setup screen that picks which account balances a home-screen widget shows,
 * storing the choice in a Room table keyed by the widget's system id and pushing results to the
 * view. The main path starts in selectItemByWidgetId. It reads the stored rows for that widget. If
 * the first row already matches the phone and type, it goes straight to the account lookup;
 * otherwise it deletes the widget's rows, inserts one fresh row, then looks up the account by
 * phone and requests its balances. Every chain runs database or network work on the io scheduler
 * and delivers on the main thread, and all subscriptions share one CompositeDisposable.
 */
package com.cysania.alrarel2.mvp.presenter.widget

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.view.WidgetChooseBalancesView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Dependencies are injected; disposables holds every subscription made here, so clearing it
 * cancels all pending chains at once.
 */
class WidgetChooseBalancesPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var multiAccountDao: RoomDaoMultiAccount,
    var accountApi: AccountApi,
    var roomDao: RoomDaoWidget,
    var webApi: WebApi

    ) : BaseMvpPresenter<WidgetChooseBalancesView>() {

    /**
     * On failure the view receives an empty list, so it always gets a list, and the progress bar
     * is hidden in both cases.
     */
    fun getWidgetBalancesById(id:Int) {
        disposables.add(
            roomDao.getWidgetMultiById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState?.receiveWidgetItemList(it)
                    viewState?.hideProgressBar()
                }, {
                    viewState?.receiveWidgetItemList(listOf())
                    viewState?.hideProgressBar()
                })
        )
    }

    /**
     * The view is told the save finished whether the write succeeded or failed.
     */
    fun saveBackground(widget: List<WidgetMultiEntity>){
        disposables.add(roomDao.addMultiWidgetItems(widget)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                viewState?.receiveBackgroundSave()
            }, {
                viewState?.receiveBackgroundSave()

            }))
    }



    fun activatedButton(isActivate:Boolean){
        viewState?.activatedButton(isActivate)
    }

    /**
     * Same write as saveBackground, but navigation to the settings screen follows on success and
     * on error alike, so a failed write is not reported.
     */
    fun saveSelectedBalances(widget: List<WidgetMultiEntity>) {
        disposables.add(
            roomDao.addMultiWidgetItems(widget)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState?.navigateToWidgetSettingsScreen()
                }, {
                    viewState?.navigateToWidgetSettingsScreen()

                })
        )
    }

    fun updateAdapter() {
        viewState?.updateAdapters()
    }


    /**
     * Shows progress first; each later branch either hides it or ends in balancesListReceived,
     * except a failed initial read, whose error handler does nothing.
     */
    fun selectItemByWidgetId(
        widgetId: Int,
        phoneNumber: String,
        widgetType: Int,
        name: String
    ) {
        viewState?.showProgressBar()
        val widgetItem = WidgetMultiEntity()
        widgetItem.widgetSystemId = widgetId
        widgetItem.phone_number = phoneNumber
        widgetItem.widget_type = widgetType

        // Keeps only the first character of the name; the guard stops substring(0, 1) from
        // throwing on an empty string, for example "Home" stores "H".
        if (name.isNotEmpty()) {
            widgetItem.account_name = name.substring(0, 1)
        }
        disposables.add(roomDao.getWidgetMultiById(widgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first stored row is compared; if it matches on id, phone and type, the
                // stored rows are kept and no delete or insert happens.
                if (it.isNotEmpty()) {
                    if (it[0].widgetSystemId == widgetId && it[0].phone_number == phoneNumber && it[0].widget_type == widgetType) {
                        getAccountByPhone(phoneNumber)
                    } else {
                        deleteItemsById(widgetId, widgetItem)
                    }
                } else {
                    deleteItemsById(widgetId, widgetItem)
                }
            }, {

            })
        )
    }

    /**
     * Reads the current rows first so the view can receive them after they are deleted from the
     * table.
     */
    fun selectNumberById(id:Int){
        disposables.add(roomDao.getWidgetMultiById(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                removeWidgetList(id,it)
            }, {
            }))

    }

    fun onMaxBalancesSelected() {
        viewState?.onMaxBalanceSelected()
    }

    /**
     * The view gets the list captured before deletion in both the success and error paths.
     */
    private fun removeWidgetList(currentId: Int, chosenList: List<WidgetMultiEntity>) {
        viewState?.showProgressBar()
        disposables.add(roomDao.deleteMiltiWidgetItemsById(currentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewState?.responseRemoveList(chosenList)
            },{
                viewState?.responseRemoveList(chosenList)
            }))
    }

    /**
     * Deleting before inserting leaves the widget with only the new row; the insert still runs if
     * the delete fails.
     */
    private fun deleteItemsById(widgetId: Int,widgetItem:WidgetMultiEntity) {
            disposables.add(roomDao.deleteMiltiWidgetItemsById(widgetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    insertItem(widgetItem)
                }, {
                    insertItem(widgetItem)
                })
            )
    }


    /**
     * fromCallable moves the blocking DAO insert onto the io thread; the account lookup proceeds
     * however the insert ends.
     */
    private fun insertItem(widgetItem: WidgetMultiEntity) {
            disposables.add(Observable.fromCallable { roomDao.insertOneWidgetItem(widgetItem) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getAccountByPhone(widgetItem.phone_number)
                }, {
                    getAccountByPhone(widgetItem.phone_number)
                })
            )
    }

    /**
     * Requests balances with the phone number from the stored account rather than the argument; if
     * the lookup fails, progress is hidden and no request is made.
     */
    private fun getAccountByPhone(phoneNumber: String) {
        disposables.add(
            multiAccountDao.getAccountByPhone(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    getAvailableBalances(it.phoneNumber)
                }, {
                    viewState?.hideProgressBar()
                })
        )
    }

    /**
     * Only responseCode 0 reaches the view as a result; any other code just hides progress.
     */
    private fun getAvailableBalances(phoneNumber: String) {
        viewState?.showProgressBar()
        disposables.add(
            accountApi.getWidgetBalances(getWidgetBalancesParams(phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> //on success
                    if (response.responseCode == 0) {
                        viewState?.balancesListReceived(response)
                    } else {
                        viewState?.hideProgressBar()
                    }
                }, { e -> //on error
                    viewState?.hideProgressBar()
                    e.localizedMessage
                })
        )
    }

    /**
     * Builds the signed request map; token defaults to the stored master token when not passed.
     */
    private fun getWidgetBalancesParams(phoneNumber: String, token: String = sharedPreferences.getMasterToken()): MutableMap<String, String> {
        // Only en, uk and ru are passed through; any other stored language, such as "de", is sent
        // as "en".
        val languageId = when (sharedPreferences.getAppLanguage()) {
            "en" -> {
                sharedPreferences.getAppLanguage()
            }
            "uk" -> {
                sharedPreferences.getAppLanguage()
            }
            "ru" -> {
                sharedPreferences.getAppLanguage()
            }
            else -> {
                "en"
            }
        }
        val params: MutableMap<String, String> = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phoneNumber,
            "languageId" to languageId,
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        // Runs before buildSignature, so whatever it puts into params is part of the signed input.
        params.addSlaveMsisdnToParams(phoneNumber, sharedPreferences.getMasterPhoneNumber())
        // The signature covers params before the "signature" key itself is added, then is
        // encrypted with the current application key; a key added after this line would not be
        // signed.
        val sign = buildSignature("getBalances", params)
        val finalSign = encryptString(sign, sharedPreferences.getCurrentApplicationKey())
        params["signature"] = finalSign

        return params
    }

    /**
     * clear() disposes the held subscriptions but, unlike dispose(), leaves the container usable
     * for new ones.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
