/*
 * Collects package names and fallback web links for related apps, plus two helpers that open them.
 * The apps list pairs each package with the link to use when that package is missing and with an
 * icon for display. openApp starts the installed app through its launcher intent and otherwise
 * falls back to browse. browse fires an ACTION_VIEW intent for the URL and reports whether an
 * activity accepted it.
 */
package com.cysania.alrarel2.deeplinks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.AppEntity
import com.cysania.alrarel2.utils.extensions.isAppInstalled

object Links {
    const val ALRAREL_PACKAGE = "com.life.my"
    const val INSTAGRAM_PACKAGE = "com.instagram.android"
    const val FACEBOOK_PACKAGE = "com.facebook.katana"
    const val TWITTER_PACKAGE = "com.twitter.android"
    const val YOUTUBE_PACKAGE = "com.google.android.youtube"
    const val ALRAREL_MAGAZINES_APP_PACKAGE = "ua.alrarel.magazines.android"
    const val ALRAREL_MUSIC_APP_PACKAGE = "ua.alrarel.music"
    const val PAYCELL_APP_PACKAGE = "ua.alrarel.music"
    const val TELEGRAM_PACKAGE = "org.telegram.messenger"
    const val ALRAREL_SCREEN_APP_PACKAGE = "dev.screen.protection"
    const val LINKEDIN_PACKAGE = "com.linkedin.android"

    const val BIP_APP_PACKAGE = "com.turkcell.bip"
    const val PAYCELL_PACKAGE = "com.cysania.paycell"
    const val PROTECT_MOBILE_PACKAGE = "ua.alrarel.pm"
    const val AKILLIDEPO_APP_PACKAGE = "tr.com.turkcell.akillidepo"
    const val ALRAREL_TV_APP_PACKAGE = "ua.alrarel.tv"
    const val ALRAREL_MUSIC_APP_LINK = "https://musiclifecellua.page.link/apps"
    const val GNCPLAY_APP_PACKAGE = "com.turkcell.gncplay"

    const val PROTECT_MOBILE_LINK = "https://my.protect.alrarel.ua/dl23"
    const val BIP_APP_LINK = "https://bit.ly/bipukraine"
    const val PAYCELL_LINK = "https://cysania.page.link/app"
    const val AKILLIDEPO_APP_LINK = "https://ld9m.adj.st/homepage?adj_t=1137ujio_11f5zdzo&adj_campaign=ukrayna"
    const val ALRAREL_TV_APP_LINK = "https://lifetv.page.link/82AY"
    /**
     * Store page built from ALRAREL_PACKAGE.
     */
    const val ALRAREL_MARKET = "http://play.google.com/store/apps/details?id=$ALRAREL_PACKAGE"

    /**
     * Six entries, in list order; each pairs a package with the web link to open when it is not
     * installed and with a drawable icon.
     */
    val apps = listOf(
        AppEntity(
            appPackageName = PROTECT_MOBILE_PACKAGE,
            link = PROTECT_MOBILE_LINK,
            icon = R.drawable.ic_protect_mobile,
        ),
        AppEntity(
            appPackageName = BIP_APP_PACKAGE,
            link = BIP_APP_LINK,
            icon = R.drawable.ic_bip,
        ),
        AppEntity(
            appPackageName = AKILLIDEPO_APP_PACKAGE,
            link = AKILLIDEPO_APP_LINK,
            icon = R.drawable.ic_lifebox,
        ),
        AppEntity(
            appPackageName = ALRAREL_TV_APP_PACKAGE,
            link = ALRAREL_TV_APP_LINK,
            icon = R.drawable.ic_tv,
        ),
        AppEntity(
            appPackageName = ALRAREL_MUSIC_APP_PACKAGE,
            link = ALRAREL_MUSIC_APP_LINK,
            icon = R.drawable.ic_lcm_logotype,
        ),
        AppEntity(
            appPackageName = PAYCELL_PACKAGE,
            link = PAYCELL_LINK,
            icon = R.drawable.ic_paycell,
        ),
    )

    //Return true if link was opened successfully and false otherwise.
    fun browse(url: String, newTask: Boolean = false, context: Context): Boolean {
        // Only ActivityNotFoundException is caught and turned into false. Uri.parse does not
        // validate, so a malformed url still reaches startActivity, and any other exception from
        // startActivity propagates to the caller.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (newTask) {//флаг для запуска браузера в новом окне
                // Android requires this flag when an activity is started from a non-Activity
                // context, so such callers must pass newTask = true.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            return false
        }
    }

    fun openApp(appPackageName: String, itemLink: String, context: Context) {
        // Installation is checked first, so the web link is used only when the package is absent.
        val isAppInstalled: Boolean = context.packageManager.isAppInstalled(appPackageName)
        if (isAppInstalled) {
            val launchIntent: Intent? = context.packageManager
                .getLaunchIntentForPackage(appPackageName)
            launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)
            // If the package is installed but has no launcher activity, launchIntent is null and
            // nothing opens; in that case there is no fallback to itemLink.
            if (launchIntent != null) context.startActivity(launchIntent)
        } else {
            // Calls browse with newTask left false and ignores its result, so a failure to open
            // the link goes unreported here.
            browse(url = itemLink, context = context)
        }
    }
}
