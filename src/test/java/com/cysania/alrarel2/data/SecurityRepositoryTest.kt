package com.cysania.alrarel2.data

import androidx.room.Room
import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi
import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Blocking a lost SIM. */
@RunWith(RobolectricTestRunner::class)
class SecurityRepositoryTest {

    @Test
    fun blockingTheSimSignsTheMasterOut() {
        val prefs = DataStandIn.signIn()
        // This is its own in-memory MultiAccountsDB, apart from the AlrarelDBLegacy that
        // DataStandIn.database builds.
        val lines = Room.inMemoryDatabaseBuilder(DataStandIn.context, MultiAccountsDB::class.java)
            .allowMainThreadQueries().build().getMultiAccountsDao()
        // The signed-in line is stored with status "master", subId "1001" and isMain set to true.
        lines.addAccount(MultiAccountEntity(phoneNumber = MSISDN, status = "master", subId = "1001", isMain = true))
        val repository = SecurityRepositoryImpl(prefs, DataStandIn.api(BlockingSimApi::class.java), DataStandIn.api(SecretWordApi::class.java),
            lines, DataStandIn.api(TokenApi::class.java), DataStandIn.api(TwoStepVerificationApi::class.java))

        assertEquals("SUCCESS", repository.blockSim().blockingFirst().result)

        assertTrue(server.store.line(MSISDN)!!.blocked)
        // DataStandIn.request demands exactly one signOut request, and that request must name the
        // blocked line.
        assertEquals(MSISDN, DataStandIn.request("signOut").param("msisdn"))
    }
}
