/*
 * Builds signed request maps for multi-account server calls and wraps Room DAO operations on
 * locally stored accounts in RxJava streams. Each network method reads the master account's phone
 * number and token from the inherited accountMaster, adds values from SharedPreferences and its
 * own arguments, signs the map and passes it to MultiAccountApi, then turns the result into a
 * Flowable. Local operations either return the DAO's own stream or run the DAO call inside
 * Single.fromCallable. Parameter maps are built when the public method is called, not when the
 * stream is subscribed, so they use the token and preferences as they are at that moment.
 */
package com.cysania.alrarel2.mvp.model.repository.multiAccount

import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.response.BalancesResponse
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountBalances
import com.cysania.alrarel2.mvp.model.network.response.multiaccount.MultiAccountHierarchy
import com.cysania.alrarel2.mvp.model.repository.userAccount.UserAccountRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.ui.adapter.multiAccount.AccountItem
import com.cysania.alrarel2.ui.adapter.multiAccount.MigrationItem
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountTypeGroup
import com.cysania.alrarel2.utils.addSlaveMsisdnToParams
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getLastTokenByNumber
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

import org.json.JSONObject

/**
 * Passes the same DAO to UserAccountRepositoryImpl, so inherited members such as accountMaster and
 * setMainAccount work on the same Room store that this class reads and writes.
 */
