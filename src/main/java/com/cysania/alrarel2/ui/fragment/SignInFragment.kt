/*
 * Runs the sign-in screen: it shows the login, number-porting, package and eSIM cards, runs an SSO
 * authorization in WebActivity, and turns the returned redirect into a token for SignInPresenter.
 * The presenter is attached in onCreate and drives the screen through the SignInView callbacks,
 * such as launchSsoWithParameters, userDataReceived and the navigate methods. The SSO path is
 * launchSso, then retrieveAuthConfig, then WebActivity through addAccountResult, then
 * buildSsoResponse and handleResult, then retrieveToken, then presenter.signIn. The Mode read from
 * the arguments and the flags in the presenter's shared preferences decide which buttons and
 * popups appear.
 */
package com.cysania.alrarel2.ui.fragment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.analytics.AppAnalytics
import com.cysania.alrarel2.databinding.FragmentSignInBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.exceptions.BrowserNotFoundException
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.request.CallBackBoosterRequest
import com.cysania.alrarel2.mvp.model.network.response.SignInResponse
import com.cysania.alrarel2.mvp.model.result.AddAccountResult
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.mvp.presenter.SignInPresenter
import com.cysania.alrarel2.mvp.view.SignInView
import com.cysania.alrarel2.ui.activity.CallMeBackActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.UUIDActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.activity.WebShopActivity
import com.cysania.alrarel2.ui.activity.WidgetAccountSelectionActivity
import com.cysania.alrarel2.ui.activity.WidgetSettingsActivity
import com.cysania.alrarel2.ui.contract.OmoActivityContract
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.SsoAuthManager
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.transformResponseCodeToMessage
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getDeviceIdBooster
import com.cysania.alrarel2.utils.extensions.getShortLinkBooster
import com.cysania.alrarel2.utils.extensions.getTaskIdBooster
import com.cysania.alrarel2.utils.extensions.getUserIdBooster
import com.cysania.alrarel2.utils.extensions.getWebViewCode
import com.cysania.alrarel2.utils.extensions.getWebViewTitle
import com.cysania.alrarel2.utils.extensions.getWebViewUrl
import com.cysania.alrarel2.utils.extensions.getWidgetAppId
import com.cysania.alrarel2.utils.extensions.isNetworkAvailable
import com.cysania.alrarel2.utils.extensions.isSignIn
import com.cysania.alrarel2.utils.extensions.isWidgetSettings
import com.cysania.alrarel2.utils.extensions.sendSms
import com.cysania.alrarel2.utils.extensions.setCallMeBack
import com.cysania.alrarel2.utils.extensions.setSignIn
import com.cysania.alrarel2.utils.extensions.setTempNumber
import com.cysania.alrarel2.utils.extensions.setWebViewCode
import com.cysania.alrarel2.utils.extensions.setWebViewUrl
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.updateWidgets
import com.cysania.alrarel2.utils.rxbus.EventLogin
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.uuid.UUIDHelper
import com.cysania.alrarel2.utils.uuid.UUIDType
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.net.URLDecoder
import java.util.Random
import java.util.regex.Pattern
import javax.inject.Inject
import net.openid.appauth.AuthorizationResponse
import org.joda.time.DateTime
import org.json.JSONObject

/**
 * View side of SignInPresenter; the presenter is attached in onCreate, so every method that uses
 * presenter state expects onCreate to have run.
 */
