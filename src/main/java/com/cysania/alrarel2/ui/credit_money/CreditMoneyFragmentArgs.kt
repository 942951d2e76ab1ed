/*
 * Carries the four credit money arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the same four keys, which equal the extras CreditMoneyActivity puts.
 * Action, product code and type are required on the way in, while slave msisdn falls back to an
 * empty string only when its key is absent. A key that is present but holds null fails for every
 * argument, including slave msisdn.
 */
package com.cysania.alrarel2.ui.credit_money

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditMoneyFragmentArgs(
    val creditMoneyAction: String,
    val creditMoneyProductCode: String,
    val creditMoneyType: String,
    val creditMoneySlaveMsisdn: String = ""
) : NavArgs {
    /**
     * Writes all four values, including an empty slave msisdn, so a round trip through fromBundle
     * returns an equal instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credit_money_action", this.creditMoneyAction)
        result.putString("credit_money_product_code", this.creditMoneyProductCode)
        result.putString("credit_money_type", this.creditMoneyType)
        result.putString("credit_money_slave_msisdn", this.creditMoneySlaveMsisdn)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle rebuilds an equal instance.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credit_money_action", this.creditMoneyAction)
        result.set("credit_money_product_code", this.creditMoneyProductCode)
        result.set("credit_money_type", this.creditMoneyType)
        result.set("credit_money_slave_msisdn", this.creditMoneySlaveMsisdn)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers invoke fromBundle on the class itself, not through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditMoneyFragmentArgs {
            // Sets the loader the bundle unparcels with before any value is read from it.
            bundle.classLoader = CreditMoneyFragmentArgs::class.java.classLoader
            // Each required argument follows the same check: a missing key and a key mapped to
            // null both throw IllegalArgumentException, but with different messages, so the
            // message tells which case occurred.
            val __creditMoneyAction : String?
            if (bundle.containsKey("credit_money_action")) {
                // getString also returns null when the key holds a non-String value, so such a
                // bundle fails with the null message rather than the missing one.
                __creditMoneyAction = bundle.getString("credit_money_action")
                if (__creditMoneyAction == null) {
                    throw IllegalArgumentException("Argument \"credit_money_action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_action\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneyProductCode : String?
            if (bundle.containsKey("credit_money_product_code")) {
                __creditMoneyProductCode = bundle.getString("credit_money_product_code")
                if (__creditMoneyProductCode == null) {
                    throw IllegalArgumentException("Argument \"credit_money_product_code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_product_code\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneyType : String?
            if (bundle.containsKey("credit_money_type")) {
                __creditMoneyType = bundle.getString("credit_money_type")
                if (__creditMoneyType == null) {
                    throw IllegalArgumentException("Argument \"credit_money_type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_type\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneySlaveMsisdn : String?
            if (bundle.containsKey("credit_money_slave_msisdn")) {
                __creditMoneySlaveMsisdn = bundle.getString("credit_money_slave_msisdn")
                if (__creditMoneySlaveMsisdn == null) {
                    throw IllegalArgumentException("Argument \"credit_money_slave_msisdn\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Only slave msisdn has a default: with action "buy", product code "P1" and type
                // "t" but no slave key, the result holds slaveMsisdn ""; a slave key holding null
                // still throws above.
                __creditMoneySlaveMsisdn = ""
            }
            // Reached only when every check passed, so the nullable locals are smart cast to
            // String here.
            return CreditMoneyFragmentArgs(__creditMoneyAction, __creditMoneyProductCode, __creditMoneyType, __creditMoneySlaveMsisdn)
        }

        /**
         * Applies the same presence and null rules as fromBundle to a SavedStateHandle, though its
         * null messages lack the trailing period.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditMoneyFragmentArgs {
            val __creditMoneyAction : String?
            if (savedStateHandle.contains("credit_money_action")) {
                __creditMoneyAction = savedStateHandle["credit_money_action"]
                if (__creditMoneyAction == null) {
                    throw IllegalArgumentException("Argument \"credit_money_action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_action\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneyProductCode : String?
            if (savedStateHandle.contains("credit_money_product_code")) {
                __creditMoneyProductCode = savedStateHandle["credit_money_product_code"]
                if (__creditMoneyProductCode == null) {
                    throw IllegalArgumentException("Argument \"credit_money_product_code\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_product_code\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneyType : String?
            if (savedStateHandle.contains("credit_money_type")) {
                __creditMoneyType = savedStateHandle["credit_money_type"]
                if (__creditMoneyType == null) {
                    throw IllegalArgumentException("Argument \"credit_money_type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credit_money_type\" is missing and does not have an android:defaultValue")
            }
            val __creditMoneySlaveMsisdn : String?
            if (savedStateHandle.contains("credit_money_slave_msisdn")) {
                __creditMoneySlaveMsisdn = savedStateHandle["credit_money_slave_msisdn"]
                if (__creditMoneySlaveMsisdn == null) {
                    throw IllegalArgumentException("Argument \"credit_money_slave_msisdn\" is marked as non-null but was passed a null value")
                }
            } else {
                // As in fromBundle, an absent slave key defaults to empty while a stored null
                // throws.
                __creditMoneySlaveMsisdn = ""
            }
            return CreditMoneyFragmentArgs(__creditMoneyAction, __creditMoneyProductCode,
                __creditMoneyType, __creditMoneySlaveMsisdn)
        }
    }
}
