/*
 * Copies a LoyaltyProgramStep into a SimagotchiStepEntity, one field at a time, with no
 * conversion.
 */
package com.cysania.alrarel2.data

import com.cysania.alrarel2.domain.entities.SimagotchiStepEntity
import com.cysania.alrarel2.mvp.model.network.response.simagotchi.LoyaltyProgramStep

class SimagotchiStepMapper {
    companion object {
        fun mapToEntity(response: LoyaltyProgramStep): SimagotchiStepEntity{
            // Inside with(response), the bare names on the right are the response's own
            // properties.
            with(response) {
                return SimagotchiStepEntity(
                    stepNumber = stepNumber,
                    stepType = stepType,
                    isDone = isDone,
                    cashbackPercent = cashbackPercent,
                    cashbackAdditionalPercent = cashbackAdditionalPercent,
                    isGiftAvailable = isGiftAvailable
                )
            }

        }

    }
}
