/*
 * Checks, under Robolectric, the helpers for request signing, locale switching, list limits, phone
 * formatting, card validation and response-code messages against the outputs the app expects.
 */
package com.cysania.alrarel2.utils

import android.content.Context
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.limit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The rules the requests, sign-in, card and localized texts rest on, through the app's helpers. */
@RunWith(RobolectricTestRunner::class)
class HelperRulesTest {

    /**
     * Captured when the test instance is made, because setLocale also changes the JVM default
     * locale and restoreLocale must put it back so later tests see the original.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun signatureIsHmacSha1OfTheQueryInMapOrder() {
        // buildSignature joins the method name and the parameters as a query string in the map's
        // iteration order, so linkedMapOf keeps msisdn before languageId; with no parameters the
        // bare name comes back without a question mark.
        val query = buildSignature("getToken", linkedMapOf("msisdn" to "380931234567", "languageId" to "uk"))
        assertEquals("getToken?msisdn=380931234567&languageId=uk", query)
        assertEquals("AbKdsNRs9TvoOeuGWcb6WUrhoKk=", encryptString(query, "7"))
        assertEquals("getToken", buildSignature("getToken", emptyMap()))
    }

    @Test
    fun localeAppliesToTheReturnedContextAndTheDefault() {
        val app: Context = RuntimeEnvironment.getApplication()
        val localized = LocalHelper.setLocale(app, "uk")
        assertEquals("uk", localized.resources.configuration.locales[0].language)
        assertEquals("uk", Locale.getDefault().language)
        // After setLocale the application context itself serves the Ukrainian string, while
        // getLocalizedString reads a single string in the language it is given.
        assertEquals(listOf("Гаразд", "OK"), listOf(app.getString(R.string.ok), LocalHelper.getLocalizedString(app, R.string.ok, "en")))
    }

    @Test
    fun aListHeldAsAnArrayListIsCutToItsLimit() {
        val list = arrayListOf("a", "b", "c")
        assertEquals(listOf("a", "b"), list.limit(2))
        assertEquals(list, list.limit(3))
    }

    @Test
    fun phoneNumbersGetTheCountryPrefixAndSpaces() {
        assertEquals("380931234567", "+38 (093) 123-45-67".formatPhoneNumberForBusinessLogic())
        assertEquals("380931234567", "093 123 45 67".formatPhoneNumberForBusinessLogic())
        // Local, 8-prefixed and +38 forms all reduce to the same twelve-digit number beginning
        // with 380.
        assertEquals("380931234567", "80931234567".formatPhoneNumberForBusinessLogic())
        assertEquals("380931234567", formatPhoneNumber("0931234567"))
        assertEquals("093 123 45 67", buildSpacesFormattedPhoneNumber("0931234567"))
        assertEquals("931234567", formatPhoneNumberFromContactsForCallMeBack("+38 (093) 123-45-67"))
        assertTrue(isAlrarelNumber("+38(093)123-45-67"))
        assertFalse(isAlrarelNumber("0501234567"))
    }

    @Test
    fun cardNumbersPassTheLuhnCheckExceptTheRepeatedDigits() {
        assertTrue(LuhnCardValidator.isValidCreditCardNumber("4111111111111111"))
        assertFalse(LuhnCardValidator.isValidCreditCardNumber("4111111111111112"))
        // All zeros add up to a multiple of ten and so satisfy the Luhn sum, yet the validator
        // rejects them.
        assertFalse(LuhnCardValidator.isValidCreditCardNumber("0000000000000000"))
    }

    @Test
    fun eachResponseCodesMessageIsAWholeTextInBothLanguages() {
        val app: Context = RuntimeEnvironment.getApplication()
        // Every code from -3100 up to 0, in both languages, must give text without a percent sign,
        // that is, with no format placeholder left unfilled.
        for (language in listOf("en", "uk")) for (code in -3100..0)
            transformResponseCodeToMessage(code, LocalHelper.setLocale(app, language)).let { assertFalse("$language $code: $it", "%" in it) }
    }
}
