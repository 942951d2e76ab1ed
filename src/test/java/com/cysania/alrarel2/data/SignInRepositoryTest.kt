/*
 * Drives SignInRepositoryImpl's coroutine flows for SSO sign-in and sign-out against the server,
 * with cleared preferences and an in-memory lines table per test instance. A token pair the server
 * issues leads to a signed sso request, a session held for the line, the phone number stored in
 * preferences and the account's lines written to the table. Sign-out then ends every session of
 * the line. A forged token must fail and leave the preferences signed out and the table empty.
 */
package com.cysania.alrarel2.data

import androidx.room.Room
import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.redesign.data.repositories.SignInRepositoryImpl
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SSO sign-in and sign-out of the referral flow. */
@RunWith(RobolectricTestRunner::class)
class SignInRepositoryTest {

    /**
     * Cleared with commit, so an earlier sign-in is gone before the repository reads these
     * preferences.
     */
    private val prefs = DataStandIn.signIn().apply { edit().clear().commit() }
    /**
     * allowMainThreadQueries lets the blockingGet reads below run on the test thread.
     */
    private val lines = Room.inMemoryDatabaseBuilder(DataStandIn.context, MultiAccountsDB::class.java)
        .allowMainThreadQueries().build().getMultiAccountsDao()
    private val repository = SignInRepositoryImpl(
        prefs, DataStandIn.api(SignInApi::class.java), DataStandIn.api(PushApi::class.java),
        DataStandIn.api(AccountApi::class.java), DataStandIn.api(MultiAccountApi::class.java), lines,
        DataStandIn.errors(), DataStandIn.context
    )

    @Test
    fun signingInOpensASessionAndStoresTheAccountsLinesThenSigningOutEndsIt() {
        // The server issues access and refresh tokens for the line and password; the !! fails the
        // test at once if it refuses.
        val tokens = server.signIn(MSISDN, "1111")!!

        val entity = runBlocking {
            repository.signIn(tokens["access_token"].toString(), tokens["refresh_token"].toString(), MSISDN).first()
        }.getOrThrow()

        DataStandIn.assertSigned("sso", DataStandIn.request("sso"))
        assertEquals(MSISDN, server.store.sessions[entity.token]?.msisdn)
        assertEquals(MSISDN, prefs.getUserPhoneNumber())
        // Both the signed-in line and the account's second line are stored; sorting makes the
        // order of insertion irrelevant.
        assertEquals(listOf(MSISDN, "380630000002"), lines.getAllAccounts().blockingGet().map { it.phoneNumber }.sorted())

        assertTrue(runBlocking { repository.signOut().first() }.getOrThrow())
        assertTrue(server.store.sessions.values.none { it.msisdn == MSISDN })
    }

    @Test
    fun aRefusedSignInTokenLeavesTheUserSignedOut() {
        // The flow's first Result must be a failure rather than a thrown exception, so the checks
        // below still run.
        val result = runBlocking { repository.signIn("forged", "forged", MSISDN).first() }

        assertTrue(result.isFailure)
        assertFalse(prefs.isUserLogin())
        assertTrue(lines.getAllAccounts().blockingGet().isEmpty())
    }
}
