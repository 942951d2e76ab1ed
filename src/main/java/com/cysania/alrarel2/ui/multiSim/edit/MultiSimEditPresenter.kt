/*
 * Holds the name and chosen avatar icon being edited for one added line and pushes the edits to
 * MultiAccountRepository. Each name or icon change reruns validation, which toggles the name error
 * and the Save button on the view. saveChanges and deleteAccount run their request on the IO
 * scheduler and deliver the result on the main thread. Both report success or a response-code
 * error to the view. Every subscription goes into one CompositeDisposable, and onDispose disposes
 * it, so later results never reach the view.
 */
package com.cysania.alrarel2.ui.multiSim.edit

import android.content.Context
import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.Regex
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.getDeviceLanguage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MultiSimEditPresenter @Inject constructor(
    private var context: Context,
    private val disposables: CompositeDisposable,
    private val sharedPreferences: SharedPreferences,
    private val multiAccountRepository: MultiAccountRepository,
) : BaseMvpPresenter<MultiSimEditView>() {
    /**
     * Read at save time; a null name is sent as an empty string.
     */
    var name: String? = null
    /**
     * Stays null until getIcons finds a preselected avatar or the user picks one, and while it is
     * null the Save button stays hidden.
     */
    private var icon: Icon? = null
    private var msisdn: String? = null

    // Uses the app language if set, otherwise the device language; anything other than "uk" or "en" falls back to "en"
    private fun getLangId() = when {
        sharedPreferences.getAppLanguage().isNotEmpty() -> {
            when (sharedPreferences.getAppLanguage()) {
                "uk" -> sharedPreferences.getAppLanguage()
                "en" -> sharedPreferences.getAppLanguage()
                else -> "en"
            }
        }
        else -> {
            when (getDeviceLanguage()) {
                "uk" -> getDeviceLanguage()
                "en" -> getDeviceLanguage()
                else -> "en"
            }
        }
    }

    /**
     * Each edit revalidates at once, so the Save button always reflects the current input.
     */
    fun changeName(name: String?) {
        this.name = name
        validateData()
    }

    fun selectIcon(icon: Icon) {
        this.icon = icon
        validateData()
    }

    /**
     * Save needs both a valid name and an icon; for example, a valid name with no icon shows no
     * name error but keeps Save hidden.
     */
    fun validateData() {
        val isValidName = isNameValid(name)
        viewState?.showNameError(!isValidName)
        viewState?.showSaveButton(isValidName && icon != null)
    }

    override fun onDispose() {
        disposables.dispose()
    }

    /**
     * A null or empty name counts as valid, so the name may be left blank. Otherwise the name must
     * match Regex.multiSimName and contain a non-space character, so "   " fails even if the
     * pattern accepts it.
     */
    private fun isNameValid(name: String?): Boolean =
        name.isNullOrEmpty() || (name.matches(Regex.multiSimName) && !isSpacesOnly(name))


    /**
     * Sends the current name and the icon's avatarId for args.addedMsisdn with notification
     * switched off; missing args or values are sent as empty strings.
     */
    fun saveChanges(args: MultiSimEditArgs?) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.changeLineAttribute(
                phoneNumber = args?.addedMsisdn ?: "",
                name = name ?: "",
                hierarchyType = args?.hierarchyType ?: "",
                notification = false,
                avatarId = icon?.avatar?.avatarId ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs after success, error or disposal, so the progress bar shown at the
                    // start is hidden in every case.
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    { response ->
                        when (response.responseCode) {
                            // Response code 0 means success; the view gets the saved name, and
                            // false marks this as an edit rather than a deletion.
                            0 -> {
                                viewState?.showEditSuccessChanges(name, false)
                            }
                            else -> {
                                viewState?.showErrorMessageByResponseCode(
                                    response.responseCode
                                )
                            }
                        }
                    },
                    { exception ->
                        if (exception !is TokenRefreshException) {
                            // A TokenRefreshException shows no message here; every other failure
                            // is shown as response code -2.
                            viewState?.showErrorMessageByResponseCode(-2)
                        }
                        exception.printStackTrace()
                    }
                )
        )
    }

    /**
     * Builds one Icon per avatar in MultiSimActivity.avatars and marks an icon selected when its
     * avatarId equals args.avatarId. When args is null, each avatarId is compared with an empty
     * string.
     */
    fun getIcons(args: MultiSimEditArgs?) {
        val iconsItems = MultiSimActivity.avatars.map {
            Icon(
                it,
                args?.avatarId ?: "" == it.avatarId
            )
        }
        viewState?.showIcons(iconsItems)
        // Takes the first preselected icon, or null if none matched. validateData is not called
        // here, so the Save state updates only on the next name or icon change.
        icon = iconsItems.firstOrNull { it.isSelected == true }
    }

    private fun isSpacesOnly(text: String) = text.trim().isEmpty()

    /**
     * Resolves the string in the language chosen by getLangId rather than in the context's own
     * locale.
     */
    fun getString(stringRes: Int) =
        LocalHelper.getLocalizedString(context, stringRes, getLangId())

    /**
     * Asks the repository to drop the added line; on code 0 the view gets the name from args, and
     * true marks this as a deletion.
     */
    fun deleteAccount(args: MultiSimEditArgs?) {
        viewState?.showProgressBar()
        disposables.add(
            multiAccountRepository.refuseMultiSimAccount(
                operableMsisdnSlave = args?.addedMsisdn ?: "",
                hierarchyType = args?.hierarchyType ?: ""
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    viewState?.hideProgressBar()
                }
                .subscribe(
                    { response ->
                        when (response.responseCode) {
                            0 -> {
                                viewState?.showEditSuccessChanges(args?.name ?: "", true)
                            }
                            else -> {
                                viewState?.showErrorMessageByResponseCode(
                                    response.responseCode
                                )
                            }
                        }
                    },
                    { exception ->
                        if (exception !is TokenRefreshException) {
                            // Errors are handled the same way as in saveChanges.
                            viewState?.showErrorMessageByResponseCode(-2)
                        }
                        exception.printStackTrace()
                    }
                )
        )
    }
}
