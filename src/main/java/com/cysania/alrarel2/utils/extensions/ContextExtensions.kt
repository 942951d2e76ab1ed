/*
 * Android helper extensions used across screens: custom toasts built from app layouts, links to
 * browsers, custom tabs, SMS, settings, store pages and other apps, theme and locale setup, themed
 * attribute lookups, widget intent packing, biometric checks and opening a bundled PDF. Most
 * functions are thin wrappers around the receiver Context or Activity. Two of them change
 * process-wide state: applyTheme sets the global AppCompat night mode, and updateAppLanguage
 * replaces the default Locale and saves the language in preferences. createIntentWidgetData and
 * getWidgetBalanceParams work as a pair: the first packs a balance list into parallel string-list
 * extras, and the second rebuilds the list from them. openPdfFromAssets depends on getAgreementUri
 * copying the asset to a shareable file before a viewer is started.
 */
package com.cysania.alrarel2.utils.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.KeyguardManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.RemoteViewsService
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.cysania.alrarel2.R
import com.cysania.alrarel2.mvp.model.data.BalanceMapModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.jetbrains.anko.browse

/**
 * getBiometricStatus returns only these three values, so callers compare against them rather than
 * against the BiometricManager integer codes.
 */
const val BIOMETRIC_SUCCESS = "success"
const val BIOMETRIC_NO_HARDWARE = "no_hardware"
const val BIOMETRIC_UNAVAILABLE = "unavailable"
private const val BIOMETRIC_TAG = "BIOMETRIC_TAG"

/**
 * Inflates custom_toast under the activity's toast_layout_root view, if there is one, and puts the
 * message into toastText. The toast shows for the long duration, 50 pixels above the bottom edge.
 */
fun Activity.toastCustom(message: String) {
    val toast = Toast(this)
    toast.setGravity(Gravity.BOTTOM, 0, 50)
    toast.duration = Toast.LENGTH_LONG
    val layout = layoutInflater.inflate(
        R.layout.custom_toast,
        findViewById<ViewGroup>(R.id.toast_layout_root)
    )
    val text: TextView = layout.findViewById(R.id.toastText)
    text.text = message
    toast.view = layout
    toast.show()
}

/**
 * Follows the same steps as toastCustom with the toast_wide_yellow layout. FILL_HORIZONTAL
 * stretches the toast across the screen width, and the zero offsets keep it flush with the bottom.
 */
fun Activity.showToastWideYellow(message: String) {
    val toast = Toast(this)
    toast.setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 0)
    toast.duration = Toast.LENGTH_LONG
    val layout = layoutInflater.inflate(
        R.layout.toast_wide_yellow,
        findViewById<ViewGroup>(R.id.toast_layout_root)
    )
    val text: TextView = layout.findViewById(R.id.toastText)
    text.text = message
    toast.view = layout
    toast.show()
}

/**
 * Attaching the view before filling the title and message works because nothing is drawn until
 * show() at the end.
 */
fun Activity.toastCustomWithTitle(title: String, message: String) {
    val toast = Toast(this)
    toast.setGravity(Gravity.BOTTOM, 0, 50)
    toast.duration = Toast.LENGTH_LONG

    val layout = layoutInflater.inflate(
        R.layout.custom_toast_with_title,
        findViewById<ViewGroup>(R.id.toast_layout_root)
    )
    toast.view = layout

    val titleText: TextView = layout.findViewById(R.id.toast_title)
    titleText.text = title

    val messageText: TextView = layout.findViewById(R.id.toastText)
    messageText.text = message

    toast.show()
}

/**
 * This layout uses the ids snackbarTitle and snackbarText instead of toastText. If the layout
 * lacks either id, findViewById returns null and the assignment throws.
 */
fun Activity.toastMaxLines(title: String, text: String) {
    val toast = Toast(this)
    toast.setGravity(Gravity.BOTTOM, 0, 50)
    toast.duration = Toast.LENGTH_LONG
    val layout = layoutInflater.inflate(
        R.layout.toast_myltiaccount_max_lines,
        findViewById<ViewGroup>(R.id.toast_layout_root)
    )
    layout.findViewById<TextView>(R.id.snackbarTitle).text = title
    layout.findViewById<TextView>(R.id.snackbarText).text = text
    toast.view = layout
    toast.show()
}

