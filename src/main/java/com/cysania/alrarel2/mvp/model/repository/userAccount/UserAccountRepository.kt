/*
 * Declares the contract for loading, switching and caching the main and master multi-account
 * entries, with callbacks that signal when asynchronous loads or updates have finished.
 */
package com.cysania.alrarel2.mvp.model.repository.userAccount

import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity

interface UserAccountRepository {

    fun initAccounts(retry: Boolean = false, listener: () -> Unit)

    fun setMainAccount(phoneNumber: String, onSuccess: () -> Unit)

    fun updateToken(token: String)

    fun getAccountMain(): MultiAccountEntity

    fun setAccountMain(account: MultiAccountEntity)

    fun getAccountMaster(): MultiAccountEntity

    fun setAccountMaster(account: MultiAccountEntity)
}
