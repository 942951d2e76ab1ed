/*
 * Filters the mobile care menu items and passes navigation taps and the cashback promo state to
 * the view. If the list belongs to a master number that differs from the user's number, it fetches
 * the master's summary data through ProfileApi on an io thread. It then removes items according to
 * the returned attributes. Otherwise it removes items using flags stored in SharedPreferences.
 * Every subscription is added to the injected CompositeDisposable, which onDispose clears, and
 * results reach the view only through viewState?, so nothing happens while no view is attached.
 */
package com.cysania.alrarel2.mvp.presenter.account

import android.content.SharedPreferences
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.commons.BaseMvpPresenter
import com.cysania.alrarel2.mvp.commons.INTERNAL_ERROR
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.mvp.view.MobileCareView
import com.cysania.alrarel2.ui.adapter.MobileCareItem
import com.cysania.alrarel2.utils.buildSignature
import com.cysania.alrarel2.utils.encryptString
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getCurrentAccessKeyCode
import com.cysania.alrarel2.utils.extensions.getCurrentApplicationKey
import com.cysania.alrarel2.utils.extensions.getMasterPhoneNumber
import com.cysania.alrarel2.utils.extensions.getMasterToken
import com.cysania.alrarel2.utils.extensions.getMobileCareCashbackSize
import com.cysania.alrarel2.utils.extensions.getUserLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.isAvailableTariffSubscriptionForOthers
import com.cysania.alrarel2.utils.extensions.isMobileCareCashbackPromoAvailable
import com.cysania.alrarel2.utils.extensions.isOfferActivationEnabled
import com.cysania.alrarel2.utils.extensions.isReorderForOthersEnabled
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MobileCarePresenter
@Inject constructor(
	private val disposables: CompositeDisposable,
	private val sharedPreferences: SharedPreferences,
	private val profileApi: ProfileApi
) : BaseMvpPresenter<MobileCareView>() {

	// Both the promo flag and the cashback size are read from preferences on each call, so the
	// view gets the currently stored values; this also runs after every master summary request
	// ends.
	fun checkCashbackPromo() {
		viewState?.showCashbackPromo(sharedPreferences.isMobileCareCashbackPromoAvailable(), sharedPreferences.getMobileCareCashbackSize())
	}

	fun navigateToCallMeBack() {
		viewState?.navigateToCallMeBack()
	}

	fun navigateToOfferActivation() {
		viewState?.navigateToOfferActivation()
	}

	fun navigateToRefill() {
		viewState?.navigateToRefill()
	}

	fun navigateToReorder() {
		viewState?.navigateToReorder()
	}

	fun navigateToTariffSubscription() {
		viewState?.navigateToTariffSubscription()
	}

	fun navigateToTwiceTheKind() {
		val url = "https://charity.example/${sharedPreferences.getAppLanguage()}/"
		viewState?.navigateToTwiceTheKind(url)
	}

	override fun onDispose() {
		disposables.clear()
	}

	// The filtered list is delivered later through setItems rather than returned, and the passed
	// list is changed in place. When fromMaster is true but both phone numbers are equal, the
	// local preference flags decide instead of a network call.
	fun removeDisabledFeatures(items: MutableList<MobileCareItem>, fromMaster: Boolean) {
		if (fromMaster && sharedPreferences.getMasterPhoneNumber() != sharedPreferences.getUserPhoneNumber()) {
			getMasterSummaryData { attributes ->
				removeDisabledFeaturesForMaster(items, attributes)
			}
		} else {
			removeDisabledFeatures(items)
		}
	}

	// doOnSubscribe shows the progress bar and doFinally hides it after success or error and
	// rechecks the cashback promo. onSuccess runs only for responseCode 0; any other code shows an
	// error, and setItems is then never called.
	private fun getMasterSummaryData(onSuccess: (attributes: List<SummaryDataResponse.Attribute>) -> Unit) {
		disposables.add(
			profileApi.getSummaryData(getSummaryParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe { viewState?.showProgressBar() }
				.doFinally { viewState?.hideProgressBar(); checkCashbackPromo() }
				.subscribe({
					if (it.responseCode == 0) onSuccess(it.applicationAttributes.attributesList)
					else viewState?.showErrorMessageByResponseCode(it.responseCode)
				}, {
					// A TokenRefreshException shows no message here; any other failure is shown as
					// INTERNAL_ERROR.
					if (it !is TokenRefreshException) viewState?.showErrorMessageByResponseCode(INTERNAL_ERROR)
					it.printStackTrace()
				})
		)
	}

	// The signature is computed inside apply, after the six entries exist, so buildSignature sees
	// all of them but not the signature itself; an entry added after apply would be unsigned.
	private fun getSummaryParams(token: String = sharedPreferences.getMasterToken()): Map<String, String> = mutableMapOf(
		"accessKeyCode" to sharedPreferences.getCurrentAccessKeyCode(),
		"msisdn" to sharedPreferences.getMasterPhoneNumber(),
		"languageId" to sharedPreferences.getUserLanguage(),
		"osType" to "ANDROID",
		"clientVersion" to "5.6.9",
		"token" to token
	).apply { put("signature", encryptString(buildSignature("getSummaryData", this), sharedPreferences.getCurrentApplicationKey())) }

	// Item types: 1 - reorder, 2 - offer activation, 0 - tariff subscription
	private fun isDisabledForUser(item: MobileCareItem): Boolean {
		val isReorderDisabledForUser = item.type == 1 && !sharedPreferences.isReorderForOthersEnabled()
		val isOfferActivationDisabledForUser = item.type == 2 && !sharedPreferences.isOfferActivationEnabled()
		val isTariffSubscriptionDisabledForUser = item.type == 0 && !sharedPreferences.isAvailableTariffSubscriptionForOthers()
		return isReorderDisabledForUser || isOfferActivationDisabledForUser || isTariffSubscriptionDisabledForUser
	}

	private fun removeDisabledFeaturesForMaster(
		mobileCareItems: MutableList<MobileCareItem>,
		attributes: List<SummaryDataResponse.Attribute>
	) {
		// A missing attribute gives null, which is not "Yes", so the item goes; for example,
		// REORDER_B absent or "No" removes the first type 1 item. Only the first match of each
		// type is removed.
		val reorderForOthersAttribute = attributes.firstOrNull { it.name == "REORDER_B" }
		if (reorderForOthersAttribute?.value != "Yes") {
			val reorderForOthersIndex = mobileCareItems.indexOfFirst { it.type == 1 }
			if (reorderForOthersIndex >= 0) mobileCareItems.removeAt(reorderForOthersIndex)
		}

		val giftAttribute = attributes.firstOrNull { it.name == "GIFT_B" }
		// Any GIFT_B value other than "Yes" removes both the first type 2 and the first type 0
		// item, since tariff subscription has no attribute of its own here.
		if (giftAttribute?.value != "Yes") {
			val giftIndex = mobileCareItems.indexOfFirst { it.type == 2 }
			if (giftIndex >= 0) mobileCareItems.removeAt(giftIndex)
			val tariffIndex = mobileCareItems.indexOfFirst { it.type == 0 }
			if (tariffIndex >= 0) mobileCareItems.removeAt(tariffIndex)
		}

		// The same mutable list is handed to the view, while the local path hands over a copy.
		viewState?.setItems(mobileCareItems)
	}

	private fun removeDisabledFeatures(mobileCareItems: MutableList<MobileCareItem>) {
		// removeAll drops every item whose type is disabled, including repeats of that type. Items
		// with a type other than 0, 1 or 2 are always kept.
		mobileCareItems.removeAll { item -> isDisabledForUser(item) }
		viewState?.setItems(mobileCareItems.toList())
	}
}
