package com.cysania.alrarel2.data

import com.cysania.alrarel2.data.DataStandIn.MSISDN
import com.cysania.alrarel2.data.DataStandIn.server
import com.cysania.alrarel2.data.repositories.ProfileRepositoryImpl
import com.cysania.alrarel2.domain.entities.Result
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.redesign.data.repositories.SettingsRedesignRepositoryImpl
import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi
import com.cysania.alrarel2.redesign.domain.use_case.settings.ChangeBiometricStatusUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The subscriber's profile the eSIM purchase fills in, and the access token the passkey setting asks for. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    private val prefs = DataStandIn.signIn()

    @Test
    fun theProfileCarriesTheLinesNameAndEmail() = runBlocking {
        server.store.line(MSISDN)!!.email = "olena.koval@mail.example"

        // getProfileData is a suspend call that returns a Result directly, and the cast fails the
        // test on an error.
        val profile = (ProfileRepositoryImpl(DataStandIn.api(ProfileApi::class.java), prefs).getProfileData() as Result.Success).data

        assertEquals(listOf("Olena", "olena.koval@mail.example"), listOf(profile.name, profile.email))
        // Signed as the profile calls elsewhere sign (EditProfilePresenter): under "getBanners".
        DataStandIn.assertSigned("getBanners", DataStandIn.request("getClientKnownCustomer"), listOf("accessKeyCode", "msisdn", "languageId", "token"))
    }

    @Test
    fun theAccessTokenIsASignInTokenForTheLine() = runBlocking {
        val useCase = ChangeBiometricStatusUseCase(SettingsRedesignRepositoryImpl(DataStandIn.api(SettingsRedesignApi::class.java)), prefs)

        val token = useCase.getAccessToken().getOrThrow()
        // ssoTokens maps each issued token to its line, so this proves the token was issued for
        // MSISDN.
        assertEquals(MSISDN, server.store.ssoTokens[token])
        DataStandIn.assertSigned("getAccessToken", DataStandIn.request("getAccessToken"))
    }
}
