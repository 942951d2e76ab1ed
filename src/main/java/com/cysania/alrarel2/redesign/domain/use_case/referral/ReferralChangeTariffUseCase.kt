/*
 * Changes a tariff during the referral flow. It reads the balances and picks either a direct
 * tariff change or a refill-and-change request. It then maps each repository result to a
 * ReferralChangeTariffEntity: isChangingComplete is true for a direct change, or false with order
 * details when a refill is needed.
 */
package com.cysania.alrarel2.redesign.domain.use_case.referral

import com.cysania.alrarel2.domain.entities.RefillAndChangeTariffEntity
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.referral.ReferralChangeTariffEntity
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class ReferralChangeTariffUseCase @Inject constructor(
    private val tariffsRepository: TariffsRepository,
    private val balancesRepository: BalancesRepository
) {

    operator fun invoke(
        tariffEntity: TariffEntity,
        msisdn: String
    ): Flow<Result<ReferralChangeTariffEntity>> {
        // flatMapConcat runs one tariff request per balances emission, in order, so two balance
        // emissions start two tariff requests.
        return balancesRepository.getBalancesFlow().flatMapConcat {
            val balances = it.getOrNull()
            val mainLineBalance = balances?.find { it.code == "Line_Main" }

            // A missing balance or amount counts as 0, which always leads to refill. For example,
            // balance 150 with price 200 refills, and balance 200 with price 200 changes directly.
            // A missing price counts as 0, so any positive balance changes directly.
            val balancesValue = mainLineBalance?.amount?.toFloat() ?: 0f
            val price = tariffEntity.price ?: 0f
            val code = tariffEntity.code.orEmpty()

            if (balancesValue > 0 && balancesValue >= price) {
                tariffsRepository.changeTariff(code)
            } else {
                tariffsRepository.refillAndChangeTariff(code)
            }
        }.map {
            val value = it.getOrNull()
            if (it.isFailure) return@map Result.failure(
                it.exceptionOrNull() ?: Exception("Unknown result type")
            )

            // RefillAndChangeTariffEntity is checked before the general BaseEntity branch. A null
            // value or any other type becomes a failure.
            if (value is RefillAndChangeTariffEntity) {
                Result.success(
                    ReferralChangeTariffEntity(
                        isChangingComplete = false,
                        value.oplataOrderId.orEmpty(),
                        value.orderItemLocName.orEmpty(),
                        value.orderItemLocDesc.orEmpty()
                    )
                )
            } else if (value is BaseEntity) Result.success(
                ReferralChangeTariffEntity(isChangingComplete = true)
            ) else Result.failure(Exception("Unknown result type"))
        }
    }
}