@AndroidEntryPoint
class SignInFragment :
	Hilt_SignInFragment(),
	SignInView {

	@Inject
	lateinit var presenter: SignInPresenter

	/**
	 * Created in onCreate when a context exists and set to null in onDestroy; every use goes
	 * through ?., so SSO calls after destroy do nothing.
	 */
	var ssoAuthManager: SsoAuthManager? = null

	private val regex = Pattern.compile("[a-zA-Z" +
			"а-я" +
			"А-я0-9-" +
			"А-Щ" +
			"ЬЮЯҐЄІЇ" +
			"а-щ" +
			"ьюяґєії]")
	override val analyticsScreenName = "SignInFragment"

	override val binding: FragmentSignInBinding by viewBinding()

	override val layout: Int = R.layout.fragment_sign_in

	/**
	 * Bundle.getInt returns 0 for a missing key, so this is null only when the fragment has no
	 * arguments; the value is passed unchanged to presenter.launchMain.
	 */
	private val widgetId: Int? by lazy {
		arguments?.getInt("selected_widget_id")
	}

	private val widgetType: Int? by lazy {
		arguments?.getInt("selected_widget_type")
	}


	private val isAddedUser: Boolean? by lazy {
		arguments?.getBoolean("IS_ACCOUNT_ADDED")
	}

	/**
	 * Falls back to DEFAULT when there are no arguments or no MODE_TAG entry.
	 */
	private val fragmentMode: Mode by lazy {
		arguments?.getSerializable(MODE_TAG) as Mode? ?: Mode.DEFAULT
	}

	/**
	 * Whatever the OMO activity returns, the device-id request is made again with the stored
	 * language, without the mapping in getAppLanguage(), and with omo set to "true", the key
	 * launchSso checks in its authParams.
	 */
	private val omoActivityLauncher =
		registerForActivityResult(OmoActivityContract()) {
			presenter.getDeviceId(
				mapOf("ui_locales" to presenter.sharedPreferences.getAppLanguage(), OMO to true.toString())
			)
		}

	/**
	 * The WebActivity result is reshaped into the JSON form of an AuthorizationResponse and stored
	 * under EXTRA_RESPONSE, so retrieveToken can read it. A null result means no redirect arrived:
	 * handleResult ignores it and only the progress bar is hidden.
	 */
	private val addAccountResult = registerForActivityResult(AddAccountResult()) { result ->
		// Generate AuthorizationResponse
		val authResponse: JSONObject = buildSsoResponse(result)

		// Setting Auth res. with codes
		result?.putExtra(AuthorizationResponse.EXTRA_RESPONSE, authResponse.toString())
		handleResult(result)

		// Failure case
		if (result == null) hideProgressBar()
	}

	/**
	 * Splits the redirect's encoded query on "&" and "=" into a decoded map. For example,
	 * "code=ab%2Fc&state=xyz" gives {"request":…, "code":"ab/c", "state":"xyz"}. A part without
	 * "=" makes substring(0, -1) throw; this is caught per part, so a null URI (query text "null")
	 * yields no code or state. A duplicate key keeps its last value, and a value keeps any further
	 * "=".
	 */
	private fun buildSsoResponse(data: Intent?): JSONObject {
		val code: String?
		val state: String?
		val request: JSONObject? = ssoAuthManager?.authRequest?.jsonSerialize()
		val result = JSONObject()
		result.put("request", request)
		val uri: Uri? = data?.data
		val uriString = uri?.encodedQuery.toString()
		val parts = uriString.split("&").toTypedArray()
		val map: MutableMap<String, String> = LinkedHashMap()
		for (part in parts) {
			val itr = part.indexOf("=")
			try {
				val key = part.substring(0, itr)
				val keyDecoded = URLDecoder.decode(key, "UTF-8")
				val value = part.substring(itr + 1)
				val valueDecoded = URLDecoder.decode(value, "UTF-8")
				map[keyDecoded] = valueDecoded
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		code = map["code"]
		// JSONObject.put with a null value removes the key, so a missing code or state is left out
		// of the JSON rather than stored as null.
		result.put("code", code)
		state = map["state"]
		result.put("state", state)

		return result
	}

	/**
	 * EuiccManager exists only from API 28, so older devices count as unsupported. Exactly one of
	 * the package card and the eSIM card stays visible.
	 */
	private fun defineSimPromoType() = with(binding) {
		val isEsimSupported = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			val euiccManager: EuiccManager? = context?.getSystemService(Context.EUICC_SERVICE) as? EuiccManager
			euiccManager?.isEnabled ?: false
		} else {
			false
		}
		packageCardView.content.isGone = isEsimSupported
		esimCardView.content.isGone = !isEsimSupported
	}

	/**
	 * Maps the stored "ru" to "uk" and an empty value to "en"; any other code is passed through.
	 */
	private fun getAppLanguage(): String {
		return when {
			presenter.sharedPreferences.getAppLanguage() == "ru" -> "uk"
			presenter.sharedPreferences.getAppLanguage() == "" -> "en"
			else -> presenter.sharedPreferences.getAppLanguage()
		}
	}

	private fun getPermissions() {
		val requestedPermission = ContextCompat.checkSelfPermission(
			requireActivity(),
			Manifest.permission.READ_PHONE_STATE
		)
		if (requestedPermission != PackageManager.PERMISSION_GRANTED) {
			presenter.disposables.add(
				RxPermissions(this)
					.request(Manifest.permission.READ_PHONE_STATE)
					.subscribe({}, Throwable::printStackTrace)
			)
		}
	}

	/**
	 * Null data is ignored. On success the token response goes to presenter.signIn. On error the
	 * progress bar is hidden and the message is shown only while the view still exists, because
	 * binding needs a live view.
	 */
	private fun handleResult(data: Intent?) {
		if (data != null) {
			data.extras.toString()
			ssoAuthManager?.retrieveToken(
				data,
				onSuccess = {
					it.toString()
					presenter.signIn(it)
				}, onError = {
					hideProgressBar()
					if (view == null) return@retrieveToken
					it?.let { message -> Snackbar.make(binding.content, message, Snackbar.LENGTH_LONG).show() }
				}
			)
		}
	}

	override var basePresenter: BasePresenter? = null
		get() = presenter

	override val baseContent: ViewGroup?
		get() = binding.content

	private val REQUEST = 1

	private var accountsList: List<MultiAccountEntity> = ArrayList()

	/**
	 * Returns early without a view, since binding cannot be used then. It re-runs initViewMode so
	 * the continue button again matches the mode after loading.
	 */
	override fun hideProgressBar() {
		if (view == null) return
		super.hideProgressBar()
		binding.pBar.isGone = true
		binding.cardViewsContainer.isVisible = true
		initViewMode()
	}

	override val progressBar: ProgressBar?
		get() = binding.pBar

	override fun onAttach(context: Context) {
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		presenter.attach(this)
		context?.let {
			ssoAuthManager = SsoAuthManager(it, null)
		}
	}

	/**
	 * Clears the temporary number kept in preferences whenever this fragment is destroyed.
	 */
	override fun onDestroy() {
		super.onDestroy()

		presenter.sharedPreferences.setTempNumber("")
		ssoAuthManager = null
	}

	override fun onRequestPermissionsResult(
		requestCode: Int,
		permissions: Array<String>,
		grantResults: IntArray
	) {
		if (requestCode == REQUEST && grantResults.isNotEmpty()) {
			grantResults[0]
		}
	}

	/**
	 * Only request code 100 carries an auth redirect to handleResult. Any other code, including
	 * 1012 from widget settings, only hides the progress bar.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		data?.extras?.keySet()?.joinToString { "$it, " }
		if (requestCode == 100) {
			handleResult(data)
			return
		}
		hideProgressBar()
	}


	/**
	 * In the widget-settings flow this opens account selection with the stored widget app id;
	 * otherwise it refreshes widgets and opens MainActivity. Both branches finish the host
	 * activity.
	 */
	override fun navigateToHomeScreen() {
		val preferences = presenter.sharedPreferences
		if (preferences.isWidgetSettings()) {
			val intent = Intent(requireActivity(), WidgetAccountSelectionActivity::class.java)
			intent.putExtra(
				"id",
				preferences.getWidgetAppId()
			)
			startActivity(intent)
			requireActivity().finish()
		} else {
			updateWidgets()
			MainActivity.start(requireActivity())
			requireActivity().finish()
		}
	}
	/**
	 * The result of request 1012 ends in onActivityResult's default branch, which only hides the
	 * progress bar.
	 */
	override fun navigateWidgetSettings(widgetId: Int, widgetType: Int, phoneNumber: String) {
		updateWidgets()
		val intent = Intent(requireActivity(), WidgetSettingsActivity::class.java)
		intent.putExtra("widgetId", widgetId)
		intent.putExtra("widgetType", widgetType)
		intent.putExtra("phoneNumber", phoneNumber)
		startActivityForResult(intent, 1012)
	}

	override fun navigateToWebActivity(wv_ulr: String, title:String) {
		updateWidgets()
		WebActivity.start(
			requireActivity(),
			title,
			wv_ulr,
			"no params",
			false
		)
		requireActivity().finish()
	}

	/**
	 * Clears the call-me-back flag before finishing, so the redirect happens once per setting.
	 */
	override fun navigateCallMeBack() {
		CallMeBackActivity.start(requireActivity())
		presenter.sharedPreferences.setCallMeBack(false)
		requireActivity().finish()
	}

	override fun openBlockingSim() {
		BlockingSimActivity.startWithBlockingSim(requireActivity())
	}

	/**
	 * Continues to the main screen with an empty link, as userDataReceived does when nothing is
	 * pending.
	 */
	override fun receiveCallBack(subId: String) {
		val buildLink = ""
		presenter.launchMain(widgetId, widgetType, buildLink, subId)
	}

	override fun showErrorMessageByResponseCode(
		responseCode: Int,
		listener: (DialogInterface, Int) -> Unit
	) {
		// Code -39 is handled by opening the OMO activity for presenter.omoMsisdn instead of
		// showing a dialog; every other code gets the message dialog.
		if (responseCode == -39) {
			omoActivityLauncher.launch(presenter.omoMsisdn)
		} else {
			showErrorMessageDialog(responseCode)
		}
	}

	private fun showErrorMessageDialog(
		responseCode: Int,
	) {
		// A random tag pairs the result listener with this popup instance in the parent fragment
		// manager.
		val resultTag = Random().nextInt().toString()
		setFragmentResultListener(resultTag) { _, bundle ->
			bundle.getBoolean("IS_SUCCESSFUL")
		}
		val builder = PopupBottomFragment.Builder(resultTag, parentFragmentManager)
		builder.title(transformResponseCodeToMessage(responseCode, requireActivity()))
		builder.actionSubmit(getString(R.string.ok))
		builder.buildAndShow()
		hideProgressBar()
	}

	private fun updateWidgets() {
		requireActivity().updateWidgets()
	}

	/**
	 * initViewMode runs before the click listeners are set, so the continue button is already
	 * correct when the user first sees it.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initViewMode()

		with(binding) {
			loginCardView.brandTitle.text = getString(R.string.welcome_to, getString(R.string.app_name))
			tvTermUse.setOnClickListener {
				val title= getString(R.string.term_of_use_toolbar)
				val link = getString(R.string.user_agreement_link_2)
				WebActivity.start(requireActivity(), title, link, "test for web view", false)
			}

			tvVersionApp.text = getString(R.string.version_text, "5.6.9")
			tvVersionApp.paintFlags = Paint.UNDERLINE_TEXT_FLAG

			// Returning false leaves the touch unconsumed, so the cards still get it after the
			// event is published.
			cardViewsContainer.setOnTouchListener { _, _ ->
				RxBus.publish(EventRVLoginVP("true"))
				return@setOnTouchListener false
			}
			loginCardView.btnAction.setOnClickListener {
				presenter.getDeviceId(
					mapOf("ui_locales" to getAppLanguage())
				)
			}
			loginCardView.buttonContinue.setOnClickListener {
				navigateToHomeScreen()
			}
			mnpCardView.btnAction.setOnClickListener {
				requireActivity().showCustomTabs(getString(R.string.mnpLinkNew))
				AnalyticsHelper.getInstance().logEvent("LOGIN_SCREEN_JOIN_ALRAREL")
			}
			packageCardView.btnAction.setOnClickListener {
				WebShopActivity.start(requireActivity(), 3)
			}
			esimCardView.btnAction.setOnClickListener {
				BuyEsimActivity.start(requireActivity())
			}
			tvVersionApp.setOnClickListener {
				UUIDActivity.start(requireActivity(), UUIDType.BUFFER)
			}

			showLoginPopup()

			defineSimPromoType()

		}

		// EventLogin sets the sign-in flag, and showLoginPopup then shows the popup and clears the
		// flag at once. The subscription is kept in presenter.disposables.
		val loginEventSubscription = RxBus.subscribe {
			when (it) {
				is EventLogin -> {
					presenter.sharedPreferences.setSignIn(true)
					showLoginPopup()
				}
			}
		}
		presenter.disposables.add(loginEventSubscription)
	}

	/**
	 * Without a pending web-view URL, a booster callback request is sent only when all four
	 * booster values are non-empty; otherwise the main screen opens with an empty link. With a
	 * URL, the link is built, the stored URL and code are cleared so it is used once, and that
	 * link is passed to launchMain.
	 */
	override fun userDataReceived(signInResponse: SignInResponse) {
		val url = presenter.sharedPreferences.getWebViewUrl()
		val webViewCode = presenter.sharedPreferences.getWebViewCode()
		val webTitle = presenter.sharedPreferences.getWebViewTitle()

		if (url.isNullOrEmpty()) {
			val userIdBooster = presenter.sharedPreferences.getUserIdBooster()
			val taskIdBooster = presenter.sharedPreferences.getTaskIdBooster()
			val shortLinkBooster = presenter.sharedPreferences.getShortLinkBooster()
			val deviceIdBooster = presenter.sharedPreferences.getDeviceIdBooster()

			if (userIdBooster.isNotEmpty() && taskIdBooster.isNotEmpty() && shortLinkBooster.isNotEmpty() && deviceIdBooster.isNotEmpty()) {
				val requestList = CallBackBoosterRequest()
				requestList.userId = userIdBooster
				requestList.taskID = taskIdBooster
				requestList.dateCallBack = DateTime().toString()
				requestList.deviceID = deviceIdBooster
				requestList.key = "hello"
				requestList.event = "3"
				requestList.deviceType = "ANDROID"
				requestList.shortLink = shortLinkBooster

				presenter.callBackTest(requestList, signInResponse.subId)

			} else {
				presenter.launchMain(widgetId, widgetType, "", signInResponse.subId)
			}
			return
		}

		var wvUrl: String? = null
		if (!url.isNullOrEmpty()) {
			wvUrl = buildLink(url, "", webViewCode, "", "ANDROID")

			// Чистим информацию о ссылке с виджета
			presenter.sharedPreferences.setWebViewUrl("")
			presenter.sharedPreferences.setWebViewCode("")
			presenter.launchMain(widgetId, widgetType, wvUrl!!, signInResponse.subId)
		}
	}

	override fun navigateRemindDialog() {
		requireActivity().sendSms(
			getString(R.string.send_to),
			getString(R.string.message_send)
		)
	}

	/**
	 * One-shot popup: the flag is cleared right after showing. The isInitialized guard matters
	 * because setUserVisibleHint can run before injection.
	 */
	private fun showLoginPopup() {
		if (!::presenter.isInitialized) return
		if (presenter.sharedPreferences.isSignIn()) {
			val resultTag = Random().nextInt().toString()
			setFragmentResultListener(resultTag) { _, bundle ->
				bundle.getBoolean("IS_SUCCESSFUL")
			}
			val builder = PopupBottomFragment.Builder(resultTag, parentFragmentManager)
			builder.message(getString(R.string.sign_in_pop_up))
			builder.actionSubmit(getString(R.string.ok))
			builder.buildAndShow()
			presenter.sharedPreferences.setSignIn(false)
		}
	}

	/**
	 * A null device id is sent as an empty string; the three values travel as additional
	 * parameters to launchSso.
	 */
	override fun launchSsoWithParameters(
		authParams: Map<String, String>,
		deviceId: String?,
		biometricStatusSuccess: String,
		currentTheme: String
	) = launchSso(
		authParams,
		mapOf(
			"device_id" to (deviceId ?: ""),
			"biometric_status" to biometricStatusSuccess,
			"theme" to currentTheme
		)
	)

	/**
	 * Becoming visible may show the pending login popup; becoming hidden clears the call-me-back
	 * flag once the presenter exists.
	 */
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (isVisibleToUser) {
			showLoginPopup()
		} else if (::presenter.isInitialized) {
			presenter.sharedPreferences.setCallMeBack(false)
		}
	}

	/**
	 * Loading hides the cards; hideProgressBar brings them back.
	 */
	override fun showProgressBar() {
		if (view == null) return
		binding.pBar.isVisible = true
		// The cards are hidden while loading; hideProgressBar shows them again.
		binding.cardViewsContainer.isGone = true
	}

	/**
	 * Publishes success under AUTH_REQUEST for a listener in the same fragment manager, then
	 * closes this screen through back navigation.
	 */
	override fun showSignInResult() {
		setFragmentResult(
			AUTH_REQUEST,
			bundleOf(
				IS_SUCCESS_SIGN_IN_TAG to true
			)
		)
		requireActivity().onBackPressed()
	}

	override fun showSnackBarMessage(message: Any?) {
		if (view == null) return
		Snackbar.make(binding.content, message as String, Snackbar.LENGTH_LONG).show()
	}

	/**
	 * The presenter learns the mode first. REAUTH and NO_LOGIN_MAIN fall to the else branch and
	 * leave the continue button as it is.
	 */
	private fun initViewMode() {
		presenter.setupUiMode(fragmentMode)
		when (fragmentMode) {
			Mode.DEFAULT, Mode.REQUIRED_AUTH -> {
				binding.loginCardView.buttonContinue.isGone = true
			}

			Mode.CONTINUE_WITHOUT_AUTH -> {
				binding.loginCardView.buttonContinue.isVisible = true
			}
			else -> Unit
		}
	}

	/**
	 * Without a network it only shows a message. Otherwise it shows progress, fetches the auth
	 * config and opens WebActivity for a result. If the start throws BrowserNotFoundException it
	 * retries with startForResult; other exceptions are logged and reported. In every exception
	 * case the error is logged to analytics and the progress bar is hidden, including after the
	 * fallback start.
	 */
	private fun launchSso(authParams: Map<String, String>, additionalParams: Map<String, String>) {

		if (activity?.isNetworkAvailable() != true) {
			showSnackBarMessage(requireActivity().getString(R.string.internet_connection))
			return
		}
		// Continue with SSO
		showProgressBar()

		UUIDHelper.getBufferUUID()

		ssoAuthManager?.retrieveAuthConfig(
			authParams = authParams,
			additionalParams = additionalParams,
			onSuccess = { authRequest ->
				try {
					WebActivity.startSignInForResult(
						addAccountResult,
						getString(R.string.auth),
						authRequest.toUri().toString(),
						authParams[OMO] == "true",
					)
				} catch (e: Exception) {
					if (e is BrowserNotFoundException) {
						WebActivity.startForResult(
							addAccountResult,
							requireActivity().getString(R.string.auth),
							authRequest.toUri().toString(),
							"",
						)
					} else {
						e.printStackTrace()
						FirebaseCrashlytics.getInstance().recordException(e)
						activity?.let { showSnackBarMessage(it.getString(R.string.sso_config_error)) }
					}
					activity?.let { hostActivity ->
						AppAnalytics(hostActivity).logEvent(
							"sso_config_error",
							bundleOf("get_auth_request_intent_exception" to e.toString())
						)
					}
					hideProgressBar()
				}
			},
			onError = { errorMessageWrapper ->
				showSnackBarMessage(errorMessageWrapper)
				hideProgressBar()
			}
		)
	}

	companion object {
		const val AUTH_REQUEST = "AUTH_REQUEST"
		const val IS_SUCCESS_SIGN_IN_TAG = "IS_SUCCESS_SIGN_IN_TAG"
		const val MODE_TAG = "MODE_TAG"
		const val OMO = "omo"

		fun newInstance(): SignInFragment {
			return SignInFragment()
		}

		/**
		 * Создаем фрагмент в зависимости от режима
		 * */
		fun newInstance(mode: Mode): SignInFragment {
			val signInFragment = SignInFragment()
			val bundle = Bundle()
			bundle.putSerializable(MODE_TAG, mode)
			signInFragment.arguments = bundle
			return signInFragment
		}

		/**
		 * Widget flow: the account-added flag and widget identifiers go into the arguments, and
		 * the mode is always NO_LOGIN_MAIN.
		 */
		fun newInstance(
			isAdded: Boolean,
			widgetId: Int,
			widgetType: Int,
		): SignInFragment {
			val args = bundleOf(
				"IS_ACCOUNT_ADDED" to isAdded,
				"selected_widget_id" to widgetId,
				"selected_widget_type" to widgetType,
				MODE_TAG to Mode.NO_LOGIN_MAIN,
			)
			return SignInFragment().apply {
				arguments = args
			}
		}
	}

	/**
	 * Serializable so that newInstance can store it in the arguments and fragmentMode can read it
	 * back.
	 */
	enum class Mode : Serializable {
		DEFAULT, //Стандартный
		CONTINUE_WITHOUT_AUTH, //Кнопка продолжить без авторизации
		REAUTH, //При повтороном входе
		NO_LOGIN_MAIN, //Пустая форма логина
		REQUIRED_AUTH, //Явный вход в аккаунт (существующий аккаунт в списке)
		;

	}

}
