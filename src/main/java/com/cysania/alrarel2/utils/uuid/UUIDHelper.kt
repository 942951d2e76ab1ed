/*
 * Keeps a device identifier in default shared preferences: a buffer value used while logged out,
 * which moves to the phone-number-keyed account slot on the first lookup after login.
 * getAccountUUID calls applyAccountUUID when the account slot is empty, and getBufferUUID creates
 * and stores a buffer value on demand, so callers need not set anything up first.
 */
package com.cysania.alrarel2.utils.uuid

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.utils.extensions.cleanupBufferUUID
import com.cysania.alrarel2.utils.extensions.getBufferUUID
import com.cysania.alrarel2.utils.extensions.getUUID
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.putBufferUUID
import com.cysania.alrarel2.utils.extensions.putUUID
import com.cysania.alrarel2.utils.extensions.removeUUID
import java.util.UUID
import kotlin.math.abs

/**
 * Helper to work with UUID values (e.g. create it, save it etc.)
 *
 * Usage:
 * 1. To get BUFFER mode UUID value call -> getBufferUUID()
 * 2. To get ACCOUNT mode UUID value call -> getAccountUUID()
 * 3. To apply buffer UUID to account call -> applyAccountUUID(msisdn)
 * 4. To remove account UUID call -> removeAccountUUID(msisdn)
 */
object UUIDHelper {

    /**
     * Lazy, so the application context is read only on first use.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)
    }

    @Synchronized
    fun getAccountUUID(
        msisdn: String = preferences.getUserPhoneNumber()
    ): String {
        return if (preferences.isUserLogin()) {

            if (preferences.getUUID(msisdn).isEmpty()) {
                applyAccountUUID(msisdn)
            }

            // Falls back to the buffer value, created if needed, when the account slot is still
            // empty after applying.
            val savedUUID = preferences.getUUID(msisdn)
            savedUUID.ifEmpty { getBufferUUID() }
        } else {
            getBufferUUID()
        }
    }

    @Synchronized
    fun getBufferUUID(): String = if (preferences.getBufferUUID().isNotEmpty()) {
        preferences.getBufferUUID()
    } else {
        val generatedUUID = generateUUID()
        preferences.putBufferUUID(generatedUUID)
        generatedUUID
    }

    fun applyAccountUUID(msisdn: String) {
        val currentUUID = preferences.getBufferUUID()
        preferences.putUUID(currentUUID, msisdn)
        // The buffer is cleared, so the next logged-out lookup generates a new value.
        preferences.cleanupBufferUUID()
    }

    fun removeAccountUUID(msisdn: String) {
        preferences.removeUUID(msisdn)
    }

    // UUID (string format: xxxxx-xxxxx-xxxxx-xxxxx)
    private fun generateUUID(): String = "${createUUID()}-${createUUID()}"

    /**
     * Pads the absolute hash of a random UUID with leading zeros to length digits and splits after
     * five: hash 12345678 gives 0012345678, then 00123-45678.
     */
    private fun createUUID(length: Int = 10): String {
        val builder = StringBuilder()
        val stringHash = abs(UUID.randomUUID().toString().hashCode()).toString()
        val offset = length - stringHash.length
        for (i in 0..offset - 1) {
            builder.append(0)
        }
        val result = builder.append(stringHash).toString()
        return "${result.substring(0, 5)}-${result.substring(5, length)}"
    }
}
