/*
 * Handles the dodatkoviGroshi deep link by opening WebActivity on a localized credit page. The
 * langId getter chooses a language from preferences or the device. onAction uses that language for
 * both the URL template and the title, fills the template from the credit-product flag, and passes
 * the intent to onOpenScreen. The preferences object is fetched once, on the object's first use,
 * but its values are read again on each access.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.links.home.addFunds

import android.content.Intent
import android.os.Parcelable
import androidx.preference.PreferenceManager
import app.deeplink.LinkPathMatcher
import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.isCreditProductActive
import com.cysania.alrarel2.utils.getDeviceLanguage
import com.alrarel.deeplink_shared_library.handlers.BaseLinkHandler

interface AddFundsBaseHandler : BaseLinkHandler {

    override fun handlePath(path: String): Boolean = LinkPathMatcher.matchesPath(this, path)

    object AddFundsHandler : AddFundsBaseHandler {
        override val deeplinkPath: String = "mylifecell://app/deeplinks/main/details/dodatkoviGroshi"
        override val delay: Int = 3
        override val openWithoutSummaryData: Boolean = false
        val prefs = PreferenceManager.getDefaultSharedPreferences(AlrarelApp.context)

        // Only "en" and "uk" pass through, and anything else becomes "en". A non-empty stored
        // language wins over the device, so stored "de" gives "en" even on a "uk" device. An empty
        // stored value with device "uk" gives "uk".
        val langId: String
            get() {
                return if (prefs.getAppLanguage().isNotEmpty()) {
                    when (prefs.getAppLanguage()) {
                        "en" -> prefs.getAppLanguage()
                        "uk" -> prefs.getAppLanguage()
                        else -> "en"
                    }
                } else {
                    when (getDeviceLanguage()) {
                        "en" -> getDeviceLanguage()
                        "uk" -> getDeviceLanguage()
                        else -> "en"
                    }
                }
            }

        // credit_url is used as a format string whose placeholder becomes "0" when the credit
        // product is active and "1" otherwise. Link parameters are ignored.
        override val onAction: (HashMap<String, String>, onOpenScreen: (Parcelable) -> Unit) -> Unit
            get() = { linkParameters, onOpenScreen ->
                val link = LocalHelper.getLocalizedString(
                    AlrarelApp.context, R.string.credit_url, langId
                ).format(if (prefs!!.isCreditProductActive()) "0" else "1")
                val intent = Intent(AlrarelApp.context, WebActivity::class.java).apply {
                    // langId is computed again here, so the title's language is chosen
                    // independently of the link's.
                    putExtra(
                        "title", LocalHelper.getLocalizedString(
                            AlrarelApp.context,
                            R.string.credit_title,
                            langId
                        )
                    )
                    putExtra(
                        "link", link
                    )
                    putExtra("linkNoParam", "")
                    putExtra("navigateFrom", "NAVIGATE_FROM_APP")
                    // The flag lets the activity start from a context that is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                onOpenScreen.invoke(intent)
            }
    }
}
