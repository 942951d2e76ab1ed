/*
 * Shows a payment screen for a tariff once a refill-and-change-tariff request has succeeded. It
 * runs as an extension on WebScreenPresenter. It reads that presenter's sharedPreferences for the
 * language and phone number, and hands a PayInput to its viewState.
 */
package com.cysania.alrarel2.mvp.presenter

import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.RefillAndChangeTariffEntity
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralChangeTariffEntity
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.PayInput
import com.cysania.alrarel2.utils.LocalHelper
import com.cysania.alrarel2.utils.extensions.getAppLanguage
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.ifNullOrEmpty

fun WebScreenPresenter.refillAndChangeTariff(
    tariff: TariffAuthResponse.Tariffs,
    result: Result<RefillAndChangeTariffEntity?>
) {
    // A failed result and a successful null value both leave refillDto null, and in either case
    // nothing is shown.
    val refillDto = result.getOrNull()
    if (result.isSuccess && refillDto != null) {
        // Missing order fields become empty strings, and only oplataLightOrderId of this entity is
        // read below.
        val parsedRefillEntity = ReferralChangeTariffEntity(
            false,
            refillDto.oplataOrderId.orEmpty(),
            refillDto.orderItemLocName.orEmpty(),
            refillDto.orderItemLocDesc.orEmpty()
        )

        // isRecommended is true whenever the tariff's optimal text is non-blank, and the price
        // string is the Int from toInt written as text.
        val service = ServiceEntity(
            description = tariff.name.ifNullOrEmpty { "Tariff name" },
            code = tariff.code,
            type = "TARIFF",
            serviceState = "active",
            servicePrice = tariff.price.toInt().toString(),
            isRecommended = tariff.optimal.isNotBlank()
        )

        // The title is localized with the stored app language, and the same Int price is passed
        // again beside the service entity.
        viewState?.showOplataLightForUnisim(
            PayInput(
                PayActivity.PayType.OPLATA_LIGHT,
                parsedRefillEntity.oplataLightOrderId,
                LocalHelper.getLocalizedString(
                    AlrarelApp.context,
                    R.string.oplata_light_tariff,
                    sharedPreferences.getAppLanguage()
                ),
                serviceEntity = service,
                payFlow = PayActivity.PayFlow.UNISIM_TARIFF,
                phoneNumber = sharedPreferences.getUserPhoneNumber(),
                price = tariff.price.toInt()
            )
        )
    }
}