class MultiAccountRepositoryImpl @Inject constructor(
    private val multiAccountApi: MultiAccountApi,
    private val multiAccountDao: RoomDaoMultiAccount,
    private val sharedPreferences: SharedPreferences
) : UserAccountRepositoryImpl(multiAccountDao), MultiAccountRepository {

    /**
     * Returns the DAO's Single directly, so any query error reaches the subscriber as onError.
     */
    override fun getGroupedAccountsDB(): Single<List<MultiAccountEntity>> =
            multiAccountDao.getAllGroupedAccounts()

    override fun getAccountList(groupHierarchyType: String):
            Flowable<MultiAccountHierarchy> {
        // groupHierarchyType must be passed by name here, because the first parameter of
        // getMultiAccountParams is the defaulted token; a positional argument would be taken as
        // the token.
        val params = getMultiAccountParams(groupHierarchyType = groupHierarchyType)
        return multiAccountApi.getMultiaccountHierarchy(params).toFlowable()
    }

    override fun getAccountsDB(): Flowable<List<MultiAccountEntity>> =
        multiAccountDao.refreshAllAccounts()

    /**
     * phoneNumber is sent as msisdnSlave, while msisdn is always the master's number, so balances
     * for any line are requested through the master's token.
     */
    override fun getBalances(phoneNumber: String): Flowable<BalancesResponse> {
        val params = getBalancesParams(phoneNumber)
        return multiAccountApi.getBalances(params).toFlowable()
    }

    /**
     * slaveToken proves access to the line being added; the master's token is filled in by default
     * inside getAddAccountParams.
     */
    override fun addAccount(accountItem: AccountItem, slaveToken: String):
            Flowable<BaseResponse> {
        val params = getAddAccountParams(accountItem, slaveToken)
        return multiAccountApi
                .addMultiAccount(params)
                .toFlowable()
    }

    /**
     * Both numbers come from the caller. The signed map also carries the current master's own
     * number as msisdnMaster, which can differ from operableMsisdnMaster.
     */
    override fun deleteAccount(operableMsisdnMaster: String,
                               operableMsisdnSlave: String,
                               hierarchyType: String):
            Flowable<BaseResponse> {
        val params = getRemoveAccountParams(
                operableMsisdnMaster,
                operableMsisdnSlave,
                hierarchyType
            )
        return multiAccountApi.removeMultiAccount(params).toFlowable()
    }

    override fun changeAccountName(phoneNumber: String, name: String): Single<Unit> {
        // fromCallable defers the DAO write until subscription, so the caller picks the thread
        // with subscribeOn, and an exception from the DAO arrives as onError instead of being
        // thrown here.
        return Single.fromCallable {
            multiAccountDao.updateProfileName(phoneNumber, name)
        }
    }

    override fun changeAccountNotification(phoneNumber: String, notification: Boolean):
            Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.updateProfileNotification(phoneNumber, notification)
        }
    }

    /**
     * withSlave decides whether the user and master numbers from preferences are added before
     * signing. avatarId may be null and is then sent as an empty string inside attributeMap.
     */
    override fun changeLineAttribute(phoneNumber: String,
                                     name: String,
                                     hierarchyType: String,
                                     notification: Boolean,
                                     avatarId: String?,
                                     withSlave: Boolean):
            Flowable<BaseResponse> {
        val params = getChangeLineAttributeParams(phoneNumber,
                name,
                hierarchyType,
                notification,
                avatarId = avatarId,
                withSlave = withSlave
            )
        return multiAccountApi.changeLineAttribute(params).toFlowable()
    }

    override fun addAccountDB(account: MultiAccountEntity): Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.addAccount(account)
        }
    }

    override fun addAccountsDB(accounts: List<MultiAccountEntity>):
            Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.addAccounts(accounts)
        }
    }

    override fun updateAccountDB(account: MultiAccountEntity): Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.updateAccount(account)
        }
    }

    /**
     * Emits whatever Int the DAO's deleteAccountByPhone returns. The value is passed through
     * without being checked.
     */
    override fun deleteAccountByPhoneNumberDB(phoneNumber: String): Single<Int> {
        return Single.fromCallable {
            multiAccountDao.deleteAccountByPhone(phoneNumber)
        }
    }

    override fun removeAccountsDB(): Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.removeAccounts()
        }
    }

    override fun getAccountFromDB(phoneNumber: String): Single<MultiAccountEntity> {
        // Unlike the other single-row operations, this is not wrapped in fromCallable; the DAO's
        // Single is returned as it is.
        return multiAccountDao.getAccountByPhone(phoneNumber)
    }

    override fun setMainAccountToDB(phoneNumber: String, onSuccess: () -> Unit) {
        // Forwards to the inherited setMainAccount and runs onSuccess from its callback, so the
        // callback runs only when setMainAccount invokes it.
        setMainAccount(phoneNumber) { onSuccess() }
    }

    override fun deleteDuplicateAccounts(): Single<Unit> {
        return Single.fromCallable {
            multiAccountDao.deleteDuplicateAccounts()
        }
    }

    /**
     * The token defaults to the current master's token, read when this method runs. The account's
     * own name goes into the JSON attributeMap, with notifications always on ("1") and no avatar.
     */
    private fun getAddAccountParams(account: AccountItem, slaveToken: String,
                                    token: String = accountMaster.token):
            Map<String, String> {
        val attrKeys = mapOf(Pair("notif_one_day_to_fee", "1"),
            Pair("avatar_id", ""),
            Pair("name", account.name))
        // The attributes are sent as one JSON string, for example
        // {"notif_one_day_to_fee":"1","avatar_id":"","name":"Home"}, not as separate form fields.
        val attributeMap = JSONObject(attrKeys).toString()
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("masterToken", token),
            Pair("operableMsisdnSlave", account.phoneNumber),
            Pair("slaveToken", slaveToken),
            Pair("attributeMap", attributeMap),
            Pair("hierarchyType", account.status.id))
        // extraParam is added only when pukCode is non-null. It must be added before
        // buildSignature so that it is in the map being signed.
        account.pukCode?.let { bodyParams["extraParam"] = it }
        // The signature is built from the method name and the map as it stands at this point, then
        // encrypted with the current application key. It is added last, so it is not part of its
        // own input.
        val value = buildSignature("addMultiaccountSlaveWithAttributes", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature
        return bodyParams
    }

    private fun getRemoveAccountParams(operableMsisdnMaster: String,
                                       operableMsisdnSlave: String,
                                       hierarchyType: String,
                                       token: String = accountMaster.token):
            Map<String, String> {
        // msisdnSlave is always an empty string here. The line being removed is identified by
        // operableMsisdnSlave, and this request uses "token" where the add request uses
        // "masterToken".
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("msisdnSlave", ""),
            Pair("hierarchyType", hierarchyType),
            Pair("operableMsisdnMaster", operableMsisdnMaster),
            Pair("operableMsisdnSlave", operableMsisdnSlave),
            Pair("token", token))
        val value = buildSignature("removeMultiaccountSlave", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature
        return bodyParams
    }

    private fun getBalancesParams(phoneNumber: String,
                                  token: String = accountMaster.token):
            Map<String, String> {
        // Only English and Ukrainian are passed through; anything else falls back to English
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        // The master's number is sent as msisdn and the target line as msisdnSlave, even when both
        // are the same number; getSummaryParams omits msisdnSlave in that case.
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdn", accountMaster.phoneNumber),
            Pair("msisdnSlave", phoneNumber),
            Pair("languageId", language),
            Pair("token", token),
            Pair("clientVersion", "5.6.9"))
        // The signature covers the filtered languageId, so "ru" in preferences is sent and signed
        // as "en".
        val value = buildSignature("getBalancesNew", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature
        return bodyParams
    }

    private fun getChangeLineAttributeParams(phoneNumber: String,
                                             name: String,
                                             hierarchyType: String,
                                             notification: Boolean,
                                             token: String = accountMaster.token,
                                             avatarId: String?,
                                             withSlave: Boolean):
            Map<String, String> {

        // The notification flag becomes "1" for true and "0" for false; for example,
        // notification=false with avatarId=null gives notif_one_day_to_fee "0" and avatar_id "".
        val attrKeys = mapOf(Pair("notif_one_day_to_fee",
            if (notification) "1" else "0"),
            Pair("name", name),
            Pair("avatar_id", avatarId ?: ""))
        val attributeMap = JSONObject(attrKeys).toString()

        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("token", token),
            Pair("attributeMap", attributeMap),
            Pair("operableMsisdnSlave", phoneNumber),
            Pair("hierarchyType", hierarchyType))
        // Called only when withSlave is true. It runs before signing, so whatever it adds is in
        // the map passed to buildSignature.
        if (withSlave) bodyParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())
        val value = buildSignature("changeMultiaccontAttributes", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    override fun getSummaryData(phoneNumber: String):
            Flowable<SummaryDataResponse> {
        val summaryParams = getSummaryParams(phoneNumber)
        return multiAccountApi
                .getSummaryData(summaryParams)
                .toFlowable()
    }

    private fun getSummaryParams(phoneNumber: String,
                                 token: String = accountMaster.token):
            Map<String, String> {
        // Unlike the balance requests, languageId is taken from preferences without being limited
        // to "en" or "uk".
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdn", accountMaster.phoneNumber),
            Pair("languageId", sharedPreferences.getAppLanguage()),
            Pair("osType", "ANDROID"),
            Pair("clientVersion", "5.6.9"),
            Pair("token", token))
        // msisdnSlave is included only when the requested number is not the master's. For example,
        // asking for the master's own number sends only msisdn, while asking for another line
        // sends both.
        if (accountMaster.phoneNumber != phoneNumber)
            bodyParams["msisdnSlave"] = phoneNumber
        val value = buildSignature("getSummaryData", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    override fun addMigrationAccount(masterPhoneNumber: String,
                                     item: MigrationItem,
                                     slaveToken: String):
            Flowable<BaseResponse> {
        // The master number is passed in rather than taken from accountMaster, so a migration can
        // be made under a master other than the current one.
        val params = getAddMigrationAccountParams(masterPhoneNumber, item, slaveToken)
        return multiAccountApi.addMigrationAccount(params).toFlowable()
    }

    /**
     * The token defaults to the last token stored in preferences for masterPhoneNumber, not to
     * accountMaster.token. Its default expression refers to the earlier parameter
     * masterPhoneNumber, which Kotlin allows because that parameter is declared first.
     */
    private fun getAddMigrationAccountParams(masterPhoneNumber: String,
                                             item: MigrationItem, slaveToken: String,
                                             token: String =
                                                     sharedPreferences.getLastTokenByNumber(
                                                             masterPhoneNumber)):
            Map<String, String> {
        val attrKeys = mapOf(Pair("notif_one_day_to_fee", "1"),
            Pair("avatar_id", ""),
            Pair("name", item.name))
        val attributeMap = JSONObject(attrKeys).toString()
        // The slave line is sent as msisdnSlave with its token as slaveWebApiToken, and
        // hierarchyType is always AccountType.FULL.id; the item's own status is not used.
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", masterPhoneNumber),
            Pair("masterToken", token),
            Pair("msisdnSlave", item.phoneNumber),
            Pair("slaveWebApiToken", slaveToken),
            Pair("attributeMap", attributeMap),
            Pair("hierarchyType", AccountType.FULL.id))
        val value = buildSignature("addMultiaccountSlaveBySlaveWebApiToken",
                bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    /**
     * Takes no line number: the request is scoped to the master account only, with the master's
     * token.
     */
    override fun getMultiBalances(): Flowable<MultiAccountBalances> {
        val params = getMultiBalancesParams()
        return multiAccountApi.getMultiBalances(params).toFlowable()
    }

    override fun refuseMultiSimAccount(operableMsisdnSlave: String,
                                       hierarchyType: String):
            Flowable<BaseResponse> {
        // Only the slave line and hierarchy type come from the caller; the master number, token
        // and the numbers from preferences are added while the map is built.
        val params = getRefuseMultiSimAccountParams(operableMsisdnSlave, hierarchyType)
        return multiAccountApi.refuseMultiSim(params).toFlowable()
    }

    /**
     * Uses the same fields as addAccount, including the optional pukCode, but is signed under a
     * different method name and also carries the numbers added by addSlaveMsisdnToParams.
     */
    override fun orderMultiSimAccount(accountItem: AccountItem, slaveToken: String):
            Flowable<BaseResponse> {
        val params = getOrderMultiSimAccountParams(accountItem, slaveToken)
        return multiAccountApi.orderMultiSim(params).toFlowable()
    }

    private fun getMultiBalancesParams(token: String = accountMaster.token):
            Map<String, String> {
        // Applies the same "en"/"uk" filter as getBalancesParams, so any other stored language is
        // sent as "en".
        val language = when (sharedPreferences.getAppLanguage()) {
            "en" -> sharedPreferences.getAppLanguage()
            "uk" -> sharedPreferences.getAppLanguage()
            else -> "en"
        }
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdn", accountMaster.phoneNumber),
            Pair("languageId", language),
            Pair("token", token))
        val value = buildSignature("getMultiaccountBalances", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    private fun getOrderMultiSimAccountParams(accountItem: AccountItem,
                                              slaveToken: String,
                                              token: String = accountMaster.token):
            Map<String, String> {
        val attrKeys = mapOf(Pair("notif_one_day_to_fee", "1"),
            Pair("avatar_id", ""),
            Pair("name", accountItem.name))
        val attributeMap = JSONObject(attrKeys).toString()

        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("masterToken", token),
            Pair("operableMsisdnSlave", accountItem.phoneNumber),
            Pair("slaveToken", slaveToken),
            Pair("attributeMap", attributeMap),
            Pair("hierarchyType", accountItem.status.id))
        accountItem.pukCode?.let { bodyParams["extraParam"] = it }
        // Always called here, unlike in getChangeLineAttributeParams. It runs after extraParam is
        // set and before signing, so both are in the map passed to buildSignature.
        bodyParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())
        val value = buildSignature("orderMultisimSlaveWithAttributes",
                bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    private fun getRefuseMultiSimAccountParams(operableMsisdnSlave: String,
                                               hierarchyType: String,
                                               token: String = accountMaster.token):
            Map<String, String> {
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("operableMsisdnSlave", operableMsisdnSlave),
            Pair("hierarchyType", hierarchyType),
            Pair("token", token))
        // Called before buildSignature so that its additions are in the signed map.
        bodyParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                sharedPreferences.getMasterPhoneNumber())
        val value = buildSignature("refuseMultisimSlave",
                bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature

        return bodyParams
    }

    /**
     * token is declared first with a default, followed by the required groupHierarchyType, so
     * callers must name groupHierarchyType.
     */
    private fun getMultiAccountParams(token: String = accountMaster.token,
                                      groupHierarchyType: String):
            Map<String, String> {
        val bodyParams = mutableMapOf(Pair("accessKeyCode",
            sharedPreferences.getCurrentAccessKeyCode()),
            Pair("msisdnMaster", accountMaster.phoneNumber),
            Pair("groupHierarchyType", groupHierarchyType),
            Pair("token", token))
        // The numbers from preferences are added for every group type except MULTIACCOUNT. For a
        // MULTIACCOUNT request the map keeps only the four base fields and the signature.
        if (groupHierarchyType != AccountTypeGroup.MULTIACCOUNT.id) {
            bodyParams.addSlaveMsisdnToParams(sharedPreferences.getUserPhoneNumber(),
                    sharedPreferences.getMasterPhoneNumber())
        }
        val value = buildSignature("getMultiaccountHierarchy", bodyParams)
        val signature = encryptString(value, sharedPreferences.getCurrentApplicationKey())
        bodyParams["signature"] = signature
        return bodyParams
    }
}
