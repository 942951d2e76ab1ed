package com.cysania.alrarel2.domain.repositories



interface FeatureAbilityRepository {

    fun getAutoPayAgentConfig(): AutoPayAgentConfig?

    fun getRefillGiftConfig(): RefillGiftAbility?

    fun getTariffSubscriptionConfig(): TariffSubscriptionConfig?

    fun isAutoPayAgentAvailable(): Boolean

    fun isRefillGiftAvailable(): Boolean

    fun isTariffSubscriptionAvailable(): Boolean
}

