/*
 * Opens other apps or web links from a Context and lists two companion apps. openApp checks the
 * package through isAppInstalled and starts its launcher intent when one exists; otherwise it
 * hands the fallback link to browse. browse fires an ACTION_VIEW intent and returns a Boolean that
 * tells whether an activity accepted it. apps builds two AppEntity values from a package constant,
 * a link and a drawable.
 */
package com.cysania.alrarel2.domain.deeplinks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.AppEntity
import com.cysania.alrarel2.utils.extensions.isAppInstalled

object Links {

    const val GNCPLAY_APP_PACKAGE = "com.turkcell.gncplay"
    const val AKILLIDEPO_APP_PACKAGE = "tr.com.turkcell.akillidepo"
    const val ALRAREL_MAGAZINES_APP_PACKAGE = "ua.alrarel.magazines.android"

    const val ALRAREL_PACKAGE = "com.life.my"
    /**
     * Embeds ALRAREL_PACKAGE as the id parameter; change both together.
     */
    const val ALRAREL_MARKET = "http://play.google.com/store/apps/details?id=com.life.my"

    const val PROTECT_MOBILE_PACKAGE = "ua.alrarel.pm"
    const val PROTECT_MOBILE_LINK = "https://my.protect.operator.example/dl23"
    const val ALRAREL_SCREEN_APP_PACKAGE = "dev.screen.protection"

    const val ALRAREL_MUSIC_APP_PACKAGE = "ua.alrarel.music"
    const val ALRAREL_MUSIC_APP_LINK = "https://music.operator.example/apps"

    const val AKILLIDEPO_APP_LINK = "https://ld9m.adj.st/homepage?adj_t=YOUR_ADJUST_TRACKER_TOKEN&adj_campaign=ukrayna"

    const val FACEBOOK_PACKAGE = "com.facebook.katana"
    const val INSTAGRAM_PACKAGE = "com.instagram.android"
    const val TELEGRAM_PACKAGE = "org.telegram.messenger"
    const val TWITTER_PACKAGE = "com.twitter.android"
    const val LINKEDIN_PACKAGE = "com.linkedin.android"
    const val YOUTUBE_PACKAGE = "com.google.android.youtube"

    /**
     * If the package is installed but getLaunchIntentForPackage returns null, nothing starts and
     * itemLink goes unused. The result of browse is also ignored here, so a missing viewer is not
     * reported to the caller.
     */
    fun openApp(appPackageName: String, itemLink: String, context: Context) {
        val pm = context.packageManager
        if (pm.isAppInstalled(appPackageName)) {
            val launchIntent: Intent? =
                context.packageManager.getLaunchIntentForPackage(appPackageName)
            // addCategory returns the same Intent, so intent is null only when no launch intent
            // exists.
            val intent = launchIntent?.addCategory(Intent.CATEGORY_LAUNCHER)

            if (intent != null) context.startActivity(intent)
        } else browse(itemLink, context = context)
    }

    /**
     * Returns false only when no activity handles the link; any other exception from startActivity
     * propagates. Pass newTask = true when context is not an Activity, because Android needs
     * FLAG_ACTIVITY_NEW_TASK for starts from such contexts.
     */
    fun browse(url: String, newTask: Boolean = false, context: Context): Boolean {
        try {
            with(Intent(Intent.ACTION_VIEW)) {
                data = Uri.parse(url)
                if (newTask)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }
        } catch (anf: ActivityNotFoundException) {
            anf.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Built once, when Links is first accessed, in this order: the protection app, then the music
     * app.
     */
    val apps = listOf(
        AppEntity(
            PROTECT_MOBILE_PACKAGE,
            PROTECT_MOBILE_LINK,
            R.drawable.protection_app_logo
        ),
        AppEntity(
            ALRAREL_MUSIC_APP_PACKAGE,
            ALRAREL_MUSIC_APP_LINK,
            R.drawable.music_app_logo
        )
    )
}
