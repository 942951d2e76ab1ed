/*
 * Supplies the SharedPreferences the language fragment writes to; onDispose is empty because there
 * is nothing to release.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language

import android.content.SharedPreferences
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import javax.inject.Inject

class ChooseLanguagePresenter @Inject constructor(
    val sharedPreferences: SharedPreferences
): BaseMvpPresenter<ChooseLanguageView>() {
    override fun onDispose() {}
}
