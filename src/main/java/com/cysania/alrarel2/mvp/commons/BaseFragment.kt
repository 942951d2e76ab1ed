/*
 * Shared base for the app's MVP screens: each subclass supplies its presenter, layout, analytics
 * screen name and content container, and this class handles inflation, lifecycle cleanup,
 * analytics and the dialogs the presenter asks for through BaseView. Nearly every dialog follows
 * one pattern: pick a random request key, register a fragment result listener under that key, then
 * build a PopupBottomFragment on the parent fragment manager with the same key. The popup's result
 * bundle carries a boolean under "IS_SUCCESSFUL", and the listener runs the follow-up action only
 * when it is true. The private SSO-logout flag, together with the host BaseActivity's flag,
 * suppresses response-code error dialogs once a logout popup has been shown.
 */
package com.cysania.alrarel2.mvp.commons

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.viewbinding.ViewBinding
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.formatErrorResponseMessage
import com.cysania.alrarel2.utils.mapAsyncOperationCode
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.hideAllViews
import com.cysania.alrarel2.utils.extensions.showAllViews
import com.google.android.material.snackbar.Snackbar
import java.util.Random

abstract class BaseFragment : Fragment(), BaseView {

    /**
     * Nullable so a screen without a presenter can return null; onDestroy skips cleanup in that
     * case.
     */
    abstract val basePresenter: BasePresenter?

    abstract val binding: ViewBinding

    /**
     * Layout resource that onCreateView inflates; the binding property is not used for inflation
     * here.
     */
    abstract val layout: Int

    /**
     * Sent to AnalyticsHelper on every onResume, so a screen is logged each time it comes back to
     * the foreground, not just once.
     */
    abstract val analyticsScreenName: String

    /**
     * Container whose direct children are toggled by showViews, hideViews and the progress bar
     * methods; when null those methods do nothing.
     */
    abstract val baseContent: ViewGroup?

    abstract val progressBar: ProgressBar?

    private var isSsoLogoutShown = false

