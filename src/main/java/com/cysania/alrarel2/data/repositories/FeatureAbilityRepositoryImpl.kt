/*
 * Decides whether app features are enabled, and reads their parameters, from one JSON array stored
 * in Firebase Remote Config under a fixed key. The is...Available methods parse that array with
 * Gson into RemoteConfigFeatureAbility items. They require the matching item to be flagged
 * available and to fall inside its optional date window. The get...Config methods scan the same
 * array with org.json and deserialize the matching entry's feature_params into the requested type.
 * Parse errors are reported to Crashlytics and treated as a disabled feature or a null config.
 */
package com.cysania.alrarel2.data.repositories

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.mvp.model.network.response.RemoteConfigFeatureAbility
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import org.json.JSONArray

class FeatureAbilityRepositoryImpl @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : FeatureAbilityRepository {

    val gson = Gson()

    /**
     * An empty remote value, JSON that fails to parse, or an id not in the list all give false;
     * with duplicate ids only the first entry counts.
     */
    private fun getFeatureAbility(id: String): Boolean {
        val remoteFeatures = remoteConfig.getString(getFeatureAbilityKey())
        if (remoteFeatures.isNotEmpty()) {
            var remoteFeaturesAbilityResult: List<RemoteConfigFeatureAbility>?
            try {
                remoteFeaturesAbilityResult = gson.fromJson(
                    remoteFeatures,
                    object : TypeToken<List<RemoteConfigFeatureAbility>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                remoteFeaturesAbilityResult = null
            }
            val item = remoteFeaturesAbilityResult?.find { it.id == id }
            return item != null && item.isFeatureAvailable && isValidDates(item)
        }
        return false
    }

    private fun getFeatureAbilityKey(): String {
        return REMOTE_CONFIG_FEATURES_ABILITY
    }

    /**
     * The window applies only when both dates are present: if either is null or empty, or either
     * fails to parse as dd.MM.yyyy, the date check passes.
     */
    private fun isValidDates(configFeatureAbility: RemoteConfigFeatureAbility): Boolean {
        val dateFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val fromDateString = configFeatureAbility.fromDate
        val toDateString = configFeatureAbility.toDate
        val currentDate = Date()
        if (fromDateString.isNullOrEmpty() || toDateString.isNullOrEmpty()) {
            return true
        }
        try {
            val fromDate = dateFormat.parse(fromDateString)
            val toDate = dateFormat.parse(toDateString)
            // Parsed dates are midnight at the start of the day in the default time zone and both
            // comparisons are strict, so the feature is on from just after fromDate begins until
            // toDate begins, which excludes the whole toDate day.
            return currentDate.after(fromDate) && currentDate.before(toDate)
        } catch (e: ParseException) {
            // Dates that cannot be parsed do not restrict the feature
            return true
        }
    }

    override fun getAutoPayAgentConfig(): AutoPayAgentConfig? {
        return getFeatureConfig<AutoPayAgentConfig>(
            TypeToken.get(AutoPayAgentConfig::class.java).type,
            FEATURE_ID_AUTOPAY_AGENT
        )
    }

    override fun getRefillGiftConfig(): RefillGiftAbility? {
        return getFeatureConfig<RefillGiftAbility>(
            TypeToken.get(RefillGiftAbility::class.java).type,
            FEATURE_ID_REFILL_GIFT
        )
    }

    override fun getTariffSubscriptionConfig(): TariffSubscriptionConfig? {
        return getFeatureConfig<TariffSubscriptionConfig>(
            TypeToken.get(TariffSubscriptionConfig::class.java).type,
            FEATURE_ID_TARIFF_SUBSCRIPTION
        )
    }

    /**
     * Availability is checked apart from getAutoPayAgentConfig, which returns a config even for an
     * entry that is switched off or outside its dates.
     */
    override fun isAutoPayAgentAvailable(): Boolean {
        return getFeatureAbility(FEATURE_ID_AUTOPAY_AGENT)
    }

    override fun isRefillGiftAvailable(): Boolean {
        return getFeatureAbility(FEATURE_ID_REFILL_GIFT)
    }

    override fun isTariffSubscriptionAvailable(): Boolean {
        return getFeatureAbility(FEATURE_ID_TARIFF_SUBSCRIPTION)
    }

    /**
     * Walks the array by index and returns the first entry whose id equals featureId,
     * deserializing its feature_params text with Gson into the given type. Any exception,
     * including an entry lacking id or feature_params, ends the scan, is logged to Crashlytics and
     * yields null, as does an empty remote value or no match.
     */
    fun <T> getFeatureConfig(type: Type, featureId: String): T? {
        val remoteFeatures = remoteConfig.getString(getFeatureAbilityKey())
        return if (remoteFeatures.isNotEmpty()) {
            try {
                val remoteFeaturesAbility = JSONArray(remoteFeatures)
                var i = 0
                val length = remoteFeaturesAbility.length()
                while (i < length) {
                    if (remoteFeaturesAbility.getJSONObject(i)
                            .getString("id") == featureId
                    ) {
                        val data = remoteFeaturesAbility.getJSONObject(i)
                            .getString("feature_params")
                        return gson.fromJson<T>(data, type)
                    }
                    i++
                }
                null
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                null
            }
        } else {
            null
        }
    }

    companion object {
        const val REMOTE_CONFIG_FEATURES_ABILITY = "android_features_ability"
        const val FEATURE_ID_AUTOPAY_AGENT = "autopay_agent"
        const val FEATURE_PARAMS = "feature_params"
        const val FEATURE_CHOOSE_ANOTHER_NUMBER = "android_esim_number_choice_debug"
        const val FEATURE_ID_REFILL_GIFT = "refill_gift"
        const val FEATURE_ID_TARIFF_SUBSCRIPTION = "tariff_subscription"
    }
}