/**
 * If no activity can handle the Custom Tabs intent, the exception is only printed, so the call
 * does nothing visible.
 */
fun Context.showCustomTabs(link: String) {
    try {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(this, Uri.parse(link))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Sends a generic view intent for the link. A missing handler is printed and otherwise ignored,
 * just as in showCustomTabs.
 */
fun Context.openBrowser(link: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * These short-duration overloads take either text or a string resource id.
 */
fun Context.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
fun Context.toast(@StringRes stringId: Int) = Toast.makeText(this, stringId, Toast.LENGTH_SHORT).show()


fun Context.toastLong(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun Context.toastLong(@StringRes stringId: Int) =
    Toast.makeText(this, stringId, Toast.LENGTH_LONG).show()

/**
 * ACTION_SENDTO with an smsto: URI is answered by messaging apps, and the sms_body extra fills in
 * the text, which is empty by default.
 */
fun Context.sendSms(phone: String?, body: String = "") {
    try {
        val smsIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("smsto:$phone")
        )
        smsIntent.putExtra("sms_body", body)
        startActivity(smsIntent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Unlike the browser helpers, this call has no catch, so a missing settings screen throws
 * ActivityNotFoundException to the caller.
 */
fun Context.openSecuritySettings() {
    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
    startActivity(intent)
}

/**
 * Maps the stored theme code: 2 forces dark, -1 follows the system, and any other value, such as 0
 * or 1, uses the light system theme with night mode off. setTheme only takes effect if it runs
 * before views are inflated. setDefaultNightMode applies to the whole process.
 */
fun Context.applyTheme(themeCode: Int) {
    when (themeCode) {
        2 -> {
            setTheme(R.style.DarkTheme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        -1 -> {
            setTheme(R.style.AppThemeSystem)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        else -> {
            setTheme(R.style.AppThemeSystem)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}

/**
 * Resolves the attribute with reference following and returns the final resource id. The id is 0
 * when the attribute holds a literal value or is not in the theme.
 */
fun Context.resolveAttribute(attrId: Int): Int {
    val outValue = TypedValue()
    theme.resolveAttribute(attrId, outValue, true)
    return outValue.resourceId
}

/**
 * Performs the same lookup against the application theme. Calls on an Application select this
 * overload because its receiver type is more specific.
 */
fun Application.resolveAttribute(attrId: Int): Int {
    val outValue = TypedValue()
    theme.resolveAttribute(attrId, outValue, true)
    return outValue.resourceId
}

/**
 * Returns the resolved value's string form, so it suits attributes that hold text.
 */
fun Context.resolveAttributeString(attrId: Int): String {
    val outValue = TypedValue()
    theme.resolveAttribute(attrId, outValue, true)
    return outValue.string.toString()
}

// Tries the Play Store app first, falls back to the web page
fun Context.rateApp(): Boolean {
    // Anko's browse returns false when no activity accepts the URL, so the web address is tried
    // only when the market scheme has no handler.
    return browse("market://details?id=$packageName") ||
        browse("http://play.google.com/store/apps/details?id=$packageName")
}

val RecyclerView.ViewHolder.ctx: Context
    get() = itemView.context

/**
 * Falls back to Typeface.DEFAULT when getFont returns null for the resource.
 */
fun Context.font(@FontRes font: Int) = ResourcesCompat.getFont(this, font) ?: Typeface.DEFAULT

/**
 * Reads the dark_colors styleable from the theme, with attrId used as an index into that array, so
 * callers pass its styleable indices. An unset entry gives 0. The array is recycled after the
 * read.
 */
fun Context.getAttrColor(attrId: Int): Int {
    val typedArray = theme.obtainStyledAttributes(R.styleable.dark_colors)
    return typedArray.getColor(attrId, 0).also { typedArray.recycle() }
}

/**
 * This function and the next two repeat the same index-based read over the bank_card_view,
 * referral and OtpInputView styleables.
 */
fun Context.getCardAttrColor(attrId: Int): Int {
    val typedArray = theme.obtainStyledAttributes(R.styleable.bank_card_view)
    return typedArray.getColor(attrId, 0).also { typedArray.recycle() }
}

fun Context.getReferralAttrColor(attrId: Int): Int {
    val typedArray = theme.obtainStyledAttributes(R.styleable.referral)
    return typedArray.getColor(attrId, 0).also { typedArray.recycle() }
}

fun Context.getOtpAttrColor(attrId: Int): Int {
    val typedArray = theme.obtainStyledAttributes(R.styleable.OtpInputView)
    return typedArray.getColor(attrId, 0).also { typedArray.recycle() }
}

/**
 * Checks the eUICC system feature only on API 28 and above. Older devices always report false.
 */
fun Context.isSupportEsim(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageManager.hasSystemFeature("android.hardware.telephony.euicc")
    } else false

fun Context.updateAppLanguage(
    language_code: String,
    preferences: SharedPreferences
): Resources {
    // An empty code keeps the device locale when its language is en or uk and uses English
    // otherwise. For example, a device set to de with an empty code resolves to Locale.ENGLISH and
    // saves "en".
    val (locale, language) = if (language_code.isEmpty()) {
        if (arrayOf("en", "uk").contains(Locale.getDefault().language))
            Locale.getDefault() to Locale.getDefault().language
        else
            Locale.ENGLISH to "en"
    } else Locale(language_code) to language_code

    // The resolved language code is saved before the configuration changes.
    preferences.setAppLanguage(language)
    val configuration = Configuration(resources.configuration)
    // Setting the default Locale changes locale-sensitive formatting across the whole process,
    // including getCurrentTime below.
    Locale.setDefault(locale)
    configuration.setLocale(locale)

    // Updates the receiver's own Resources object in place, and returns that same object.
    resources.updateConfiguration(configuration, resources.displayMetrics)
    return resources
}

fun Context.createIntentWidgetData(
    list: List<BalanceMapModel>,
    gridClass: Class<out RemoteViewsService>,
    appWidgetId: Int
): Intent {
    // The four lists are parallel: index i of each list comes from the same model. Null fields
    // become empty strings, so the lists stay the same length.
    val amount = arrayListOf<String>()
    val measure = arrayListOf<String>()
    val theme = arrayListOf<String>()
    val code = arrayListOf<String>()
    list.ifEmpty { null }?.forEach { i ->
        amount.add(i.amount.orEmpty())
        measure.add(i.measure.orEmpty())
        theme.add(i.theme.orEmpty())
        code.add(i.code.orEmpty())
    }
    // Data URI depends on the widget id and contents, so intents for different widgets stay distinct
    val uri = Uri.withAppendedPath(Uri.parse(""), appWidgetId.toString() + amount + measure + theme)
    return Intent(
        this,
        gridClass
    ).putStringArrayListExtra("amount", amount)
        .putStringArrayListExtra("measure", measure)
        .putStringArrayListExtra("theme", theme)
        .putStringArrayListExtra("code", code)
        .also { it.data = uri }
}

/**
 * Rebuilds one model per amount entry, taking the other fields at the same index. A missing list
 * supplies empty strings, and a missing amount list gives an empty result. A present list shorter
 * than amount throws IndexOutOfBoundsException.
 */
fun Intent.getWidgetBalanceParams(): List<BalanceMapModel> {
    val amount = getStringArrayListExtra("amount")
    val measure = getStringArrayListExtra("measure")
    val theme = getStringArrayListExtra("theme")
    val code = getStringArrayListExtra("code")

    return amount?.mapIndexed { index, amountData ->
        BalanceMapModel(
            code = code?.get(index) ?: "",
            measure = measure?.get(index) ?: "",
            theme = theme?.get(index) ?: "",
            amount = amountData
        )
    } ?: emptyList()
}

/**
 * getAdvertisingIdInfo blocks on a call to Play services and throws if called on the main thread,
 * so this must run on a background thread.
 */
fun Context.getDeviceIdClient(): String? = AdvertisingIdClient.getAdvertisingIdInfo(this).id

fun Context.openAlrarelMarket(lang: String) {
    // Uses hl so that the store page appears in the caller's language.
    browse("http://play.google.com/store/apps/details?id=com.life.my&hl=$lang")
}

/**
 * Sends a view intent for the link with no catch, so a link that nothing can open throws to the
 * caller.
 */
fun Context.openAppScreen(link: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(link)
    startActivity(intent)

}

/**
 * If the install check passes, starts the package's launcher intent. That intent can still be
 * null, and then nothing happens. Otherwise the package's store page opens.
 */
fun Context.openApp(appPackageName: String) {
    if (packageManager.isAppInstalled(appPackageName)) {
        val launchIntent = packageManager.getLaunchIntentForPackage(appPackageName)?.apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
        launchIntent?.let { startActivity(it) }
    } else browse("http://play.google.com/store/apps/details?id=$appPackageName")
}

/**
 * The view intent is not bound to appPackageName. The install check only chooses between the link
 * and the store page.
 */
fun Context.openDeepLink(link: String, appPackageName: String) {
    if (packageManager.isAppInstalled(appPackageName)) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(link)
        startActivity(intent)
    } else browse("http://play.google.com/store/apps/details?id=$appPackageName")
}

/**
 * On API 35 and above, the window is laid out without limits. The listener pads the decor view by
 * the system bar insets and paints it with color, so content stays clear of the bars. On older
 * versions nothing changes.
 */
fun Activity.fixSystemBarsInsets(color: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { view, windowInsets ->
            val insetsTop =
                window.decorView.rootWindowInsets?.getInsets(WindowInsets.Type.systemBars())
            view.setPadding(0, insetsTop?.top ?: 0, 0, insetsTop?.bottom ?: 0)
            view.setBackgroundColor(color)
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }
}

/**
 * Below API 30, a fingerprint feature plus a secure keyguard counts as success. From API 30,
 * BiometricManager is asked about strong biometrics or a device credential. Codes with no match,
 * such as nothing enrolled, fall to unavailable.
 */
@SuppressLint("BinaryOperationInTimber")
fun Context.getBiometricStatus(): String {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        return if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            if (keyguardManager.isKeyguardSecure) {
                BIOMETRIC_SUCCESS
            } else {
                BIOMETRIC_UNAVAILABLE
            }
        } else {
            BIOMETRIC_NO_HARDWARE
        }
    } else {
        val biometricManager = BiometricManager.from(this)
        return when (biometricManager.canAuthenticate(BIOMETRIC_STRONG or DEVICE_CREDENTIAL)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                BIOMETRIC_SUCCESS
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                BIOMETRIC_NO_HARDWARE
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                BIOMETRIC_UNAVAILABLE
            }

            else -> BIOMETRIC_UNAVAILABLE
        }
    }
}

/**
 * The viewer gets temporary read access to the FileProvider URI. If starting it fails, a chooser
 * is tried instead, and that second start has no catch.
 */
fun Context.openPdfFromAssets(assetName: String) {
    val pdfUri = getAgreementUri(assetName)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(pdfUri, "application/pdf")
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    try {
        startActivity(intent)
    } catch (e: Exception) {
        startActivity(Intent.createChooser(intent, null))
    }
}

// Copies the asset into external documents storage and exposes it through the FileProvider
private fun Context.getAgreementUri(assetName: String): Uri? {
    return try {
        val docDir = this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val dataDir = File(docDir, "data")
        // mkdirs and createNewFile return false when the directory or file already exists. The
        // copy still runs, and outputStream truncates any existing content.
        dataDir.mkdirs()
        val file = File(dataDir, assetName)
        file.createNewFile()
        this.resources.assets.open(assetName).use { inputStream ->
            file.outputStream().use { outputStream -> inputStream.copyTo(outputStream) }
        }
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws, which is caught and returns null.
        FileProvider.getUriForFile(this, "com.alrarel.fileprovider", file)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Formats with the default locale at call time as 24-hour hours and minutes, for example 14:05.
 */
fun getCurrentTime(): String {
    val calendar = Calendar.getInstance()
    val date = calendar.time
    val timeOnly = SimpleDateFormat("HH:mm")
    return timeOnly.format(date)
}
