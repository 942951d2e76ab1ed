/*
 * Base fragment for charge screens that builds the collapsed toolbar title from the charge item
 * and month, and opens the charge or roaming detail screen. Before navigating, it may show a
 * bottom popup asking for contact access on screens that show contact names. The navigation block
 * is stored so the permission result callback can run it afterwards. Whether the popup was
 * answered is kept in SharedPreferences, so after the first answer navigation goes straight
 * through.
 */
package com.cysania.alrarel2.ui.evnoRia

import android.Manifest
import android.content.SharedPreferences
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.evnoRia.ChargeGroupSummaryEntity
import com.cysania.alrarel2.mvp.commons.BaseView
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.evnoRia.charges.ChargeItem
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargeItemFragment
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.RoamingFragment
import com.cysania.alrarel2.ui.view.popup.LifUPopupBottomFragment
import com.cysania.alrarel2.utils.extensions.isReadContactsPermissionShown
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setReadContactsPermissionShown
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random

abstract class BaseChargesFragment : BaseEvnoRiaFragment() {

    /**
     * Items whose detail screens show contact names; only these can trigger the contacts popup.
     */
    private val screensWithContactName = listOf(ChargeItem.CALLS, ChargeItem.SMS,
        ChargeItem.SMS_IN_ROAMING, ChargeItem.CALLS_IN_ROAMING)

    /**
     * Registered as a property initializer, since activity-result launchers must be registered
     * before the fragment is created. Whatever the user answers, the callback runs the pending
     * block once and clears it.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            postPermissionVerifiedAction?.invoke()
            postPermissionVerifiedAction = null
        }
    private var postPermissionVerifiedAction: (() -> Unit)? = null

    abstract val chargeItem: ChargeItem?
    abstract val selectedPeriod: Calendar

    /**
     * Builds "<item title> <junction> <month>", just the item title for SERVICES, or the payments
     * header when no item is set. The month is capitalised when isCurrentLanguageEnglish is true
     * and lowercased otherwise.
     */
    private fun buildToolbarTitle(chargeItem: ChargeItem?, selectedPeriod: Calendar): String {
        val stringBuilder = StringBuilder()
        chargeItem?.let{
            stringBuilder.append(getString(it.toolbarText))
            if(it==ChargeItem.SERVICES)
                // return@let yields Unit, not null, so the ?: branch does not run and SERVICES
                // titles carry no month.
                return@let
            stringBuilder.append(" ${getString(R.string.toolbar_text_junction)} ")
            val monthName = SimpleDateFormat(MONTH_PATTERN, Locale.getDefault()
            ).format(selectedPeriod.time).run {
                if (requireContext().isCurrentLanguageEnglish()){
                    return@run this.replaceFirstChar { it.titlecase() }
                }
                return@run this.lowercase()
            }
            stringBuilder.append(monthName)
        } ?: run {
            stringBuilder.append(getString(R.string.payments_and_charges_header))
        }
        return stringBuilder.toString()
    }

    abstract fun additionalToolbarSettings()

    /**
     * additionalToolbarSettings runs last, so subclass settings are applied after the title and
     * back icon set here.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        with(requireActivity() as AppToolbarActivity){
            setCollapsedTitle(buildToolbarTitle(chargeItem, selectedPeriod))
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            additionalToolbarSettings()
        }
    }

    fun navigateToChargeItemFragment(
        toRoaming: Boolean,
        item: ChargeItem,
        selectedPeriod: Calendar,
        summaryItem: ChargeGroupSummaryEntity?,
        sharedPreferences: SharedPreferences
    ) {
        // The fragment is built before any permission step and captured by the block below.
        val fragment: BaseView
        val tag: String
        if (toRoaming) {
            fragment = RoamingFragment.newInstance(item, selectedPeriod, summaryItem)
            tag = "RoamingItemFragment"
        } else {
            fragment = ChargeItemFragment.newInstance(item, selectedPeriod)
            tag = "ChargeItemFragment"
        }

        verifyContactsPermission(
                item,
                sharedPreferences
        ) {
            val manager = activity?.supportFragmentManager
            // A fragment already registered under this tag means the screen is open, so no second
            // copy is pushed.
            val oldFragment = manager?.findFragmentByTag(tag)

            val isFragmentOpened = oldFragment != null
            if (!isFragmentOpened) {
                manager?.apply {
                    beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in, R.anim.slide_out, R.anim.slide_in,
                            R.anim.slide_out
                        )
                        .replace(R.id.container, fragment as Fragment, tag)
                        .addToBackStack(tag)
                        .commit()
                }
            }
        }
    }

    private fun verifyContactsPermission(
        item: ChargeItem,
        sharedPreferences: SharedPreferences,
        block: () -> Unit
    ) {
        // Stored so the launcher callback can run it after the system permission dialog returns.
        this.postPermissionVerifiedAction = block

        // Once the popup has been answered, navigation no longer waits on the permission, whether
        // or not it was granted.
        if(sharedPreferences.isReadContactsPermissionShown()) {
            block()
            return
        }

       // The popup appears only for contact-name screens without the grant; every other case
       // navigates at once.
       if (screensWithContactName.contains(item) && !checkIfReadContactPermissionGranted())
           showContactPermissionPopup(sharedPreferences, block)
       else
           block()
    }

    private fun showContactPermissionPopup(
        sharedPreferences: SharedPreferences,
        block: () -> Unit
    ) {
        // Random key that identifies this popup's result to the listener registered below.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val successfulAction = bundle.getBoolean("IS_SUCCESSFUL_FLAG")
            // Accept launches the system request, whose callback then runs the stored block;
            // decline runs the block directly. Either way the popup is marked as shown, so it is
            // not offered again.
            if (successfulAction) {
                requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                sharedPreferences.setReadContactsPermissionShown(true)
            } else {
                sharedPreferences.setReadContactsPermissionShown(true)
                block()
            }
        }

        LifUPopupBottomFragment.Builder(
            requestKey,
            parentFragmentManager
        ).apply {
            title(getString(R.string.contacts_permission_title))
            message(getString(R.string.charges_contacts_permission_subtitle))
            actionSubmit(getString(R.string.permission_grant))
            actionCancel(getString(R.string.charges_contacts_permission_decline))
            buildAndShow()
        }
    }

    fun showTooManyScrollsMessage() {
        Toast.makeText(
            requireActivity(),
            requireActivity().getString(R.string.payments_and_charges_too_many_scrolls),
            Toast.LENGTH_LONG
        ).show()
    }

    companion object {
        private const val MONTH_PATTERN = "LLLL"
    }
}
