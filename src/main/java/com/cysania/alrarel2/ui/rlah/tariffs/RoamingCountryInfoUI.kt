/*
 * Holds one roaming country's display data and turns a tariff bundle into the label and price text
 * shown for it. Both methods branch on the bundle type. Internet counts as available when
 * internetType is non-empty, and calls count as available when callsAvailable is true, so those
 * fields decide which text appears.
 */
package com.cysania.alrarel2.ui.rlah.tariffs

import android.content.Context

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.rlah.InternetUnit
import com.cysania.alrarel2.domain.entities.rlah.RoamingBundleType
import com.cysania.alrarel2.utils.extensions.toPriceWithoutFraction

import ua.alrarel.android.utils.StringResource
import ua.alrarel.android.utils.StringResourceInterface
import ua.alrarel.android.utils.getStringResource

data class RoamingCountryInfoUI(
	val id: Int = 0,
	val country: CountryDetails = CountryDetails(),
	val emoji: String="",
	val code: String = "",
	val icon: String = "",
	val isPopular: Boolean = false,
	val tariff: TariffInfo = TariffInfo(),
	val internetType: String = "",
	val callsAvailable: Boolean = false,
	val isOpen: Boolean = false,
	val isVolteAvailable: Boolean = false,
	val isRlah: Boolean = false,
) {

	/**
	 * Picks the bundle's label. For INTERNET, the country's internetType takes precedence and the
	 * bundle name is only a fallback. When calls are unavailable, the bundle name is shown instead
	 * of its description.
	 */
	fun getDescription(bundle: TariffBundleUI): String {
		return when (bundle.bundleType) {
			RoamingBundleType.INTERNET -> {
				internetType.ifEmpty { bundle.name }
			}

			RoamingBundleType.SMS -> bundle.description

			RoamingBundleType.CALLS -> {
				if (callsAvailable) {
					bundle.description
				} else {
					bundle.name
				}
			}

			RoamingBundleType.NONE -> bundle.description
		}
	}

	/**
	 * Formats the amount and the price (via toPriceWithoutFraction) into a string resource. For
	 * example, an SMS bundle with amount 50 passes "50" plus the formatted price. Unavailable
	 * internet or calls yield a fixed message instead.
	 */
	fun getPriceAndDuration(
		tariffBundle: TariffBundleUI,
		context: Context,
	): StringResourceInterface {
		return when (tariffBundle.bundleType) {
			RoamingBundleType.INTERNET -> {
				if (internetType.isNotEmpty()) {
					// Any unit other than GIGABYTES falls through to the megabytes text.
					val descriptionId = when (tariffBundle.internetUnit) {
						InternetUnit.GIGABYTES -> R.string.rlah_gigabytes_price_and_duration_text
						else -> R.string.rlah_megabytes_price_and_duration_text
					}
					StringResource.IntValueWithArgs(
						descriptionId,
						arrayOf(tariffBundle.amount.toString(), tariffBundle.price.toPriceWithoutFraction(context))
					)
				} else {
					getStringResource(R.string.rlah_internet_unavailable_text)
				}
			}

			RoamingBundleType.SMS -> {
				StringResource.IntValueWithArgs(
					R.string.rlah_sms_price_and_duration_text,
					arrayOf(tariffBundle.amount.toString(), tariffBundle.price.toPriceWithoutFraction(context))
				)
			}

			RoamingBundleType.CALLS -> {
				if (callsAvailable) {
					StringResource.IntValueWithArgs(
						R.string.rlah_calls_price_and_duration_text,
						arrayOf(tariffBundle.amount.toString(), tariffBundle.price.toPriceWithoutFraction(context))
					)
				} else {
					getStringResource(R.string.rlah_calls_unavailable_text)
				}
			}

			// NONE has no price text, so it returns the default resource value.
			RoamingBundleType.NONE -> StringResource.defaultValue
		}
	}
}
