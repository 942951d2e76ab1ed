/*
 * Checks which offers the Omo view model lists for a number that is not yet a subscriber,
 * depending on whether the device reports the eUICC telephony feature. Each test builds a fresh
 * model over the Robolectric application and compares the ids of its menu items, in order. The
 * eSIM test sets the feature on the shadow package manager before it calls offers(), because the
 * model is only built inside that call.
 */
package com.cysania.alrarel2.ui.sso

import android.app.Application
import android.content.pm.PackageManager
import com.cysania.alrarel2.ui.sso.omo.OmoViewModel
import com.cysania.alrarel2.ui.sso.omo.PortNumberBlockState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A number that isn't a subscriber yet is offered to move its number, and an eSIM or, without eUICC, a starter pack. */
@RunWith(RobolectricTestRunner::class)
class OmoTest {

    private val app get() = RuntimeEnvironment.getApplication() as Application

    /**
     * A new model is built on every call, and uiState.value is read right after construction, so
     * the list is whatever the model holds synchronously at that point.
     */
    private fun offers() = OmoViewModel(app).uiState.value.items.map { it.menuItem.id }

    @Test
    fun aPhoneWithoutEsimIsOfferedAStarterPack() {
        // With the eUICC feature left unset, the offers must be porting first and then buying a
        // starter pack, in exactly that order.
        assertEquals(listOf(PortNumberBlockState.PORT_NUMBER, PortNumberBlockState.BUY_PACKAGE), offers())
    }

    @Test
    fun aPhoneWithEsimIsOfferedAnEsim() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC, true)

        assertEquals(listOf(PortNumberBlockState.PORT_NUMBER, PortNumberBlockState.BUY_ESIM), offers())
    }
}
