/*
 * Drives the referral "invite friends" screen, loading the referral parameters and link into the
 * UI state and then sharing an invitation text by SMS, through a social app or through the
 * clipboard. getReferralInfo, started from observeInitialData, fills the state with the link,
 * bonus values, limits and already invited users. Every sharing method then builds its message
 * from that state, plus userMsisdn, so sharing before the load finishes uses default values.
 * Activities are started from the Application context, and failures are shown as a toast instead
 * of being thrown.
 */
package com.cysania.alrarel2.ui.compose.referral

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.referral.UsersEntity
import com.cysania.alrarel2.redesign.domain.use_case.referral.InviteFriendsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralParamsUseCase
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isAppInstalled
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.getDeviceLanguage
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetButtonState
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.getStringResource

class ReferralInviteFriendsViewModel @Inject constructor(
    private var context: Application,
    private val referralLinkUseCase: ReferralLinkUseCase,
    private val inviteFriendsUseCase: InviteFriendsUseCase,
    private val referralParamsUseCase: ReferralParamsUseCase,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel<ReferralInviteFriendsState>(
    ReferralInviteFriendsState(), context
) {
    /**
     * Phone number of the current user, taken from the referral link response; it stays null until
     * getReferralInfo has succeeded and fills the first argument of the full referral text.
     */
    var userMsisdn : String? = null

    override fun observeInitialData() {
        getReferralInfo()
    }

    /**
     * Turns an invited user from the backend into a contact entry. contactId is random because the
     * source has no id. The name falls back to the phone number and then to an empty string, and
     * the phone becomes a single-element list.
     */
    private fun mapToContact(it : UsersEntity,
                             shouldBeSelectable : Boolean,
                             type : ContactEntity.ViewType) = ContactEntity(
        contactId = Random.nextLong(),
        name = it.name ?: it.phone ?: "",
        phoneNumbers = listOf(it.phone.orEmpty()),
        viewType = type,
        isSelectable = shouldBeSelectable)

    /**
     * True when every selected contact matches an already invited contact by first phone number,
     * and also true for a null or empty selection. Returns false as soon as one contact has no
     * match or the state has no invitedContacts list. Each contact needs at least one phone
     * number, because first() is called on it.
     */
    private fun areOnlyInvitedContacts(selectedContacts: List<ContactEntity>?) : Boolean{
        selectedContacts?.forEach { contact ->
            val isInvitedContactSelected = uiState.value.invitedContacts?.any { it.phoneNumbers.first() == contact.phoneNumbers.first() }
            if (isInvitedContactSelected == null || ! isInvitedContactSelected) return false
        }
        return true
    }

    /**
     * Reports the invitation to the backend and opens the SMS composer for the same contacts on
     * each emission of the use case. A null list does nothing, and a failure only prints the error
     * and shows a toast.
     */
    fun inviteFriends(contacts : List<ContactEntity>?){
        if (contacts == null) return
        inviteFriendsUseCase(contacts, uiState.value.referralLink)
            .onEach {
                shareToContactsWithSms(contacts)
            }
            .onStart { showProgressBar() }
            .onCompletion { hideProgressBar() }
            .catch {error ->
                error.printStackTrace()
                context.toast(R.string.something_wrong)
            }
            .launchIn(viewModelScope)
    }

    /**
     * zip pairs the first emission of the params flow with the first of the link flow, so the
     * state is updated only when both have emitted. The state is filled only if both succeed with
     * non-null values. Otherwise the link is kept and the second state field is set to true, and a
     * request failure also opens a bottom sheet.
     */
    fun getReferralInfo(){
        referralParamsUseCase().zip(referralLinkUseCase()){resource1, resource2 ->
            if(resource1.isSuccess && resource2.isSuccess) {
                // A successful result without a value is handled like a failure of the state but
                // shows no bottom sheet.
                val referralParams = resource1.getOrNull() ?: run {
                    updateState { it.copy(it.referralLink, true) }
                    return@zip
                }
                val referralLink = resource2.getOrNull() ?: run {
                    updateState { it.copy(it.referralLink, true) }
                    return@zip
                }
                userMsisdn = referralLink.userMsisdn
                updateState {
                    val  mapperInvitedContacts =  referralLink.invitedUsers.map { mapToContact(it, true, ContactEntity.ViewType.CONTACT_MULTI_SELECTION) }
                    // Missing numbers default to 0 and a missing link to an empty string. The
                    // second field is set to false here, the reverse of every failure path.
                    it.copy(
                        referralLink.referralLink ?: "",
                        false,
                        maxActivatedUsers = referralParams.maxActivatedUsers ?: 0,
                        maxInvitedUsers = referralParams.maxInvitedUsers ?: 0,
                        singleActivationBonus = referralParams.singleActivationBonus ?: 0,
                        invitedContacts = mapperInvitedContacts,
                        countActiveUsers = referralLink.countActiveUsers ?: 0
                    ) }
            } else {
                updateState { it.copy(it.referralLink, true) }
                // Prefers the params error message over the link error message, and falls back to
                // an empty message.
                val errorMsg =
                    resource1.exceptionOrNull()?.message ?: resource2.exceptionOrNull()?.message ?: ""
                showBottomSheet(
                    BottomSheetState(
                        message = StringResource.StringValue(errorMsg),
                        successButton = BottomSheetButtonState(
                            text = getStringResource(getString(R.string.ok))
                        ) {
                            hideBottomSheet()
                        },
                        onDismissListener = { hideBottomSheet() }
                    )
                )
            } }
            .onStart { showProgressBar() }
            .onCompletion { hideProgressBar() }
            .catch { e ->
                e.printStackTrace()
                // An exception thrown in either flow or in the zip block lands here and sets the
                // same failure state, without a bottom sheet.
                updateState { it.copy(it.referralLink, true) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Resolves a string resource in the language from getLangId instead of the system locale, so
     * shared texts match the app's chosen language.
     */
    fun getString(stringRes: Int): String {
        return LocalHelper.getLocalizedString(context, stringRes, getLangId())
    }

    /**
     * Only "en" and "uk" are supported. A stored app language wins whenever it is non-empty, even
     * an unsupported one, so a stored "de" gives "en" without checking the device language. The
     * device language is used only when nothing is stored, with the same "en" fallback.
     */
    private fun getLangId(): String {
        return when {
            sharedPreferences.getAppLanguage().isNotEmpty() -> {
                when (sharedPreferences.getAppLanguage()) {
                    "en" -> sharedPreferences.getAppLanguage()
                    "uk" -> sharedPreferences.getAppLanguage()
                    else -> "en"
                }
            }
            else -> {
                when (getDeviceLanguage()) {
                    "en" -> getDeviceLanguage()
                    "uk" -> getDeviceLanguage()
                    else -> "en"
                }
            }
        }
    }

    fun shareToContactsWithSms(contacts : List<ContactEntity>?) {
        if (contacts.isNullOrEmpty()) return
        kotlin.runCatching {
            // Samsung devices get ", " between recipients and all others "; ". For numbers A and B
            // this gives "smsto:A, B" on Samsung and "smsto:A; B" elsewhere.
            val delimeter = if(Build.MANUFACTURER.equals("Samsung", ignoreCase = true)) ", " else "; "
            val phones = StringBuilder()
            contacts.forEachIndexed { index, contact ->
                phones.append(contact.phoneNumbers.first())
                if (index != contacts.size -1) {
                    phones.append(delimeter)
                }
            }
            val uri : Uri = Uri.parse("smsto:${phones}")
            val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
            // If every recipient was already invited, the shorter reminder text is used with the
            // bonus and the link. Otherwise the full text takes the msisdn, the bonus, the link
            // and the bonus again, in that order, which must match the placeholders of
            // referral_sms.
            val referralSmsText =  if (areOnlyInvitedContacts(contacts)) {
                String.format(getString(R.string.referral_sms_reminder),
                    uiState.value.singleActivationBonus,
                    uiState.value.referralLink)
            } else {
                String.format(getString(R.string.referral_sms),
                    userMsisdn,
                    uiState.value.singleActivationBonus,
                    uiState.value.referralLink,
                    uiState.value.singleActivationBonus
                )
            }
            smsIntent.putExtra("sms_body", referralSmsText)
            // Needed because the activity is started from the Application context, not from an
            // Activity.
            smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, smsIntent, null)
        }.onFailure {
            context.toast(R.string.something_wrong)
            it.printStackTrace()
        }
    }

    fun shareToSocial(social: Social?, fromPriorityButton: Boolean = false) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND

        // Logs one analytics event per social type and returns the package of that messenger app.
        // Any other or null social returns null, so the share is not tied to an app.
        fun sendAnalyticBySocialType(social: Social?): String? {
            return when (social?.id) {
                Social.WHATSAPP -> {
                    AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_TO_WHATSAPP")
                    "com.whatsapp"
                }
                Social.VIBER -> {
                    AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_TO_VIBER")
                    "com.viber.voip"
                }
                Social.TELEGRAM -> {
                    AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_TO_TELEGRAM")
                    "org.telegram.messenger"
                }
                Social.MESSENGER -> {
                    AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_TO_MESSENGER")
                    "com.facebook.orca"
                }
                else -> {
                    AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_TO_OTHER_SOCIAL")
                    null
                }
            }
        }

        // The large priority button logs its own event and never targets a specific app. Only the
        // per-social buttons go through the package lookup.
        val packagePriorityButton: String? = if (!fromPriorityButton) {
            sendAnalyticBySocialType(social)
        } else {
            AnalyticsHelper.getInstance().logEvent("REFERRAL_SHARE_FROM_BIG_BUTTON")
            null
        }
        val referralSmsText =  String.format(getString(R.string.referral_sms),
            userMsisdn,
            uiState.value.singleActivationBonus,
            uiState.value.referralLink,
            uiState.value.singleActivationBonus
        )
        sharingIntent.putExtra(Intent.EXTRA_TEXT, referralSmsText)
        sharingIntent.type = "text/plain"
        // The package is set only if that app is installed. Otherwise the chooser lists every app
        // that accepts plain text.
        packagePriorityButton?.let {
            if (context.packageManager.isAppInstalled(it)) {
                sharingIntent.setPackage(it)
            }
        }
        kotlin.runCatching {
            val chooseIntent = Intent.createChooser(sharingIntent, "Share to")
            chooseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ContextCompat.startActivity(context, chooseIntent, null)
        }.onFailure {
            context.toast(R.string.something_wrong)
        }
    }

    fun copyLinkToClipboard(){
        AnalyticsHelper.getInstance().logEvent("REFERRAL_COPY_LINK")
        // Uses the same full referral text and argument order as the SMS and social shares, so the
        // clipboard gets the whole message, not only the link.
        val referralSmsText =  String.format(getString(R.string.referral_sms),
            userMsisdn,
            uiState.value.singleActivationBonus,
            uiState.value.referralLink,
            uiState.value.singleActivationBonus
        )
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val sharingIntent = ClipData.newPlainText("text", referralSmsText)
        clipboardManager.setPrimaryClip(sharingIntent)
        showSnackBar(R.string.copied_to_clipboard)
    }
}
