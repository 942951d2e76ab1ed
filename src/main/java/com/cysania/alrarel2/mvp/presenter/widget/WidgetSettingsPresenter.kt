/*
 * Configures a multi-account home-screen widget by keeping per-widget rows in RoomDaoWidget,
 * fetching selectable balances for a phone number from AccountApi, and holding per-widget theme
 * and transparency in SharedPreferences as a fallback. selectItemByWidgetId compares the stored
 * first row with the requested widget id, phone number and type, then either loads the account and
 * its balances or replaces the widget's rows with a new item. saveWidgetSettings later runs the
 * delete, the insert and the theme and transparency updates in a fixed order. Work runs on the io
 * scheduler, results reach the view on the main thread, and every subscription goes into the
 * shared CompositeDisposable that onDispose clears. previousTheme and previousTransparency carry
 * the last applied look from one call to the next.
 */
package com.cysania.alrarel2.mvp.presenter.widget

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget
import com.cysania.alrarel2.mvp.model.room.entity.WidgetMultiEntity
import com.cysania.alrarel2.mvp.view.WidgetSettingsView
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getDarkWidgetTheme
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getWidgetTransparency
import com.cysania.alrarel2.utils.extensions.setDarkWidgetTheme
import com.cysania.alrarel2.utils.extensions.setWidgetTransparency
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WidgetSettingsPresenter @Inject constructor(
    val disposables: CompositeDisposable,
    val sharedPreferences: SharedPreferences,
    var multiAccountDao: RoomDaoMultiAccount,
    var accountApi: AccountApi,
    var roomDao: RoomDaoWidget,
    var webApi: WebApi
) : BaseMvpPresenter<WidgetSettingsView>() {

    /**
     * Filled only when a balance request returns responseCode 0.
     */
    var balancesList: List<BalancesResponse.BalanceDetails> = listOf()
        private set
    var previousTheme: String = ""
        private set
    var previousTransparency: Int = 0
        private set
    var previousWidgetBalances: List<BalancesResponse.BalanceDetails> = listOf()
    val previousWidgetSettings: MutableMap<Int, PreviousWidgetSettings> = mutableMapOf()
    /**
     * Read by selectItemByWidgetId to choose previousTheme and previousTransparency over the
     * stored row and the preferences.
     */
    var shouldUsePreviousSettings = false


    /**
     * Returns a cold Single, so nothing is deleted until saveWidgetSettings subscribes to its
     * chain.
     */
    private fun deleteByWidgetId(widgetId: Int): Single<Int> {
        return roomDao.deleteMiltiWidgetItemsById(widgetId).subscribeOn(Schedulers.io())
    }

    /**
     * The insert runs on both success and error of the delete, so a failed delete still leads to
     * an insert and a call to initTheme.
     */
    private fun deleteItemsById(widgetId: Int, item: WidgetMultiEntity) {
        disposables.add(
            roomDao.deleteMiltiWidgetItemsById(widgetId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                    insertItem(item)
                },
                {
                    insertItem(item)
                })
        )
    }

    /**
     * On responseCode 0 the list is kept and the whole response goes to the view. Any other code
     * is passed to the view and the progress bar is hidden. Transport errors go to
     * receiveErrorBalances.
     */
    private fun getAvailableBalances(phoneNumber: String) {
        viewState?.showProgressBar()
        disposables.add(
            accountApi.getWidgetBalances(getBalancesParams(phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if (it.responseCode == 0) {
                        balancesList = it.balanceDetails
                        viewState?.balancesListReceived(it)
                    } else {
                        viewState?.showErrorMessageByResponseCode(it.responseCode)
                        viewState?.hideProgressBar()
                    }
                },
                    {
                        viewState?.receiveErrorBalances()
                    })
        )
    }

    private fun getBalancesParams(
        phoneNumber: String,
        token: String = sharedPreferences.getMasterToken()
    ): Map<String, String> {
        // Only "en" and "uk" pass through. Any other stored language, for example "de", is sent as
        // "en".
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val params = mutableMapOf(
            "accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
            "msisdn" to phoneNumber,
            "languageId" to language,
            "token" to token,
            "clientVersion" to "5.6.9"
        )
        // This runs before the signature is built, so any keys it adds become part of the
        // signature's input.
        params.addSlaveMsisdnToParams(phoneNumber, sharedPreferences.getMasterPhoneNumber())
        // The signature is built from the method name and the parameters gathered so far, then
        // encrypted with the current application key. It is added last, so it is not part of its
        // own input.
        params["signature"] =
            encryptString(buildSignature("getBalances", params), sharedPreferences.getCurrentApplicationKey())
        return params
    }

    /**
     * Used when the stored row has no theme. Only the theme is copied into previousTheme;
     * previousTransparency is left unchanged.
     */
    private fun initEmptyWidgetSettings(id: Int) {
        val doubleTransparency = initEmptyWidgetTransparency(id)
        val theme = initEmptyWidgetTheme(id)
        previousTheme = theme
        viewState?.showEmptyWidgetSettings(doubleTransparency, theme)
    }

    private fun initEmptyWidgetTheme(id: Int): String {
        // saveWidgetSettings writes this flag back as theme == "dark", so any theme string other
        // than "dark" is read back here as "light".
        return if (sharedPreferences.getDarkWidgetTheme(id)) {
            "dark"
        } else {
            "light"
        }
    }

    private fun initEmptyWidgetTransparency(id: Int): Int {
        return sharedPreferences.getWidgetTransparency(id)
    }

    private fun insertItem(item: WidgetMultiEntity) {
        // fromCallable runs the insert on io. The view gets initTheme with the same item whether
        // the insert succeeds or fails.
        disposables.add(Observable.fromCallable {
            roomDao.insertOneWidgetItem(item)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            viewState?.initTheme(item)
        }, {
            viewState?.initTheme(item)
        }))
    }

    /**
     * The emitted list holds the new row ids. saveWidgetSettings uses only its size.
     */
    private fun insertUpdateList(items: List<WidgetMultiEntity>): Single<List<Long>> {
        return roomDao.addMultiWidgetItems(items).subscribeOn(Schedulers.io())
    }

    /**
     * Emits the number of rows updated for this widget id.
     */
    private fun updateThemeById(widgetId: Int, theme: String):Single<Int> {
        return roomDao.updateThemeWidgetMultiById(theme, widgetId).subscribeOn(Schedulers.io())
    }

    /**
     * Emits the number of rows updated. A result of 0 makes saveWidgetSettings write the
     * preferences.
     */
    private fun updateTransparencyById(widgetId: Int, transparency: Int):Single<Int> {
        return roomDao.updateTransparencyWidgetMultiById(transparency, widgetId).subscribeOn(Schedulers.io())
    }

    /**
     * After the account lookup emits, balances are requested for the same phone number. A lookup
     * error is reported to the view as a balance error.
     */
    fun getAccountByPhone(phoneNumber: String) {
        disposables.add(multiAccountDao.getAccountByPhone(phoneNumber).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({

                getAvailableBalances(phoneNumber)

            }, { error ->
                viewState?.receiveErrorBalances()
            }))

    }

    fun getWidgetItems(widgetid: Int) {
        viewState?.showProgressBar()
        val list = roomDao.getWidgetMultiById(widgetid).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe({
            if (it.isNotEmpty()) {
                // Rows are shown in position order, so positions 2, 0, 1 arrive as 0, 1, 2. An
                // empty result or an error shows an empty list, and every branch hides the
                // progress bar.
                viewState?.receiveSortedBalances(it.sortedBy { it.position })
                viewState?.hideProgressBar()
            } else {
                viewState?.receiveSortedBalances(listOf())
                viewState?.hideProgressBar()
            }
        },
            {
                viewState?.receiveSortedBalances(listOf())
                viewState?.hideProgressBar()
            })
        disposables.add(list)
    }

    fun onBalancesChanged() {
        viewState?.onSettingsChanged(true, true)
    }

    override fun onDispose() {
        // clear() disposes every subscription but leaves the container usable, so later calls can
        // still add work.
        disposables.clear()
    }

    fun saveWidgetSettings(
        widgetId: Int,
        items: List<WidgetMultiEntity>,
        transparency: Int,
        theme: String,
        widgetType: Int
    ) {
        // concatWith subscribes to each stage only after the one before it completes. The rows are
        // deleted, then the new items are inserted, then the transparency and theme updates run
        // together on the new rows. ignoreElements drops the status strings, so only completion or
        // error matters.
        val disposable =
            deleteByWidgetId(widgetId).map {
                "deleted $it"
            }
                .concatWith(insertUpdateList(items).map { "inserted ${it.size}" })
                .doOnNext {
                }
                .concatWith(updateTransparencyById(widgetId, transparency).zipWith(updateThemeById(widgetId, theme))
                    { updatedTransparency, updatedTheme ->
                        // Preferences are written only when the transparency update changed no rows
                        if (updatedTransparency == 0) {
                            // For example, if items is empty, no row has this widgetId and 0 rows
                            // change. The preferences then keep the values that
                            // initEmptyWidgetTheme and initEmptyWidgetTransparency read the next
                            // time.
                            sharedPreferences.setWidgetTransparency(widgetId, transparency)
                            sharedPreferences.setDarkWidgetTheme(
                                widgetId,
                                theme == "dark"
                            )
                        }
                        return@zipWith "id: $widgetId -> updatedTransparency: $transparency: $updatedTransparency , theme: $theme: $updatedTheme"
                    }
                    .doOnSuccess {
                    }
                )
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewState?.onWidgetSettingsSaved()
                    // These are set only after the whole chain completes. On error they keep their
                    // earlier values.
                    previousTransparency = transparency
                    previousTheme = theme
                }, {
                    it.localizedMessage
                })
        disposables.add(disposable)
    }

    fun selectItemByWidgetId(
        widgetId: Int,
        phoneNumber: String,
        type: Int,
        name: String
    ) {
        // This is the row to insert if the stored widget does not match the request. Its look
        // comes from the previous settings or from the preferences.
        val item = WidgetMultiEntity()
        item.widgetSystemId = widgetId
        item.phone_number = phoneNumber
        item.widget_type = type
        item.transparency = if (shouldUsePreviousSettings) previousTransparency else initEmptyWidgetTransparency(widgetId)
        item.theme = if (shouldUsePreviousSettings) previousTheme else initEmptyWidgetTheme(widgetId)

        if (name.isNotEmpty()) {
            // Only the first character is kept, so "Home" is stored as "H". An empty name leaves
            // account_name at its default.
            item.account_name = name.substring(0, 1)
        }

        disposables.add(
            roomDao.getWidgetMultiById(widgetId).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    if (it.isNotEmpty()) {
                        // Only the first stored row is checked, and a match needs the widget id,
                        // phone number and type to be equal.
                        if (it[0].widgetSystemId == widgetId && it[0].phone_number == phoneNumber && it[0].widget_type == type) {

                            getAccountByPhone(phoneNumber)

                            if (shouldUsePreviousSettings) {
                                viewState?.initTheme(WidgetMultiEntity().apply {
                                    theme = previousTheme
                                    transparency = previousTransparency
                                })
                            } else {
                                // The stored look is recorded so that a later selection with
                                // shouldUsePreviousSettings set reuses it.
                                previousTheme = it[0].theme
                                previousTransparency = it[0].transparency
                                viewState?.initTheme(it[0])
                                // A null or empty stored theme falls back to the preferences. The
                                // view has already received the stored row through initTheme at
                                // this point.
                                if (previousTheme.isNullOrEmpty()) {
                                    initEmptyWidgetSettings(widgetId)
                                }
                            }

                        } else {
                            // A mismatch, such as the same widget now pointing at a different
                            // phone number, replaces all rows with the new item. No balances are
                            // requested on this path.
                            deleteItemsById(widgetId, item)
                        }
                    } else {
                        deleteItemsById(widgetId, item)
                    }
                },
                {

                })
        )
    }
}
