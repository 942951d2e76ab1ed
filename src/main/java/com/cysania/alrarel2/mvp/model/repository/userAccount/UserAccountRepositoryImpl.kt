/*
 * Keeps in-memory copies of the master and main accounts and starts loading both from the Room DAO
 * as soon as it is constructed. Each load runs on the IO scheduler and delivers its result on the
 * main thread. A shared atomic counter tracks the loads still pending, and when it drops to zero
 * the repository is marked initialized and the stored listener fires. Switching the main account
 * clears the old flag, sets the new one, and then reloads the main entry through the same counter.
 */
package com.cysania.alrarel2.mvp.model.repository.userAccount

import android.annotation.SuppressLint
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.getAccountMasterWithDefault
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

open class UserAccountRepositoryImpl @Inject constructor(
    private val multiAccountDao: RoomDaoMultiAccount
) : UserAccountRepository {

    /**
     * Holds only one listener, so a later initAccounts call replaces it. It fires again after any
     * reload that brings the counter to zero.
     */
    var initAccountsListener: (() -> Unit)? = null
    var isInitialized = false

    @JvmField
    protected var accountMain = MultiAccountEntity()
    @JvmField
    protected var accountMaster = MultiAccountEntity()

    override fun getAccountMain() = accountMain

    override fun setAccountMain(account: MultiAccountEntity) {
        accountMain = account
    }

    override fun getAccountMaster() = accountMaster

    override fun setAccountMaster(account: MultiAccountEntity) {
        accountMaster = account
    }

    /**
     * Counts pending DAO loads. Construction raises it to 2, the first result drops it to 1, and
     * the second drops it to 0, which completes initialization.
     */
    private val requestsCount = AtomicInteger()

    init {
        getAccounts()
    }

    private fun getAccounts() {
        initAccountMaster()
        initMainAccount()
    }

    @SuppressLint("CheckResult")
    private fun initAccountMaster() {
        requestsCount.incrementAndGet()
        multiAccountDao.getAccountMasterWithDefault().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                accountMaster = it
                if (requestsCount.decrementAndGet() < 1) {
                    isInitialized = true
                    initAccountsListener?.invoke()
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun initMainAccount(onSuccess: (() -> Unit)? = null) {
        requestsCount.incrementAndGet()
        multiAccountDao.getMainAccount().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                accountMain = it
                // Runs before the counter check, so a caller of setMainAccount sees the new main
                // account before the listener fires.
                onSuccess?.invoke()
                if (requestsCount.decrementAndGet() < 1) {
                    isInitialized = true
                    initAccountsListener?.invoke()
                }
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun setMainAccountDB(phoneNumber: String, onSuccess: () -> Unit) {
        Observable.fromCallable { multiAccountDao.setMainAccount(phoneNumber) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { initMainAccount(onSuccess) }
    }

    /**
     * Once loading has finished, the listener runs at once unless retry asks for a fresh load, in
     * which case it waits for that load. Before that, the listener is stored until the first load
     * ends.
     */
    override fun initAccounts(retry: Boolean, listener: () -> Unit) {
        if (isInitialized) {
            if (retry) {
                getAccounts()
                initAccountsListener = listener
            } else {
                listener.invoke()
            }
        } else {
            initAccountsListener = listener
        }
    }

    @SuppressLint("CheckResult")
    override fun setMainAccount(phoneNumber: String, onSuccess: () -> Unit) {
        // Unchecks the current main account, then marks the new one and reloads it; each step
        // starts only after the previous one completes.
        Observable.fromCallable { multiAccountDao.uncheckMainAccount() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setMainAccountDB(phoneNumber, onSuccess)
            }
    }

    @SuppressLint("CheckResult")
    override fun updateToken(token: String) {
        Observable.fromCallable {
            multiAccountDao.updateToken(accountMaster.phoneNumber, token)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Updates the cached master only after the database write completes, on the main
                // thread.
                accountMaster.token = token
            }
    }
}
