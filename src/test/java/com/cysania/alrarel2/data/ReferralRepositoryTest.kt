/*
 * Drives ReferralRepositoryImpl's flow-returning calls inside runBlocking, taking the first Result
 * each one emits. The tests check the invitee and the link owner sent with checkConditions, the
 * contacts and link in inviteContacts, and the owner named by activateUsers. The signatures are
 * checked against their header lists, each in the order that call puts them.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.redesign.data.repositories.ReferralRepositoryImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The referral calls the screens make besides the link and the state update: the invitee's
 * conditions, inviting contacts and the owner's bonus. The referral calls all sign under one name,
 * "simaghotchiCurrentStatus", over their header map in the order the app puts it.
 */
@RunWith(RobolectricTestRunner::class)
class ReferralRepositoryTest {

    private val owner = "380630000003"
    private val repository = ReferralRepositoryImpl(DataStandIn.signIn(), DataStandIn.api(ReferralApi::class.java), DataStandIn.errors())

    @Test
    fun theConditionsAreCheckedForTheInviteeAndTheLinkOwner() = runBlocking {
        // first() collects only the first emission and fails if the flow ends without one.
        assertTrue(repository.checkConditions(MSISDN, owner).first().isSuccess)

        val request = DataStandIn.request("checkConditions")
        // languageId is expected to be "uk", the same value signIn stores under APP_LANGUAGE.
        assertEquals(listOf(MSISDN, owner, "uk"), listOf("msisdn", "refLinkOwner", "languageId").map { request.param(it) })
        // The header order differs from call to call, and each list has to match how the app
        // builds that call's map, or the signature check fails.
        DataStandIn.assertSigned("simaghotchiCurrentStatus", request, listOf("msisdn", "refLinkOwner", "osType", "token", "clientVersion", "languageId"))
    }

    @Test
    fun contactsAreInvitedWithTheLinkAndTheOwnersBonusIsActivated() = runBlocking {
        val friend = ContactEntity(name = "Ivan", phoneNumbers = listOf("380630000002"))

        assertTrue(repository.inviteContacts(listOf(friend), "https://invite.example/1001").first().isSuccess)
        val invite = DataStandIn.request("inviteContacts")
        assertEquals("https://invite.example/1001", invite.param("refLink"))
        // The contact travels in the request body, so the body must hold both its number and its
        // name.
        assertTrue(invite.body.contains("380630000002") && invite.body.contains("Ivan"))
        DataStandIn.assertSigned("simaghotchiCurrentStatus", invite, listOf("msisdn", "languageId", "osType", "token", "clientVersion"))

        assertTrue(repository.activateUsers(owner).first().isSuccess)
        // Only the owner parameter is checked for activateUser; its signature is not checked.
        assertEquals(owner, DataStandIn.request("activateUser").param("refLinkOwner"))
    }
}
