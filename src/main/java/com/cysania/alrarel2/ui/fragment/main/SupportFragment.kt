/*
 * Support screen that builds a two-entry support menu, wires social, help-page and contact
 * actions, and shows the nearest shop. Finding the shop starts from a location-permission check.
 * It then tries the last known location, then a live GPS fix, then coordinates saved from an
 * earlier fix, and hands the location to presenter.findNearestShop. showNearestShop displays a
 * shop and stops the refresh spinner. A GPS broadcast receiver lives from onResume to onPause, or
 * until a shop is shown, and retries the live fix when GPS is switched on. Every Rx subscription
 * goes into one CompositeDisposable that is cleared in onDestroyView.
 */
package com.cysania.alrarel2.ui.fragment.main

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.location.LocationManagerImpl
import com.cysania.alrarel2.databinding.FragmentSupportBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.CONTACT_US_HOLDER
import com.cysania.alrarel2.mvp.commons.SEND_FEEDBACK_HOLDER
import com.cysania.alrarel2.mvp.model.data.MainMenuEntity
import com.cysania.alrarel2.mvp.model.network.response.ShopResponse
import com.cysania.alrarel2.mvp.presenter.SupportPresenter
import com.cysania.alrarel2.mvp.view.SupportView
import com.cysania.alrarel2.ui.activity.MapActivity
import com.cysania.alrarel2.ui.activity.SignInActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.adapter.support.SupportAdapter
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.textdrawable.TextDrawable
import com.cysania.alrarel2.utils.buildRatingLink
import com.cysania.alrarel2.utils.extensions.getAccountName
import com.cysania.alrarel2.utils.extensions.getAccountNickName
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getAttrColor
import com.cysania.alrarel2.utils.extensions.getLastLat
import com.cysania.alrarel2.utils.extensions.getLastLng
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.openBrowser
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.setAccountName
import com.cysania.alrarel2.utils.extensions.setLastLat
import com.cysania.alrarel2.utils.extensions.setLastLng
import com.cysania.alrarel2.utils.extensions.toDirectionsUri
import com.cysania.alrarel2.utils.rxbus.EventAddedFragment
import com.cysania.alrarel2.utils.rxbus.EventRVLoginVP
import com.cysania.alrarel2.utils.rxbus.EventSignIn
import com.cysania.alrarel2.utils.rxbus.RxBus
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

// Intentionally does nothing.
fun logToolbar(message: String) {
}

