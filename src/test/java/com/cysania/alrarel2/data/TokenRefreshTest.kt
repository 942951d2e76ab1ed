/*
 * Builds the network stack the way the DI modules do and reads balances through
 * BalancesRepositoryImpl on top of it. RetrofitModule supplies the URL and Retrofit, ApiModule the
 * token API, and OkHttpClientModule the client with AuthenticationInterceptorRefreshToken. After
 * the server expires all tokens, the first getBalancesNew call fails and the interceptor asks
 * getToken for a new one, using the line's row in the accounts table. It then either retries with
 * the new token or, when the refresh is refused or no row exists, signs the user out. The tests
 * check the exact sequence of calls, the stored token and token state, and the account row.
 */
package com.cysania.alrarel2.data

import androidx.room.Room
import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.di_hilt.modules.network.ApiModule
import com.cysania.alrarel2.di_hilt.modules.network.AuthenticationInterceptorRefreshToken
import com.cysania.alrarel2.di_hilt.modules.network.OkHttpClientModule
import com.cysania.alrarel2.di_hilt.modules.network.RetrofitModule
import com.cysania.alrarel2.mock.MockInterceptor
import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.lastTokenState
import com.cysania.alrarel2.utils.token.TokenState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The interceptor OkHttpClientModule joins into the base client: a call answered -12 gets a new
 * token from getToken and is sent again; the client and Retrofit are built as the modules build them.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    private val prefs = DataStandIn.signIn()
    /**
     * The lines table the interceptor reads and updates; in memory with main-thread queries so the
     * blocking DAO calls run on the test thread.
     */
    private val accounts = Room.inMemoryDatabaseBuilder(DataStandIn.context, MultiAccountsDB::class.java)
        .allowMainThreadQueries().build().getMultiAccountsDao()
    private val url = RetrofitModule().providesUrl()
    private val tokenApi = ApiModule().provideTokenApi(
        url, AdaptiveConverterFactory(), HttpLoggingInterceptor(), RxJava2CallAdapterFactory.create()
    )
    /**
     * The same prefs reach both the client and the interceptor, so the token the interceptor
     * stores is the one the retried request carries.
     */
    private val client = OkHttpClientModule().providesOkHttpClient(
        HttpLoggingInterceptor(), MockInterceptor(DataStandIn.context), prefs,
        AuthenticationInterceptorRefreshToken(prefs, tokenApi, accounts)
    )
    private val retrofit = RetrofitModule().providesRetrofit(url, AdaptiveConverterFactory(), client, RxJava2CallAdapterFactory.create())
    private val repository = BalancesRepositoryImpl(retrofit.create(HomeLoginApi::class.java), prefs, DataStandIn.database().getRoomDao())

    /**
     * getOrThrow fails the test on a failed Result; after a refused refresh the tests expect an
     * empty list instead.
     */
    private fun balances() = runBlocking { repository.getBalancesFlow().first() }.getOrThrow().map { it.code }

    /** The calls of the balances path (the started app may make others of its own meanwhile). */
    private fun calls() = server.requests.filter { it.name in setOf("getBalancesNew", "getToken", "signOut") }

    @Test
    fun anExpiredSessionIsRefreshedAndTheCallRetried() {
        // The row carries the subscriber id matching the line; the last test shows a line with no
        // row gets signed out instead.
        accounts.addAccount(MultiAccountEntity(phoneNumber = MSISDN, subId = "1001"))
        // Kept to prove the token really changes after the refresh.
        val expired = prefs.getMasterToken()
        server.store.expireTokens()

        // The retried call returns all four balances, so the caller never sees the expired answer.
        assertEquals(listOf("Line_Main", "Line_Bonus", "Bundle_Gprs_All_CMS", "Bundle_Voice_Onnet"), balances())

        val requests = calls()
        // One failed call, one refresh, one retry: a second getToken or a missing retry would
        // change this list.
        assertEquals(listOf("getBalancesNew", "getToken", "getBalancesNew"), requests.map { it.name })
        DataStandIn.assertSigned("getToken", requests[1])
        val token = prefs.getMasterToken()
        assertNotEquals(expired, token)
        assertEquals(MSISDN, server.store.sessions[token]?.msisdn)
        // The retry carries the new token both as query parameter and as header.
        assertEquals(token, requests[2].query["token"])
        assertEquals(token, requests[2].headers["token"])
        // The account row gets the new token as well as the preferences.
        assertEquals(token, accounts.getAccountByPhoneBlocking(MSISDN)!!.token)
        assertEquals(TokenState.VALID, prefs.lastTokenState)
    }

    @Test
    fun aRefusedRefreshSignsTheUserOutAndPassesTheExpiredAnswerOn() {
        // The account's subscriber id no longer matches the line: the server ends the session (-58).
        accounts.addAccount(MultiAccountEntity(phoneNumber = MSISDN, subId = "9999"))
        server.store.expireTokens()

        // The expired answer passes through and the repository yields an empty list, not a
        // failure.
        assertTrue(balances().isEmpty())

        assertEquals(listOf("getBalancesNew", "getToken", "signOut"), calls().map { it.name })
        assertFalse(prefs.isUserLogin())
        assertEquals(TokenState.INVALID, prefs.lastTokenState)
        // The row is flagged as needing a new sign-in.
        assertTrue(accounts.getAccountByPhoneBlocking(MSISDN)!!.isNeedAuth)
        assertTrue(server.store.sessions.values.none { it.msisdn == MSISDN })
    }

    @Test
    fun anExpiredSessionOfALineNotInTheLinesTableAsksForANewToken() {
        server.store.expireTokens() // no account row for the line: its subscriber id is unknown

        assertTrue(balances().isEmpty())

        // Same outcome as a refused refresh: getToken is tried once, then the user is signed out.
        assertEquals(listOf("getBalancesNew", "getToken", "signOut"), calls().map { it.name })
        assertFalse(prefs.isUserLogin())
    }
}
