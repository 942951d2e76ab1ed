/*
 * Checks an email string against the platform EMAIL_ADDRESS pattern and then against the
 * isValidDomain rule, which uses the app resources. It pushes the result to the view's showEmail,
 * returns it, and exposes SharedPreferences so the fragment can prefill the field.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.email

import android.content.Context
import android.content.SharedPreferences
import android.util.Patterns
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.utils.extensions.isValidDomain
import javax.inject.Inject

class TransferEsimEmailPresenter @Inject constructor(
    private val context: Context,
    val sharedPreferences: SharedPreferences
) : BaseMvpPresenter<TransferEsimEmailView>() {

    fun validateEmailInput(input: String): Boolean {
        val isValid = Patterns.EMAIL_ADDRESS.matcher(input).matches() && input.isValidDomain(context.resources)
        viewState?.showEmail(isValid)
        return isValid
    }

    override fun onDispose() {}

}