    protected val popupDialogInterface = object : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the framework never calls onCreateOptionsMenu, and setupToolbar would
        // never run.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Toolbar setup is tied to menu creation, so it runs again whenever the options menu is
        // rebuilt.
        setupToolbar()
    }

    open fun setupToolbar() {
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to the
     * container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onDestroy() {
        // Presenter cleanup happens before super.onDestroy, with destroy called ahead of dispose.
        basePresenter?.destroy()
        basePresenter?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getInstance().sendViewScreenEvent(analyticsScreenName)
    }

    /**
     * Resolves a message that may be a literal or a string resource id: a String is returned as
     * is, an Int goes to Fragment.getString(Int), and anything else, including null, gives an
     * empty string. For example 42 as an Int is looked up as a resource, while "42" is shown
     * verbatim.
     */
    fun getString(message: Any?): String {
        return when (message) {
            is String -> message
            is Int -> getString(message)
            else -> ""
        }
    }

    override fun showAlertDialog(title: Any?, message: Any?) {
        // The random key links this popup's result to the listener registered just below; the
        // listener must be registered before the popup is shown so its result is not missed.
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(title))
            .message(getString(message))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showAppLinkIsNotAvailable() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                // Confirming this non-cancelable popup closes the whole host activity, not just
                // this fragment.
                requireActivity().finish()
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(R.string.app_link_is_not_available))
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }

    override fun showAsyncOperationSuccessResponse(responseCode: Int, listener: (() -> Unit)) {
        // The success text is derived from the response code by mapAsyncOperationCode using the
        // activity context.
        val message = mapAsyncOperationCode(requireActivity(), responseCode)
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                listener()
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(message)
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }

    override fun showErrorDialog(message: Any?, listener: (DialogInterface, Int) -> Unit) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                // Only the positive outcome reaches the caller; if the popup reports false, the
                // listener is never invoked.
                listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE)
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(message))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showErrorDialogNoInternet() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(R.string.webViewNoInternetConection))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showErrorMessageByResponseCode(responseCode: Int, listener: (DialogInterface, Int) -> Unit) {
        val mainActivity = activity as? BaseActivity
        // Skips the dialog entirely when an SSO logout popup is already showing from this fragment
        // or its BaseActivity host; in that case the listener is never called. A null or
        // non-BaseActivity host counts as not showing one.
        if (!isSsoLogoutShown && (mainActivity == null || !mainActivity.isSsoLogoutShown)) {
            val message = transformResponseCodeToMessage(responseCode, requireActivity())
            // Codes -2139 through -2135 get their message passed through
            // formatErrorResponseMessage and centered; any other code, say -1, shows the raw
            // mapped message with default alignment. Both branches call the listener the same way.
            when (responseCode) {
                -2139,
                -2138,
                -2137,
                -2136,
                -2135 -> {
                    val requestKey = Random().nextInt().toString()
                    setFragmentResultListener(requestKey) { _, bundle ->
                        if (bundle.getBoolean("IS_SUCCESSFUL")) {
                            listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE)
                        }
                    }
                    PopupBottomFragment.Builder(
                        requestKey = requestKey,
                        fragmentManager = parentFragmentManager
                    )
                        .title(formatErrorResponseMessage(message))
                        .textAlignment(View.TEXT_ALIGNMENT_CENTER)
                        .actionSubmit(getString(R.string.ok))
                        .buildAndShow()
                }
                else -> {
                    val requestKey = Random().nextInt().toString()
                    setFragmentResultListener(requestKey) { _, bundle ->
                        if (bundle.getBoolean("IS_SUCCESSFUL")) {
                            listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE)
                        }
                    }
                    PopupBottomFragment.Builder(
                        requestKey = requestKey,
                        fragmentManager = parentFragmentManager
                    )
                        .title(message)
                        .actionSubmit(getString(R.string.ok))
                        .buildAndShow()
                }
            }
        }
    }

    /**
     * Two-button prompt: the listener runs only on the OK action; the cancel action leaves it
     * uncalled.
     */
    override fun showPopUpChoiceDialog(title: String, listener: (() -> Unit)) {

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                listener()
            }
        }

        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(title)
            .actionSubmit(getString(R.string.ok))
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()

    }

    override fun showPopUpInfoDialog(title: String, content: String, listener: (DialogInterface, Int) -> Unit) {

        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                listener(popupDialogInterface, DialogInterface.BUTTON_POSITIVE)
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(title)
            .message(content)
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()

    }

    /**
     * Offers to open the system app-details settings page for this package, with buttonName as the
     * confirm label.
     */
    override fun showPopUpSettingsDialog(title: String, message: String, buttonName: String) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                val intent = Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + requireActivity().packageName)
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK lets the settings screen start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(title)
            .message(message)
            .actionSubmit(buttonName)
            .actionCancel(getString(R.string.cancel_bottom_sheet))
            .buildAndShow()
    }

    override fun hideProgressBar() {
        // Returns early when the fragment has no view, such as before onCreateView or after the
        // view is destroyed, so baseContent is not touched then.
        if (view == null) {
            return
        }
        baseContent?.showAllViews()
    }

    override fun showProgressBar() {
        if (view == null) {
            return
        }
        // Hides every child of baseContent through the hideAllViews extension; hideProgressBar
        // reverses this with showAllViews.
        baseContent?.hideAllViews()
    }

    /**
     * Empty by default; subclasses that use a progress dialog override both this and
     * hideProgressDialog.
     */
    open override fun showProgressDialog(title: String) {}

    open override fun hideProgressDialog() {}

    /**
     * The submit action opens PayActivity for the given msisdn; the cancel action, labelled OK,
     * just closes the popup.
     */
    override fun showReorderErrorPopUp(msisdn: String, isMigration: Boolean) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                PayActivity.start(
                    ctx = requireActivity(),
                    phoneNumber = msisdn
                )
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(requireActivity().getString(if (isMigration) R.string.response_code_29 else R.string.response_code_95))
            .actionSubmit(requireActivity().getString(R.string.topup_reorder_title))
            .actionCancel(getString(R.string.ok))
            .buildAndShow()
    }

    override fun showSnackBarMessage(message: Any?) {
        Snackbar
            .make(requireActivity().findViewById(android.R.id.content), getString(message), Snackbar.LENGTH_SHORT)
            .show()
    }

    override fun showSsoLogout() {
        // Set before the popup so that later showErrorMessageByResponseCode calls on this fragment
        // are suppressed; nothing in this class sets it back to false.
        isSsoLogoutShown = true
        // Restores the content views that showProgressBar hid, so the screen is not left in a
        // loading state behind the popup.
        hideProgressBar()
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            val isSuccessful = bundle.getBoolean("IS_SUCCESSFUL")
            if (isSuccessful) {
                // Confirming the non-cancelable popup restarts MainActivity through its auth entry
                // point.
                MainActivity.startWithAuth(requireActivity())
            }
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(R.string.sso_logout_exception))
            .actionSubmit(getString(R.string.ok))
            .cancelable(false)
            .buildAndShow()
    }

    // Shows only the progress bars among the content's children
    override fun hideViews() {
        // Only direct children are visited; nested views inside a child follow that child's
        // visibility.
        baseContent?.run {
            for (i in 0 until childCount) {
                getChildAt(i).apply {
                    // Each child is first made invisible and then set again by type, so the final
                    // state is VISIBLE for a ProgressBar and INVISIBLE for every other child.
                    visibility = View.INVISIBLE
                    if (this is ProgressBar) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Mirror of hideViews: afterwards every non-ProgressBar child is VISIBLE and every ProgressBar
     * child is INVISIBLE.
     */
    override fun showViews() {
        baseContent?.run {
            for (i in 0 until childCount) {
                getChildAt(i).apply {
                    visibility = View.VISIBLE
                    if (this !is ProgressBar) {
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Overload taking a title and a message, shown together on one OK popup that triggers no
     * follow-up action.
     */
    override fun showErrorDialog(title: Any?, message: Any?) {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            bundle.getBoolean("IS_SUCCESSFUL")
        }
        PopupBottomFragment.Builder(
            requestKey = requestKey,
            fragmentManager = parentFragmentManager
        )
            .title(getString(title))
            .message(getString(message))
            .actionSubmit(getString(R.string.ok))
            .buildAndShow()
    }

    companion object {
        init {
            // Runs once when this class is first loaded, enabling vector drawables from resources
            // on AppCompat before any subclass inflates its layout.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
