/*
 * Loads the saved accounts on an IO thread and hands them to the view on the main thread as
 * AccountItems, with main accounts first. Each subscription goes into the injected
 * CompositeDisposable, which onDispose clears, so no results are delivered after disposal. Both
 * callbacks check viewState, so when no view is attached, results and errors are dropped.
 */
package com.cysania.alrarel2.ui.select_account_phone

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.extensions.toDate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SelectAccountPhonePresenter @Inject constructor(
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
) : BaseMvpPresenter<SelectAccountPhoneView>() {

    fun getAccountsList() {
        multiAccountRepository.getAccountsDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState?.let { view ->
                        val mainAccyont = arrayListOf<MultiAccountEntity>()
                        val otherAccounts = arrayListOf<MultiAccountEntity>()

                        // Stable split: main accounts keep their order and come before the rest,
                        // e.g. [B, A(main), C] becomes [A, B, C].
                        it.forEach {
                            if (it.isMain) {
                                mainAccyont.add(it)
                            } else {
                                otherAccounts.add(it)
                            }
                        }

                        val resultList = arrayListOf<MultiAccountEntity>().apply {
                            addAll(mainAccyont)

                            addAll(otherAccounts)
                        }

                        view.setAccountList(
                            resultList.map {
                                // Status is mapped from its id by getAccountFromId, and addingDate
                                // is parsed with the pattern dd.MM.yyyy HH:mm:ss.
                                AccountItem(
                                    name = it.name,
                                    phoneNumber = it.phoneNumber,
                                    status = getAccountFromId(it.status),
                                    addingDate = it.addingDate.toDate("dd.MM.yyyy HH:mm:ss")
                                )
                            }
                        )
                    }
                },
                {
                    // On failure the progress bar is hidden and the error message, which may be
                    // null, is shown in a dialog.
                    it.printStackTrace()
                    viewState?.also { view ->
                        view.hideProgressBar()
                        view.showErrorDialog(it.message)
                    }
                }
            ).also {
                disposables.add(it)
            }
    }

    /**
     * clear disposes the subscriptions but keeps the container usable, so getAccountsList can
     * still be called afterwards.
     */
    override fun onDispose() {
        disposables.clear()
    }
}
