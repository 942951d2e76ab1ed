/*
 * Declares three features, each with a nullable config getter and a Boolean availability check.
 * All answer synchronously, with no Observable or Result wrapping.
 */
package com.cysania.alrarel2.domain.repositories

import com.cysania.alrarel2.data.repositories.AutoPayAgentConfig
import com.cysania.alrarel2.data.repositories.RefillGiftAbility
import com.cysania.alrarel2.data.repositories.TariffSubscriptionConfig



interface FeatureAbilityRepository {

    fun getAutoPayAgentConfig(): AutoPayAgentConfig?

    fun getRefillGiftConfig(): RefillGiftAbility?

    fun getTariffSubscriptionConfig(): TariffSubscriptionConfig?

    fun isAutoPayAgentAvailable(): Boolean

    fun isRefillGiftAvailable(): Boolean

    fun isTariffSubscriptionAvailable(): Boolean
}