@AndroidEntryPoint
class SupportFragment : Hilt_SupportFragment(),
	SupportView {

	/**
	 * Reports this screen to analytics under TAG, "SupportFragment".
	 */
	override val analyticsScreenName: String = TAG
	override val binding: FragmentSupportBinding by viewBinding()
	@Inject lateinit var presenter: SupportPresenter
	/**
	 * Created in onAttach, so it is null until the fragment is attached.
	 */
	private var rxPermission: RxPermissions? = null
	/**
	 * Holds the location and RxBus subscriptions; onDestroyView clears it rather than disposing
	 * it, so the same container still accepts new subscriptions when the view is recreated.
	 */
	var compositeDisposable = CompositeDisposable()
	/**
	 * Assigned only in the isAdded branch of onViewCreated; scrollTOPosition dereferences it.
	 */
	private lateinit var linearLayoutManager: LinearLayoutManager
	/**
	 * unregisterGpsReceiver acts only while this is true and flips it back, so a second unregister
	 * call does nothing.
	 */
	private var isGpsReceiverRegistered: Boolean = false
	/**
	 * System location service, assigned in onViewCreated; the receiver and the fallback chain use
	 * it to ask whether the GPS provider is enabled.
	 */
	private lateinit var mLocationManager: LocationManager
	/**
	 * Set by an EventAddedFragment of type 2 and cleared by the signed-out toolbar click.
	 */
	private var isAddedFragment = false
	/**
	 * App location wrapper, assigned in onViewCreated only when a context is available.
	 */
	private lateinit var locationManager: LocationManagerImpl

	/**
	 * Of the actions it is registered for, only PROVIDERS_CHANGED_ACTION is handled, and only when
	 * GPS is enabled after the change does it request a fresh fix.
	 */
	var gpsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent?) {
			if (intent != null && intent.action == LocationManager.PROVIDERS_CHANGED_ACTION) {
				if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					findCurrentLocation()
				}
			}
		}
	}

	/**
	 * On success the location goes to the presenter and is also stored as latitude and longitude
	 * strings for the stored-coordinate fallback in retrieveNearestShop; the success and error
	 * paths both stop the refresh spinner.
	 */
	private fun findCurrentLocation() {
		compositeDisposable.add(locationManager.findCurrentLocation().subscribe({ location ->
			presenter.findNearestShop(location)
			presenter.sharedPreferences.setLastLat(location.latitude.toString())
			presenter.sharedPreferences.setLastLng(location.longitude.toString())
			hideProgress()
		}, { error ->
			error.printStackTrace()
			hideProgress()
		}))
	}

	/**
	 * Registers on the host activity, so it is unregistered from that activity; from Android 13
	 * (TIRAMISU) the registerReceiver call takes an export flag, earlier versions use the
	 * two-argument overload.
	 */
	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	private fun registerGpsReceiver() {
		// Flips the flag rather than setting it, so starting from false it becomes true;
		// unregisterGpsReceiver flips it back.
		isGpsReceiverRegistered = !isGpsReceiverRegistered
		val intentFilter = IntentFilter().apply {
			addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
			addAction(Intent.ACTION_PROVIDER_CHANGED)
		}
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			activity?.registerReceiver(gpsReceiver, intentFilter)
		} else {
			activity?.registerReceiver(gpsReceiver, intentFilter, Context.RECEIVER_EXPORTED)
		}
	}

	/**
	 * Both fine and coarse location must be granted; otherwise it only stops the spinner and does
	 * not ask for permission. A shop the presenter already holds is shown directly. Otherwise the
	 * last known location is tried first. Its success path does not call hideProgress. Its error
	 * path falls back to a live fix when GPS is on, else to the stored coordinates, else it just
	 * stops the spinner.
	 */
	private fun retrieveNearestShop() {
		if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
			|| ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
		) {
			hideProgress()
			return
		}else{
		if (presenter.nearestShop == null) {
			compositeDisposable.add(locationManager.getLastLocation().subscribe({ location: Location ->
				presenter.sharedPreferences.setLastLat(location.latitude.toString())
				presenter.sharedPreferences.setLastLng(location.longitude.toString())
				presenter.findNearestShop(location)
			}) { error ->
				error.printStackTrace()
				if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
					findCurrentLocation()
				} else if (!presenter.sharedPreferences.getLastLat().isNullOrEmpty()) {
					try {
						val location: Location = Location("")
						// A stored "41.3" parses to 41.3; a malformed string or a missing
						// longitude throws here, and the catch below logs it and stops the
						// spinner.
						location.latitude = presenter.sharedPreferences.getLastLat()!!.toDouble()
						location.longitude = presenter.sharedPreferences.getLastLng()!!.toDouble()
						presenter.findNearestShop(location)
					} catch (e: Exception) {
						e.printStackTrace()
						hideProgress()
					}
				} else {
					hideProgress()
				}
			})
		} else {
			showNearestShop(presenter.nearestShop)
		}
	}
	}

	/**
	 * unregisterReceiver throws if the receiver is not registered, so the call is guarded by the
	 * flag and wrapped in a catch that only logs.
	 */
	private fun unregisterGpsReceiver() {
		if (isGpsReceiverRegistered) {
			isGpsReceiverRegistered = !isGpsReceiverRegistered
			try {
				activity?.unregisterReceiver(gpsReceiver)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * ACTION_DIAL opens the dialer with the number filled in but does not place the call.
	 */
	override fun navigateContactUsCall() {
		AnalyticsHelper.getInstance()
			.logContactUsEvent("ContactUsCall_click", presenter.sharedPreferences)
		startActivity(Intent(Intent.ACTION_DIAL).apply {
			data = Uri.parse("tel:" + getString(R.string.callnumber))
		})
	}

	/**
	 * The feedback form URL carries the app language, the user's phone number, the device model,
	 * the OS release and a fixed app version string; unlike the contact actions, nothing is logged
	 * to analytics here.
	 */
	override fun navigateSendFeedback() {
		WebActivity.start(requireActivity(), getString(R.string.rating_app_form),
			buildRatingLink(
				"https://webview.operator.example/feedback/feedback_form/",
				lang = presenter.sharedPreferences.getAppLanguage(),
				msisdn = presenter.sharedPreferences.getUserPhoneNumber(),
				phoneModel = Build.MODEL,
				osVersion = Build.VERSION.RELEASE,
				appVersion = "5.6.9"
			),
			""
		)
	}

	/**
	 * Logs the contact-us analytics event before opening the bot in a browser.
	 */
	override fun navigateTelegramBot() {
		AnalyticsHelper.getInstance()
			.logContactUsEvent("ContactUsTelegramBot_click", presenter.sharedPreferences)
		requireActivity().openBrowser("https://t.me/exampleoperator_bot")
	}

	/**
	 * This and the other WebActivity help pages pass a string-resource title and a support
	 * category page URL; the pages differ only in the title and the category query value.
	 */
	override fun navigationBalanceRefill() {
		WebActivity.start(
			requireActivity(), getString(R.string.balanceRefill),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=80",
			"test for web view"
		)
	}

	/**
	 * Logs an analytics event, unlike navigationFacebookLink, which opens a different address with
	 * no event.
	 */
	override fun navigationFacebook() {
		AnalyticsHelper.getInstance()
			.logContactUsEvent("ContactUsFacebook_click", presenter.sharedPreferences)
		requireActivity().openBrowser("http://m.me/exampleoperator")
	}

	/**
	 * Called from the Facebook icon in the footer; no analytics event.
	 */
	override fun navigationFacebookLink() {
		requireActivity().openBrowser("https://fb.me/exampleoperator")
	}

	override fun navigationGooglePlus() {
		WebActivity.start(
			requireActivity(), getString(R.string.gplus),
			"https://plus.google.com/+exampleoperator",
			"test for web view"
		)
	}

	override fun navigationInstagram() {
		requireActivity().openBrowser("https://www.instagram.com/exampleoperator/")
	}

	override fun navigationInternational() {
		WebActivity.start(
			requireActivity(), getString(R.string.internationl),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=27",
			"test for web view"
		)
	}

	override fun navigationAlrarel3G() {
		WebActivity.start(
			requireActivity(), getString(R.string.alrarel3g),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=274",
			"test for web view"
		)
	}

	override fun navigationLinkedIn() {
		requireActivity().openBrowser("https://www.linkedin.com/company/exampleoperator/")
	}

	override fun navigationMobileConnection() {
		WebActivity.start(
			requireActivity(), getString(R.string.mobileConnection),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=2",
			"test for web view"
		)
	}

	override fun navigationMobileInternet() {
		WebActivity.start(
			requireActivity(), getString(R.string.mobileInternet),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=33",
			"test for web view"
		)
	}

	override fun navigationOther() {
		WebActivity.start(
			requireActivity(), getString(R.string.other),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=273",
			"test for web view"
		)
	}

	override fun navigationRoaming() {
		WebActivity.start(
			requireActivity(), getString(R.string.roaming),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=269",
			"test for web view"
		)
	}

	override fun navigationSIM() {
		WebActivity.start(
			requireActivity(), getString(R.string.simCard),
			"https://www.operator.example/ru/podderzhka/voprosy-v-kategorii/?category=118",
			"test for web view"
		)
	}

	override fun navigationTelegram() {
		requireActivity().openBrowser("https://t.me/exampleoperator")
	}

	override fun navigationTwitter() {
		requireActivity().openBrowser("https://twitter.com/exampleoperator")
	}

	override fun navigationYouTube() {
		requireActivity().openBrowser("https://www.youtube.com/channel/exampleoperator")
	}

	/**
	 * Only request code 12 with RESULT_OK triggers a fresh location fix; every other result is
	 * ignored.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
			findCurrentLocation()
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// RxPermissions is built from the fragment, so it is created once the fragment is
		// attached.
		rxPermission = RxPermissions(this)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The presenter is attached in onCreate, before any view exists.
		presenter.attach(this)
	}

	/**
	 * The menu, the listeners and the RxBus subscription are set up only while the fragment is
	 * added. The directions button, the location managers, the first shop lookup and
	 * pull-to-refresh are set up every time.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		if (isAdded) {
			binding.recyclerSupport.setHasFixedSize(false)
			binding.recyclerSupport.itemAnimator = DefaultItemAnimator()
			linearLayoutManager = LinearLayoutManager(activity)
			binding.recyclerSupport.layoutManager = linearLayoutManager
			binding.recyclerSupport.isNestedScrollingEnabled = false
			linearLayoutManager.isSmoothScrollbarEnabled = true
			binding.nestedScrollSupport.isSmoothScrollingEnabled = true
			val listMenu = ArrayList<MainMenuEntity>()
			// The ids and icons have two entries each, indexed by the position in item_support, so
			// that array must hold at most two strings; a third would make id[2] throw.
			val id = listOf(CONTACT_US_HOLDER, SEND_FEEDBACK_HOLDER)
			val icon = listOf(
				requireActivity().resolveAttribute(R.attr.support_icon),
				requireActivity().resolveAttribute(R.attr.feedback_icon)
			)

			val stringArray = resources.getStringArray(R.array.item_support)

			stringArray.indices.forEach {
				listMenu.add(MainMenuEntity(stringArray[it], id[it], icon[it]))
			}

			binding.recyclerSupport.adapter = SupportAdapter(listMenu, presenter)
			binding.btnFindStore.setOnClickListener {
				MapActivity.start(requireActivity())
				AnalyticsHelper.getInstance().logEvent("FindStore_btn")
			}
			binding.imgFacebook.setOnClickListener {
				presenter.navigateFacebookLink()
			}
			binding.imgTwitter.setOnClickListener { presenter.navigateTwitter() }
			binding.imgYouTube.setOnClickListener { presenter.navigateYouTube() }
			binding.imgInstagram.setOnClickListener { presenter.navigateInstagram() }
			binding.imgLinkedIn.setOnClickListener { presenter.navigateLinkedIn() }
			binding.ivTelegram.setOnClickListener { presenter.navigateTelegram() }
			// Every touch on these containers publishes EventRVLoginVP("true"); returning false
			// leaves the event unconsumed, so scrolling and clicks still work.
			binding.cardContent.setOnTouchListener { view, motionEvent ->
				RxBus.publish(EventRVLoginVP("true"))
				false
			}
			binding.llSupport.setOnTouchListener { view, motionEvent ->
				RxBus.publish(EventRVLoginVP("true"))
				false
			}

			// Only EventAddedFragment of type 2 sets isAddedFragment. The sign-in toolbar click in
			// setupToolbar clears it. The subscription is disposed with the view in onDestroyView.
			compositeDisposable.add(RxBus.subscribe {
				when (it) {
					is EventAddedFragment -> {
						when (it.type) {
							2 ->
								isAddedFragment = true
						}
					}
				}
			})
		}
		// Analytics is logged on every tap, but the directions intent starts only when the
		// presenter holds a nearest shop.
		binding.directionShopButton.setOnClickListener {
			AnalyticsHelper.getInstance().logEvent("GetDirections_btn")
			presenter.nearestShop?.let {
				startActivity(
					Intent(Intent.ACTION_VIEW,
						it.latLng.toDirectionsUri()
					)
				)
			}
		}

		// retrieveNearestShop reads both managers, so they are assigned before the first lookup.
		mLocationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
		context?.let {
			locationManager = LocationManagerImpl(it)
		}
		retrieveNearestShop()

		// A refresh reruns the whole lookup; if the presenter already holds a shop, it is simply
		// shown again.
		binding.swipeRefreshLayout.setOnRefreshListener {
			binding.swipeRefreshLayout.isRefreshing = true
			retrieveNearestShop()
		}
	}

	override fun onResume() {
		super.onResume()
		// Provider changes are watched only while the screen is resumed.
		registerGpsReceiver()
	}

	override fun onPause() {
		super.onPause()
		unregisterGpsReceiver()
	}

	override fun onDestroyView() {
		// Clearing before the view goes away stops location and RxBus callbacks from touching the
		// binding afterwards.
		compositeDisposable.clear()
		super.onDestroyView()
	}

	override fun openMigration() {
		MigrationMultiAccountActivity.start(requireActivity())
	}

	override fun openMultiAccount() {
		AccountSettingsActivity.start(requireActivity())
	}

	override fun openSignIn() {
		SignInActivity.start(requireActivity())
	}

	/**
	 * Scrolls the list to the item with a 50px offset, then animates the outer scroll view. The
	 * target is recycler top + position × 90 + 80; with top 400 and position 1 that is 570,
	 * reached over 800 ms. The animation runs in a posted runnable, so it starts after the current
	 * message.
	 */
	override fun scrollTOPosition(position: Int) {
		println(position)
		linearLayoutManager.scrollToPositionWithOffset(position, 50)
		binding.nestedScrollSupport.post {
			ObjectAnimator.ofInt(binding.nestedScrollSupport, "scrollY", binding.recyclerSupport.top + position * 90 + 80)
				.setDuration(800)
				.start()
		}
	}

	/**
	 * Signed out, the navigation icon is the no-auth profile icon, and a click clears
	 * isAddedFragment and publishes EventSignIn. Signed in, an empty account name is first filled
	 * with the nickname stored for the phone number, or with the phone number when there is none.
	 * The icon then shows the first character of that name, for example "H" for "Home", or "M" if
	 * the name is still empty. Its click opens multi-account settings. Both states get the wallet
	 * action button that opens payments.
	 */
	override fun setupToolbar() {
		(requireActivity() as BaseActivity).apply {
			if (!presenter.sharedPreferences.isUserLogin()) {
				setNavigationIcon(this.resolveAttribute(R.attr.profile_noauth_icon))
				setNavigationOnClickListener {
					isAddedFragment = false
					RxBus.publish(EventSignIn("SignIn"))
				}
			} else {
				if (presenter.sharedPreferences.getAccountName().isEmpty())
					presenter.sharedPreferences.setAccountName(
						if (presenter.sharedPreferences.getAccountNickName(
								presenter.sharedPreferences.getUserPhoneNumber()
							)
								.isEmpty()
						)
							presenter.sharedPreferences.getUserPhoneNumber()
						else presenter.sharedPreferences.getAccountNickName(
							presenter.sharedPreferences.getUserPhoneNumber()
						)
					)
				
				// Builds a 30dp square icon with 20dp text in the theme text color on a fully
				// transparent fill, drawn over the themed account icon.
				val builder: TextDrawable.Builder = TextDrawable.Builder()
				builder.setWidth(resources.getDimensionPixelSize(R.dimen._30dp))
				builder.setHeight(resources.getDimensionPixelSize(R.dimen._30dp))
				builder.setText(
					if (presenter.sharedPreferences.getAccountName().isNotEmpty())
						presenter.sharedPreferences.getAccountName().substring(0, 1)
					else "M"
				)
				builder.setTextColor(this.getAttrColor(R.styleable.dark_colors_textColor))
				builder.setFontSize(resources.getDimensionPixelSize(R.dimen._20dp))
				builder.setColor(resources.getColor(R.color.transparent_full))
				builder.setDrawable(resources.getDrawable(this.resolveAttribute(R.attr.toolbarAccountIcon)))
				
				val drawable: TextDrawable = builder.build()
				
				setNavigationIcon(drawable)
				setNavigationOnClickListener {
					presenter.openMultiAccount()
				}
			}

			setActionBtnIcon(this.resolveAttribute(R.attr.refill_balance_icon))
			setActionBtnClickListener {
				AnalyticsHelper.getInstance().logEvent("Support_scrn_Wallet_btn")
				PayActivity.start(requireContext())
			}
		}
	}

	/**
	 * Hooks for the base class: the presenter, the content container, the progress bar and the
	 * layout resource.
	 */
	override val basePresenter: BasePresenter?
		get() = presenter
	override val baseContent: ViewGroup?
		get() = binding.contentSupport
	override val progressBar: ProgressBar?
		get() = binding.pBar
	override val layout: Int
		get() = R.layout.fragment_support

	/**
	 * A null shop only stops the spinner. For a shop, the address reads "address, zip", then a new
	 * line, then "town, region". The schedule is parsed from HTML and trimmed. The GPS receiver is
	 * then unregistered, so provider changes stop triggering fixes until the next onResume.
	 */
	override fun showNearestShop(shop: ShopResponse.PosItem?) {
		shop?.let {
			binding.visitShopText.visibility = View.GONE
			binding.directionShopButton.show()
			binding.shopAddressText.text = "${it.address}, ${it.zipCode}\n${it.town}, ${it.region}"
			
			// From API 24 (N), fromHtml needs a mode flag; FROM_HTML_MODE_LEGACY is used on those
			// versions and the one-argument form on older ones.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				binding.shopScheduleText.text = Html.fromHtml(it.operationTime, Html.FROM_HTML_MODE_LEGACY).trim()
			} else {
				@Suppress("DEPRECATION")
				binding.shopScheduleText.text = Html.fromHtml(it.operationTime).trim()
			}

			binding.shopContainer.visibility = View.VISIBLE
			unregisterGpsReceiver()
		}
		hideProgress()
	}

	override fun hideProgress() {
		// Stops only the swipe-refresh spinner; the base progressBar is left as it is.
		binding.swipeRefreshLayout?.isRefreshing = false
	}

	companion object {
		const val TAG = "SupportFragment"
		/**
		 * Takes no arguments; the fragment gets its presenter by injection.
		 */
		fun newInstance(): SupportFragment {
			return SupportFragment()
		}
	}
}
