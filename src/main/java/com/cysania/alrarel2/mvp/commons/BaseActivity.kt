/*
 * Sets up each screen before and after its layout is shown, and gives every subclass one set of
 * popup dialogs. attachBaseContext applies the saved language first. Then onCreate applies the
 * saved theme, fits the window to the layout, and shows the layout. While the activity is started,
 * it is the app's current activity and watches the network connection. The dialog methods it fills
 * in all build their popups through the private showPopUp, which turns the popup's OK and close
 * callbacks into one true/false callback. After an SSO logout popup, the isSsoLogoutShown flag
 * stops any more response-code error popups.
 */
package com.cysania.alrarel2.mvp.commons

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.Window
import android.view.WindowManager
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.InAppEntity
import com.cysania.alrarel2.mock.idling_resource.AppIdlingResource
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.fragment.InAppBottomSheetFragment
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.ui.view.popup.showPopUp as showBottomPopUp
import com.cysania.alrarel2.utils.FontHelper
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.mapAsyncOperationCode
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.applyTheme
import com.cysania.alrarel2.utils.extensions.fixSystemBarsInsets
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.getCurrentTheme
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.extensions.updateAppLanguage
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Subclasses supply layout, which is used both by setContentView and by fixEdgeToEdge to pick the
 * inset color, and binding.
 */
abstract class BaseActivity : AppToolbarActivity(), BaseView {
    @get:LayoutRes
    abstract val layout: Int
    abstract val binding: ViewBinding

    /**
     * Returns the companion's single instance, so every activity returns the same object.
     */
    @get:VisibleForTesting
    val idlingResource: AppIdlingResource
        get() = Companion.idlingResource

    private lateinit var preferences: SharedPreferences
    /**
     * Set to true by showSsoLogout and never set back to false in this class, so from then on
     * showErrorMessageByResponseCode shows nothing for this activity.
     */
    var isSsoLogoutShown: Boolean = false

