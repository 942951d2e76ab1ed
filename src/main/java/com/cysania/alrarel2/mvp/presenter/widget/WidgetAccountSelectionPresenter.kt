/*
 * Backs the widget account selection screen by pairing a list of curator accounts with the phone
 * number stored for a widget id, and by replacing a widget's stored rows. Each database or account
 * query runs on the io scheduler and reports back on the main thread. Every subscription goes into
 * the shared CompositeDisposable, which onDispose clears. Errors are not passed to the view: each
 * chain falls back to a default result, so the view always receives a callback.
 */
package com.cysania.alrarel2.mvp.presenter.widget

import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.dao.getCuratorAccountsWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.view.WidgetAccountSelectionView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class WidgetAccountSelectionPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var multiAccountDao: RoomDaoMultiAccount,
    var accountApi: AccountApi,
    var roomDao: RoomDaoWidget
) :
    BaseMvpPresenter<WidgetAccountSelectionView>() {

    /**
     * Only forwards the arguments to the view; the presenter keeps no selection state.
     */
    fun activatedButton(number: String, name: String, isNeedAuth: Boolean) {
        viewState?.buttonActivated(number = number, name = name, isNeedAuth = isNeedAuth)
    }

    /**
     * On success the number stored for the widget becomes the selected one. If the lookup fails,
     * or the callable returns null (which RxJava 2 signals as an error), lastMsisdn is used
     * instead.
     */
    private fun selectNumberById(widgetId: Int, accountList: List<MultiAccountEntity>, lastMsisdn: String) {
        disposables.add(Observable.fromCallable {
            roomDao.getTopNumberWidgetMultiById(widgetId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({entity->
                viewState?.receivedAccountList(accountList.distinctBy {  it.phoneNumber }
                    .toMutableList(), entity.phone_number)
            }, {
                // distinctBy keeps the first account for each phone number, so [A(+1), B(+1),
                // C(+2)] becomes [A, C].
                viewState?.receivedAccountList(accountList.distinctBy {  it.phoneNumber }.toMutableList(), lastMsisdn)
            }))
    }

    /**
     * Works like selectNumberById but also passes position through to the view unchanged. On
     * error, msisdn is the selected number.
     */
    private fun selectNumberByIdAfterToken(widgetId: Int, accountList: List<MultiAccountEntity>, position: Int, msisdn: String) {
        disposables.add(Observable.fromCallable {
            roomDao.getTopNumberWidgetMultiById(widgetId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({entity->
                if (msisdn == entity.phone_number) {
                    viewState?.receivedAccountListAfterToken(accountList.distinctBy {  it.phoneNumber }.toMutableList(), entity.phone_number, position)
                } else {
                    viewState?.receivedAccountListAfterToken(accountList.distinctBy {  it.phoneNumber }.toMutableList(), msisdn, position)
                }
            }, {
                viewState?.receivedAccountListAfterToken(accountList.distinctBy {  it.phoneNumber }.toMutableList(), msisdn, position)
            }))
    }

    /**
     * The insert runs only after the delete finishes, so the new item cannot be removed by this
     * delete. It runs even when the delete fails.
     */
    fun deleteItemsById (widgetId: Int, item: WidgetMultiEntity) {
        disposables.add(Observable.fromCallable {
            roomDao.deleteMiltiWidgetItemsById(widgetId)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({
                insertItem(item)
            }, {
                insertItem(item)
            }))
    }

    /**
     * type 0 chooses the plain lookup and type 1 the variant that carries position. Any other type
     * produces no view callback, and position is ignored for type 0.
     */
    fun getAccountsList(widgetId: Int, type: Int, position: Int, msisdn: String) {
        disposables.add(multiAccountDao.getCuratorAccountsWithDefault()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( { list ->
                if (list.isNotEmpty()) {
                    if (type == 0) {
                        selectNumberById(widgetId = widgetId, accountList = list.toMutableList(), lastMsisdn = msisdn)
                    } else if (type == 1) {
                        selectNumberByIdAfterToken(widgetId = widgetId, accountList = list.toMutableList(), position = position, msisdn = msisdn)
                    }
                } else {
                    // An empty account list sends the user to the main screen instead of showing a
                    // selection.
                    viewState?.navigateMain()
                }

            }, {
                // If the account query fails, an empty list still goes through the widget number
                // lookup, so the view gets a selected number.
                selectNumberById(widgetId = widgetId, accountList = listOf<MultiAccountEntity>().toMutableList(), lastMsisdn = msisdn)
            }))
    }

    /**
     * The view opens widget settings whether the insert succeeded or failed.
     */
    fun insertItem(item: WidgetMultiEntity) {
        disposables.add(Observable.fromCallable { roomDao.insertOneWidgetItem(item) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ( {
                viewState?.openWidgetSettings()
            }, {
                viewState?.openWidgetSettings()
            }))
    }

    override fun onDispose() {
        // clear() disposes pending work but leaves the container usable, so this presenter can
        // still add new subscriptions later.
        disposables.clear()
    }

    fun selectItemByWidgetId(widgetId: Int) {
        disposables.add(roomDao.getWidgetMultiById(widgetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ list ->
                viewState?.receiveWidgetItemList(list)
            }, {
                // On error the view receives an empty list rather than nothing.
                viewState?.receiveWidgetItemList(listOf())
            }))
    }
}
