/*
 * Declares multi-account operations on top of UserAccountRepository. They cover server calls that
 * list, add, rename, delete, order or refuse linked lines and fetch balances or summary data for a
 * given number, and calls suffixed DB that read and write MultiAccountEntity rows. Calls answering
 * with a BaseResponse, hierarchy, balances or summary data return Flowables. The DB calls and the
 * name and notification changes return Singles. The exceptions are getAccountsDB, a Flowable of
 * the list, and setMainAccountToDB, which reports through a callback.
 */
package com.cysania.alrarel2.mvp.model.repository.multiAccount

import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountBalances
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountHierarchy
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepository
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem
import io.reactivex.Flowable
import io.reactivex.Single

interface MultiAccountRepository : UserAccountRepository {

    /**
     * These seven members only restate UserAccountRepository's declarations; an implementation
     * satisfies each once for both interfaces.
     */
    override fun setAccountMaster(account: MultiAccountEntity)

    override fun setAccountMain(account: MultiAccountEntity)

    override fun updateToken(token: String)

    override fun getAccountMaster(): MultiAccountEntity

    override fun getAccountMain(): MultiAccountEntity

    override fun initAccounts(refresh: Boolean, onComplete: () -> Unit)

    override fun setMainAccount(phoneNumber: String, onSuccess: () -> Unit)

    /**
     * Defaults declared here apply to calls made through this interface. Kotlin does not let
     * overriding implementations declare their own defaults, so an empty group type is the default
     * everywhere.
     */
    fun getAccountList(groupHierarchyType: String = ""): Flowable<MultiAccountHierarchy>

    fun getMultiBalances(): Flowable<MultiAccountBalances>

    fun addAccount(
        accountItem: AccountItem,
        slaveToken: String = "",
    ): Flowable<BaseResponse>

    fun changeAccountName(phoneNumber: String, name: String): Single<Unit>

    fun changeAccountNotification(phoneNumber: String, notification: Boolean): Single<Unit>

    /**
     * Callers that leave out avatarId or withSlave send null and false.
     */
    fun changeLineAttribute(
        phoneNumber: String,
        name: String,
        hierarchyType: String,
        notification: Boolean,
        avatarId: String? = null,
        withSlave: Boolean = false
    ): Flowable<BaseResponse>

    fun deleteAccount(
        operableMsisdnMaster: String,
        operableMsisdnSlave: String,
        hierarchyType: String,
    ): Flowable<BaseResponse>

    fun orderMultiSimAccount(accountItem: AccountItem, slaveToken: String = ""): Flowable<BaseResponse>

    fun getAccountFromDB(phoneNumber: String): Single<MultiAccountEntity>

    fun getAccountsDB(): Flowable<List<MultiAccountEntity>>

    fun getGroupedAccountsDB(): Single<List<MultiAccountEntity>>

    fun deleteAccountByPhoneNumberDB(phoneNumber: String): Single<Int>

    fun addAccountDB(account: MultiAccountEntity): Single<Unit>

    fun updateAccountDB(account: MultiAccountEntity): Single<Unit>

    fun refuseMultiSimAccount(operableMsisdnSlave: String, hierarchyType: String): Flowable<BaseResponse>

    fun setMainAccountToDB(phoneNumber: String, onSuccess: () -> Unit)

    fun removeAccountsDB(): Single<Unit>

    fun addAccountsDB(accounts: List<MultiAccountEntity>): Single<Unit>

    fun deleteDuplicateAccounts(): Single<Unit>

    fun getSummaryData(phoneNumber: String): Flowable<SummaryDataResponse>

    fun getBalances(phoneNumber: String): Flowable<BalancesResponse>

    fun addMigrationAccount(masterPhoneNumber: String, item: MigrationItem, slaveToken: String): Flowable<BaseResponse>
}
