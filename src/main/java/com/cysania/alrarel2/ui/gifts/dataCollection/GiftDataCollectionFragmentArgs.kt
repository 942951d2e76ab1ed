/*
 * Holds the three navigation arguments of the gift data-collection fragment and converts them to
 * and from a Bundle or a SavedStateHandle. Both readers apply the same rules: an absent key takes
 * the constructor default, an empty string or false, while a key that is present with a null value
 * throws IllegalArgumentException. Both writers always store all three keys, so toBundle followed
 * by fromBundle returns an equal instance.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftDataCollectionFragmentArgs(
    val subTitle: String = "",
    val actionButton: String = "",
    val isReferralProgram: Boolean = false,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subTitle", this.subTitle)
        result.putString("actionButton", this.actionButton)
        result.putBoolean("isReferralProgram", this.isReferralProgram)
        return result
    }

    /**
     * Stores all three values, defaults included, so fromSavedStateHandle on the result never
     * falls back to defaults.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("subTitle", this.subTitle)
        result.set("actionButton", this.actionButton)
        result.set("isReferralProgram", this.isReferralProgram)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftDataCollectionFragmentArgs {
            // Points the bundle at this class's loader before any read, so values that need
            // unmarshalling resolve against the app's classes.
            bundle.classLoader = GiftDataCollectionFragmentArgs::class.java.classLoader
            val __subTitle : String
            // containsKey separates absent from null: a bundle without "subTitle" yields "", but
            // one holding "subTitle" mapped to null throws.
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle") ?:
                        throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
            } else {
                __subTitle = ""
            }
            val __actionButton : String
            if (bundle.containsKey("actionButton")) {
                __actionButton = bundle.getString("actionButton") ?:
                        throw IllegalArgumentException("Argument \"actionButton\" is marked as non-null but was passed a null value.")
            } else {
                __actionButton = ""
            }
            val __isReferralProgram : Boolean
            if (bundle.containsKey("isReferralProgram")) {
                // getBoolean cannot return null, so unlike the string keys this one has no null
                // check.
                __isReferralProgram = bundle.getBoolean("isReferralProgram")
            } else {
                __isReferralProgram = false
            }
            return GiftDataCollectionFragmentArgs(__subTitle, __actionButton, __isReferralProgram)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftDataCollectionFragmentArgs {
            // Nullable locals let the stored value be null-checked before the non-null constructor
            // receives it.
            val __subTitle : String?
            if (savedStateHandle.contains("subTitle")) {
                __subTitle = savedStateHandle["subTitle"]
                if (__subTitle == null) {
                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value")
                }
            } else {
                __subTitle = ""
            }
            val __actionButton : String?
            if (savedStateHandle.contains("actionButton")) {
                __actionButton = savedStateHandle["actionButton"]
                if (__actionButton == null) {
                    throw IllegalArgumentException("Argument \"actionButton\" is marked as non-null but was passed a null value")
                }
            } else {
                __actionButton = ""
            }
            val __isReferralProgram : Boolean?
            if (savedStateHandle.contains("isReferralProgram")) {
                // A Boolean? local is needed because the handle may hold null, which the boolean
                // argument cannot accept.
                __isReferralProgram = savedStateHandle["isReferralProgram"]
                if (__isReferralProgram == null) {
                    throw IllegalArgumentException("Argument \"isReferralProgram\" of type boolean does not support null values")
                }
            } else {
                __isReferralProgram = false
            }
            return GiftDataCollectionFragmentArgs(__subTitle, __actionButton, __isReferralProgram)
        }
    }
}
