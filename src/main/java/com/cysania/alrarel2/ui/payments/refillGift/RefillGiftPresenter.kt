/*
 * Supplies the refill gift screen's bundle data as text in the app's chosen language, and releases
 * the screen's Rx subscriptions on dispose. selectionData is built once, when the presenter is
 * constructed, through getString, which reads langId on every call. The fragment indexes this list
 * by chip id.
 */
package com.cysania.alrarel2.ui.payments.refillGift

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.StringRes
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.deviceLanguage
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RefillGiftPresenter @Inject constructor(
    var context: Context,
    var sharedPreferences: SharedPreferences,
    var disposables: CompositeDisposable
) : BaseMvpPresenter<RefillGiftView>() {

    /**
     * Prefers the stored app language and falls back to the device language only when the stored
     * value is empty; either way only "uk" or "en" pass through and anything else becomes "en".
     * Example: stored "de" gives "en", while an empty stored value with device "uk" gives "uk".
     */
    private val langId: String
        get() =
            when {
                sharedPreferences.getAppLanguage().isNotEmpty() ->
                    when (sharedPreferences.getAppLanguage()) {
                        "uk" -> sharedPreferences.getAppLanguage()
                        "en" -> sharedPreferences.getAppLanguage()
                        else -> "en"
                    }
                else ->
                    when (deviceLanguage) {
                        "uk" -> deviceLanguage
                        "en" -> deviceLanguage
                        else -> "en"
                    }
            }

    /**
     * Resolves the string for langId rather than the configuration locale, so texts follow the
     * in-app language setting.
     */
    fun getString(@StringRes stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, langId)
    }

    override fun onDispose() {
        // A disposed CompositeDisposable also disposes anything added to it later, so this
        // instance cannot hold new subscriptions afterwards.
        disposables.dispose()
    }

    fun selectBundle(index: Int?) {
    }

    /**
     * Strings are resolved once here, so a language change shows only in a new presenter; the
     * order of the entries sets the chip order and ids.
     */
    val selectionData =
        listOf(
            GiftBundle(
                getString(R.string.bundle_1),
                getString(R.string.bundle_1_descr),
                getString(R.string.bundle_1_sub_descr),
                listOf(
                    GiftBundleItem(getString(R.string.bundle_1_1), getString(R.string.bundle_1_2), R.attr.lifU_internet_icon),
                    GiftBundleItem(getString(R.string.bundle_1_3), getString(R.string.bundle_1_4), R.attr.lifU_call_icon)
                )
            ),
            GiftBundle(
                getString(R.string.bundle_2),
                getString(R.string.bundle_2_descr),
                getString(R.string.bundle_2_sub_descr),
                listOf(
                    GiftBundleItem(getString(R.string.bundle_2), getString(R.string.bundle_2_1), R.attr.lifU_internet_icon)
                )
            ),
            GiftBundle(
                getString(R.string.bundle_3),
                getString(R.string.bundle_3_descr),
                getString(R.string.bundle_3_sub_descr),
                listOf(
                    GiftBundleItem(getString(R.string.bundle_3), getString(R.string.bundle_3_1), R.attr.lifU_internet_icon)
                )
            )
        )
}