    /**
     * Given to listeners that take a DialogInterface. Its cancel and dismiss do nothing, so a
     * listener that calls them has no effect on the popup.
     */
    private val popupDialogInterface = object : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }

    private fun setUpTheme() {
        applyTheme(preferences.getCurrentTheme())
    }

    /**
     * Reads its own preferences from the incoming context because the preferences field is only
     * set later, in onCreate. An empty stored language falls back to the device language, so "" on
     * a "de" device gives "de".
     */
    private fun updateBaseContextLocale(context: Context): Context {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val lang = preferences.getAppLanguage().ifEmpty { Locale.getDefault().language }
        return LocalHelper.setLocale(context, lang)
    }

    /**
     * Runs before onCreate, so resources looked up through the wrapped context already use the
     * chosen locale.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(updateBaseContextLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before the window is made, so the window's background follows it too.
        preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // Reads the lateinit preferences field, so it must stay after that assignment; called
        // earlier, it would throw UninitializedPropertyAccessException.
        setUpTheme()
        super.onCreate(savedInstanceState)

        // Calls the subclass's layout getter, so that getter must not depend on anything set later
        // in onCreate.
        fixEdgeToEdge()
        FontHelper.ignoreSystemFontSize(this)
        // Unlike updateBaseContextLocale, this passes the stored value as it is, with no fallback
        // when it is empty.
        updateAppLanguage(preferences.getAppLanguage(), preferences)
        window.statusBarColor = getAttrColor(R.styleable.dark_colors_statusBarColor)
        setContentView(layout)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.getDefaultNightMode())

        // rxPermissions is lateinit, so any use of it before onCreate reaches this line throws.
        rxPermissions = RxPermissions(this)
    }

    /**
     * Picks the system-bar inset color from the layout: the first list gets the top toolbar color,
     * and the no-toolbar and compose layouts get the lifeU status bar color. Any other layout gets
     * no fixSystemBarsInsets call at all.
     */
    private fun fixEdgeToEdge() {
        when (layout) {
            R.layout.activity_container_logo,
            R.layout.activity_container_blue,
            R.layout.activity_container_yellow,
            R.layout.activity_manage_service,
            R.layout.activity_map,
            R.layout.activity_simagotchi_new,
            R.layout.activity_simagotchi_on_boarding,
            R.layout.activity_all_notifications,
            R.layout.activity_notification,
            R.layout.activity_toolbar_with_navigation,
            R.layout.activity_tariff_subscription,
            R.layout.activity_uuid -> {
                fixSystemBarsInsets(getAttrColor(R.styleable.dark_colors_top_toolbar_color))
            }

            R.layout.activity_no_toolbar,
            R.layout.activity_compose -> {
                fixSystemBarsInsets(getAttrColor(R.styleable.dark_colors_lifeU_status_bar_color))
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()

        // NotificationServiceActivity is never registered as the current activity
        if (this !is NotificationServiceActivity) {
            (applicationContext as AlrarelApp).currentActivity = this
        }

        // Subscribes on every onStart, and onStop disposes it, so only one subscription is live at
        // a time. Results arrive on the main thread, so the toast runs on the UI thread. The error
        // callback is empty, so a failing stream ends without any message.
        networkDisposable = ReactiveNetwork
            .observeNetworkConnectivity(this@BaseActivity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (!it.available()) {
                    toast(getString(R.string.internet_connection))
                }
            }, {})

    }

    override fun onStop() {
        super.onStop()

        // Delegates.notNull makes this read throw IllegalStateException if onStart never assigned
        // the field. The normal lifecycle calls onStart before onStop.
        networkDisposable.dispose()

        // Clear reference to the current activity
        if (this == (applicationContext as AlrarelApp).currentActivity &&
            this !is NotificationServiceActivity
        ) {
            (applicationContext as AlrarelApp).currentActivity = null
        }
    }

    /**
     * These defaults do nothing; subclasses override them. For example, showSsoLogout's
     * hideProgressBar call has no effect unless it is overridden.
     */
    override fun hideViews() {}
    override fun hideProgressBar() {}
    override fun showProgressBar() {}
    override fun showSnackBarMessage(message: Any?) {}
    override fun showViews() {}
    override fun hideProgressDialog() {}

    override fun showProgressDialog(title: String) {

    }

    /**
     * The translucent flag is cleared and the draw-backgrounds flag is added so that the window
     * paints statusBarColor. resolveAttribute turns the theme attribute into a color resource for
     * ContextCompat.
     */
    fun setStatusBarColor(@AttrRes attrId: Int) {
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, resolveAttribute(attrId))
    }

    override fun showErrorDialogNoInternet() {
        showPopUp {
            title(getString(R.string.webViewNoInternetConection))
        }
    }

    /**
     * The listener runs only when OK is pressed, always with BUTTON_POSITIVE; closing the popup
     * any other way never calls it.
     */
    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        showPopUp(predicate = { if (it) listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE) }) {
            title(getString(message))
        }
    }

    /**
     * Built with cancelable false, and listener runs only when the OK callback fires.
     */
    override fun showAsyncOperationSuccessResponse(
        responseCode: Int,
        listener: () -> Unit,
    ) {
        val message = mapAsyncOperationCode(this, responseCode)

        showPopUp(
            cancelable = false,
            predicate = { if (it) listener.invoke() }
        ) {
            title(message)
        }
    }

    override fun showErrorMessageByResponseCode(
        responseCode: Int,
        listener: (DialogInterface, Int) -> Unit
    ) {
        // Once the SSO logout popup has been shown, response-code errors are dropped so they don't
        // stack on top of it.
        if (isSsoLogoutShown) return
        showPopUp(predicate = { if (it) listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE) }) {
            title(transformResponseCodeToMessage(responseCode, this@BaseActivity))
        }
    }

    override fun showAlertDialog(title: Any?, message: Any?) {
        showPopUp {
            title(getString(title))
            message(getString(message))
        }
    }

    override fun showErrorDialog(title: Any?, message: Any?) {
        showPopUp {
            title(getString(title))
            message(getString(message))
        }
    }

    override fun showPopUpChoiceDialog(
        title: String,
        listener: () -> Unit
    ) {
        showPopUp(
            cancelButtonName = getString(R.string.cancel_bottom_sheet),
            predicate = {
                if (it) listener.invoke()
            }
        ) {
            title(title)
        }
    }

    override fun showPopUpInfoDialog(
        title: String,
        content: String,
        listener: (DialogInterface, Int) -> Unit
    ) {
        showPopUp(predicate = { if (it) listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE) }) {
            title(title)
            message(content)
        }
    }

    /**
     * OK opens the system details screen for this app's own package; the cancel button only closes
     * the popup.
     */
    override fun showPopUpSettingsDialog(title: String, message: String, buttonName: String) {
        showPopUp(
            okButtonName = buttonName,
            cancelButtonName = getString(R.string.cancel_bottom_sheet),
            predicate = {
                if (it) {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:$packageName")
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                }
            }
        ) {
            title(title)
            message(message)
        }
    }

    /**
     * Here OK is labeled "reorder" and opens PayActivity for msisdn, while the cancel button,
     * labeled with the ok string, only closes. The title is response_code_29 for a migration and
     * response_code_95 otherwise.
     */
    override fun showReorderErrorPopUp(msisdn: String, isMigration: Boolean) {
        showPopUp(
            okButtonName = getString(R.string.topup_reorder_title),
            cancelButtonName = getString(R.string.ok),
            predicate = {
                if (it) {
                    PayActivity.start(
                        this@BaseActivity,
                        phoneNumber = msisdn
                    )
                }
            }
        ) {
            title(getString(if (isMigration) R.string.response_code_29 else R.string.response_code_95))
        }
    }

    override fun showSsoLogout() {
        // The flag is set before the popup appears, so error popups that arrive while it is open
        // are already blocked.
        isSsoLogoutShown = true

        hideProgressBar()
        showPopUp(
            cancelable = false,
            predicate = {
                if (it) MainActivity.startWithAuth(this@BaseActivity)
            }
        ) {
            title(getString(R.string.sso_logout_exception))
        }
    }

    /**
     * The init block runs once, when the class is initialized, before any activity of this type is
     * created.
     */
    companion object {
        @get:VisibleForTesting
        val idlingResource = AppIdlingResource()

        init {
            // Vector drawable will be loaded from the resources references on all pre Lollipop
            // devices
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    lateinit var rxPermissions: RxPermissions
    private var networkDisposable: Disposable by Delegates.notNull()

    /**
     * A String is returned as it is, and an Int is looked up as a string resource id through
     * Context.getString(Int). Null or any other type gives "", so showAlertDialog(null, msg) shows
     * an empty title.
     */
    fun getString(message: Any?): String {
        return when (message) {
            is String -> message
            is Int -> getString(message)
            else -> ""
        }
    }

    /**
     * Shows the in-app sheet on the support fragment manager with the tag "inAppBottomSheet".
     */
    fun showInApp(inAppEntity: InAppEntity) {
        InAppBottomSheetFragment.newInstance(
            this,
            inAppEntity
        ).show(supportFragmentManager, "inAppBottomSheet")
    }

    /**
     * The bottom popup with an OK button named [okButtonName] and, when named, a cancel button;
     * [predicate] gets true for OK and false for any other close.
     */
    private fun showPopUp(
        cancelable: Boolean = true,
        okButtonName: String = getString(R.string.ok),
        cancelButtonName: String? = null,
        predicate: (Boolean) -> Unit = {},
        content: PopupBottomFragment.Builder.() -> Unit
    ) {
        // Sets cancelable and the buttons first, then runs content, so each caller's title and
        // message are applied after the button setup.
        showBottomPopUp(
            builder = {
                cancelable(cancelable)
                actionSubmit(okButtonName)
                cancelButtonName?.let { actionCancel(it) }
                content()
            },
            successListener = { predicate(true) },
            cancelListener = { predicate(false) }
        )
    }

    /**
     * Built with cancelable false; pressing OK finishes this activity.
     */
    override fun showAppLinkIsNotAvailable() {
        showPopUp(
            cancelable = false,
            predicate = { if (it) finish() }
        ) {
            title(getString(R.string.app_link_is_not_available))
        }
    }
}
